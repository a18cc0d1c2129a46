/*
 * Type descriptor for "Object". c8i accepts only itself or yu.dei.red, and wzq(size) allocates an
 * Object[] of that length.
 */
package pc;

public final class uzg extends b2s {

    public uzg() {
        super(yu.dei.ye9, "Object");
    }

    @Override
    public final boolean c8i(g94 klass) {
        return klass == this || klass == yu.dei.red;
    }

    @Override
    public final Object wzq(int size) {
        return new Object[size];
    }

}
