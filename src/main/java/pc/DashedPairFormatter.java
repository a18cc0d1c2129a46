/*
 * Formats an n07 pair as its ydd field, a dash, then its c8i field; fields A and B give "A-B".
 */
package pc;

import java.io.Serializable;

public final class DashedPairFormatter extends zfs implements Serializable {
    public final Object ydd(Object obj) {
        n07 n07 = (n07) obj;
        StringBuilder sb = amb.ydd("", 16);
        sb.append(n07.ydd);
        sb.append('-');
        sb.append(n07.c8i);
        return sb.toString();
    }
}
