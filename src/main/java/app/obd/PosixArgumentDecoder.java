/*
 * On POSIX systems a path argument is used as given; its case matters there.
 */
package app.obd;

import java.io.Serializable;

public final class PosixArgumentDecoder extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object obj) {
        return (String) obj;
    }
}
