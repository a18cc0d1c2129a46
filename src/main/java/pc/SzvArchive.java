/*
 * Reads and writes .szv archive files. read checks the first two bytes to choose gzip or xz
 * decoding and hands the decompressed stream to a reader together with decompressThen. write picks
 * an unused timestamped file name, streams the serialized data and whatever withArchive adds
 * through xz, and returns a d1h for that file. Failures while handling the file are printed and
 * turned into ika.ydd.
 */
package pc;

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

public final class SzvArchive {
    public static SzvArchive INSTANCE;

    public final SimpleDateFormat dateFormat;
    public final byte[] magic;
    public final byte kindOne;
    public final byte kindTwo;
    public final byte kindThree;
    public final dmq kinds;

    static {
        new SzvArchive();
    }

    public SzvArchive() {
        INSTANCE = this;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd--HH-mm-ss");
        magic = "SZV01".getBytes(StandardCharsets.US_ASCII);
        kindOne = 1;
        kindTwo = 2;
        kindThree = 3;
        kinds = (dmq) tuf.g2i.jcu.ydd(tuf.ydd(new byte[]{1, 2, 3}));
    }

    public static s3u read(File file, s3u decompressThen) {
        BufferedInputStream stream = null;
        boolean isGzip;
        try {
            stream = new BufferedInputStream(new FileInputStream(file), 10240);
            // A read limit of 3 covers the at most two bytes consumed by the check, so reset stays
            // valid.
            stream.mark(3);
            // gzip streams start with the bytes 0x1f 0x8b, anything else is read as xz
            int first = stream.read();
            // The second byte is read only after a 0x1f first byte; otherwise it is -1 and the
            // gzip test fails without consuming more input.
            int second = (first == 31) ? stream.read() : -1;
            isGzip = first == 31 && second == 139;
            // Rewinds so the decompressor reads the magic bytes itself; without this, both
            // decoders would start in the middle of the header.
            stream.reset();
        } catch (Throwable e) {
            e.printStackTrace();
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
            return ika.ydd;
        }

        s3u result;
        try {
            if (isGzip) {
                result = readGzip(stream, decompressThen);
            } else {
                result = readXz(stream, decompressThen);
            }
        } catch (Throwable e) {
            // On a decoding failure the stream is closed first; if that close also throws, only
            // the close error is printed.
            try {
                stream.close();
            } catch (Throwable ex) {
                ex.printStackTrace();
                return ika.ydd;
            }
            e.printStackTrace();
            return ika.ydd;
        }
        try {
            stream.close();
            return result;
        } catch (Throwable e) {
            e.printStackTrace();
            return ika.ydd;
        }
    }

    /**
     * Decodes a gzip body through ohh; the finally blocks close the reader's inner stream and then
     * the gzip stream, and any Throwable escapes unchecked to read, which catches it.
     */
    public static s3u readGzip(BufferedInputStream stream, s3u decompressThen) {
        try {
            GZIPInputStream gzip = new GZIPInputStream(stream, 10240);
            try {
                ohh reader = new ohh(gzip);
                try {
                    return reader.ydd(decompressThen);
                } finally {
                    reader.ydd.ydd.close();
                }
            } finally {
                gzip.close();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static d1h readXz(BufferedInputStream stream, s3u decompressThen) {
        try {
            XZInputStream xz = new XZInputStream(stream);
            try {
                kaf reader = new kaf(xz);
                try {
                    return reader.ydd(decompressThen);
                } finally {
                    reader.ydd.ydd.close();
                }
            } finally {
                xz.close();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final s3u write(tr6 serialize, long nowMillis, gqb withArchive) {
        String stamp = dateFormat.format(new Date(nowMillis));
        File chosen = null;
        int suffix = 0;
        while (true) {
            // Suffix 0 gives stamp.szv and suffix 1 gives stamp--2.szv, so numbering skips --1;
            // the loop stops at the first name that does not exist.
            File candidate = new File(sz7.c8i.ydd, stamp + (suffix == 0 ? "" : "--" + (suffix + 1)) + ".szv");
            if (!candidate.exists()) {
                chosen = candidate;
                break;
            }
            suffix++;
        }

        try {
            // LZMA2 preset 0 is the fastest, least compressing xz setting.
            XZOutputStream xz = new XZOutputStream(new FileOutputStream(chosen), new LZMA2Options(0));
            try {
                jvo writer = new jvo(xz);
                try {
                    writer.ydd(serialize);
                    // withArchive gets the same open writer wrapped in i7l, so its output follows
                    // the serialized data inside the same xz stream.
                    withArchive.ydd(new i7l(writer));
                } finally {
                    // Runs even when serialize or withArchive throws, so writer.ydd.ydd is called
                    // and the inner stream closed before the xz stream.
                    writer.ydd.ydd();
                    writer.ydd.ydd.close();
                }
            } finally {
                xz.close();
            }
            return new d1h(chosen);
        } catch (Throwable e) {
            e.printStackTrace();
            // A failed write can leave a partial file; it is deleted now or, if deletion fails,
            // marked for deletion when the JVM exits.
            if (!chosen.delete()) {
                chosen.deleteOnExit();
            }
            return ika.ydd;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked at run time and the original throwable propagates
        // as is.
        throw (T) thrown;
    }
}
