/*
 * Queries a PassThru device through its JNA API for three version strings and turns the outcome
 * into either a wrapped triple or an error text. call allocates three 80-byte native buffers,
 * passes them with the device id to PassThruReadVersion, and on status 0 decodes each with
 * readString in firmware, library, protocol order. Any other status becomes a StringTerm message:
 * the driver's last-error text when the status is 7 and that query succeeds, otherwise the
 * ErrorCodes table entry, otherwise an "error N" form. Checked exceptions escape unwrapped through
 * rethrow.
 */
package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.passthru.jna.API;
import com.sun.jna.Memory;

import java.io.Serializable;

public final class PassThruVersionReader extends FontHintsBase implements Serializable {
    public final PassThruDevice connection;

    public PassThruVersionReader(PassThruDevice device) {
        super();
        this.connection = device;
    }

    /**
     * Keeps the bytes before the first zero byte, or all 80 if none is zero, then decodes them as
     * ASCII and trims surrounding whitespace; a buffer that starts with zero yields the empty
     * string. Naming the charset by string can raise a checked encoding exception, which is
     * rethrown unchecked.
     */
    public static String readString(Memory buffer) {
        try {
            // Reads exactly 80 bytes, so the buffer must be at least that large, matching the
            // allocations in call.
            ByteArrayHolder data = ByteFactory.create(CoreConfig.instance, buffer.getByteArray(0L, 80));
            int i = 0;
            int length = data.length();
            int i2;
            // the text ends at the first zero byte
            for (i2 = i; i2 < length && NumberUtils.toBoolean(NumberUtils.toByte(data.get(i2)) != 0); i2++) {}
            byte[] trimmed = (byte[]) data.slice(0, i2 - i);
            return new String(trimmed, "ASCII").trim();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object call() {
        try {
            long bufferSize = 80L;
            Memory firmware = new Memory(80L);
            Memory library = new Memory(bufferSize);
            Memory protocol = new Memory(bufferSize);
            ErrorCodes errorCodes = ErrorCodes.INSTANCE;
            PassThruDevice device = connection;
            API api = device.api;
            int status = api.PassThruReadVersion(device.deviceId, firmware, library, protocol);
            if (status == 0) {
                errorCodes.getClass();
                return new ValueWrapper(new Triple2(readString(firmware), readString(library), readString(protocol)));
            }
            String str;
            // Only for status 7 is the driver asked for its own message, which goes into a
            // 100-byte array that is then cut at its first zero byte in the same way as
            // readString.
            if (status == 7) {
                errorCodes.getClass();
                byte[] message = new byte[100];
                if (api.PassThruGetLastError(message) == 0) {
                    ByteArrayHolder data = ByteFactory.create(CoreConfig.instance, message);
                    int i = 0;
                    int length = data.length();
                    // the message ends at the first zero byte
                    for (; i < length && NumberUtils.toBoolean(NumberUtils.toByte(data.get(i)) != 0); i++) {}
                    byte[] trimmed = (byte[]) data.slice(0, i);
                    str = new String(trimmed, "ASCII").trim();
                } else {
                    Option entry;
                    // Reached when fetching the last error itself fails, so it falls back to the
                    // same table lookup used for other statuses.
                    if (!(entry = errorCodes.errorMap.get(status)).isEmpty()) {
                        str = ((StringPair) entry.get()).first;
                    } else {
                        CoreConfig config = CoreConfig.instance;
                        // Unknown codes are built by placing the status after the literal prefix,
                        // so a status of 42 that is missing from byCode gives "error 42".
                        String[] parts = new String[]{"error ", ""};
                        config.getClass();
                        StringInterpolation interpolation = new StringInterpolation(CoreConfig.ofArray(parts));
                        Integer boxed = status;
                        str = interpolation.interpolate(CoreConfig.toPayload((Object) new Object[]{boxed}));
                    }
                }
            } else {
                Option entry;
                if (!(entry = errorCodes.errorMap.get(status)).isEmpty()) {
                    str = ((StringPair) entry.get()).first;
                } else {
                    CoreConfig config = CoreConfig.instance;
                    String[] parts = new String[]{"error ", ""};
                    config.getClass();
                    StringInterpolation interpolation = new StringInterpolation(CoreConfig.ofArray(parts));
                    Integer boxed = status;
                    str = interpolation.interpolate(CoreConfig.toPayload((Object) new Object[]{boxed}));
                }
            }
            // Every non-zero status ends here, so callers tell success from failure by the
            // ValueWrapper versus StringTerm type.
            return new StringTerm(str);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to the type parameter is unchecked after erasure, so the original throwable,
     * checked or not, propagates unchanged without a throws clause; the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
