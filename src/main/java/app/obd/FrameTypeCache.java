/*
 * Keeps one shared FrameType per code 0 to 6, 8 and 9, all created by the constructor that the
 * static initializer runs once and published through instance. forCode turns a raw byte code into
 * a FrameType, reusing those shared objects where it can.
 */
package app.obd;

import java.io.Serializable;

public final class FrameTypeCache implements Serializable
{
    public static FrameTypeCache instance;
    // The same object under the name RecordReader and AddressDecoder use.
    public static FrameTypeCache INSTANCE;
    public final FrameType type0;
    public final FrameType type1;
    public final FrameType type2;
    public final FrameType type3;
    public final FrameType type4;
    public final FrameType type5;
    public final FrameType type6;
    public final FrameType type8;
    public final FrameType type9;

    static
    {
        new FrameTypeCache();
    }

    public FrameTypeCache()
    {
        instance = this;
        INSTANCE = this;
        type0 = new FrameType((byte) 0);
        type1 = new FrameType((byte) 1);
        type2 = new FrameType((byte) 2);
        type3 = new FrameType((byte) 3);
        type4 = new FrameType((byte) 4);
        type5 = new FrameType((byte) 5);
        type6 = new FrameType((byte) 6);
        type8 = new FrameType((byte) 8);
        type9 = new FrameType((byte) 9);
    }

    // RecordReader's name for forCode.
    public final FrameType getType(byte code)
    {
        return forCode(code);
    }

    // Shared instances for the common codes; any other code gets a new instance
    public final FrameType forCode(byte code)
    {
        // Code 7 and every code outside the cached set fall to the default branch, so comparing
        // FrameType objects by reference only works for the cached codes.
        switch (code) {
            case 0:
                return type0;
            case 1:
                return type1;
            case 2:
                return type2;
            case 3:
                return type3;
            case 4:
                return type4;
            case 5:
                return type5;
            case 6:
                return type6;
            case 8:
                return type8;
            case 9:
                return type9;
            default:
                return new FrameType(code);
        }
    }
}
