/*
 * A connected module as a Module Info report sees it: the connection text, the connection name,
 * the module, and the function that carries the report's requests.
 */
package app.obd;

public abstract class BaseCommand {
    public abstract String getName();

    public abstract String getUnit();

    public abstract EngineDescriptor getDataType();

    public abstract ValueTransform getView();
}
