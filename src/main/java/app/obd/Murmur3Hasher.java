/*
 * MurmurHash3 over the elements of a collection: hashIterable (also seqHash) depends on their
 * order, hashStream (sets) does not. Element hashes come from HashUtil.anyHash, so equal numbers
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
        final int[] state = {this.seqSeed, 0};
        SeqUtils.each((CollectionView) collection, new AbstractFunction() {
            @Override
            public Object apply(Object element) {
                state[0] = HashUtil.mix(state[0], HashUtil.anyHash(element));
                state[1]++;
                return Unit.INSTANCE;
            }
        });
        return HashUtil.finalizeHash(state[0], state[1]);
    }

    public final int seqHash(Object collection) {
        return hashIterable(collection);
    }

    /** Order-free hash: sum, xor and product of the element hashes, mixed into seed. */
    public static int hashStream(Object collection, int seed) {
        // sum, xor, product of the non-zero hashes, count
        final int[] state = {0, 0, 1, 0};
        SeqUtils.each((CollectionView) collection, new AbstractFunction() {
            @Override
            public Object apply(Object element) {
                int h = HashUtil.anyHash(element);
                state[0] += h;
                state[1] ^= h;
                if (h != 0) {
                    state[2] *= h;
                }
                state[3]++;
                return Unit.INSTANCE;
            }
        });
        int h = HashUtil.mix(seed, state[0]);
        h = HashUtil.mix(h, state[1]);
        // The last block is mixed in without the final rotation.
        h ^= Integer.rotateLeft(state[2] * -862048943, 15) * 461845907;
        return HashUtil.finalizeHash(h, state[3]);
    }
}
