/*
 * A Suzuki module address (KWP, KWP5B or Suzuki CAN): Module Info reads its part numbers as an
 * EcuReport.
 */
package app.obd;

public interface Marker5 {
}
