/*
 * Builds, whenever an instance is created, a map from control-unit singletons to HexByteTable
 * objects filled with hex byte strings. Each table gets entries through putFirst and putSecond. It
 * also gets an ObdResponseTask in buffer2 that wraps a handler built over the same table, and a
 * fault list stored under an int key in names. Some tables also get bytes in buffer1, each
 * followed by a ByteWriteFunction. Several tables are stored under two keys, so both keys share
 * one mutable table object.
 */
package app.obd;

public final class ClimateBus {
  /**
   * Filled only by the instance initializer below; several keys point at the same table, so the
   * number of entries exceeds the number of distinct tables.
   */
  public final ChainedHashMap bus = new ChainedHashMap();
  {
    CoreConfig config = CoreConfig.instance;
    Engine ecu = Engine.INSTANCE;
    
    // Reading the static field initializes DefaultHolder3 before any table is built; the getClass
    // result is discarded.
    DefaultHolder3.INSTANCE.getClass();
    // The local i is reused for every table; each reassignment starts a new table only after the
    // previous one is already stored in bus.
    HexByteTable i = new HexByteTable();
    i.putFirst("89", "00 00 00 00");
    i.putFirst("8A", "33 33 39 32 30 2D 37 36 4A 41 2A 00 00 00 00 00");
    i.putFirst("8B", "33 33 39 32 30 2D 37 36 4A 41 2A");
    i.putFirst("8D", "00 00");
    i.putFirst("91", "33 33 39 32 30 2D 37 36 4A 41 2A 00 00 00 00 00");
    i.putFirst("95", "00 00");
    i.putFirst("9A", "33 33 39 32 30 2D 38 31 41 4A 00 00 00 00 00 00");
    i.putSecond("00", "FF FF FF FF FF FF FF FF FF FF FF 02 FF 0E 59 8A 92 FF FF 1F 0E 08 00 95 3A 00 CD 00 FF 44 FF FF FF FF FF 73 25 0C 64 FF FF C2 48 00 AA FF FF 9C FF B2 00 00 FF FF 00 FF FF FF FF FF FF FF FF FF FF 12 18 00 01 FF");
    i.putSecond("02", "00 00 00 00 00 00 00 FF FF FF FF FF FF FF FF FF FF FF FF 80 FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF");
    // The task and its FrameDecoder both hold a reference to this table, so they work on the same
    // object the map stores.
    i.buffer2.add(
       new ObdResponseTask(i,
         new FrameDecoder(i)));
    
    ProtocolsHolder dtcs = ProtocolsHolder.INSTANCE;
    StatusFactory status = StatusFactory.instance;
    CoreConfig.instance.getClass();
    // The list for key 0x00 comes from dtcs.create over a one-element array of code/number pairs;
    // the cast throws at runtime if create returns a different type.
    i.names.put(0x00,
      (ByteList)
        dtcs.create(
          CoreConfig.ofArray(
            new Pair2 [] {
              new Pair2(
                "P0135",
                32)
            })));
    // Each byte added to buffer1 is immediately followed by attaching a new ByteWriteFunction
    // bound to this table, so adds and attaches alternate.
    i.buffer1.add((byte) 00);
    i.buffer1.append(
      new ByteWriteFunction(i));

    i.buffer1.add((byte) 02);
    i.buffer1.append(
      new ByteWriteFunction(i));
    // Keyed by the Engine.INSTANCE singleton read into ecu above.
    bus.put(ecu, i);
    
    i = new HexByteTable();
    i.putFirst("80", "41 41 57 20 20 45 30 2D 37 36 4A 45 30 30 30 00 00 45 30 2D 37 36 4A 45 30 20 30 30 FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF");
    i.putFirst("81", "03 92 6F 03 95 02 03 91 6B 04 97 6F 65 03 98 6A 03 99 44 03 9A 02 FF");
    i.putFirst("89", "00 00 00 00");
    i.putFirst("8A", "33 38 38 38 30 2D 37 36 4A 45 2A 00 00 00 00 00");
    i.putFirst("8B", "33 38 38 38 30 2D 37 36 4A 45 2A");
    i.putFirst("8C", "33 38 38 38 30 2D 37 36 4A 45 2A");
    i.putFirst("8D", "00 00");
    i.putFirst("8E", "33 38 38 38 30 2D 37 36 4A 45 00 00 00 00 00 00");
    i.putFirst("91", "45 30 2D 37 36 4A 45 30 20 30 30");
    i.putFirst("92", "41 41 57 20 20 45 30 2D 37 36 4A 45 30 30 30");
    i.putFirst("95", "00 00");
    i.putFirst("97", "FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF");
    i.putFirst("98", "FF FF FF FF FF FF FF FF FF FF");
    i.putFirst("99", "FF FF FF FF");
    i.putFirst("9A", "FF FF");
    i.putSecond("00", "00 00 00 00 00 00 00 00 FF 00 0E 00 00 AC 3E FF FF FF FF 00 0E FF FF FF FF 83 FF FF FF FF FF FF FF FF FF 0C 4C 59 FF FF 3B FF FF FF 00 04 03 03 00 00");
    i.buffer2.add(
      new ObdResponseTask(i,
        new ByteArrayPatcher(i)));
    Ascii2.instance.getClass();
    EmptyList.instance.getClass();
    // Instead of a list built by dtcs.create, key 0x00 maps to the shared EmptyList.instance.
    i.names.put(0x00, EmptyList.instance);
    // The same table object goes under both transmission keys, so a change made through one key is
    // seen through the other.
    bus.put(AutomaticTransmission.INSTANCE, i);
    bus.put(AutomaticTransmissionEcu.INSTANCE, i);
    
    i = new HexByteTable();
    i.putFirst("91", "35 36 31 30 30 2D 37 36 4A 30 2A 00 00 00 00 00");
    i.putFirst("9A", "35 36 31 30 30 2D 38 31 41 31 00 00 00 00 00 00");
    i.putSecond("00", "FF FF FF FF FF FF FF 00 00 00 00 80 FF FF FF 0E");
    i.putSecond("08", "FF FF FF FF FF FF FF FF FF FF FF FF FF 00 CF 1C");
    i.buffer2.add(
      new ObdResponseTask(i,
        new ByteOffsetWriter(i)));
    // Unlike the engine table, this list holds two code/number pairs and is stored under 0x4000.
    i.names.put(0x4000,
      (ByteList)
        dtcs.create(
          CoreConfig.ofArray(
            new Pair2[] {
              new Pair2(
                "C1022",
                32),
              new Pair2(
                "C1025",
                32)
            })));
    i.buffer1.add((byte) 00);
    i.buffer1.append(
      new ByteWriteFunction(i));
    bus.put(AbsEspSystem.INSTANCE, i);
    bus.put(AbsEspSystem3.INSTANCE, i);
    
    i = new HexByteTable();
    i.putFirst("91", "33 38 39 31 30 2D 37 36 4A 42 2A 00 00 00 00 00");
    i.putFirst("9A", "33 38 39 31 30 2D 37 34 47 30 00 00 00 00 00 00");
    i.putSecond("00", "00 00 00 00 00 00 00 84 FF AF 54 46 4E 4A 04 FF");
    i.buffer2.add(
      new ObdResponseTask(i,
        new ByteFiller(i)));
    Ascii2.instance.getClass();
    EmptyList.instance.getClass();
    i.names.put(0x8000, EmptyList.instance);
    // Two SRS keys share this single table, as the transmission and ABS keys do above.
    bus.put(SrsDescriptor.instance, i);
    bus.put(SrsIdentifier.instance, i);

    CombinationMeter meter = CombinationMeter.instance;
    i = new HexByteTable();
    i.putFirst("91", "33 34 31 31 30 2D 37 36 4A 41 2A 00 00 00 00 00");
    i.putSecond("01", "09 F4 71 00 DD 00");
    // Unlike the other tables, this one gets no buffer2 task, no names entry and no buffer1 bytes.
    bus.put(meter, i);
  }
}
