package pc;

/**
 * Option-style holder whose one element is value; i3e is always false, so callers may read rxu
 * directly.
 */
public final class Some extends s3u {
    public final Object value;

    public Some(Object obj) {
        this.value = obj;
    }

    public int hashCode() {
        return qq5.ydd(this);
    }

    public String toString() {
        return qq5.jcu(this);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Some)) {
            return false;
        }
        Object value = this.value;
        Object other = ((Some) obj).value;
        // Identical references, including both null, are equal here.
        if (value == other) {
            return true;
        }
        // A null value cannot equal the non-null other, since both-null returned above.
        if (value == null) {
            return false;
        }
        // boxed numbers and characters are compared by value
        if (value instanceof Number) {
            return bj.ydd((Number) value, other);
        }
        if (value instanceof Character) {
            return bj.ydd((Character) value, other);
        }
        return value.equals(other);
    }

    public boolean i3e() {
        return false;
    }

    public String u1a() {
        return "Some";
    }

    public int g1s() {
        return 1;
    }

    /**
     * Index 0 is the only valid position; every other index throws.
     */
    public Object k2y(int i) {
        if (i == 0) {
            return this.value;
        }
        throw new IndexOutOfBoundsException(String.valueOf(i));
    }

    public c34 vb5() {
        return new c34(this);
    }

    public Object rxu() {
        return this.value;
    }
}
