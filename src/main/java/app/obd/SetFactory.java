/*
 * The companion of a set kind: it gives the builders of that kind.
 */
package app.obd;

public abstract class SetFactory extends ListBuilder3 {
}
