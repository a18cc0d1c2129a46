/*
 * Each call maps the names in LookAndFeelNames.INSTANCE.list, wrapped in an ArrayBackedList,
 * through a NameEntryMapper that refers back to this provider, using Equality.mapAll.
 */
package app.obd;

import java.io.Serializable;

public final class ListProvider extends FontHintsBase implements Serializable {
    public final LookAndFeelManager provider;

    public ListProvider(LookAndFeelManager provider) {
        this.provider = provider;
    }

    @Override
    public final Object call() {
        CoreConfig config = CoreConfig.instance;
        String[] list = LookAndFeelNames.INSTANCE.list;
        config.getClass();
        return Equality.mapAll(new ArrayBackedList(list), new NameEntryMapper(this));
    }
}
