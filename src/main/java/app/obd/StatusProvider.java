/*
 * ListBuilder that also reports a StatusSequence through getStatus.
 */
package app.obd;

public interface StatusProvider extends ListBuilder {
  StatusSequence getStatus();
}
