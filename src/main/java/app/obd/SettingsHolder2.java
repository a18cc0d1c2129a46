/*
 * Singleton created during class initialization. Its constructor publishes itself in instance and
 * builds settings as a list holding the deactivation message and the activation instance, in that
 * order, through the Clock node type's listOf.
 */
package app.obd;

public final class SettingsHolder2
{
    public static SettingsHolder2 instance;

    public final CollectionView2 settings;

    static
    {
        new SettingsHolder2();
    }

    public SettingsHolder2()
    {
        instance = this;
        ValueSource source = Clock.instance.nodeType;
        CoreConfig config = CoreConfig.instance;
        PayloadBase[] pay = new PayloadBase[2];
        PayloadBase[] tmp = pay;
        tmp[0] = EspDeactivationMessage.instance;
        tmp[1] = EspActivation.INSTANCE;
        config.getClass();
        PayloadValue payload = CoreConfig.ofArray(tmp);
        settings = (CollectionView2)source.listOf(payload);
    }
}
