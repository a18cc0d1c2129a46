/*
 * Appends the stored prefix in brackets after the input, so input "RPM" with prefix "ECU" becomes
 * "RPM [ECU]". A null input prints as "null" through String.valueOf.
 */
package app.obd;

import java.io.Serializable;

public final class PrefixDecorator extends AbstractFunction implements Serializable {
   public final String prefix;

   public PrefixDecorator(String prefix) {
      super();
      this.prefix = prefix;
   }

   @Override
   public final Object apply(Object o) {
      String input = (String) o;
      StringBuilder builder = StringBuilders.create("", 16);
      builder.append(String.valueOf(input));
      builder.append(" [");
      return BuilderConcat.concat(this.prefix, builder, "]");
   }
}
