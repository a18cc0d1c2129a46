/*
 * Iterates a bitmap node's children and yields each child's stored value by treating the child as
 * a SingleElement.
 */
package app.obd;

public final class ArrayAccessor extends NodeIterator {
   public ArrayAccessor(BitmapIndexedNode node) {
      super((ProtocolEntity[])node.children);
   }

   @Override
   public final Object cacheFor(ProtocolEntity child) {
      return ((SingleElement)child).value;
   }
}
