/*
 * Decodes one byte of a frame into a number: evaluate reads the byte at the cursor's index,
 * converts it with NumberUtils.toUnsigned, multiplies by scale and adds offset. The ByteCursor is
 * built from channel in the constructor and is also what getDecoder returns. Equality, hashing and
 * the product view cover channel, label, scale and offset, not the derived cursor.
 */
package app.obd;

import java.io.Serializable;

public final class ScaledSignal extends NamedBase implements ValueEnum, Serializable {
    
    public final int channel;
    public final LocalizedText label;
    public final int scale;
    public final int offset;
    public final ByteCursor decoder;
    
    @Override
    public final Option evaluate(KeyedBytes frame) {
        ByteCursor dec = this.decoder;
        byte[] frb = frame.bytes;
        int channelIdx = dec.index;
        // The index must lie inside the frame and pass the key's filter; with a cursor index of 5
        // and a 4-byte frame, the result is NoneValue.
        if (channelIdx < frb.length && BitCheck.isValidIndex(channelIdx, frame.key.filter)) {
            // Integer arithmetic: an unsigned reading of 100 with scale 2 and offset 10 gives 210.
            return new Description(NumberUtils.toUnsigned((int) frb[dec.index]) * this.scale + this.offset);
        }
        return NoneValue.instance;
    }
    
    @Override
    public final ByteDecoder getDecoder() { return this.decoder; }

    public ScaledSignal(int channel, LocalizedText label, int scale, int offset) {
        super(label);
        this.channel = channel;
        this.label = label;
        this.scale = scale;
        this.offset = offset;
        this.decoder = new ByteCursor(channel);
    }
    
    @Override
    public final int productArity() {
        return 4;
    }
    
    @Override
    public final Object productElement(int n) {
        if (n == 0) 
            return this.channel;
        else {
            if (n == 1) 
                return this.label;
            else {
                if (n == 2) 
                    return this.scale;
                else {
                    if (n == 3) 
                        return this.offset;
                    else throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
                }
            }
        }
    }
    
    @Override
    public final String productPrefix() {
        return "ScaledSignal";
    }
    
    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }
    
    @Override
    public final int hashCode() {
        int init = -889275714;
        int chMixed = CaseHashing.mix(init, this.channel);
        int labelMixed = CaseHashing.mix(chMixed, CaseHashing.anyHash(this.label));
        int scaleMixed = CaseHashing.mix(labelMixed, this.scale);
        int offsetMixed = CaseHashing.mix(scaleMixed, this.offset);
        // Mixes the four fields in productElement order and finalizes with arity 4, covering
        // exactly the fields equals compares.
        return CaseHashing.finalizeHash(offsetMixed, 4);
    }

    @Override
    public final String toString() {
        return ProductFormat.render(this);
    }
    
    @Override
    public final boolean equals(Object x$0) {
        if (this == x$0) 
            return true;
        else {
            if (x$0 instanceof ScaledSignal) {
                ScaledSignal ss = (ScaledSignal) x$0;
                // label is compared with equals, so a null label here throws NullPointerException.
                if (this.channel == ss.channel
                        && this.label.equals(ss.label)
                        && this.scale == ss.scale
                        && this.offset == ss.offset) 
                    return true;
            }
            return false;
        }
    }
}
