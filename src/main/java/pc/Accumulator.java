/*
 * Folds each value, converted to an int by qq5.c8i, into four shared hbt cells: a sum, an XOR, a
 * product and a count.
 */
package pc;

import java.io.Serializable;

public final class Accumulator extends zfs implements Serializable {
    public final hbt count;
    public final hbt product;
    public final hbt sum;
    public final hbt xor;

    public final Object ydd(Object obj) {
        qq5.ydd.getClass();
        int value = qq5.c8i(obj);
        hbt hbt = this.sum;
        hbt.ydd += value;
        hbt hbt2 = this.xor;
        hbt2.ydd ^= value;
        // Zero is skipped so the product survives; inputs 3, 0, 4 multiply it by 12 while the
        // count rises by 3.
        if (value != 0) {
            hbt hbt3 = this.product;
            hbt3.ydd *= value;
        }
        hbt hbt4 = this.count;
        hbt4.ydd++;
        return hdb.ydd;
    }

    /**
     * The arguments come in the order sum, xor, count, product, not in field order.
     */
    public Accumulator(hbt hbt, hbt hbt2, hbt hbt3, hbt hbt4) {
        this.sum = hbt;
        this.xor = hbt2;
        this.count = hbt3;
        this.product = hbt4;
    }
}
