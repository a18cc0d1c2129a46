/*
 * Handles values stored under a key built from a model and a bus identifier. apply runs two
 * logging tasks for a model name, each wrapped by SafeCallWrapper. store writes an encoded
 * descriptor into HistoryPreferences when a target is present and removes the key otherwise.
 */
package app.obd;

import java.io.Serializable;

/**
 * Сохранение (или удаление) значения по составному ключу из модели
 * и идентификатора сети.
 */
public final class SettingStore extends AbstractFunction implements Serializable {
    public final Option key;
    public final Option value;

    public SettingStore(Option key, Option value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object apply(Object model) {
        final String m = (String) model;
        // Both tasks receive this instance, so they can read the key and value options. The first
        // result is discarded, and only the second wrapped call's result is returned.
        SafeCallWrapper.wrap(new LogWriteTask(this, m));
        return SafeCallWrapper.wrap(new NamedLogAction(this, m));
    }

    public static void store(String model, String bus, Option targetAddress) {
        StringBuilder builder = new StringBuilder(16).append("");
        builder.append(model);
        // The model text goes into the builder first, and StringAppender.appendString then adds the bus
        // part. The same model and bus therefore always produce the same storage key.
        final String storeKey = StringAppender.appendString(bus, builder);
        final Option targetAddress2 = targetAddress;
        if (targetAddress2 instanceof Description) {
            final Description data = (Description) targetAddress2;
            final ParameterDescriptor code = (ParameterDescriptor) data.value;
            final String encoded = HistoryPreferences.encodeKey(code);
            HistoryPreferences.instance.prefs.put(storeKey, encoded);
            return;
        }

        // An empty targetAddress deletes any earlier entry for this key instead of storing an
        // empty value.
        HistoryPreferences.instance.prefs.remove(storeKey);
    }
}
