/*
 * Presents an InputStream as a lazily built character iterator that records the line and column of
 * each character it returns. g1s wraps the stream in a reader that decodes with the charset from
 * fx5. nc2 builds the scanner that next, hasNext and isEmpty all rely on, so calling any of them
 * constructs it. Most collection-style methods delegate to f4u and p2m or wrap this iterator in an
 * adapter.
 */
package pc;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class fm implements y2a {
  public qhz ydd;
  public final x6d jcu;
  public volatile yt2 c8i;
  public volatile x6d g2i;
  public final InputStream wbv;
  public final fx5 e6d;
  /**
   * Set to true once g1s has created the buffered reader.
   */
  public boolean rxu;
  public BufferedReader i3e;
  public edv wzq;
  // lazy init flags: bit 1 for the reader, bit 2 for the scanner
  public volatile byte ye9;

  public fm(InputStream stream, fx5 config) {
    this.wbv = stream;
    this.e6d = config;
    this.ydd = null;
    // g2i is null on a freshly built object, so the locked block runs here. The resulting x6d is
    // then kept in the final field jcu for next to update.
    if (this.g2i == null) {
      synchronized (this) {
        if (this.g2i == null) {
          this.g2i = new x6d(this);
        }
      }
    }

    this.jcu = this.g2i;
    this.rxu = false;
  }

  public final BufferedReader g1s() {
    // Bit 1 is tested again under the lock so the reader is created at most once. The bit is set
    // only after i3e is assigned, and the volatile write publishes it.
    if ((byte) (this.ye9 & 1) == 0) {
      synchronized (this) {
        if ((byte) (this.ye9 & 1) == 0) {
          this.rxu = true;
          this.i3e = new BufferedReader(new InputStreamReader(this.wbv, this.e6d.ydd.newDecoder()), 2048);
          this.ye9 = (byte) (this.ye9 | 1);
        }
      }
    }

    return this.i3e;
  }

  public final edv nc2() {
    // The same once-only pattern applies here, with bit 2 guarding the scanner in wzq.
    if ((byte) (this.ye9 & 2) == 0) {
      synchronized (this) {
        if ((byte) (this.ye9 & 2) == 0) {
          edv flatScanner = new edv(new pk5(new t0s(new csl(this)), new e5b()), new rmg());
          this.wzq = flatScanner;
          this.ye9 = (byte) (this.ye9 | 2);
        }
      }
    }

    return this.wzq;
  }

  public Object next() {
    x6d cursor = this.jcu;
    // The cursor's e6d leads back to the scanner. The scanner pulls the next raw element and maps
    // it through its own function before the result is narrowed to a char.
    edv scanner = cursor.e6d.nc2();
    cursor.jcu = bj.g2i(scanner.jcu.ydd(scanner.ydd.next()));
    int line = cursor.c8i;
    int column = cursor.g2i;
    // the packed position is computed but never used
    if (line < 1048575) {
      Math.min(2047, column);
    }

    char ch;
    if ((ch = cursor.jcu) != '\t') {
      if (ch != '\n') {
        cursor.g2i++;
      } else {
        cursor.g2i = 1;
        cursor.c8i++;
      }
    } else {
      cursor.g2i += cursor.wbv;
    }
    return ch;
  }

  public i02 wbv(int size) {
    return new i02(this, this, size, size);
  }

  public Object ydd(dc first, x5t second) {
    return f4u.ydd(this, first, second);
  }

  public p05 k2y() {
    return f4u.jcu(this);
  }

  public f8u ydd(f8u builder, String start, String sep, String end) {
    return f4u.ydd(this, builder, start, sep, end);
  }

  public y2a jcu(int n) {
    return p2m.jcu(this, n);
  }

  public Object jcu(gzq factory) {
    q1a builder = factory.ydd();
    builder.ydd(this.ydd());
    return builder.nc2();
  }

  public y2a ydd(int n) {
    return p2m.ydd(this, n);
  }

  public int size() {
    return f4u.ydd(this);
  }

  public edv rxu(v4u f) {
    return new edv(this, f);
  }

  public y2a red() {
    return this;
  }

  public String toString() {
    return p2m.jcu(this);
  }

  public boolean jcu(v4u p) {
    return p2m.ydd(this, p);
  }

  public String ydd(String sep) {
    return ydd("", sep, "");
  }

  public boolean wbv(v4u p) {
    return p2m.ydd(this, (zfs) p);
  }

  public y2a red(int n) {
    return p2m.jcu(this, n);
  }

  public boolean hasNext() {
    return this.nc2().ydd.hasNext();
  }

  public y2a ydd(s7q pf) {
    return new grn(this, pf);
  }

  public boolean lx5() {
    return false;
  }

  public gqb g2i() {
    return p2m.ydd(this);
  }

  public boolean d1l() {
    return !isEmpty();
  }

  /**
   * n is not used; elements are copied starting at index 0 of the array.
   */
  public void ydd(int n, Object array) {
    f4u.ydd(this, array, 0);
  }

  public Object jcu(g94 tag) {
    return f4u.ydd(this, tag);
  }

  public boolean isEmpty() {
    return !hasNext();
  }

  public n1x fyw() {
    return p2m.ydd(this);
  }

  public ihx oj4(v4u f) {
    return new ihx(this, f);
  }

  public lej ydd(y2a that) {
    return new lej(this, that);
  }

  public n4y wzq(v4u f) {
    return new n4y(this, f);
  }

  public jdd c8i(v4u p) {
    return new jdd(this, p);
  }

  public void ydd(v4u f) {
    // f is applied to every remaining character, consuming the iterator.
    while (this.nc2().ydd.hasNext()) {
      f.ydd(next());
    }
  }

  public e3e ydd() {
    return this;
  }

  public s3u g2i(v4u p) {
    return p2m.jcu(this, (zfs) p);
  }

  public ryg gun() {
    return (ryg) jcu(zp9.jcu.ydd);
  }

  public String ydd(String start, String sep, String end) {
    return f4u.ydd(this, start, sep, end);
  }

  public fqs jr8() {
    return (fqs) jcu(whn.c8i.ydd);
  }

  public de6 x4m() {
    return p2m.ydd(this);
  }

  public Object ydd(Object zero, m3m op) {
    throw null;
  }

  public pk5 x4m(v4u f) {
    return new pk5(this, f);
  }

  public dmq oj4() {
    return f4u.c8i(this);
  }

  public jdd ydd(e8g p) {
    return new jdd(this, p);
  }

  public void ydd(Object array, int start, int len) {
    p2m.ydd(this, array, start, len);
  }

  public gl djl() {
    return f4u.g2i(this);
  }

  public int i3e(v4u p) {
    return f4u.ydd(this, p);
  }
}
