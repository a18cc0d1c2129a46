/*
 * Serial port on a Windows handle, driven through JNA kernel calls. read fetches at most one byte
 * per call, after pushing the timeout into the timeouts holder. write sends through WriteFile, and
 * sendFast runs a break-based fast-init sequence before sending. getDefaultStatus advertises the
 * break generator, two BreakNode variants and a BytesConsumer bound to this connection, so fast init
 * comes back here. Every Windows failure other than a read timeout becomes a RuntimeException
 * carrying the formatted system message.
 */
package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.jna.FastK32;
import com.sun.jna.Native;
import com.sun.jna.platform.win32.Kernel32Util;
import com.sun.jna.platform.win32.WinNT;
import com.sun.jna.ptr.IntByReference;

public final class SerialPortConnection extends PortUnsupportedControl {
   public final WinNT.HANDLE handle;
   public final String portName;
   public final DistinctIntWriter timeouts;

   @Override
   public final String describe() {
      return this.portName;
   }

   @Override
   public final Option getDefaultStatus() {
      // Break lengths drawn around 25 ms, the only generator a plain COM port can send
      ObjectArrayBuffer flowControl = new ObjectArrayBuffer(16).add(SignedCounterFactory.INSTANCE);
      // The two fast-init variants differ only in the value given to BreakNode, which sendFast
      // uses as its sleep time in milliseconds.
      BreakNode first = new BreakNode(23);
      BreakNode second = new BreakNode(25);
      return new Description(new ConnectionFeatures(flowControl, new ObjectArrayBuffer(16).add(first).add(second), new BytesConsumer(this)));
   }

   public final void sendFast(BaudRate protocol, byte[] data) {
      try {
         // Only BreakNode protocols carry a break timing; any other kind is rejected before the
         // port is touched.
         if (!(protocol instanceof BreakNode)) {
            throw new RuntimeException("Unsupported fast init " + protocol);
         } else {
            BreakNode breakNode = (BreakNode)protocol;
            int length = data.length;
            // 12 = PURGE_TXCLEAR | PURGE_RXCLEAR
            FastK32.PurgeComm(this.handle, 12);
            // Order matters: clear pending data, pause 500 ms, hold the break for repeat ms,
            // release it, wait repeat ms again, and only then send. With repeat 25 the line spends
            // 25 ms in break and 25 ms idle before the data goes out.
            Thread.sleep(500L);
            FastK32.SetCommBreak(this.handle);
            Thread.sleep(breakNode.value);
            FastK32.ClearCommBreak(this.handle);
            Thread.sleep(breakNode.value);
            this.writeChecked(data, length);
         }
      } catch (Throwable thrown) {
         // This passes on InterruptedException from sleep and any other failure without wrapping
         // it in a new exception.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void setChannel(int channel) {
      SerialPortHandle.instance.configurePort(this.handle, channel);
   }

   @Override
   public final void clearBuffers() {
      FastK32.SetCommBreak(this.handle);
   }

   @Override
   public final Option createChannel(int timeout) {
      // The timeout is applied on each call, so successive reads can wait for different lengths of
      // time.
      this.timeouts.setValue(timeout);
      IntByReference nRead = new IntByReference();
      byte[] buffer = new byte[1];
      boolean readDone = false;
      boolean success = FastK32.ReadFile(this.handle, buffer, 1, nRead, null);
      // A successful read of zero bytes means nothing arrived in time and yields NoneValue rather
      // than an error.
      if (success) {
         readDone = true;
         if (nRead.getValue() == 0) {
            return NoneValue.INSTANCE;
         }
      }
      // With a one-byte buffer, any count other than 0 or 1 after success is treated as a read
      // error.
      if (readDone && nRead.getValue() != 1) {
         throw ErrorFactory.create(Messages.INSTANCE, "Read error");
      }
      if (readDone) {
         byte value = buffer[0];
         return new Description(value);
      }
      // 1460 = ERROR_TIMEOUT
      if (!success && Native.getLastError() == 1460) {
         return NoneValue.INSTANCE;
      }
      // The error code is fetched again here for the message text.
      int lastError = Native.getLastError();
      String message = Kernel32Util.formatMessage(lastError);
      throw new RuntimeException("WINAPI Error " + lastError + ": " + message);
   }

   @Override
   public final void closePort() {
      FastK32.PurgeComm(this.handle, 12);
   }

   @Override
   public final void write(byte[] data) {
      this.writeChecked(data, data.length);
   }

   @Override
   public final void setDtr(boolean value) {
      SerialPortHandle.setDtr(this.handle, value);
   }

   @Override
   public final void setRts(boolean value) {
      SerialPortHandle.setRts(this.handle, value);
   }

   @Override
   public final void onClose() {
      SerialPortHandle.closePort(this.handle);
   }

   @Override
   public final void resetPort() {
      FastK32.ClearCommBreak(this.handle);
   }

   private void writeChecked(byte[] data, int length) {
      IntByReference written = new IntByReference();
      // A failed WriteFile throws with the Windows error code and message.
      if (FastK32.WriteFile(this.handle, data, length, written, null)) {
         written.getValue();
      } else {
         int lastError = Native.getLastError();
         String message = Kernel32Util.formatMessage(lastError);
         throw new RuntimeException("WINAPI Error " + lastError + ": " + message);
      }
   }

   public SerialPortConnection(WinNT.HANDLE handle, String portName, DistinctIntWriter timeouts) {
      this.handle = handle;
      this.portName = portName;
      this.timeouts = timeouts;
   }

   // Rethrows checked exceptions (such as InterruptedException) without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
