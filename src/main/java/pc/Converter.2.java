package pc;

/**
 * Maps an input to a result, as FrameDecoder does with an address byte. dix sets a timeout.
 */
public interface Converter {
    Object ydd(Object input);

    void dix(int timeout);
}
