/*
 * Value type identified by one name string, with equality and hashing based on that name. The
 * product methods describe a single element, the name. toString and productIterator build a fresh
 * copy of the value and wrap it in an IndexIterator. Each method calls getClass on
 * SharedInstance4.instance first, which throws NullPointerException while that instance is null.
 */
package app.obd;

import java.io.Serializable;

public final class ModuleType implements ProductLike, Serializable {
    public final String name;

    @Override
    public final String productPrefix() {
      SharedInstance4.instance.getClass();
      return "ModuleType";
   }

    @Override
    public final int productArity() {
      SharedInstance4.instance.getClass();
      return 1;
   }

    @Override
    public final Object productElement(int idx) {
      SharedInstance4 shared = SharedInstance4.instance;
      String local = this.name;
      shared.getClass();
      switch(idx) {
         case 0:
            return local;
         default:
            throw new IndexOutOfBoundsException(Integer.valueOf(idx).toString());
      }
   }

    @Override
    public final int hashCode() {
      SharedInstance4 shared = SharedInstance4.instance;
      String local = this.name;
      shared.getClass();
      // A null name makes hashCode throw NullPointerException, and equals throws the same way.
      return local.hashCode();
   }

    @Override
    public final boolean equals(Object other) {
      SharedInstance4 shared = SharedInstance4.instance;
      String local = this.name;
      shared.getClass();
      // Only another ModuleType with an equal name matches; the type of the other object is not
      // otherwise compared.
      if (other instanceof ModuleType && local.equals(((ModuleType) other).name)) {
         return true;
      }
      return false;
   }

    @Override
    public final String toString() {
      SharedInstance4 shared = SharedInstance4.instance;
      String local = this.name;
      shared.getClass();
      BigIntFactory.instance.getClass();
      ModuleType copy = new ModuleType(local);
      // The text is joined with prefix "ModuleType(", separator "," and suffix ")".
      return new IndexIterator(copy).mkString((new StringBuilder(16)).append("ModuleType").append("(").toString(), ",", ")");
   }

    @Override
    public final IndexIterator productIterator() {
      SharedInstance4 shared = SharedInstance4.instance;
      String local = this.name;
      shared.getClass();
      BigIntFactory factory = BigIntFactory.instance;
      ModuleType copy = new ModuleType(local);
      factory.getClass();
      return new IndexIterator(copy);
   }

    public ModuleType(String name) {
      this.name = name;
   }
}
