/*
 * Parameter descriptor whose description is a fixed localized name. The one-argument constructor
 * uses the same text for both languages.
 */
package app.obd;

public final class PortLabel extends ParameterDescriptor2 {
   public final LocalizedText name;

   public PortLabel(String name, String localizedName) {
      this.name = new LocalizedText(name, localizedName);
   }

   public PortLabel(String name) {
      this.name = new LocalizedText(name, name);
   }

   @Override
   public final LocalizedText describe() {
      return this.name;
   }
}
