/*
 * Singleton protocol descriptor with a fixed supported range and a name built once in the
 * constructor. Its product view has no elements. The static block creates the instance, and the
 * constructor stores itself in INSTANCE before building the label.
 */
package app.obd;

import java.io.Serializable;

public final class ObdProtocolVersion extends ObdEngineProtocol implements ProductLike, Serializable {
   public final String versionLabel;
   public static ObdProtocolVersion INSTANCE;

   static {
      new ObdProtocolVersion();
   }

   public ObdProtocolVersion() {
      super(EngineType.instance);
      INSTANCE = this;
      // The label is "CAN-OBDII/", then two values each formatted with "%03X", joined by "-"; the
      // builder starts with capacity 16.
      StringBuilder builder;
      (builder = StringBuilders.newBuilder("CAN-OBDII/", 16))
         .append(TextUtils.format(new TextSequence("%03X"), CoreConfig.toPayload((Object)new Object[]{2015})));
      builder.append("-");
      builder.append(TextUtils.format(new TextSequence("%03X"), CoreConfig.toPayload((Object)new Object[]{2016})));
      this.versionLabel = builder.toString();
   }

   @Override
   public final HexIntValue getBaseProtocolId() {
      // The range returned runs from 2016 (minVersion) to 2024 (maxVersion), each wrapped in
      // HexIntValue.
      return new HexIntValue(2016);
   }

   @Override
   public final HexIntValue getAdjustedProtocolId() {
      return new HexIntValue(2024);
   }

   @Override
   public final String describe() {
      return this.versionLabel;
   }

   @Override
   public final String productPrefix() {
      return ObdProtocolVersion.class.getSimpleName();
   }

   @Override
   public final int productArity() {
      // With arity 0, productElement has no valid index and always throws.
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
      // A constant hash, not derived from versionLabel.
      return 1162253299;
   }
}
