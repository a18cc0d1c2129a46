/*
 * Reads a device's firmware, version and API strings through the PassThru interface. It returns a
 * vr7 holding the three decoded strings when the call succeeds, and otherwise a yk2 holding an
 * error message.
 */
package pc;

import com.sun.jna.Memory;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public final class fl4 extends r6c implements Serializable {
  public final mys ydd;

  public fl4(mys device) {
    super();
    this.ydd = device;
  }

  // Reads a NUL-terminated ASCII string from an 80-byte buffer
  public static String ydd(Memory memory) {
    g33 buf = h86.ydd(tuf.g2i, memory.getByteArray(0L, 80));
    int j = 0;
    int max = buf.length();

    int idx;
    // idx ends at the first zero byte, or at the buffer length when there is none, so an
    // unterminated 80-byte buffer yields all 80 bytes before trimming. Because j is 0, the slice
    // starts at index 0.
    for (idx = j; idx < max; ++idx) {
      byte b = bj.c8i(buf.c8i(idx));
      if (!bj.jcu(b != 0)) {
        break;
      }
    }

    byte[] bytes = (byte[]) buf.ydd(0, idx - j);
    return new String(bytes, StandardCharsets.US_ASCII).trim();
  }

  public Object ydd() {
    Memory firmware = new Memory(80L);
    Memory version = new Memory(80L);
    Memory api = new Memory(80L);
    zgo errors = zgo.jcu;
    int status;
    String e;
    // The three 80-byte buffers are decoded only on status 0. The device handle comes from the jcu
    // field of the wrapped mys.
    if ((status = this.ydd.ydd.PassThruReadVersion(this.ydd.jcu, firmware, version, api)) == 0) {
      e = ydd(firmware);
      String v = ydd(version);
      String a = ydd(api);
      return new vr7(new pzy(e, v, a));
    } else if (status == 7) {
      byte[] bytes = new byte[100];
      if (this.ydd.ydd.PassThruGetLastError(bytes) == 0) {
        g33 buf = h86.ydd(tuf.g2i, bytes);
        int j = 0;
        int max = buf.length();

        int idx;
        for (idx = j; idx < max; ++idx) {
          byte b = bj.c8i(buf.c8i(idx));
          if (!bj.jcu(b != 0)) {
            break;
          }
        }

        byte[] text = (byte[]) buf.ydd(0, idx);
        e = new String(text, StandardCharsets.US_ASCII).trim();
      } else {
        s3u entry;
        // A code found in the zgo table yields its stored message. Otherwise the text is formatted
        // from the prefix "error " and the numeric status.
        if (!(entry = errors.ydd.get(status)).i3e()) {
          e = ((z0w) entry.rxu()).ydd;
        } else {
          t28 formatter = new t28(tuf.g2i.ydd(new String[]{"error ", ""}));
          Integer code = status;
          e = formatter.ydd(tuf.ydd((Object) (new Object[]{code})));
        }
      }

      return new yk2(e);
    } else {
      s3u entry;
      if (!(entry = errors.ydd.get(status)).i3e()) {
        e = ((z0w) entry.rxu()).ydd;
      } else {
        t28 formatter = new t28(tuf.g2i.ydd(new String[]{"error ", ""}));
        Integer code = status;
        e = formatter.ydd(tuf.ydd((Object) (new Object[]{code})));
      }

      return new yk2(e);
    }
  }
}
