/*
 * A checked exception carrying an eqz and a message, with the message also passed to Exception. It
 * exposes the two as elements 0 and 1 and compares instances by both.
 */
package pc;

import java.io.Serializable;

public final class tfb extends Exception implements uzh, veh, Serializable {
    public final eqz ydd;
    public final String jcu;

    public final Throwable fillInStackTrace() {
        // The stack trace is captured only when sp7.jcu.ydd is true. Otherwise the walk is skipped
        // and this is returned as is.
        return sp7.jcu.ydd ? super.fillInStackTrace() : this;
    }

    @Override
    public final String u1a() {
        return tfb.class.getSimpleName();
    }

    @Override
    public final int g1s() {
        return 2;
    }

    public final Object k2y(int index) {
        // Index 0 gives the eqz and 1 the message. Any other index, negative ones included, throws
        // IndexOutOfBoundsException with the index as its text.
        switch (index) {
            case 0: {
                return this.ydd;
            }
            case 1: {
                return this.jcu;
            }
        }
        throw new IndexOutOfBoundsException(Integer.valueOf(index).toString());
    }

    @Override
    public final c34 vb5() {
        return new c34(this);
    }

    @Override
    public final int hashCode() {
        return qq5.ydd(this);
    }

    @Override
    public final boolean equals(Object other) {
        // Null-safe comparison of both fields, so two instances with null eqz and equal messages
        // are equal.
        if (this != other) {
            if (other instanceof tfb) {
                tfb otherError = (tfb)other;
                if ((this.ydd == null ? otherError.ydd == null : this.ydd.equals(otherError.ydd))
                        && (this.jcu == null ? otherError.jcu == null : this.jcu.equals(otherError.jcu))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Fields are assigned before super(msg), so they are already set while the Exception
     * constructor runs.
     */
    public tfb(eqz szCtx, String msg) {
        this.ydd = szCtx;
        this.jcu = msg;
        super(msg);
    }
}
