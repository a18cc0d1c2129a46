/*
 * "Reset changes": drops the per-parameter decoding entries (minimum, maximum and the changed
 * bytes) of the module's recording, so they start again from the next answers. The recorded
 * payloads stay.
 */
package app.obd;

public final class ClearCacheAction extends BaseSupplier {
    public final StatusPanel panel;

    public ClearCacheAction(StatusPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        Option value = this.panel.value;
        if (!value.isEmpty()) {
            ComponentHolder holder = (ComponentHolder) value.get();
            // The recording writes the entries under the holder's lock.
            synchronized (holder) {
                holder.lock.map.clear();
            }
        }
    }
}
