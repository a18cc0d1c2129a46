package app.obd;

import com.melnorel.szviewer.pc.adapter.win32.ftdi.jna.FTD2XX;

/**
 * Port over a D2XX handle. Every D2XX call here throws, with the text FtdiErrors gives, when the
 * status is not 0 (FT_OK).
 */
public final class FtdiPort extends PortUnsupportedControl {
    public final FtdiHandle handle;
    public final int portIndex;
    public final String name;
    public final ValueHolder5 buffer;
    public final DeferredCall registration;
    public final Description readable;

    public FtdiPort(FtdiHandle handle, int portIndex, String name, ValueHolder5 buffer, DeferredCall defer) {
        super();
        this.handle = handle;
        this.portIndex = portIndex;
        this.name = name;
        this.buffer = buffer;
        this.registration = defer;

        // Both lists keep the order in which entries are added here.
        ArrayBuffer protocols = new ArrayBuffer(16);
        ArrayBuffer rates = new ArrayBuffer(16);
        protocols.add(PrimaryFactory.INSTANCE);
        protocols.add(SignedCounterFactory.INSTANCE);
        protocols.add(RandomPointFactory.INSTANCE);

        NumberedBaudRate numbered = new NumberedBaudRate(25);
        IndexedBaudRate indexed = new IndexedBaudRate(23);
        rates.addAll((CollectionView) CoreConfig.ofArray(new BaudRate[]{StandardBaudRate.INSTANCE, numbered, indexed}));

        FtdiPortHandler handler = new FtdiPortHandler(this);
        SignalTuple model = new SignalTuple(protocols, rates, handler);
        this.readable = new Description(model);
    }

    @Override
    public final void setChannel(int baudRate) {
        FtdiHandle port = this.handle;
        int ftHandle = port.ftHandle;
        FtdiErrors errors = FtdiErrors.instance;
        int ftStatus = FTD2XX.FT_SetBaudRate(ftHandle, baudRate);
        if (ftStatus != 0) {
            throw ExceptionFactory.create(Messages.instance, errors.forStatus(ftStatus));
        }
    }

    @Override
    public final void setRts(boolean enabled) {
        FtdiHandle port = this.handle;
        if (enabled) {
            int ftHandle = port.ftHandle;
            FtdiErrors errors = FtdiErrors.instance;
            int ftStatus = FTD2XX.FT_SetRts(ftHandle);
            if (ftStatus != 0) {
                throw ExceptionFactory.create(Messages.instance, errors.forStatus(ftStatus));
            }
        } else {
            int ftHandle = port.ftHandle;
            FtdiErrors errors = FtdiErrors.instance;
            int ftStatus = FTD2XX.FT_ClrRts(ftHandle);
            if (ftStatus != 0) {
                throw ExceptionFactory.create(Messages.instance, errors.forStatus(ftStatus));
            }
        }
    }

    @Override
    public final void setDtr(boolean enabled) {
        FtdiHandle port = this.handle;
        if (enabled) {
            int ftHandle = port.ftHandle;
            FtdiErrors errors = FtdiErrors.instance;
            int ftStatus = FTD2XX.FT_SetDtr(ftHandle);
            if (ftStatus != 0) {
                throw ExceptionFactory.create(Messages.instance, errors.forStatus(ftStatus));
            }
        } else {
            int ftHandle = port.ftHandle;
            FtdiErrors errors = FtdiErrors.instance;
            int ftStatus = FTD2XX.FT_ClrDtr(ftHandle);
            if (ftStatus != 0) {
                throw ExceptionFactory.create(Messages.instance, errors.forStatus(ftStatus));
            }
        }
    }

    @Override
    public final void clearBuffers() {
        FtdiHandle port = this.handle;
        int ftHandle = port.ftHandle;
        FtdiErrors errors = FtdiErrors.instance;
        int ftStatus = FTD2XX.FT_SetBreakOn(ftHandle);
        if (ftStatus != 0) {
            throw ExceptionFactory.create(Messages.instance, errors.forStatus(ftStatus));
        }
    }

    @Override
    public final void resetPort() {
        FtdiHandle port = this.handle;
        int ftHandle = port.ftHandle;
        FtdiErrors errors = FtdiErrors.instance;
        int ftStatus = FTD2XX.FT_SetBreakOff(ftHandle);
        if (ftStatus != 0) {
            throw ExceptionFactory.create(Messages.instance, errors.forStatus(ftStatus));
        }
    }

    @Override
    public final void closePort() {
        FtdiHandle port = this.handle;
        // Both purge flags are OR'd together, so a single FT_Purge call covers both.
        PurgeFlag zero = ZeroMarker.instance;
        PurgeFlag def = DefaultProtocolSingleton.instance;
        int mask = zero.value | def.value;
        int ftHandle = port.ftHandle;
        FtdiErrors errors = FtdiErrors.instance;
        int ftStatus = FTD2XX.FT_Purge(ftHandle, mask);
        if (ftStatus != 0) {
            throw ExceptionFactory.create(Messages.instance, errors.forStatus(ftStatus));
        }
    }

    @Override
    public final void write(byte[] bytes) {
        this.handle.write(bytes);
    }

    @Override
    public final Option createChannel(int port) {
        ValueHolder5 holder = this.buffer;
        holder.setValue(port);
        FtdiHandle ftdi = this.handle;
        return ftdi.read();
    }

    @Override
    public final void onClose() {
        FtdiHandle port = this.handle;
        int ftHandle = port.ftHandle;
        FtdiErrors errors = FtdiErrors.instance;
        // If FT_Close fails, the exception skips the release below, so the registration stays
        // held.
        int ftStatus = FTD2XX.FT_Close(ftHandle);
        if (ftStatus != 0) {
            throw ExceptionFactory.create(Messages.instance, errors.forStatus(ftStatus));
        }

        PortRegistry.instance.release(this.registration.target);
    }

    @Override
    public final String describe() {
        return this.name;
    }

    @Override
    public final Option getDefaultStatus() {
        return this.readable;
    }
}
