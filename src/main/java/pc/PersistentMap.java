package pc;

public interface PersistentMap extends xwk, de6, qlr, egx, q1a, Cloneable {
   PersistentMap c8i();

   PersistentMap wbv(Object key);

   /**
    * Unlike ydd(key, value), this returns nothing, so any effect stays on the receiver.
    */
   void jcu(Object key, Object value);

   PersistentMap clone_2();

   PersistentMap ydd(Object key, Object value);

   PersistentMap jcu(ak1 entry);

   PersistentMap jcu(Object key);
}
