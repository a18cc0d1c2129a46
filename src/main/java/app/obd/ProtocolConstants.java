package app.obd;

import java.nio.charset.StandardCharsets;

/** The signature of the module cache file and the codes of its sections. */
public final class ProtocolConstants
{
    public final byte[] magic;
    public final short  codeOne;
    public final short  codeTwo;
    public final short  codeThree;
    public final short  codeNone;

    public ProtocolConstants()
    {
        super();
        // INSTANCE is set before the fields, so code reading it during construction sees null and
        // zero values.
        INSTANCE = this;
        // US_ASCII gives one byte per character, six in total, whatever the platform default
        // charset is.
        this.magic      = "MCSZVR".getBytes(StandardCharsets.US_ASCII);
        this.codeOne    = 1;
        this.codeTwo    = 2;
        this.codeThree  = 3;
        this.codeNone   = -1;
    }

    public static ProtocolConstants INSTANCE;
    static {
        new ProtocolConstants();
    }
}
