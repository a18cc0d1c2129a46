/*
 * Checks integer values with a cmt. On the first failure it throws a wbm tagged with jcu, whose
 * payload wraps the message, so a handler waiting for that tag can stop the scan. ydd converts its
 * argument with bj.rxu before checking it.
 */
package pc;

import java.io.Serializable;

public final class jqc extends ca6 implements Serializable {
    public final cmt ydd;
    public final Object jcu;

    public jqc(cmt check, Object tag) {
        super();
        this.ydd = check;
        this.jcu = tag;
    }

    @Override
    public final Object ydd(Object obj) {
        dix(bj.rxu(obj));
        return hdb.ydd;
    }

    // Stops the enclosing scan with the first error found.
    @Override
    public final void dix(int i) {
        try {
            s3u result = this.ydd.ydd(i);
            // A result whose i3e() is false carries an x11 message.
            if (!result.i3e()) {
                x11 message = (x11) result.rxu();
                throw new wbm(this.jcu, new rui(message));
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets the wbm escape without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
