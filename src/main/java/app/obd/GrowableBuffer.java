/*
 * Collects values one at a time into a primitive or object array whose element kind comes from the
 * Pid. Capacity grows by doubling, and each growth copies the stored prefix. withValue and
 * setCount grow through allocate, and getValue hands back either the buffer itself or an exactly
 * sized copy.
 */
package app.obd;

public final class GrowableBuffer implements ItemSink {
    public final Pid type;
    public PrimitiveArray buffer;
    /**
     * size is the capacity of buffer and count is how many slots are filled. count stays within
     * size except right after getValue resets size to 0.
     */
    public int size;
    public int count;

    public GrowableBuffer(Pid pid) {
        this.type = pid;
        this.size = 0;
        this.count = 0;
    }

    /**
     * Wraps a fresh len-slot array in the class matching the Pid's component type, falling back to
     * the Object[] from type.valueAt(len). It then copies the first count elements across; the
     * count check skips the copy while buffer may still be unset.
     */
    public PrimitiveArray allocate(int len) {
        Class componentType = BigIntFactory.componentTypeOf(this.type);
        PrimitiveArray array;
        if (byte.class.equals(componentType)) {
            array = new ByteArrayValues(new byte[len]);
        } else if (short.class.equals(componentType)) {
            array = new ShortArrayWrapper(new short[len]);
        } else if (char.class.equals(componentType)) {
            array = new CharArrayList(new char[len]);
        } else if (int.class.equals(componentType)) {
            array = new IntArrayVector(new int[len]);
        } else if (long.class.equals(componentType)) {
            array = new LongArrayVector(new long[len]);
        } else if (float.class.equals(componentType)) {
            array = new FloatArrayValue(new float[len]);
        } else if (double.class.equals(componentType)) {
            array = new DoubleArrayList(new double[len]);
        } else if (boolean.class.equals(componentType)) {
            array = new BooleanArrayList(new boolean[len]);
        } else if (void.class.equals(componentType)) {
            array = new ValueArray(new Unit[len]);
        } else {
            array = new ObjectArrayWrapper((Object[]) this.type.valueAt(len));
        }
        if (this.count > 0) {
            Object oldArray = this.buffer.getArray();
            Object newArray = array.getArray();
            int count = this.count;
            Formats.copyRange(oldArray, 0, newArray, 0, count);
            return array;
        }
        return array;
    }

    @Override
    public void addListener(PairCombiner pairCombiner) {
        SizeWriter.writeSize(this, pairCombiner);
    }

    @Override
    public void addListenerAt(PairCombiner pairCombiner, int i) {
        SizeWriter.writeSizeOffset(i, this, pairCombiner);
    }

    @Override
    public ValueBuilder withConverter(CollectionView collectionView) {
        return ElementDrainer.drainInto(this, collectionView);
    }

    @Override
    public void putEntry(int i, AbstractSequence abstractSequence) {
        SizeWriter.writeClampedSize(i, this, abstractSequence);
    }

    @Override
    public void setCount(int i) {
        // Only grows, and then to exactly i; count is left alone, and a smaller i changes nothing.
        if (this.size < i) {
            this.buffer = allocate(i);
            this.size = i;
        }
    }

    @Override
    public GrowableBuffer withValue(Object obj) {
        int i = this.count + 1;
        if (this.size < i) {
            // Capacity starts at 16 and doubles until the new element fits.
            int newSize = this.size == 0 ? 16 : this.size * 2;
            while (newSize < i) {
                newSize *= 2;
            }
            this.buffer = allocate(newSize);
            this.size = newSize;
        }
        this.buffer.setElement(this.count, obj);
        this.count++;
        return this;
    }

    @Override
    public Object getValue() {
        int i = this.size;
        // When the buffer is exactly full, the array itself is returned and size drops to 0, so
        // the next withValue copies into a new array instead of writing into the one given out.
        // Otherwise an exact copy of count elements is returned.
        if (i != 0 && i == this.count) {
            this.size = 0;
            return this.buffer;
        }
        return allocate(this.count);
    }
}
