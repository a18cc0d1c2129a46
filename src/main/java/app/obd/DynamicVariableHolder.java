/*
 * Keeps a Closeable next to an InheritedValue built from this holder, and prints as
 * DynamicVariable(v), where v is the variable's current value.
 */
package app.obd;

import java.io.Closeable;

public final class DynamicVariableHolder {
   public final InheritedValue variable;
   public final Object closeable;

   public DynamicVariableHolder(Closeable closeable) {
      this.closeable = closeable;
      this.variable = new InheritedValue(this);
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringBuilders.withPrefix("DynamicVariable(", 16);
      builder.append(String.valueOf((Object)this.variable.get()));
      builder.append(")");
      return builder.toString();
   }
}
