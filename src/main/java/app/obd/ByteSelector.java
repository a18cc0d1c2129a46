/*
 * Wraps one selector byte as a FrameCode, shown as hex and offered as a one-byte default payload.
 * evaluate feeds this selector to a collector and tries a strict match first. Otherwise it
 * combines the collected list with a PayloadDecoder under the ProtocolsHolder loader and gathers
 * the mapped results into a byte array, and a tagged ReturnSignal lets the callback exit early.
 * Equality and hashing use value alone.
 */
package app.obd;

import java.io.Serializable;

public final class ByteSelector extends FrameCode implements Serializable {
    
    public final byte value;
    
    @Override
    public final String getDetail() {
        return HexCodec3.instance.toHex(this.value);
    }
    
    @Override
    public final byte[] defaultBytes() {
        byte[] arr = new byte[]{this.value};
        return arr;
    }
    
    /**
     * A direct result is accepted only when the collector yields exactly one ByteArrayValue4
     * matching value with a one-byte payload. Anything else falls through to the PayloadDecoder
     * transform.
     */
    public final Option evaluate(AbstractFunction collector) {
        // A fresh object per call marks this call's ReturnSignal; the catch below rethrows signals
        // carrying any other tag, so a nested evaluate cannot swallow an outer one's result.
        Object tag = new Object();
        try {
            Option opt;
            ByteList list = (ByteList) collector.apply(this);
            // An empty list, or one with two or more elements, skips the strict match.
            if (list.size() != 1) 
                opt = NoneValue.instance;
            else {
                FrameCode fcValue = (FrameCode) list.first();
                // Both checks must pass: with value 0x10, an element whose toByte() is 0x11 falls
                // through to the fallback.
                if (!(fcValue instanceof ByteArrayValue4) || ((ByteArrayValue4) fcValue).toByte() != this.value) 
                    opt = NoneValue.instance;
                else {
                    byte[] payload = ((ByteArrayValue4) fcValue).getPayload();
                    if (payload.length != 1) 
                        opt = NoneValue.instance;
                    else 
                        opt = new Description(payload);
                }
            }
            if (opt instanceof Description) {
                Description result = (Description) opt;
                return new Description(result.value);
            } else {
                ProtocolsHolder context = ProtocolsHolder.INSTANCE;
                // The fallback path is also taken when the strict match fails on type, byte or
                // payload length; an empty combined sequence yields NoneValue.
                Sequence expanded = (ByteList) list.combine(new PayloadDecoder(this), context.loader);
                if (expanded.isEmpty()) 
                    return NoneValue.instance;
                else {
                    // buf and tag are handed to the PairCallback, and whatever buf holds
                    // afterwards is turned into the returned byte array through the registry's
                    // byte adapter.
                    ObjectArrayBuffer buf = new ObjectArrayBuffer(16);
                    ((PairCombiner) ((ByteList) expanded).toTypedArray(context.loader)).resolveMapped(new NonNullPredicate9()).register(new PairCallback(buf, tag));
                    return new Description(SeqUtils.toArray(buf, TypeAdapterRegistry.INSTANCE.byteAdapter));
                }
            }
        } catch (ReturnSignal signal) {
            // early result handed back from the callback
            if (signal.tag == tag) 
                return (Option) signal.value();
            else throw signal;
        }
    }

    public ByteSelector(byte value) {
        super(TypeTags.instance.code9);
        this.value = value;
    }
    
    @Override
    public final int productArity() {
        return 1;
    }
    
    @Override
    public final Object productElement(int n) {
        if (n == 0) 
            return this.value;
        else throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
    }
    
    @Override
    public final String productPrefix() {
        return "ByteSelector";
    }
    
    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }
    
    @Override
    public final int hashCode() {
        // Seeds with a fixed constant, mixes in value and finalizes with arity 1, so selectors
        // equal under equals hash alike.
        int init = -889275714;
        int vMixed = CaseHashing.mix(init, this.value);
        return CaseHashing.finalizeHash(vMixed, 1);
    }
    
    @Override
    public final boolean equals(Object x$0) {
        if (this == x$0) 
            return true;
        else {
            if (x$0 instanceof ByteSelector) {
                ByteSelector other = (ByteSelector) x$0;
                if (this.value == other.value) 
                    return true;
            }
            return false;
        }
    }
}
