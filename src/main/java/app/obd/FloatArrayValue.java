/*
 * Wraps a float array as a primitive array value with boxed element access.
 */
package app.obd;

import java.io.Serializable;

public final class FloatArrayValue extends PrimitiveArray implements Serializable {
    public final float[] values;
    
    public FloatArrayValue(float[] values) {
        // The array is stored, not copied, and toArray returns that same array, so writes through
        // either side are shared.
        this.values = values;
    }
    
    @Override
    public Pid getElementType() {
        return TypeAdapterRegistry.INSTANCE.floatAdapter;
    }
    
    @Override
    public int length() {
        return this.values.length;
    }
    
    @Override
    public void set(int idx, Object value) {
        // The value is unboxed to float; an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        float f = NumberUtils.toFloat(value);
        this.values[idx] = f;
    }
    
    @Override
    public Object apply(Object index) {
        int idx = NumberUtils.toInt(index);
        return Float.valueOf(this.values[idx]);
    }
    
    @Override
    public Object get(int index) {
        return Float.valueOf(this.values[index]);
    }
    
    @Override
    public Object getArray() {
        return this.values;
    }
}
