/*
 * Immutable record of one parameter row: its value node, index, label, query node, hidden and
 * read-only flags, comment and unit. The constructor localizes the label once into displayName.
 * displayText adds the query node's label on each call. The product methods expose the eight
 * fields in constructor order. equals and hashCode cover those same eight fields, and the derived
 * displayName is left out.
 */
package app.obd;

import java.io.Serializable;

// State of a single parameter cell in the settings table.
public final class ParameterDescriptor implements ProductLike, Serializable {
   public final ValueNode data;
   public final int index;
   public final LocalizedText labelInfo;
   public final AbstractQuery node;
   public final boolean hidden;
   public final boolean readOnly;
   public final String comment;
   public final ByteList unit;
   // Text of labelInfo, resolved once at construction.
   public final String displayName;

   // Returns the name displayed in the table.
   // Hidden rows show the plain name; others append the node label in brackets when it is not empty.
   public final String displayText() {
      // Hidden rows return before node is read, so only rows that are not hidden need a non-null
      // node.
      if (this.hidden) return this.displayName;
      // The node's label is localized on each call, unlike displayName, which is fixed at
      // construction.
      String l = Labels2.INSTANCE.localize(this.node.primary);
      if (l.isEmpty()) return this.displayName;
      // A displayName of "Speed" with a node label of "X" gives "Speed (X)".
      StringBuilder builder = StringBuilders.newBuilder("", 16);
      builder.append(String.valueOf(this.displayName));
      builder.append(" (");
      builder.append(l);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public String productPrefix() { return ParameterDescriptor.class.getSimpleName(); }
   @Override
   public int productArity() { return 8; }
   @Override
   public Object productElement(int n) {
      switch (n) {
         case 0: return data;
         // index and the two flags are returned as boxed Integer and Boolean values.
         case 1: return index;
         case 2: return labelInfo;
         case 3: return node;
         case 4: return hidden;
         case 5: return readOnly;
         case 6: return comment;
         case 7: return unit;
         default: throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
      }
   }

   @Override
   public int hashCode() {
      int i = -889275714;
      i = HashUtil.mixBlock(i, HashUtil.hashObject(data));
      i = HashUtil.mixBlock(i, index);
      i = HashUtil.mixBlock(i, HashUtil.hashObject(labelInfo));
      i = HashUtil.mixBlock(i, HashUtil.hashObject(node));
      // Booleans are mixed in as 1231 or 1237, the same values that Boolean.hashCode uses.
      i = HashUtil.mixBlock(i, hidden ? 1231 : 1237);
      i = HashUtil.mixBlock(i, readOnly ? 1231 : 1237);
      i = HashUtil.mixBlock(i, HashUtil.hashObject(comment));
      i = HashUtil.mixBlock(i, HashUtil.hashObject(unit));
      // The final avalanche step receives the field count, 8, which matches productArity.
      return HashUtil.avalanche(i, 8);
   }

   @Override
   public String toString() {
      return BigIntFactory.formatTerm(this);
   }

   @Override
   public boolean equals(Object p) {
      if (this == p) return true;
      else if (p instanceof ParameterDescriptor) {
         ParameterDescriptor parameterDescriptor = (ParameterDescriptor)p;
         ValueNode u = parameterDescriptor.data;
         // Each reference field is compared in a null-safe way, with two nulls counting as equal.
         // displayName is not compared because it is derived from labelInfo.
         return ((data == null) ? u == null : data.equals(u)) && index == parameterDescriptor.index && ((labelInfo == null) ? ((parameterDescriptor.labelInfo == null)) : labelInfo.equals(parameterDescriptor.labelInfo)) && ((node == null) ? ((parameterDescriptor.node == null)) : node.equals(parameterDescriptor.node)) && hidden == parameterDescriptor.hidden && readOnly == parameterDescriptor.readOnly && ((comment == null) ? ((parameterDescriptor.comment == null)) : comment.equals(parameterDescriptor.comment)) && ((unit == null) ? ((parameterDescriptor.unit == null)) : unit.equals(parameterDescriptor.unit));
      } else return false;
   }

   @Override
   public ProductIterator productIterator() {
      return new ProductIterator(this);
   }

   public ParameterDescriptor (ValueNode data, int index, LocalizedText labelInfo, AbstractQuery node, boolean hidden, boolean readOnly, String comment, ByteList unit) {
      this.data = data;
      this.index = index;
      this.labelInfo = labelInfo;
      this.node = node;
      this.hidden = hidden;
      this.readOnly = readOnly;
      this.comment = comment;
      this.unit = unit;
      // displayName keeps the text that localize returned at this moment.
      final String lbl = Labels2.INSTANCE.localize(labelInfo);
      this.displayName = lbl;
   }
}  // ParameterDescriptor
