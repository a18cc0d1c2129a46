/*
 * A singleton named item with a label in two languages. As a product it has no elements, so
 * productElement throws for every index.
 */
package app.obd;

import java.io.Serializable;

public final class HistoryMode extends NamedItem implements ProductLike, Serializable {
   public static HistoryMode INSTANCE;

   static {
      // Constructing the instance here sets INSTANCE during class loading.
      new HistoryMode();
   }

   public HistoryMode(){
      super(new LocalizedText("Current/History", "Актуально/История"), true, 1);
      INSTANCE = this;
   }

   @Override
   public final int hashCode(){
      // A fixed constant, so every instance hashes alike, which suits a singleton.
      return -1142085739;
   }

   @Override
   public final String productPrefix(){
      return HistoryMode.class.getSimpleName();
   }

   @Override
   public final int productArity(){
      return 0;
   }

   @Override
   public final Object productElement(int index){
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final Descriptor productIterator(){
      Registry.INSTANCE.getClass();
      return new Descriptor(this);
   }
}
