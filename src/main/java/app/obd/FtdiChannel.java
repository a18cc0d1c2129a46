/*
 * Wraps an open FTD2XX device handle to drive a serial line. Three write methods send a wake-up
 * signal before the payload: either a line break, or a single fixed byte sent at 200 baud. write2
 * sends data with no signal, and read pulls one byte at a time. Every method copies its Java array
 * into native Memory sized to the payload, passes it with portHandle, and treats a short byte
 * count as a failure raised through ErrorFactory. The two baud-pulse writes leave the port at the
 * baud rate they were given, so later write2 and read calls run at that rate.
 */
package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.ftdi.jna.FTD2XX;
import com.sun.jna.Memory;
import com.sun.jna.ptr.IntByReference;

public final class FtdiChannel {
    public final int portHandle;
    /**
     * Holds the one fixed byte that the baud-pulse writes send at 200 baud; it is allocated once
     * in the constructor and reused on every call.
     */
    public final Memory dummyBuffer;

    public FtdiChannel(int handle) {
        portHandle = handle;
        Memory buffer = new Memory(1L);
        buffer.setByte(0L, (byte)-16);
        dummyBuffer = buffer;
    }

    // Sends a break of ec1 ms, waits ec2 ms, then writes the data.
    public void writeWithBreak(int ec1, int ec2, byte[] bytes) {
        try {
            int size = bytes.length;
            Memory dataBlock = new Memory(size);
            dataBlock.write(0L, bytes, 0, bytes.length);
            IntByReference numberOfBytesWritten = new IntByReference();
            FTD2XX.FT_SetBreakOn(portHandle);
            Thread.sleep(ec1);
            FTD2XX.FT_SetBreakOff(portHandle);
            // Sleeps one millisecond less than ec2, so ec2 must be at least 1. With zero the time
            // is negative, which Thread.sleep rejects with IllegalArgumentException, and the catch
            // below passes that on.
            Thread.sleep(ec2 - 1);
            FTD2XX.FT_Write(portHandle, dataBlock, size, numberOfBytesWritten);
            if (size != numberOfBytesWritten.getValue()) {
                throw ErrorFactory.create(Messages.instance, "Write error");
            }
        } catch (Throwable thrown) {
            // Passes on anything thrown unchanged and unwrapped, including InterruptedException
            // from the sleeps and the write error above.
            throw rethrow(thrown);
        }
    }

    // Sends one byte at 200 baud, waits count ms, then writes the data at the given baud rate.
    public void writeWithBaudPulse(int count, int timeout, byte[] bytes) {
        try {
            int sizeswitch = bytes.length;
            Memory dataBlock = new Memory(sizeswitch);
            dataBlock.write(0L, bytes, 0, bytes.length);
            IntByReference numberOfBytesWritten = new IntByReference();
            FTD2XX.FT_SetBaudRate(portHandle, 200);
            FTD2XX.FT_Write(portHandle, dummyBuffer, 1, numberOfBytesWritten);
            Thread.sleep(count);
            // The parameter named timeout is the baud rate for the payload, and the port stays at
            // that rate after return.
            FTD2XX.FT_SetBaudRate(portHandle, timeout);
            FTD2XX.FT_Write(portHandle, dataBlock, sizeswitch, numberOfBytesWritten);
            if (sizeswitch != numberOfBytesWritten.getValue()) {
                throw ErrorFactory.create(Messages.instance, "Write error");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Sends one byte at 200 baud and waits for its echo (or the time limit) before writing the data.
    public void writeAtBaud(int baudRate, byte[] bytes) {
        int size = bytes.length;
        Memory dataBlock = new Memory(size);
        dataBlock.write(0L, bytes, 0, bytes.length);
        IntByReference numberOfBytesWritten = new IntByReference(0);
        IntByReference numberOfBytesInRXQueue = new IntByReference(0);
        long startTime = System.nanoTime();
        ConfigLimits configLimits = ConfigLimits.INSTANCE;
        long maxCount = configLimits.maxCount;
        FTD2XX.FT_SetBaudRate(portHandle, 200);
        FTD2XX.FT_Write(portHandle, dummyBuffer, 1, numberOfBytesWritten);

        // Busy-polls the receive queue until any byte arrives or maxCount nanoseconds pass, since
        // the limit is compared against nanoTime differences. A timeout ends the loop without
        // error, and the payload is sent anyway.
        while(numberOfBytesInRXQueue.getValue() == 0 && System.nanoTime() - startTime < maxCount) {
            FTD2XX.FT_GetQueueStatus(portHandle, numberOfBytesInRXQueue);
        }

        FTD2XX.FT_SetBaudRate(portHandle, baudRate);
        FTD2XX.FT_Write(portHandle, dataBlock, size, numberOfBytesWritten);
        if (size != numberOfBytesWritten.getValue()) {
            throw ErrorFactory.create(Messages.instance, "Write error");
        }

    }

    public void write2(byte[] bytes) {
        int size = bytes.length;
        Memory dataBlock = new Memory(size);
        dataBlock.write(0L, bytes, 0, bytes.length);
        IntByReference numberOfBytesWritten = new IntByReference();
        FtStatusMessages reporter = FtStatusMessages.instance;
        int ftStatus;
        // Unlike the other writes, this checks the driver status first and turns a nonzero code
        // into its message before checking the byte count.
        if ((ftStatus = FTD2XX.FT_Write(portHandle, dataBlock, size, numberOfBytesWritten)) != 0) {
            throw ErrorFactory.create(Messages.instance, reporter.getErrorMessage(ftStatus));
        } else if (size != numberOfBytesWritten.getValue()) {
            throw ErrorFactory.create(Messages.instance, "Write error");
        }

    }

    public Option read() {
        Memory dataBlock = new Memory(1L);
        IntByReference numberOfBytesRead = new IntByReference();
        FtStatusMessages reporter = FtStatusMessages.instance;
        int ftStatus;
        if ((ftStatus = FTD2XX.FT_Read(portHandle, dataBlock, 1, numberOfBytesRead)) != 0) {
            throw ErrorFactory.create(Messages.instance, reporter.getErrorMessage(ftStatus));
        } else if (numberOfBytesRead.getValue() != 1) {
            return NoneValue.instance;
        } else {
            byte b = dataBlock.getByte(0L);
            return new Description(b);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
