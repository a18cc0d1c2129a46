/*
 * Writes one three-byte entry per indexed pair into the byte array held by this instance.
 * cyz.g2i.jcu splits the inner string into a type byte and a descriptor byte, and the inner pair's
 * number follows them. A null input or null inner value throws ts1.
 */
package pc;

import java.io.Serializable;

public final class e4g extends zfs implements Serializable {
    public final byte[] ydd;

    public e4g(byte[] pArrays) {
        this.ydd = pArrays;
    }

    @Override
    public final Object ydd(Object pObject) {
        ak1 tupleBC0;
        tupleBC0 = (ak1) pObject;
        if (tupleBC0 != null && tupleBC0.rxu() != null) {
            Object realDtc = ((ak1) tupleBC0.rxu()).rxu();
            ak1 dtcBrokenAtIndex = cyz.g2i.jcu((String) realDtc);
            byte realType = bj.c8i(dtcBrokenAtIndex.ydd);
            byte realDescriptor = bj.c8i(dtcBrokenAtIndex.jcu);
            int id = tupleBC0.nc2();
            // Entry i fills indexes 3i+1 to 3i+3, so index 2 fills 7, 8 and 9, and index 0 is
            // never written.
            int offset = id * 3;
            ydd[offset+1] = realType;
            ydd[offset+2] = realDescriptor;
            ydd[offset+3] = (byte) ((ak1) tupleBC0.rxu()).nc2();
            return hdb.ydd;
        }
        throw new ts1(tupleBC0);
    }
}
