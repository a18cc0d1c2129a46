package app.obd;

/**
 * A number held in an arbitrary-precision form: narrowing conversions, and whether the value fits
 * a char (isReady), byte (asBoolean), short (isSet) or int (isValid) without loss.
 */
public interface NumericValue {
    byte asByte();

    short asShort();

    int asInt();

    long asLong();

    float asFloat();

    double asDouble();

    boolean isReady();

    boolean asBoolean();

    boolean isSet();

    boolean isValid();
}
