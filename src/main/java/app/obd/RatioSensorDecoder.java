/*
 * Decodes a ratio from three fields of a data frame: a two-byte turbine value, a two-byte pulley
 * value and a one-byte gear counter. Each field becomes a number as raw * scale + offset, using
 * its spec in TransmissionDataSet. The result is turbine / pulley times a gear factor, or
 * NoneValue when pulley is zero. The constructor lists the same three field descriptors, in that
 * order, to build the output type.
 */
package app.obd;

public final class RatioSensorDecoder extends SensorDecoderBase {
   public final SensorOutput outputType;

   @Override
   public final Option decode(DecodeInput input) {
      TransmissionDataSet dataSet = TransmissionDataSet.instance;
      SensorSpec turbineSpeed = dataSet.turbineSpeed;
      FieldDescriptor turbineField = turbineSpeed.sensorState;
      byte[] turbineBytes = input.bytes;
      int turbineOffset = turbineField.offset;
      Option turbineValue;
      // The field is read only when both bytes lie inside the array and either Range.contains
      // accepts the first offset or the deltas filter holds the second.
      if (turbineOffset + 1 < turbineBytes.length
            && (Range.contains(turbineOffset, input.deltas.filter) || input.deltas.filter.contains(NumberUtils.boxInt(turbineField.offset + 1)))) {
         int offset = turbineField.offset;
         // The value is big-endian and unsigned: bytes 0x01, 0x2C give 300, which a scale of 0.25
         // and an offset of 0 turn into 75.
         turbineValue = new Description((((turbineBytes[offset] & 0xff) << 8) + (turbineBytes[offset + 1] & 0xff)) * turbineSpeed.scale + turbineSpeed.offset);
      } else {
         turbineValue = NoneValue.instance;
      }

      // A turbine field that was not read counts as 0.0, giving a ratio of 0 rather than
      // NoneValue.
      double turbine = NumberUtils.toDouble(!turbineValue.isEmpty() ? turbineValue.get() : Double.valueOf(0.0));

      SensorSpec pulleyRatio = dataSet.pulleyRatio;
      FieldDescriptor pulleyField = pulleyRatio.sensorState;
      byte[] pulleyBytes = input.bytes;
      int pulleyOffset = pulleyField.offset;
      Option pulleyValue;
      if (pulleyOffset + 1 < pulleyBytes.length
            && (Range.contains(pulleyOffset, input.deltas.filter) || input.deltas.filter.contains(NumberUtils.boxInt(pulleyField.offset + 1)))) {
         int offset = pulleyField.offset;
         pulleyValue = new Description((((pulleyBytes[offset] & 0xff) << 8) + (pulleyBytes[offset + 1] & 0xff)) * pulleyRatio.scale + pulleyRatio.offset);
      } else {
         pulleyValue = NoneValue.instance;
      }

      // An unread pulley field also becomes 0.0, which leads to NoneValue below.
      double pulley = NumberUtils.toDouble(!pulleyValue.isEmpty() ? pulleyValue.get() : Double.valueOf(0.0));

      ByteSensorSpec gearCounter = dataSet.gearCounter;
      ByteFieldDescriptor gearField = gearCounter.sensorState;
      byte[] gearBytes = input.bytes;
      int gearOffset = gearField.offset;
      Option gearValue;
      if (gearOffset < gearBytes.length && Range.contains(gearOffset, input.deltas.filter)) {
         // Masking with 0xff reads the byte as unsigned, so -1 becomes 255.
         gearValue = new Description((gearBytes[gearField.offset] & 0xff) * gearCounter.scale + gearCounter.offset);
      } else {
         gearValue = NoneValue.instance;
      }

      // a gear counter value of 1 scales the ratio by 1.8
      double gearFactor = NumberUtils.toDouble(!gearValue.isEmpty()
            ? Double.valueOf(NumberUtils.toInt(gearValue.get()) == 1 ? 1.8 : 1.0)
            : Double.valueOf(1.0));
      // Avoids dividing by zero, which for doubles would yield Infinity or NaN.
      if (pulley == 0.0) {
         return NoneValue.instance;
      }
      // Turbine 3000, pulley 1500 and a scaled gear value of 1 give 3000 / 1500 * 1.8 = 3.6.
      return new Description(turbine / pulley * gearFactor);
   }

   @Override
   public final HexDumper getOutputType() {
      return this.outputType;
   }

   public RatioSensorDecoder() {
      super(CommonLabels.INSTANCE.EMPTY);
      ProtocolModel model = ProtocolsHolder.INSTANCE;
      CoreConfig config = CoreConfig.instance;
      TransmissionDataSet dataSet = TransmissionDataSet.instance;
      FieldDescriptor turbineField = dataSet.turbineSpeed.sensorState;
      FieldDescriptor pulleyField = dataSet.pulleyRatio.sensorState;
      ByteFieldDescriptor gearField = dataSet.gearCounter.sensorState;
      HexDumper[] fields = new HexDumper[3];
      fields[0] = turbineField;
      fields[1] = pulleyField;
      fields[2] = gearField;
      config.getClass();
      this.outputType = new SensorOutput((ByteList) model.createModel(CoreConfig.ofArray(fields)));
   }
}
