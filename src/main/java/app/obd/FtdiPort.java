/*
 * Port over an FTDI D2XX channel handle in which each control call maps to one native FTD2XX
 * function. The constructor fixes the offered protocol factories and baud-rate options and wraps
 * them, with a send handler, in a ConnectionFeatures that getDefaultStatus returns. Reads set the
 * shared buffer and then read the channel. onClose closes the handle and then releases the
 * registration target.
 */
package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.ftdi.jna.FTD2XX;

/**
 * Port over a D2XX handle. Every D2XX call here throws, with the text FtStatusMessages gives, when the
 * status is not 0 (FT_OK).
 */
public final class FtdiPort extends PortUnsupportedControl {
    public final FtdiChannel handle;
    public final int portIndex;
    public final String name;
    public final DistinctIntWriter buffer;
    public final DeferredCall registration;
    public final Description readable;

    public FtdiPort(FtdiChannel handle, int portIndex, String name, DistinctIntWriter buffer, DeferredCall defer) {
        super();
        this.handle = handle;
        this.portIndex = portIndex;
        this.name = name;
        this.buffer = buffer;
        this.registration = defer;

        // Three protocol factories are registered, in this order.
        ObjectArrayBuffer protocols = new ObjectArrayBuffer(16);
        ObjectArrayBuffer rates = new ObjectArrayBuffer(16);
        protocols.add(PrimaryFactory.INSTANCE);
        protocols.add(SignedCounterFactory.INSTANCE);
        protocols.add(RandomPointFactory.INSTANCE);

        // The rate options are the EmptyMarker5 instance, a BreakNode built with 25 and a
        // Baud200SleepCommand built with 23, added in that order.
        BreakNode numbered = new BreakNode(25);
        Baud200SleepCommand indexed = new Baud200SleepCommand(23);
        rates.addAll((CollectionView) CoreConfig.ofArray(new BaudRate[]{EmptyMarker5.instance, numbered, indexed}));

        // The send handler is given this port.
        FtdiSendFunction handler = new FtdiSendFunction(this);
        ConnectionFeatures model = new ConnectionFeatures(protocols, rates, handler);
        this.readable = new Description(model);
    }

    @Override
    public final void setChannel(int baudRate) {
        FtdiChannel port = this.handle;
        int ftHandle = port.portHandle;
        FtStatusMessages errors = FtStatusMessages.instance;
        // The rate goes straight to FT_SetBaudRate with no range check here.
        int ftStatus = FTD2XX.FT_SetBaudRate(ftHandle, baudRate);
        if (ftStatus != 0) {
            throw ErrorFactory.create(Messages.instance, errors.getErrorMessage(ftStatus));
        }
    }

    @Override
    public final void setRts(boolean enabled) {
        FtdiChannel port = this.handle;
        // true asserts RTS through FT_SetRts, and false clears it through FT_ClrRts.
        if (enabled) {
            int ftHandle = port.portHandle;
            FtStatusMessages errors = FtStatusMessages.instance;
            int ftStatus = FTD2XX.FT_SetRts(ftHandle);
            if (ftStatus != 0) {
                throw ErrorFactory.create(Messages.instance, errors.getErrorMessage(ftStatus));
            }
        } else {
            int ftHandle = port.portHandle;
            FtStatusMessages errors = FtStatusMessages.instance;
            int ftStatus = FTD2XX.FT_ClrRts(ftHandle);
            if (ftStatus != 0) {
                throw ErrorFactory.create(Messages.instance, errors.getErrorMessage(ftStatus));
            }
        }
    }

    @Override
    public final void setDtr(boolean enabled) {
        FtdiChannel port = this.handle;
        // true calls FT_SetDtr and false calls FT_ClrDtr.
        if (enabled) {
            int ftHandle = port.portHandle;
            FtStatusMessages errors = FtStatusMessages.instance;
            int ftStatus = FTD2XX.FT_SetDtr(ftHandle);
            if (ftStatus != 0) {
                throw ErrorFactory.create(Messages.instance, errors.getErrorMessage(ftStatus));
            }
        } else {
            int ftHandle = port.portHandle;
            FtStatusMessages errors = FtStatusMessages.instance;
            int ftStatus = FTD2XX.FT_ClrDtr(ftHandle);
            if (ftStatus != 0) {
                throw ErrorFactory.create(Messages.instance, errors.getErrorMessage(ftStatus));
            }
        }
    }

    @Override
    public final void clearBuffers() {
        FtdiChannel port = this.handle;
        int ftHandle = port.portHandle;
        FtStatusMessages errors = FtStatusMessages.instance;
        // Turns the line's break condition on through FT_SetBreakOn.
        int ftStatus = FTD2XX.FT_SetBreakOn(ftHandle);
        if (ftStatus != 0) {
            throw ErrorFactory.create(Messages.instance, errors.getErrorMessage(ftStatus));
        }
    }

    @Override
    public final void resetPort() {
        FtdiChannel port = this.handle;
        int ftHandle = port.portHandle;
        FtStatusMessages errors = FtStatusMessages.instance;
        // Turns the break condition off through FT_SetBreakOff.
        int ftStatus = FTD2XX.FT_SetBreakOff(ftHandle);
        if (ftStatus != 0) {
            throw ErrorFactory.create(Messages.instance, errors.getErrorMessage(ftStatus));
        }
    }

    @Override
    public final void closePort() {
        FtdiChannel port = this.handle;
        MarkerBase zero = ZeroMarker.instance;
        MarkerBase def = EmptyMarker2.INSTANCE;
        // The purge mask is the bitwise OR of the two marker values, so whatever each marker
        // selects is purged in a single FT_Purge call.
        int mask = zero.value | def.value;
        int ftHandle = port.portHandle;
        FtStatusMessages errors = FtStatusMessages.instance;
        int ftStatus = FTD2XX.FT_Purge(ftHandle, mask);
        if (ftStatus != 0) {
            throw ErrorFactory.create(Messages.instance, errors.getErrorMessage(ftStatus));
        }
    }

    @Override
    public final void write(byte[] bytes) {
        // Delegates to the channel's write2 with no status check in this method.
        this.handle.write2(bytes);
    }

    @Override
    public final Option createChannel(int port) {
        DistinctIntWriter holder = this.buffer;
        // The value is stored in the buffer before the channel is read, and the Option from read
        // is returned as is.
        holder.setValue(port);
        FtdiChannel ftdi = this.handle;
        return ftdi.read();
    }

    @Override
    public final void onClose() {
        FtdiChannel port = this.handle;
        int ftHandle = port.portHandle;
        FtStatusMessages errors = FtStatusMessages.instance;
        // If FT_Close fails, the throw skips the release below, so the registration target stays
        // held.
        int ftStatus = FTD2XX.FT_Close(ftHandle);
        if (ftStatus != 0) {
            throw ErrorFactory.create(Messages.instance, errors.getErrorMessage(ftStatus));
        }

        ExcludedKeys.instance.release(this.registration.target);
    }

    @Override
    public final String describe() {
        return this.name;
    }

    @Override
    public final Option getDefaultStatus() {
        // Returns the same Description built in the constructor on every call.
        return this.readable;
    }
}
