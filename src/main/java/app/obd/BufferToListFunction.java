/*
 * Copies an ObjectArrayBuffer into a new ObjectArrayList sized to the buffer, starting at index 0.
 */
package app.obd;

import java.io.Serializable;

public final class BufferToListFunction extends AbstractFunction implements Serializable {

    @Override
    public final Object apply(Object x) {
        ObjectArrayBuffer oab = (ObjectArrayBuffer) x;
        ObjectArrayList buf = new ObjectArrayList(oab.size);
        Seqs.copyToArray(oab, buf.items, 0);
        return buf;
    }
}
