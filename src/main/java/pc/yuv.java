/*
 * Controls a k0k label and two e5j controls made by izn.ydd, with div and hac as their actions.
 * jcu() enables wbv, and sets the label text unless g2i is true. ydd() disables both controls,
 * clears g2i, sets the label text and puts a new ojp on the owner's g2i. c8i() runs ydd() only
 * while wbv is enabled.
 */
package pc;

import java.awt.Cursor;

public final class yuv {
    public final qld ydd;
    public final k0k jcu;
    public final Cursor c8i;
    public boolean g2i;
    public final e5j wbv;
    public final e5j e6d;

    public yuv(qld owner) {
        this.ydd = owner;
        this.jcu = new k0k(etw.g2i.c8i.hto(), false);
        // The cursor is read once here and kept; later changes to the label's cursor do not update
        // c8i.
        this.c8i = this.jcu.getCursor();
        this.g2i = false;
        this.wbv = izn.ydd(etw.g2i.c8i.fl1(), etw.g2i.c8i.f24(), iv3.zom.e6d, new div(this));
        // Both controls start disabled, so nothing can trigger them until jcu() enables wbv.
        this.wbv.setEnabled(false);
        this.e6d = izn.ydd(etw.g2i.c8i.m3m(), iv3.zom.nc2, new hac(this));
        this.e6d.setEnabled(false);
    }

    public final void jcu() {
        // While g2i is true the label keeps its current text; ydd() resets g2i to false.
        if (!this.g2i) {
            this.jcu.setText(etw.g2i.c8i.yl2());
        }
        this.wbv.setEnabled(true);
    }

    public final void c8i() {
        // Guarding on wbv makes a call with wbv already disabled a no-op, so the ojp is not queued
        // twice.
        if (this.wbv.isEnabled()) {
            ydd();
        }
    }

    public final void ydd() {
        try {
            this.wbv.setEnabled(false);
            this.g2i = false;
            this.e6d.setEnabled(false);
            this.jcu.setText(etw.g2i.c8i.evs());
            this.ydd.g2i.put(new ojp(this));
        } catch (Throwable t) {
            // Any Throwable from the steps above, checked or not, is rethrown unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Passes checked exceptions from the queue through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
