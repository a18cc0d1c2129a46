package pc;

import java.nio.charset.StandardCharsets;

/** ASCII signature bytes and related short codes. */
public final class ProtocolConstants
{
    public final byte[] signature;
    public final short  kindOne;
    public final short  kindTwo;
    public final short  kindThree;
    public final short  kindNone;

    public ProtocolConstants()
    {
        super();
        // INSTANCE is set before the fields, so code reading it during construction sees null and
        // zero values.
        INSTANCE = this;
        // US_ASCII gives one byte per character, six in total, whatever the platform default
        // charset is.
        this.signature  = "MCSZVR".getBytes(StandardCharsets.US_ASCII);
        this.kindOne    = 1;
        this.kindTwo    = 2;
        this.kindThree  = 3;
        this.kindNone   = -1;
    }

    public static ProtocolConstants INSTANCE;
    static {
        new ProtocolConstants();
    }
}
