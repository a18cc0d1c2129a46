package app.obd;

import java.io.Serializable;

public final class ChecksumAccumulator extends AbstractFunction implements Serializable {
    public final IntBox sum;
    public final IntBox xorValue;
    public final IntBox count;
    public final IntBox product;

    public ChecksumAccumulator(IntBox sum, IntBox xorValue, IntBox count, IntBox product) {
        super();
        this.sum = sum;
        this.xorValue = xorValue;
        this.count = count;
        this.product = product;
    }

    /**
     * Updates all four boxes with the hash of each value. Starting from sum 0, xor 0, count 0 and product 1,
     * the values 2, 0, 3 give sum 5, xor 1, count 3 and product 6.
     */
    @Override
    public final Object apply(Object v) {
        BigIntFactory.instance.getClass();
        int i = BigIntFactory.hash(v);
        this.sum.value += i;
        this.xorValue.value ^= i;
        // zero is left out of the product
        if (i != 0) {
            this.product.value *= i;
        }
        this.count.value++;
        return Unit.instance;
    }
}
