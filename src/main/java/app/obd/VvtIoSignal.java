/*
 * A VVT control parameter, published as INSTANCE by the static initializer, whose code comes from
 * IdCodec.registerCaseId(2009). It reports the unit °ca, offset 4 and a range of 4 to 24. It
 * builds two frames with id 9: getSource sends a single zero byte, and encodeFrame turns a level
 * into one byte inside a five-byte payload. The product methods describe an object with no
 * elements, a fixed name and a constant hash.
 */
package app.obd;

import java.io.Serializable;

public final class VvtIoSignal 
    extends ParameterBase 
    implements Labelled, ProductLike, Serializable {
    
    public static VvtIoSignal INSTANCE;

    public final int id;

    static {
        new VvtIoSignal();
    }

    public VvtIoSignal() {
        INSTANCE = this;

        id = IdCodec.registerCaseId(2009);
    }
    
    @Override
    public final int getCode() {
        return id;
    }
    
    @Override
    public final LocalizedText getInfo() {
        LocalizedText span = new LocalizedText("VVT control", "VVT управление");
        return span;
    }
    
    @Override
    public final LocalizedText getUnit() {
        UnitDefs defs = UnitDefs.INSTANCE;
        
        defs.getClass();
        CommonLabels labels = CommonLabels.INSTANCE;
        LocalizedText span = new LocalizedText("°ca", "°ca");
        return span;
    }
    
    @Override
    public final int getOffset() {
        return 0x04;
    }
    
    @Override
    public final int getMaxValue() {
        return 24;
    }
    
    @Override
    public final int getMinValue() {
        return 4;
    }
    
    @Override
    public final FrameCode encodeFrame(int level) {
        Unit2 unit2 = Unit2.INSTANCE;
        // The level is scaled by 255/90 and rounded, so level 24 gives 68.0, byte 0x44, and level
        // 4 gives 11.33, rounded to 11.
        double scaled = level / 90.0 * 255.0;
        unit2.getClass();
        // Math.round yields a long, which is narrowed to int and then to byte; levels of 45 and
        // above round to 128 or more and turn negative as bytes, but the copy into payload keeps
        // the same eight bits.
        byte byteValue = (byte) (int) Math.round(scaled);
        int id = 9;
        ByteArrayRecord frame;
        
        int frameValues[] = new int[]
            {
                0x07,
                0x80,
                0x00,
                byteValue,
                0x00
            };
        // narrows every int to a byte
        byte[] payload = new byte[frameValues.length];
        for (int i = 0; i < frameValues.length; i++) {
            payload[i] = (byte) frameValues[i];
        }
        // Uses the same id, 9, as getSource.
        frame = new ByteArrayRecord((byte) id, payload);
        
        return frame;
    }
    
    @Override
    public final String productPrefix() { 
        return VvtIoSignal.class.getSimpleName(); 
    }
    
    @Override
    public final int productArity() { return 0x0; } 
    
    @Override
    public final Object productElement(int index) { 
        // Arity is 0, so every index is rejected, with the index as the message.
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }
    
    @Override
    public final IndexIterator productIterator() { 
        Registry 
            registry = Registry.INSTANCE;
        registry.getClass();
        return new IndexIterator(this); 
    }
    
    @Override
    public final int hashCode() { 
        return -1257639759; 
    } 
    
    @Override
    public final String toString() { 
        return "VVT_09_IO"; 
    } 
    
    @Override
    public final FrameCode getSource() { 
        byte data[] = new byte[] { 0x00 };
        
        ByteArrayRecord frame = new ByteArrayRecord((byte) 9, data);
        return frame;
    }
    
}
