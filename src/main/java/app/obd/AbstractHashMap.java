/*
 * Base node of a hash trie map whose defaults act as an empty map: lookups return NoneValue,
 * removal returns the node itself, size is 0 and forEach does nothing. get, removeKey and
 * appendPair all scramble the key's hash the same way, then hand it at level 0 to the overridable
 * findNode, findNodeOrSelf and newNode. filter and filterNot share one path through buildNode,
 * differ only in its keep flag, and turn a null result into the shared empty Sentinel3.
 */
package app.obd;

import java.io.Serializable;

public abstract class AbstractHashMap extends AbstractMapView implements Serializable {

   @Override
   public void forEach(Function action) {}

   /**
    * Removal default: an empty node has nothing to remove, so it returns itself.
    */
   public AbstractHashMap findNodeOrSelf(Object key, int hash, int level) {
      return this;
   }

   public Option findNode(Object key, int hash, int level) {
      return NoneValue.instance;
   }

   @Override
   public int size() {
      return 0;
   }

   /**
    * Mixes the raw hash so that high bits affect low bits before the trie walk. Example: a raw
    * hash of 0 gives spread -1, folded 0xFFFC0000, mixed 0xFFBC0000 and a final hash of
    * 0xFF83EF00.
    */
   @Override
   public final Option get(Object key) {
      BigIntFactory.INSTANCE.getClass();
      int hash = BigIntFactory.hashOf(key);
      int spread = hash + ~(hash << 9);
      int folded = spread ^ spread >>> 14;
      int mixed = folded + (folded << 4);
      int high = mixed >>> 10;
      return this.findNode(key, mixed ^ high, 0);
   }

   @Override
   public final ExtendedSource asWrapper() {
      return this;
   }

   @Override
   public final ObdDevice2 keySet() {
      return new ContainsSet(this);
   }

   @Override
   public final ByteList getRoot() {
      return this.getHead();
   }

   @Override
   public final CalibrationSource empty() {
      TrieNodeFactory.INSTANCE.getClass();
      return Sentinel3.instance;
   }

   @Override
   public final Object foldValues(Function predicate) {
      return this.filter((AbstractFunction) predicate);
   }

   @Override
   public final Enumeration view() {
      TrieNodeFactory.INSTANCE.getClass();
      return Sentinel3.instance;
   }

   @Override
   public final CalibrationSource filterView(Function predicate) {
      return this.filter((AbstractFunction) predicate);
   }

   /**
    * Uses the same hash mixing as get, so removal looks in the same place that lookups do.
    */
   @Override
   public final CalibrationSource removeKey(Object key) {
      BigIntFactory.INSTANCE.getClass();
      int hash = BigIntFactory.hashOf(key);
      int spread = hash + ~(hash << 9);
      int folded = spread ^ spread >>> 14;
      int mixed = folded + (folded << 4);
      int high = mixed >>> 10;
      return this.findNodeOrSelf(key, mixed ^ high, 0);
   }

   /**
    * Filtering hook that subclasses use to build the kept subtree in buffer; this default's null
    * result stands for an empty result.
    */
   public AbstractHashMap buildNode(AbstractFunction predicate, boolean keep, int level, AbstractHashMap[] buffer, int offset) {
      return null;
   }

   @Override
   public final CalibrationSource asCalibrationSource() {
      return this;
   }

   /**
    * The buffer is size + 6 slots, capped at 224. Example: size 10 gives 16 slots, and size 500
    * gives 224.
    */
   public final AbstractHashMap filter(AbstractFunction predicate) {
      TrieNodeFactory factory = TrieNodeFactory.INSTANCE;
      int size = this.size();
      AthFactory athFactory = AthFactory.instance;
      CoreConfig config = CoreConfig.instance;
      athFactory.getClass();
      Unit2.INSTANCE.getClass();
      AbstractHashMap[] buffer = new AbstractHashMap[Math.min(size + 6, 224)];
      TrieNodeFactory nodeFactory = TrieNodeFactory.INSTANCE;
      AbstractHashMap result;
      // filterNot runs this same build with keep set to false.
      if ((result = this.buildNode(predicate, true, 0, buffer, 0)) == null) {
         nodeFactory.getClass();
         return Sentinel3.instance;
      }

      return result;
   }

   @Override
   public ImmutableHashMap iterator() {
      return StoreHolder.instance.store;
   }

   @Override
   public final Object filterNot(AbstractFunction predicate) {
      TrieNodeFactory factory = TrieNodeFactory.INSTANCE;
      int size = this.size();
      AthFactory athFactory = AthFactory.instance;
      CoreConfig config = CoreConfig.instance;
      athFactory.getClass();
      Unit2.INSTANCE.getClass();
      AbstractHashMap[] buffer = new AbstractHashMap[Math.min(size + 6, 224)];
      TrieNodeFactory nodeFactory = TrieNodeFactory.INSTANCE;
      AbstractHashMap result;
      if ((result = this.buildNode(predicate, false, 0, buffer, 0)) == null) {
         nodeFactory.getClass();
         return Sentinel3.instance;
      }

      return result;
   }

   @Override
   public final CollectionView asCollectionView() {
      return this;
   }

   /**
    * Reads the key twice from the pair, once to store it and once to hash it, and passes the pair
    * itself on to the node.
    */
   @Override
   public final CalibrationSource appendPair(Pair2 pair) {
      Object key = pair.getFirst();
      Object hashedKey = pair.getFirst();
      BigIntFactory.INSTANCE.getClass();
      int hash = BigIntFactory.hashOf(hashedKey);
      int spread = hash + ~(hash << 9);
      int folded = spread ^ spread >>> 14;
      int mixed = folded + (folded << 4);
      int high = mixed >>> 10;
      Object value = pair.getSecond();
      return this.newNode(key, mixed ^ high, 0, value, pair);
   }

   /**
    * Inserting into this empty default creates a single KeyedNode that carries the key, hash,
    * value and pair; level is not used here.
    */
   public AbstractHashMap newNode(Object key, int hash, int level, Object value, Pair2 pair) {
      return new KeyedNode(key, hash, value, pair);
   }
}
