/*
 * Singleton data pair that names the back-up voltage reading with short and full localized names.
 * The static block creates the one instance, and the constructor stores it in INSTANCE. The
 * product methods describe it as a case object with no fields, a fixed hash code and its class
 * name as its text form.
 */
package app.obd;

import java.io.Serializable;

public final class BackupVoltage extends DataPair implements Serializable {

   public static BackupVoltage INSTANCE;


   public BackupVoltage() {
      // The short name is built through LocalizedTextFactory; the full name is constructed
      // directly.
      super(new Pair2(LocalizedTextFactory.create("Back-up", "Резерв", CoreConfig.instance),
            new LocalizedText("Back-up voltage", "Резервное напряжение")));
      StatusFactory statusFactory = StatusFactory.instance;
      INSTANCE = this;
   }

   @Override
   public final String productPrefix() {
      return BackupVoltage.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      return 0;
   }

   @Override
   public final Object productElement(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public final IndexIterator productIterator() {
      BigIntFactory.INSTANCE.getClass();
      return new IndexIterator(this);
   }

   @Override
   public final int hashCode() {
      return -705753316;
   }

   @Override
   public final String toString() {
      return "BackupVoltage";
   }

   static {
      new BackupVoltage();
   }
}
