/*
 * Holds a raw trouble code: a name, a code byte and an int value. It offers case-style product
 * access, structural equals, and a hash built from all three fields.
 */
package app.obd;

import java.io.Serializable;

public final class DtcRaw implements ProductLike, Serializable {
    
    public final byte code;
    
    public final String name;
    
    public final int value;

    public DtcRaw(String name, byte code, int value) {
        this.name = name;
        this.code = code;
        this.value = value;
    }

    @Override
    public final String productPrefix() {
        return DtcRaw.class.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 3;
    }

    @Override
    public final Object productElement(int index) {
        int i = index;
        // Indexes follow the constructor order (name, code, value), not the order in which the
        // fields are declared.
        switch (i) {
            default: {
                throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
            }
            case 0: {
                return this.name;
            }
            case 1: {
                // The byte and the int come back boxed as Byte and Integer.
                return this.code;
            }
            case 2: {
                return this.value;
            }
        }
    }

    @Override
    public final IndexIterator productIterator() {
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        // Mixes name, code and value in productElement order and finishes with the arity 3, so
        // objects that compare equal get equal hashes.
        int xhash = -889275714;
        xhash = HashUtil.mixBlock(xhash, HashUtil.hashOf(name));
        xhash = HashUtil.mixBlock(xhash, this.code);
        xhash = HashUtil.mixBlock(xhash, this.value);
        return HashUtil.avalanche(xhash, 3);
    }

    @Override
    public final String toString() {
        return BigIntFactory.formatTerm(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (other instanceof DtcRaw) {
            DtcRaw dtr = ((DtcRaw) other);
            // name may be null; code and value compare as primitives.
            return (this.name == null ? dtr.name == null : this.name.equals(dtr.name))
                && this.code == dtr.code
                && this.value == dtr.value;
        }
        else {
            return false;
        }
    }
}
