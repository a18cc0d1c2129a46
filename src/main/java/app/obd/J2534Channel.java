/*
 * Wraps one open J2534 PassThru channel of a PassThruDevice. Every call goes through device.api
 * with channelId, and every PassThruMessage built here is tagged with protocol.code. sendMessage
 * and sendByteIoctl send a request through PassThruIoctl and return its reply; writeMessages sends
 * through PassThruWriteMsgs, and readMessage polls PassThruReadMsgs for a single message. Data
 * comes back as a Description, or as NoneValue when the status says nothing arrived. Other nonzero
 * statuses go to ErrorCodes.throwError, and close ends the channel through PassThruDisconnect.
 */
package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.passthru.jna.API;
import com.melnorel.szviewer.pc.adapter.win32.passthru.jna.PassThruMessage;
import com.melnorel.szviewer.pc.adapter.win32.passthru.jna.SByteArray;
import com.sun.jna.Memory;
import com.sun.jna.ptr.IntByReference;

public final class J2534Channel {

    public final PassThruDevice device;

    public final int channelId;
    public final IdHolder protocol;

    public J2534Channel(PassThruDevice device, int channelId, IdHolder protocol) {
        this.device = device;
        this.channelId = channelId;
        this.protocol = protocol;
    }

    public final void close() {
        final API api = device.api;
        final ErrorCodes errors = ErrorCodes.INSTANCE;
        // A nonzero status is handed to ErrorCodes.throwError; if that call ever returns, throw
        // null ends the method with a NullPointerException instead of falling through.
        final int err = api.PassThruDisconnect(channelId);
        if (err != 0) {
            errors.throwError(api, err);
            throw null;
        } else {
            errors.getClass();
        }
    }

    public final Option sendMessage(byte[] message) {
        final API api = device.api;
        final int length = message.length;

        // txMsg carries the whole message from offset 0, while rxMsg starts empty, tagged with the
        // same protocol id, and receives the reply written by PassThruIoctl.
        PassThruMessage txMsg = new PassThruMessage();
        txMsg.protocolID = protocol.code;
        txMsg.dataSize = length;

        Formats.INSTANCE.getClass();
        Formats.copy(message, 0, txMsg.data, 0, length);

        final PassThruMessage rxMsg = new PassThruMessage();
        rxMsg.protocolID = protocol.code;

        final int err = api.PassThruIoctl(channelId, 5, txMsg, rxMsg);
        // Status 7 or 8 is not raised as an error here; the caller gets NoneValue instead.
        if (err == 8 || err == 7) return NoneValue.instance;
        final ErrorCodes errors = ErrorCodes.INSTANCE;
        if (err != 0) {
            errors.throwError(api, err);
            throw null;
        } else {
            errors.getClass();
        }
        final byte[] received = rxMsg.get();
        return new Description(received);
    }

    public final Option sendByteIoctl(byte value) {
        // The single byte goes through native memory wrapped in an SByteArray, and a second
        // two-byte native buffer is handed over for the reply.
        Memory mem = new Memory(1);
        mem.setByte(0, value);
        final SByteArray array = new SByteArray();
        array.numOfBytes = 1;
        array.bytePointer = mem;

        Memory memReflected = new Memory(2);
        final SByteArray reflected = new SByteArray();
        reflected.numOfBytes = 0;
        reflected.bytePointer = memReflected;

        final API api = device.api;
        final int err = api.PassThruIoctl(channelId, 4, array, reflected);
        if (err == 8 || err == 7) return NoneValue.instance;
        final ErrorCodes errors = ErrorCodes.INSTANCE;
        if (err != 0) {
            errors.throwError(api, err);
            throw null;
        } else {
            errors.getClass();
        }

        // After a zero status, the result is always the two bytes of memReflected.
        final byte[] response = memReflected.getByteArray(0, 2);
        return new Description(response);
    }

