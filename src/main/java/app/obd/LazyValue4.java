/*
 * On each call, reads the source's default value and converts it with ByteLists.from into a
 * ByteList.
 */
package app.obd;

import java.io.Serializable;

public final class LazyValue4 extends FontHintsBase implements Serializable {

    public final ValueSource3 source;
    public LazyValue4(ValueSource3 source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        final ByteList anyOpt = (ByteList) ByteLists.from(source.getDefaultValue());
        return anyOpt;
    }
}
