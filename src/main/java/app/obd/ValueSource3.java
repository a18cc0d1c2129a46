/*
 * Contract of four operations, each producing a ReadableSpec, on top of three parent interfaces.
 */
package app.obd;

public interface ValueSource3 extends ByteList, ValueLookup, FunctionAdapterBase {
    ReadableSpec newState();

    ReadableSpec decodeSignal(Size signal);

    ReadableSpec decodeFrame(FontHintsBase frame);

    ReadableSpec encode(Object input);
}
