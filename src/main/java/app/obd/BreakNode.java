/*
 * Immutable value object wrapping one int. getSettings exposes it as the pair ("break", its
 * decimal text wrapped in Description). getCode renders it as "break/" followed by the number, so
 * value 9 gives "break/9". The product methods report a single element at position 0. hashCode and
 * equals depend only on value, so two nodes holding the same number are interchangeable as keys.
 */
package app.obd;

import java.io.Serializable;

public final class BreakNode extends BaudRate implements ProductLike, Serializable {
   public final int value;

   @Override
   public final Pair2 getSettings() {
      StatusFactory factory = StatusFactory.instance;
      CoreConfig config = CoreConfig.instance;
      config.getClass();
      int current = this.value;
      String text = Integer.valueOf(current).toString();
      Description description = new Description(text);
      return new Pair2((Object)"break", (Object)description);
   }

   @Override
   public final String getCode() {
      StringBuilder builder = new StringBuilder(0 + 16);
      StringBuilder prefixed = builder.append("");
      StringBuilder tagged = prefixed.append("break/");
      int current = this.value;
      Integer boxed = current;
      tagged.append(String.valueOf(boxed));
      String code = builder.toString();
      return code;
   }

   @Override
   public String productPrefix() {
      return BreakNode.class.getSimpleName();
   }

   @Override
   public int productArity() {
      return 1;
   }

   @Override
   public Object productElement(int n) {
      Integer id = n;
      // Only index 0 exists, matching productArity of 1; any other index throws with that index as
      // the message.
      switch((int)id) {
         case 0:
            int current = this.value;
            return current;
         default:
            String message = Integer.valueOf(n).toString();
            throw new IndexOutOfBoundsException(message);
      }
   }

   @Override
   public IndexIterator productIterator() {
      BigIntFactory.INSTANCE.getClass();
      return new IndexIterator((ProductLike)this);
   }

   @Override
   public int hashCode() {
      // Mixes value into a fixed seed and finishes with the arity 1, so equal values always hash
      // equally.
      return HashUtil.avalanche(HashUtil.mixBlock(-889275714, this.value), 1);
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof BreakNode) {
            BreakNode other = (BreakNode)o;
            if(this.value == other.value) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public BreakNode(int value) {
      this.value = value;
   }
}
