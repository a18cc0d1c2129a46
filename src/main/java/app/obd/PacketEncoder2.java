/*
 * Serializes one timestamped payload as a record in the log writer's byte buffer. Each record
 * starts with a 0xFF byte, then a header from RecordReader.writeHeader carrying a tag-kind code 0
 * to 3 and compact-timestamp and compact-size flags. After that come the tag's value bytes, the
 * timestamp as int or long, the size as one byte or int, and the data. Each single-byte write
 * bumps the count and flushes when it reaches 65536.
 */
package app.obd;

import java.io.Serializable;

public final class PacketEncoder2 extends AbstractFunction implements Serializable {
   public final LogRecordWriter state;

   public PacketEncoder2(LogRecordWriter state) {
      this.state = state;
   }

   public Object apply(Object arg) {
      TimedPayload item = (TimedPayload)arg;
      LogRecordWriter writer = this.state;
      BufferedByteWriter marker = writer.output;
      int markerPos = marker.count;
      // -1 stored as a byte is 0xFF, written ahead of each record's header.
      marker.bytes[markerPos] = -1;
      // the buffer is flushed each time it reaches 64 KiB
      if ((marker.count = markerPos + 1) == 65536) {
         marker.flush();
      }

      RecordReader headers = RecordReader.instance;
      BufferedByteWriter out = writer.output;
      headers.getClass();
      long ts = item.timestamp;
      int intTime = (int)ts;
      // The timestamp takes the compact form only if the int cast round-trips; e.g. 5000 does,
      // while 2^31 does not and is written as a long.
      boolean intTs = intTime == ts;
      byte[] data = item.data;
      int dataSize = data.length;
      byte sizeByte = (byte)dataSize;
      // Size is compact only for 0..255; a 300-byte payload gives sizeByte 44, which fails the
      // check, so the size goes out as an int.
      boolean byteSize = (sizeByte & 0xff) == dataSize;
      ValueNode id = item.tag;
      if (id instanceof FrameType) {
         FrameType byteId = (FrameType)id;
         RecordReader.writeHeader((byte)0, out, intTs, byteSize);
         byte value = byteId.value;
         int pos = out.count;
         out.bytes[pos] = value;
         if ((out.count = pos + 1) == 65536) {
            out.flush();
         }
      } else if (id instanceof WordValueNode) {
         WordValueNode wordId = (WordValueNode)id;
         RecordReader.writeHeader((byte)1, out, intTs, byteSize);
         HexCodec3 codec = HexCodec3.instance;
         // Word tags write two bytes, high byte first; value 0x1234 gives 0x12 then 0x34.
         byte high = (byte)(wordId.value >> 8 & 0xff);
         int highPos = out.count;
         out.bytes[highPos] = high;
         if ((out.count = highPos + 1) == 65536) {
            out.flush();
         }
         byte low = (byte)(wordId.value & 0xff);
         int lowPos = out.count;
         out.bytes[lowPos] = low;
         if ((out.count = lowPos + 1) == 65536) {
            out.flush();
         }
      } else if (id instanceof UnsignedByte) {
         UnsignedByte unsignedId = (UnsignedByte)id;
         RecordReader.writeHeader((byte)2, out, intTs, byteSize);
         byte value = unsignedId.value;
         int pos = out.count;
         out.bytes[pos] = value;
         if ((out.count = pos + 1) == 65536) {
            out.flush();
         }
      } else {
         // Any other tag type throws LookupException after only the 0xFF byte has been written.
         if (!(id instanceof ByteValue2)) {
            throw new LookupException(id);
         }

         ByteValue2 otherId = (ByteValue2)id;
         RecordReader.writeHeader((byte)3, out, intTs, byteSize);
         byte value = otherId.value;
         int pos = out.count;
         out.bytes[pos] = value;
         if ((out.count = pos + 1) == 65536) {
            out.flush();
         }
      }

      // These layouts match the flags passed to writeHeader, which a reader needs to choose int or
      // long here and byte or int for the size.
      if (intTs) {
         out.writeInt(intTime);
      } else {
         out.writeLong(ts);
      }

      if (byteSize) {
         int sizePos = out.count;
         out.bytes[sizePos] = sizeByte;
         if ((out.count = sizePos + 1) == 65536) {
            out.flush();
         }
      } else {
         out.writeInt(dataSize);
      }

      out.writeBytes(data);
      return Unit.instance;
   }
}
