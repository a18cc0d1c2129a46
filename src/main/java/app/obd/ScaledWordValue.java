package app.obd;

import java.io.Serializable;

/**
 * Reads the two bytes from index on as one unsigned number, high byte first, times factor.
 */
public final class ScaledWordValue extends NamedBase implements Serializable {
    public final int index;
    public final double factor;
    public final TwoByteReader reader;

    public ScaledWordValue(int index, LocalizedText unit, double factor) {
        super(unit);
        this.index = index;
        this.factor = factor;
        this.reader = new TwoByteReader(index);
    }

    @Override
    public final Option evaluate(KeyedBytes data) {
        return this.reader.decode(data, new WordScaler(this.factor));
    }

    @Override
    public final HexDumper emptyResult() {
        return this.reader;
    }
}
