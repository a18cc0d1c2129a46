/*
 * Combines Indexed, GenericMap, Keyed and ArrayWrapper into one type without adding members.
 */
package app.obd;

public  interface CalibrationSource  extends Indexed , GenericMap  , Keyed , ArrayWrapper  {
}
