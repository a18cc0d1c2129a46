/*
 * Files cuf entries into three two-level maps of an xb8. Each method finds or creates the inner j
 * for its key in an outer hash table, then stores the entry under entry.c8i(). ydd(cuf) keys
 * jcu.ydd by the atom alone. jcu(ak1) and ydd(ak1) key jcu.jcu and jcu.c8i by a new ak1 of the
 * atom and the pair's String name.
 */
package pc;

public final class k6t {
   public final jkg ydd;
   public final xb8 jcu;

   public k6t(jkg atom, xb8 values) {
      this.ydd = atom;
      this.jcu = values;
   }

   public final void ydd(cuf entry) {
      j groups = this.jcu.ydd;
      jkg key = this.ydd;
      int bucket = groups.x4m(qq5.c8i(key));
      np9 node;
      // Walks the bucket chain through node.c8i until j.c8i matches the key; node stays null when
      // no key matches.
      for (node = groups.ydd[bucket]; node != null && !j.c8i(node.ydd, key); node = (np9) node.c8i) {
      }
      Object group;
      if (node == null) {
         np9 created = new np9(key, new j());
         int size;
         // If size has reached the limit in groups.c8i, wxv.ydd inserts with a freshly computed
         // bucket. Otherwise the node goes to the chain head, size grows by one and nc2 gets the
         // bucket.
         if ((size = groups.jcu) >= groups.c8i) {
            wxv.ydd(groups, created, groups.x4m(qq5.c8i(key)));
         } else {
            np9[] table = groups.ydd;
            created.c8i = table[bucket];
            table[bucket] = created;
            groups.jcu = size + 1;
            groups.nc2(bucket);
         }
         group = created.jcu;
      } else {
         group = node.jcu;
      }
      ((j) group).g2i(entry.c8i(), entry);
   }

   public final void jcu(ak1 pair) {
      // The pair needs a String in ydd and a cuf in jcu, or these casts throw ClassCastException.
      String name = (String) pair.ydd;
      cuf entry = (cuf) pair.jcu;
      j groups = this.jcu.jcu;
      ak1 key = new ak1(this.ydd, name);
      int bucket = groups.x4m(qq5.c8i(key));
      np9 node;
      for (node = groups.ydd[bucket]; node != null && !j.c8i(node.ydd, key); node = (np9) node.c8i) {
      }
      Object group;
      if (node == null) {
         np9 created = new np9(key, new j());
         int size;
         if ((size = groups.jcu) >= groups.c8i) {
            wxv.ydd(groups, created, groups.x4m(qq5.c8i(key)));
         } else {
            np9[] table = groups.ydd;
            created.c8i = table[bucket];
            table[bucket] = created;
            groups.jcu = size + 1;
            groups.nc2(bucket);
         }
         group = created.jcu;
      } else {
         group = node.jcu;
      }
      ((j) group).g2i(entry.c8i(), entry);
   }

   public final void ydd(ak1 pair) {
      String name = (String) pair.ydd;
      cuf entry = (cuf) pair.jcu;
      j groups = this.jcu.c8i;
      ak1 key = new ak1(this.ydd, name);
      int bucket = groups.x4m(qq5.c8i(key));
      np9 node;
      for (node = groups.ydd[bucket]; node != null && !j.c8i(node.ydd, key); node = (np9) node.c8i) {
      }
      Object group;
      if (node == null) {
         np9 created = new np9(key, new j());
         int size;
         if ((size = groups.jcu) >= groups.c8i) {
            wxv.ydd(groups, created, groups.x4m(qq5.c8i(key)));
         } else {
            np9[] table = groups.ydd;
            created.c8i = table[bucket];
            table[bucket] = created;
            groups.jcu = size + 1;
            groups.nc2(bucket);
         }
         group = created.jcu;
      } else {
         group = node.jcu;
      }
      ((j) group).g2i(entry.c8i(), entry);
   }
}