    public final boolean writeMessages(byte[] buf) {
        final int length = buf.length;

        PassThruMessage msg = new PassThruMessage();
        msg.protocolID = protocol.code;
        msg.dataSize = length;

        Formats.INSTANCE.getClass();
        Formats.copy(buf, 0, msg.data, 0, length);

        // one is both input and output: it asks PassThruWriteMsgs to send one message within 3000
        // ms, and afterwards it holds how many were sent.
        final IntByReference one = new IntByReference(1);
        final int timeoutMs = 3000;
        final API api = device.api;
        final int err = api.PassThruWriteMsgs(channelId, msg, one, timeoutMs);
        if (err == 0) {
            // A zero status with any count other than 1 raises a RuntimeException; for example, a
            // count of 0 gives the text "Write error (0 messages)".
            if (one.getValue() == 1) {
                return true;
            } else {
                Messages reporter = Messages.instance;
                StringBuilder sb = StringBuilders.create("Write error (", 16);
                String s = ((Integer)one.getValue()).toString();
                sb.append(s);
                sb.append(" messages)");
                String build = sb.toString();
                reporter.getClass();
                throw new RuntimeException(build);
            }
        } else {
            // Status 7 yields false rather than an exception. Other codes go to throwError, with
            // the throw null below as the backstop if that call returns.
            if (err == 7) return false;
            else ErrorCodes.INSTANCE.throwError(api, err);
        }
        throw null;
    }

    public final Option readMessage(boolean addCheckSum) {
        while (true) {
            // Each pass builds a fresh rxMsg and waits up to 500 ms for one message; the loop
            // repeats only when the check below skips a frame.
            final PassThruMessage rxMsg = new PassThruMessage();
            rxMsg.protocolID = protocol.code;
            final int timeoutMs = 500;
            final IntByReference one = new IntByReference(1);
            final API api = device.api;
            final int err = api.PassThruReadMsgs(channelId, rxMsg, one, timeoutMs);
            // The timeout and empty-buffer codes, and a zero status with a count other than 1, all
            // return NoneValue; any other nonzero code is thrown.
            if (err != 0 || one.getValue() != 1) {
                if (err != 0 && err != ERR_TIMEOUT && err != ERR_BUFFER_EMPTY) {
                    ErrorCodes.INSTANCE.throwError(api, err);
                    throw null;
                }
                return NoneValue.instance;
            }
            // frames flagged with rx status bit 0x02 are skipped on the segmented protocol
            if ((rxMsg.rxStatus & 2) != 0 && protocol.equals(SegmentedProtocol.instance)) continue;
            // With addCheckSum set, the bytes come from addCheckSumAndGet; without it, they are
            // the plain payload from get.
            final byte[] bytes = addCheckSum ? rxMsg.addCheckSumAndGet() : rxMsg.get();
            return new Description(bytes);
        }
    }

    public final void startFilter(byte[] mask, byte[] pattern) {
        PassThruMessage maskMsg = new PassThruMessage();
        PassThruMessage patternMsg = new PassThruMessage();

        maskMsg.protocolID = protocol.code;
        patternMsg.protocolID = protocol.code;

        maskMsg.dataSize = mask.length;
        patternMsg.dataSize = pattern.length;

        System.arraycopy(mask, 0, maskMsg.data, 0, mask.length);
        System.arraycopy(pattern, 0, patternMsg.data, 0, pattern.length);

        // The mask and pattern are installed as one filter with type 1 and a null flow-control
        // message; on success the method returns without keeping the id written to filterID.
        final IntByReference filterID = new IntByReference();
        final API api = device.api;
        final int err = api.PassThruStartMsgFilter(channelId, 0x00000001, maskMsg, patternMsg, null, filterID);
        if (err == 0) {
            (ErrorCodes.INSTANCE).getClass();
            filterID.getValue();
            return;
        }

        ErrorCodes.INSTANCE.throwError(api, err);
        throw null;
    }

    /**
     * readMessage treats these two named statuses as nothing having arrived, not as failures.
     */
    private final static int ERR_BUFFER_EMPTY = 0x00000010;

    private final static int ERR_TIMEOUT = 0x00000009;
}
