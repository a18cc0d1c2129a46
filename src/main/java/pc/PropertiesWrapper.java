/*
 * Adapts java.util.Properties to the map interfaces. get returns ika.ydd for a missing key and a
 * d1h of the string otherwise. jcu, wbv and c8i(Object) change the wrapped Properties in place and
 * return this. clone, jcu_3 and ydd(ak1) instead take an object from the egx view's c8i, feed this
 * wrapper into it through wb8.ydd, and apply the change to that result. c8i() makes a new wrapper
 * over an empty Properties with the same parent.
 */
package pc;

import java.io.Serializable;
import java.util.Properties;

public final class PropertiesWrapper extends f24 implements veh, Serializable {
   public final Properties properties;
   public final hh4 parent;

   public int size() {
      return this.properties.size();
   }

   public y2a iterator() {
      return new up3(this);
   }

   public String u1a() {
      return "JPropertiesWrapper";
   }

   public int g1s() {
      return 1;
   }

   public Object k2y(int n) {
      switch(n) {
      case 0:
         return this.properties;
      default:
         throw new IndexOutOfBoundsException(String.valueOf(n));
      }
   }

   public final de6 e6d() {
      return this;
   }

   public final gqb rk2() {
      return this.gun();
   }

   public Object zom(v4u p1) {
      return this.rxu((zfs)p1);
   }

   public Object nc2() {
      return this;
   }

   public Object clone() {
      return (xix)((wb8)((egx)this).c8i()).ydd(this);
   }

   public qlr jcu_3(Object v) {
      return ((xix)((wb8)((egx)this).c8i()).ydd(this)).wbv(v);
   }

   public qlr ydd(ak1 ak) {
      return ((xix)((wb8)((egx)this).c8i()).ydd(this)).jcu(ak);
   }

   public final qlr ydd_5() {
      return this;
   }

   public xix c8i() {
      return new PropertiesWrapper(this.parent, new Properties());
   }

   public void jcu(Object p1, Object p2) {
      // Both arguments are cast to String, so non-string arguments throw ClassCastException before
      // the Properties is touched.
      String key = (String)p1;
      String value = (String)p2;
      this.properties.put(key, value);
   }

   public xix wbv(Object p1) {
      String key = (String)p1;
      this.properties.remove(key);
      return this;
   }

   /**
    * Entries added through ak1 skip the String casts. Properties, as a Hashtable, still rejects
    * null keys and null values with NullPointerException.
    */
   public q1a c8i(Object p1) {
      ak1 entry = (ak1)p1;
      this.properties.put(entry.rxu(), entry.x4m());
      return this;
   }

   public xix jcu(ak1 entry) {
      this.properties.put(entry.rxu(), entry.x4m());
      return this;
   }

   public s3u get(Object p1) {
      String key = (String)p1;
      Object value = this.properties.get(key);
      // Properties.get returns null for an absent key, which becomes ika.ydd; a present value that
      // is not a String fails the cast.
      return value == null ? ika.ydd : new d1h((String)value);
   }

   public c34 vb5() {
      qq5.ydd.getClass();
      return new c34(this);
   }

   public PropertiesWrapper(hh4 parent, Properties properties) {
      super();
      this.properties = properties;
      // properties is stored before this check, so a null parent throws NullPointerException after
      // that field is set.
      if (parent == null) {
         throw new NullPointerException();
      } else {
         this.parent = parent;
      }
   }
}
