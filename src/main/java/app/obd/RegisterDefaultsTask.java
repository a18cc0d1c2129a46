/*
 * Restores saved tabs. It splits the stored open-tabs setting into entries and parses each entry
 * into a pair, collecting the pairs into a Pair2 array. It then registers every non-null pair
 * through a RegisterTabFunction bound to this task. get runs this and returns the unit value.
 */
package app.obd;

import java.io.Serializable;

public final class RegisterDefaultsTask extends BaseSupplier implements Serializable {
    public final TabsPanel host;

    public RegisterDefaultsTask(TabsPanel host) {
        super();
        this.host = host;
    }

    @Override
    public final void run() {
        // The stored setting holds '|'-separated entries
        String[] entries = TextSplitter.split(new TextWrapper((String) TabSettings.instance.openTabs.value), '|');
        Function parser = new TabEntryParser();
        Pid pairType = TypeAdapterRegistry.instance.forClass(Pair2.class);
        ArrayCollector collector = CollectorFactory.create(pairType);
        for (String entry : entries) {
            // Each parse result is unwrapped with value() before it is collected; null results
            // stay in the array and are skipped only when registering.
            collector.add(((ParseResult) parser.apply(entry)).value());
        }
        Pair2[] pairs = (Pair2[]) collector.toArray();
        Function register = new RegisterTabFunction(this);
        for (Pair2 pair : pairs) {
            // Null pairs are skipped, so a parse result of null registers nothing.
            if (pair != null) {
                register.apply(pair);
            }
        }
    }

    @Override
    public final Object call() {
        this.run();
        return Unit.INSTANCE;
    }
}
