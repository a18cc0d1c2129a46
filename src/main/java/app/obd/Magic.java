/*
 * Reads and writes compressed archive files. readArchive peeks at the first two bytes to pick gzip
 * or xz decoding, and turns every failure into NoneValue. writeArchive picks an unused timestamped
 * .szv name in the saved directory and writes the record through an xz stream. It then hands the
 * writer to a callback for further output. The static instance built at class load holds the date
 * format, magic bytes, three tag bytes and a resolved SerialProtocol codec.
 */
package app.obd;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.GZIPInputStream;

import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.XZInputStream;
import org.tukaani.xz.XZOutputStream;

public final class Magic {
   public static Magic INSTANCE;
   public final SimpleDateFormat dateFormat;
   public final byte[] signature;
   // The same bytes under the name LogRecordWriter writes.
   public final byte[] value;
   public final byte tagOne;
   public final byte tagTwo;
   public final byte tagThree;
   public final SerialProtocol codec;

   static {
      // Construction at class load sets instance; it reads CoreConfig.instance, so that must
      // already be set by then.
      new Magic();
   }

   public Magic() {
      INSTANCE = this;
      dateFormat = new SimpleDateFormat("yyyy-MM-dd--HH-mm-ss");
      signature = "SZV01".getBytes(StandardCharsets.US_ASCII);
      value = signature;
      tagOne = (byte)1;
      tagTwo = (byte)2;
      tagThree = (byte)3;
      codec = (SerialProtocol)CoreConfig.instance.resolver.listOf(CoreConfig.ofBytes(new byte[]{(byte)1, (byte)2, (byte)3}));
   }

   /**
    * Returns an Option of the decoded data, or NoneValue when the file can't be opened, decoding
    * fails or closing fails; errors are printed, never thrown.
    */
   public static Option readRecord(File path, Option options) {
      BufferedInputStream in = null;
      boolean isGzip;

      try {
         in = new BufferedInputStream(new FileInputStream(path), 10240);
         // mark(3) lets reset go back to the start after peeking at two bytes, so the chosen
         // decoder still sees the full header.
         in.mark(3);
         // gzip data starts with 0x1f 0x8b, anything else is read as xz
         isGzip = in.read() == 31 && in.read() == 139;
         in.reset();
      } catch (Throwable e) {
         e.printStackTrace();
         if (in != null) {
            try {
               in.close();
            } catch (Throwable closeError) {
               closeError.printStackTrace();
            }
         }
         return NoneValue.INSTANCE;
      }

      Option result;
      try {
         result = isGzip
               ? Magic.readGzipStream(in, options)
               : Magic.readXzStream(in, options);
      } catch (Throwable e) {
         // On a decode failure the buffered stream is closed here, because the normal close below
         // is skipped.
         try {
            in.close();
         } catch (Throwable closeError) {
            closeError.printStackTrace();
            return NoneValue.INSTANCE;
         }
         e.printStackTrace();
         return NoneValue.INSTANCE;
      }

      try {
         in.close();
         return result;
      } catch (Throwable e) {
         e.printStackTrace();
         return NoneValue.INSTANCE;
      }
   }

   /**
    * Decodes the gzip body through AddressDecoder.readData; checked exceptions escape undeclared
    * through rethrow and are caught in readArchive.
    */
   public static Option readGzipStream(BufferedInputStream in, Option options) {
      try {
         GZIPInputStream gzip = new GZIPInputStream(in, 10240);
         try {
            AddressDecoder decoder = new AddressDecoder(gzip);
            try {
               return decoder.decodeAddress(options);
            } finally {
               decoder.reader.src.close();
            }
         } finally {
            gzip.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Decodes the xz body through ResponseReader.readData, with the same rethrow behaviour as the
    * gzip path.
    */
   public static Description readXzStream(BufferedInputStream in, Option options) {
      try {
         XZInputStream xz = new XZInputStream(in);
         try {
            ResponseReader reader = new ResponseReader(xz);
            try {
               return reader.readPacket(options);
            } finally {
               reader.reader.src.close();
            }
         } finally {
            xz.close();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Returns a Description holding the written file, or NoneValue after the partial file is
    * removed when writing fails.
    */
   public final Option writeArchive(ReadingRecord record, long timestamp, Listener callback) {
      String stamp = this.dateFormat.format(new Date(timestamp));
      int attempt = 0;
      File file;

      // Tries stamp.szv first, then stamp--2.szv, stamp--3.szv and so on: attempt 1 gives the
      // suffix --2, so the number 1 is never used.
      while (true) {
         File dir = AppDirs.instance.savedDir;
         StringBuilder name;
         (name = StringBuilders.newBuilder("", 16)).append(String.valueOf(stamp));
         String suffix;
         if (attempt == 0) {
            suffix = "";
         } else {
            StringBuilder counter = StringBuilders.newBuilder("--", 16);
            counter.append(String.valueOf(Integer.valueOf(attempt + 1)));
            suffix = counter.toString();
         }

         name.append(suffix);
         name.append(".szv");
         if (!(file = new File(dir, name.toString())).exists()) {
            break;
         }

         ++attempt;
      }

      try {
         // LZMA2 preset 0 is the fastest, lowest compression level.
         XZOutputStream out = new XZOutputStream(new FileOutputStream(file), new LZMA2Options(0));
         try {
            LogRecordWriter writer = new LogRecordWriter(out);
            try {
               writer.writeRecord(record);
               // The callback gets a PacketEncoder2 over the same writer, so whatever it writes
               // lands after the record in the same archive.
               callback.apply(new PacketEncoder2(writer));
            } finally {
               // The writer's output is flushed before its stream is closed, so buffered bytes
               // reach the xz stream.
               BufferedByteWriter output = writer.output;
               output.flush();
               output.out.close();
            }
         } finally {
            out.close();
         }
         return new Description(file);
      } catch (Throwable e) {
         e.printStackTrace();
         // If the partial file can't be deleted now, it is scheduled for deletion when the JVM
         // exits.
         if (!file.delete()) {
            file.deleteOnExit();
         }
         return NoneValue.INSTANCE;
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
