/*
 * Wraps a JNA Windows HANDLE and passes an int mode for that handle to d8k.jcu, either from an
 * untyped argument through ydd or directly through dix.
 */
package pc;

import com.sun.jna.platform.win32.WinNT;

import java.io.Serializable;

public final class HandleHolder extends ca6 implements Serializable {

   public final WinNT.HANDLE handle;

   public Object ydd(Object value) {
      // bj.rxu turns the argument into the int mode, and the method returns hdb.ydd whatever
      // d8k.jcu did.
      int mode = bj.rxu(value);
      dxe api = dxe.ydd;
      WinNT.HANDLE target = this.handle;
      // These getClass calls only throw if the static fields are null; their results are
      // discarded.
      api.getClass();
      d8k.c8i.getClass();
      d8k.jcu(target, mode);
      return hdb.ydd;
   }

   public void dix(int mode) {
      dxe api = dxe.ydd;
      WinNT.HANDLE target = this.handle;
      api.getClass();
      d8k.c8i.getClass();
      d8k.jcu(target, mode);
   }

   public HandleHolder(WinNT.HANDLE handle) {
      this.handle = handle;
   }
}
