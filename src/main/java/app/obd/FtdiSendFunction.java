/*
 * Sends bytes through an FTDI port using the D2XX driver, with the line setup chosen by the
 * BaudRate variant. Every branch clears break, purges with a combined mask and waits 500 ms before
 * writing. BreakNode first sets the baud rate from portIndex and then writes with a break,
 * Baud200SleepCommand writes with a baud pulse of twice its value, and EmptyMarker5 writes at
 * portIndex.
 */
package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.ftdi.jna.FTD2XX;

import java.io.Serializable;

public final class FtdiSendFunction extends TimestampComparator2 implements Serializable {
    public final FtdiPort ftdiPort;

   public FtdiSendFunction(FtdiPort ftdiPort) {
      this.ftdiPort = ftdiPort;
   }

   @Override
   public final Object compare(Object mode, Object data) {
      try {
         BaudRate baudRate = (BaudRate) mode;
         byte[] bytes = (byte[]) data;
         FtdiPort port = this.ftdiPort;
         if (baudRate instanceof BreakNode) {
            BreakNode breakNode = (BreakNode) baudRate;
            FtStatusMessages statusTexts = FtStatusMessages.instance;
            int status;
            // D2XX calls return 0 on success. Any other status becomes an adapter exception
            // carrying the FtStatusMessages description, and the write is never reached.
            if ((status = FTD2XX.FT_SetBaudRate(port.handle.portHandle, port.portIndex)) != 0) {
               throw ErrorFactory.create(Messages.instance, statusTexts.getErrorMessage(status));
            }
            int breakStatus;
            if ((breakStatus = FTD2XX.FT_SetBreakOff(port.handle.portHandle)) != 0) {
               throw ErrorFactory.create(Messages.instance, statusTexts.getErrorMessage(breakStatus));
            }
            // The mask ORs the two flag values so that one FT_Purge call applies both.
            int purgeMask = ZeroMarker.instance.value | EmptyMarker2.INSTANCE.value;
            int purgeStatus;
            if ((purgeStatus = FTD2XX.FT_Purge(port.handle.portHandle, purgeMask)) != 0) {
               throw ErrorFactory.create(Messages.instance, statusTexts.getErrorMessage(purgeStatus));
            }
            // Blocks the calling thread for 500 ms between purging and writing; an interrupt here
            // raises InterruptedException.
            Thread.sleep(500L);
            int breakValue = breakNode.value;
            // The BreakNode's single value is passed as both break arguments.
            port.handle.writeWithBreak(breakValue, breakValue, bytes);
         } else if (baudRate instanceof Baud200SleepCommand) {
            Baud200SleepCommand command = (Baud200SleepCommand) baudRate;
            FtStatusMessages statusTexts = FtStatusMessages.instance;
            int breakStatus;
            if ((breakStatus = FTD2XX.FT_SetBreakOff(port.handle.portHandle)) != 0) {
               throw ErrorFactory.create(Messages.instance, statusTexts.getErrorMessage(breakStatus));
            }
            int purgeMask = ZeroMarker.instance.value | EmptyMarker2.INSTANCE.value;
            int purgeStatus;
            if ((purgeStatus = FTD2XX.FT_Purge(port.handle.portHandle, purgeMask)) != 0) {
               throw ErrorFactory.create(Messages.instance, statusTexts.getErrorMessage(purgeStatus));
            }
            Thread.sleep(500L);
            // For example, a command value of 100 gives a pulse argument of 200.
            port.handle.writeWithBaudPulse(command.value * 2, port.portIndex, bytes);
         } else {
            // Only EmptyMarker5 reaches the plain write; any other mode throws
            // LookupException before the device is touched.
            if (!EmptyMarker5.instance.equals(baudRate)) {
               throw new LookupException(baudRate);
            }
            FtStatusMessages statusTexts = FtStatusMessages.instance;
            int breakStatus;
            if ((breakStatus = FTD2XX.FT_SetBreakOff(port.handle.portHandle)) != 0) {
               throw ErrorFactory.create(Messages.instance, statusTexts.getErrorMessage(breakStatus));
            }
            int purgeMask = ZeroMarker.instance.value | EmptyMarker2.INSTANCE.value;
            int purgeStatus;
            if ((purgeStatus = FTD2XX.FT_Purge(port.handle.portHandle, purgeMask)) != 0) {
               throw ErrorFactory.create(Messages.instance, statusTexts.getErrorMessage(purgeStatus));
            }
            Thread.sleep(500L);
            port.handle.writeAtBaud(port.portIndex, bytes);
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Checked exceptions, including InterruptedException from sleep, are rethrown unwrapped,
         // so compare needs no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
