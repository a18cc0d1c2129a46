/*
 * Describes an all-door lock request as a payload with a fixed command. The static initializer
 * builds an object that stores itself in instance and keeps the id returned by
 * IdCodec.registerCaseId(18) as its code. buildCommand always returns the same five bytes, and the
 * Product methods report zero elements.
 */
package app.obd;

import java.io.Serializable;

public final class AllDoorLockIo extends PayloadBase implements Product, Serializable {
   public static AllDoorLockIo instance;
   public final int lockCode;

   static {
      // The result is discarded here; the constructor keeps it reachable by assigning instance.
      new AllDoorLockIo();
   }

   @Override
   public int getCode() {
      return this.lockCode;
   }

   @Override
   public byte[] buildCommand() {
      // The bytes are 7, 8, 1, 0, 0 in that order, and each call returns a new array.
      int[] rawBytes = new int[5];
      rawBytes[0] = 7;
      rawBytes[1] = 8;
      rawBytes[2] = 1;
      rawBytes[3] = 0;
      rawBytes[4] = 0;
      // narrows every int to a byte
      byte[] bytes = new byte[rawBytes.length];
      for (int i = 0; i < rawBytes.length; i++) {
          bytes[i] = (byte) rawBytes[i];
      }
      return bytes;
   }

   @Override
   public String productPrefix() {
      return AllDoorLockIo.class.getSimpleName();
   }

   @Override
   public int productArity() {
      return 0;
   }

   @Override
   public Object productElement(int index) {
      throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
   }

   @Override
   public IndexIterator productIterator() {
      return new IndexIterator(this);
   }

   @Override
   public int hashCode() {
      return 1035859908;
   }

   @Override
   public String toString() {
      return "LOCK_ALL_DOOR_02_IO";
   }

   public AllDoorLockIo() {
      super((byte)2, new LocalizedText("All door lock", "Блокирование всех дверей"));
      instance = this;
      this.lockCode = IdCodec.registerCaseId(18);
   }
}
