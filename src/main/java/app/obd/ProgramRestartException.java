/*
 * Exception carrying the CommandTask given as the restart reason, with the message "Program
 * restart (" + reason + ")". It exposes the reason as its single product element and treats two
 * instances as equal when their reasons are equal.
 */
package app.obd;

import java.io.Serializable;

public final class ProgramRestartException extends ConfigurableException implements ProductLike, Serializable {
    public final CommandTask reason;

    public ProgramRestartException(CommandTask reason) {
        // String.valueOf renders a null reason as the text "null" instead of failing.
        super(StringBuilders.create("Program restart (", 16).append(String.valueOf(reason)).append(")").toString());
        this.reason = reason;
    }

    @Override
    public final String productPrefix() {
        Class<?> class1 = ProgramRestartException.class;
        return class1.getSimpleName();
    }

    @Override
    public final int productArity() {
        return 1;
    }

    @Override
    public final Object productElement(int n) {
        int idx = n;
        // Index 0 is the only element; any other index throws.
        if (idx != 0) {
            throw new IndexOutOfBoundsException(Integer.valueOf(idx).toString());
        } else {
            return this.reason;
        }
    }

    @Override
    public final IndexIterator productIterator() {
        BigIntFactory.instance.getClass();
        return new IndexIterator(this);
    }

    @Override
    public final int hashCode() {
        BigIntFactory.instance.getClass();
        // The hash is delegated to BigIntFactory.hashTerm over this instance.
        return BigIntFactory.hashTerm(this);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean res = true;
        if (this != obj) {
            if (obj instanceof ProgramRestartException) {
                ProgramRestartException that = (ProgramRestartException) obj;
                CommandTask own = this.reason;
                Object other = that.reason;
                boolean same;
                // Two null reasons count as equal; otherwise the reason's own equals decides.
                if (own == null) {
                    same = other == null;
                } else {
                    same = own.equals(other);
                }

                if (!same) {
                    res = false;
                }
            } else {
                res = false;
            }
        }

        return res;
    }
}
