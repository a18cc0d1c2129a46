/*
 * Abstract display target whose final update overloads pick a setter by argument type, so a
 * String, NamedValueType, Option or boolean each reach exactly one abstract setter for subclasses.
 */
package app.obd;

public abstract class SensorBase
{
    public abstract void setSuffix(String format);

    public abstract void updateIcon(NamedValueType durationSpec);

    public abstract void setValue(Option age);

    public abstract void setVisible(boolean viewAll);

    // The query thread reports each kind of status through one name.
    public final void update(String text) { setSuffix(text); }

    public final void update(NamedValueType state) { updateIcon(state); }

    public final void update(Option adapterName) { setValue(adapterName); }

    public final void update(boolean demo) { setVisible(demo); }
}
