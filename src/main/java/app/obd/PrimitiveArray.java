/*
 * Base for sequences backed by a Java array, built on length and elementAt, with subclasses
 * supplying setElement and the array through getArray. Nearly every query is index-based and
 * handed to Equality or SeqDefaults, while take, dropFirst and split are built from slice. clone
 * copies the array by its runtime element type and wraps the copy through ObjectFactory.
 * toTypedArray returns the array from getArray as it is when its component type already matches
 * the request.
 */
package app.obd;

public abstract class PrimitiveArray extends SelfTypedBitSetView implements ObdDevice, Measurable, ArrayKey {
   @Override
   public final Object concat(ElementSource other, Loader factory) {
      return SeqDefaults.concat(this, other, factory);
   }

   public final Object converted() {
      return SeqConverters.convert(this);
   }

   @Override
   public final Object lastByTraversal() {
      // Starting the holder with head sends an empty array through the head-of-empty path of
      // SeqDefaults instead of quietly returning null.
      Object first = this.head();
      ObjectWrapper2 holder = new ObjectWrapper2(first);
      // every visited element overwrites the holder, leaving the last one
      Equality.forEach(this, new ResultSetter(holder));
      return holder.value;
   }

   @Override
   public final boolean startsWith(ElementSource other) {
      return SeqDefaults.startsWith(this, other);
   }

   @Override
   public final boolean isEmpty() {
      if (this.length() == 0) {
         return true;
      }
      return false;
   }

   @Override
   public final void forEach(Function action) {
      Equality.forEach(this, action);
   }

   @Override
   public final boolean all(Function pred) {
      if (Equality.countWhileEqual(this, pred, true) == this.length()) {
         return true;
      }
      return false;
   }

   @Override
   public final boolean any(Function pred) {
      if (Equality.countWhileEqual(this, pred, false) != this.length()) {
         return true;
      }
      return false;
   }

   @Override
   public final Option find(Function pred) {
      return Equality.findFirst(this, pred);
   }

   @Override
   public final Object fold(Object initial, TimestampComparator2 op) {
      return Equality.foldLeft(this, initial, op);
   }

   @Override
   public final Object zip(ElementSource other, Loader factory) {
      return Equality.zipWith(this, other, factory);
   }

   @Override
   public final Object zipWithIndex(Loader factory) {
      return Equality.mapWithIndex(this, factory);
   }

   @Override
   public final Object slice(int from, int until) {
      return Equality.slice(this, from, until);
   }

   @Override
   public final Object head() {
      // Emptiness is checked through length() == 0 first, so elementAt(0) is never called on an
      // empty array.
      if (this.isEmpty()) {
         return SequenceUtils.headOfEmpty(this);
      }
      return this.elementAt(0);
   }

   @Override
   public final Object tail() {
      return Equality.tail(this);
   }

   @Override
   public final Object last() {
      return Equality.last(this);
   }

   @Override
   public final Object take(int n) {
      // take and dropFirst are both slices: with length 5, take(2) is slice(0, 2) and dropFirst(2)
      // is slice(2, 5).
      return this.slice(0, n);
   }

   @Override
   public final Object dropFirst(int n) {
      return this.slice(n, this.length());
   }

   @Override
   public final Object takeRight(int n) {
      return Equality.takeRight(this, n);
   }

   @Override
   public final void copyRange(Object target, int start, int count) {
      Equality.copyInto(this, target, start, count);
   }

   @Override
   public final int lengthCompare(int n) {
      // The sign of the difference gives the comparison: length 3 against 5 gives -2, and against
      // 3 gives 0.
      return this.length() - n;
   }

   @Override
   public final int countFrom(Function pred, int from) {
      return Equality.countFrom(this, pred, from);
   }

   @Override
   public final int lastIndexFrom(Function pred, int end) {
      return Equality.lastIndexFrom(this, pred, end);
   }

   @Override
   public final ByteList reversed() {
      return (ByteList) Equality.reverse(this);
   }

   @Override
   public final ElementIterator reverseIterator() {
      return new ReverseIterator(this);
   }

   @Override
   public final ServiceScope getSource() {
      return DefaultBufferFactory.INSTANCE;
   }

