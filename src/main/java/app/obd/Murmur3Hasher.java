/*
 * MurmurHash3 over the elements of a collection: hashIterable (also seqHash) depends on their
 * order, hashStream (sets) does not. Element hashes come from BigIntFactory.hash, so equal numbers
 * of different boxes hash alike.
 */
package app.obd;

public final class Murmur3Hasher {
    public static Murmur3Hasher INSTANCE;

    /** The seed of ordered (sequence) hashes. */
    public final int seqSeed = "Seq".hashCode();

    static {
        new Murmur3Hasher();
    }

    public Murmur3Hasher() {
        INSTANCE = this;
    }

    public final int hashIterable(Object collection) {
        IntBox count = new IntBox(0), hash = new IntBox(this.seqSeed);
        SeqUtils.each((CollectionView) collection, new HashingFunction(this, count, hash));
        return HashUtil.finalizeHash(hash.value, count.value);
    }

    public final int seqHash(Object collection) {
        return hashIterable(collection);
    }

    /** Order-free hash: sum, xor and product of the element hashes, mixed into seed. */
    public static int hashStream(Object collection, int seed) {
        IntBox sum = new IntBox(0), xor = new IntBox(0), count = new IntBox(0), product = new IntBox(1);
        SeqUtils.each((CollectionView) collection, new ChecksumAccumulator(sum, xor, count, product));
        int h = HashUtil.mix(seed, sum.value);
        h = HashUtil.mix(h, xor.value);
        // The last block is mixed in without the final rotation.
        h ^= Integer.rotateLeft(product.value * -862048943, 15) * 461845907;
        return HashUtil.finalizeHash(h, count.value);
    }
}
