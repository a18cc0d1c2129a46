/*
 * Presents a window onto a source sequence, from the range's width (the start) up to its height
 * (the end), as SlicedView reads a Size.
 */
package app.obd;

public final class SliceView2 extends AbstractSequence2 implements DeviceSource {
    public final Size range;
    public final ValueEvaluator source;

    public SliceView2(ValueEvaluator source, Size range) {
        super(source);
        this.source = source;
        this.range = range;
    }

    @Override
    public int length() {
        // A range from 2 to 5 gives a length of 3.
        return range.height - range.width;
    }

    @Override
    public Object get2(int index) {
        return BufferAccess.elementAt(this, index);
    }

    @Override
    public void forEach(Function entry) {
        iterator().forEach(entry);
    }

    /**
     * Skips the first start elements of the source's iterator, then takes the length. For 2 to 5,
     * it skips 2 and yields 3.
     */
    @Override
    public ImmutableHashMap iterator() {
        return getSource().iterator().drop(getOffset()).take(range.height - range.width);
    }

    @Override
    public int getOffset() {
        return range.width;
    }

    /**
     * Reports the range end, not the length, as the capacity.
     */
    @Override
    public int getCapacity() {
        return range.height;
    }

    @Override
    public String tag() {
        return "S";
    }

    @Override
    public ValueSource3 getSource() {
        return source;
    }

    @Override
    public final Object apply(Object index) {
        // The index is converted to an int first, then read the same way as get2.
        return BufferAccess.elementAt(this, NumberUtils.toInt(index));
    }
}