   @Override
   public final int hashCode() {
      return Murmur3Hasher.INSTANCE.seqHash(this);
   }

   @Override
   public final ElementIterator iterator() {
      return new RangeIterator(this, 0, this.length());
   }

   /** apply: the element at index, read from the subclass's array (the sequence walk would loop). */
   @Override
   public Object elementAt(int index) {
      return this.get(index);
   }

   @Override
   public final BufferLike toBuffer() {
      // The buffer is sized to length() before filling, and repr() is this array itself, so the
      // elements are copied from it in one call.
      ObjectArrayBuffer buffer = new ObjectArrayBuffer(this.length());
      buffer.addAll((CollectionView) ((SelfTypedBitSetView) this).repr());
      return buffer;
   }

   /**
    * The boolean adapter is the default element type, and newSink passes it to GrowableBuffer;
    * subclasses may override it.
    */
   public Pid getElementType() {
      return TypeAdapterRegistry.INSTANCE.booleanAdapter;
   }

   public void setElement(int index, Object value) { this.set(index, value); }
   public void set(int index, Object value) { this.setElement(index, value); }

   public abstract Object getArray();

   @Override
   public final Object toTypedArray(Pid d) {
      // When the requested element class equals the component type of getArray's array, that same
      // array is returned with no copy; otherwise SeqUtils.toArray builds a new array of the
      // requested type.
      Class elementType = BigIntFactory.componentTypeOf(d);
      if (BigIntFactory.componentTypeOf(this.getArray().getClass()) == elementType) {
         return this.getArray();
      }
      return SeqUtils.toArray(this, d);
   }

   @Override
   public final String typeName() {
      return "WrappedArray";
   }

   @Override
   public final ItemSink newSink() {
      return new GrowableBuffer(this.getElementType());
   }

   @Override
   public final boolean matches(Object value) {
      return Checks.isIndexInRange(this, NumberUtils.toInt(value));
   }

   @Override
   public final ByteList toByteList() {
      return this.asByteList();
   }

   @Override
   public final ValueSource3 view() {
      return this.toSeqView();
   }

   @Override
   public final Container toContainer() {
      return this;
   }

   @Override
   public final ByteList repr() {
      return this;
   }

   @Override
   public final ByteList thisSeq() {
      return this;
   }

   @Override
   public final Object clone() {
      Object array = this.getArray();
      Object copy;
      // copy the backing array according to its element type
      if (array instanceof Object[]) {
         copy = ((Object[]) array).clone();
      } else if (array instanceof int[]) {
         copy = ((int[]) array).clone();
      } else if (array instanceof double[]) {
         copy = ((double[]) array).clone();
      } else if (array instanceof long[]) {
         copy = ((long[]) array).clone();
      } else if (array instanceof float[]) {
         copy = ((float[]) array).clone();
      } else if (array instanceof char[]) {
         copy = ((char[]) array).clone();
      } else if (array instanceof byte[]) {
         copy = ((byte[]) array).clone();
      } else if (array instanceof short[]) {
         copy = ((short[]) array).clone();
      } else if (array instanceof boolean[]) {
         copy = ((boolean[]) array).clone();
      } else {
         if (!(array instanceof UnitValue[])) {
            throw new LookupException(array);
         }

         copy = (UnitValue[]) array;
      }

      return ObjectFactory.wrap(copy);
   }

   @Override
   public final ByteList castSeq(Object v) {
      return (PrimitiveArray) v;
   }

   @Override
   public final Traversal asTraversal() {
      return this;
   }

   @Override
   public final Container asContainer() {
      return this;
   }

   @Override
   public final ByteList asByteList() {
      return this;
   }

   @Override
   public final Pair2 split(PairFactory r) {
      // countFrom(r, 0) gives the split point, and the two slices meet there; with length 6 and
      // point 2 they cover indexes [0, 2) and [2, 6).
      int middle = this.countFrom(r, 0);
      return new Pair2(this.slice(0, middle), this.slice(middle, this.length()));
   }

   @Override
   public final boolean sameElements(ByteList other) {
      return Equality.equalsSeq(this, (ArrayWrapper) other);
   }

   @Override
   public final int prefixLength(Function pred) {
      return Equality.countFrom(this, pred, 0);
   }
}
