/*
 * A combined map type whose compileWith turns an AbstractFunction into a MappedMap.
 */
package app.obd;

public interface Enumeration extends ProtocolEntity, CalibrationSource, GenericMap {

    MappedMap compileWith(AbstractFunction f);
}
