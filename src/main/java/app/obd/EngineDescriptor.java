/*
 * A control module as the program addresses it: the module picker lists it under its group, the
 * tab field accepts its address text (describe(), e.g. "KWP/11" or "CAN-UDS/7E0"), and a session
 * connects to it over its bus.
 */
package app.obd;

public abstract class EngineDescriptor {
    // short name, e.g. "Engine"
    public abstract String getName();

    // the group the module picker files it under
    public abstract LocalizedItem getMode();

    // the English and Russian description
    public abstract LocalizedText getFrame();

    // the bus it is reached over, e.g. "K-Line"
    public abstract String getBusName();

    // the address text that ProtocolResolver reads back
    public abstract String describe();

    // the module's tab title before a count is added to it
    public final String displayName() {
        return getName();
    }
}
