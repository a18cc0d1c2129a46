/*
 * Shared configuration singleton plus static helpers that wrap arrays. The static initializer
 * constructs the one instance, which publishes itself as instance and INSTANCE, picks up other
 * singletons and creates one LruCache and one LocaleSpec. The many wrap, of and to methods are
 * aliases that delegate to ofArray, ofInts, ofBytes or toPayload, so their null and empty handling
 * is the same.
 */
package app.obd;

public final class CoreConfig {
   public static CoreConfig instance;
   // The same object under the name other callers use.
   public static CoreConfig INSTANCE;
   public final CommonRegistryImpl registry;
   public final DefaultValues defaults;
   public final LocaleSpec locale;
   public final Resolver resolver;
   // The map companion under the names other callers read it by.
   public final LocaleSpec converter;
   public final LocaleSpec mapper;
   public final LocaleSpec mapFactory;
   // The identity function, shared by the callers that need one.
   public final LruCache cache;

   /**
    * Throws IllegalArgumentException with the fixed message when the condition is false; true
    * returns normally.
    */
   public static void require(boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException("requirement failed");
      }
   }

   public static PrimitiveArray toPayload(Object value) {
      return ObjectFactory.wrap(value);
   }

   /**
    * Null stays null rather than becoming an empty wrapper; ofInts follows the same rule.
    */
   public static ByteArrayValues ofBytes(byte[] bytes) {
      return bytes != null ? new ByteArrayValues(bytes) : null;
   }

   public static IntArrayVector ofInts(int[] ints) {
      return ints != null ? new IntArrayVector(ints) : null;
   }

   public static ObjectArrayWrapper ofArray(Object... items) {
      if (items == null) {
         return null;
      } else {
         // A zero-length array returns the shared ObjectFactory.instance.empty instead of a new
         // wrapper; for example ofArray() gives that shared object, while ofArray(a, b) gives a
         // new ObjectArrayWrapper over the varargs array.
         return items.length == 0 ? ObjectFactory.instance.empty : new ObjectArrayWrapper(items);
      }
   }

   public CoreConfig() {
      instance = this;
      INSTANCE = this;
      // Reading Clock.instance and SharedConfig.instance.primaryTable forces those classes to
      // initialize during construction, even though the locals are not kept.
      Clock clock = Clock.instance;
      this.resolver = Resolver.instance;
      this.registry = CommonRegistryImpl.instance;
      this.defaults = DefaultValues.instance;
      ServiceAccess services = SharedConfig.instance.primaryTable;
      this.cache = new LruCache();
      this.locale = new LocaleSpec();
      // converter, mapper and mapFactory all point at the one LocaleSpec created just above.
      this.converter = this.locale;
      this.mapper = this.locale;
      this.mapFactory = this.locale;
   }

   static {
      new CoreConfig();
   }

   // The same wrappers under the names other callers use.
   public static ObjectArrayWrapper wrapRefs(Object... items) {
      return ofArray(items);
   }

   public static ObjectArrayWrapper wrapAny(Object... items) {
      return ofArray(items);
   }

   public static ObjectArrayWrapper wrapStrings(Object... items) {
      return ofArray(items);
   }

   public static ObjectArrayWrapper wrapRefArray(Object... items) {
      return ofArray(items);
   }

   public static ObjectArrayWrapper ofRefs(Object... items) {
      return ofArray(items);
   }

   public static ObjectArrayWrapper ofGeneric(Object... items) {
      return ofArray(items);
   }

   public static ObjectArrayWrapper fixedSeq(Object... items) {
      return ofArray(items);
   }

   public static ObjectArrayWrapper listOf(Object... items) {
      return ofArray(items);
   }

   public static ObjectArrayWrapper of(Object... items) {
      return ofArray(items);
   }

   public static ObjectArrayWrapper wrapArray(Object[] items) {
      return ofArray(items);
   }

   /**
    * Overload resolution picks wrapArray(Object[]) when the argument's static type is a reference
    * array; anything else, such as an int[], comes here and goes to toPayload.
    */
   public static PrimitiveArray wrapArray(Object value) {
      return toPayload(value);
   }

   public static ObjectArrayWrapper ofGenericArray(Object[] items) {
      return ofArray(items);
   }

   public static PrimitiveArray ofGenericArray(Object value) {
      return toPayload(value);
   }

   public static PrimitiveArray wrapGeneric(Object value) {
      return toPayload(value);
   }

   public static IntArrayVector wrapInts(int[] ints) {
      return ofInts(ints);
   }

   public static IntArrayVector toIntArray(int[] ints) {
      return ofInts(ints);
   }

   public static IntArrayVector wrapIntArray(int[] ints) {
      return ofInts(ints);
   }

   public static ByteArrayValues wrapBytes(byte[] bytes) {
      return ofBytes(bytes);
   }

   public static ByteArrayValues toArrayBuffer(byte[] bytes) {
      return ofBytes(bytes);
   }
}
