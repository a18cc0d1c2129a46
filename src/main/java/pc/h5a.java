package pc;

import java.io.Serializable;

public final class h5a extends zfs implements Serializable {
    // true for decimal digits and lowercase hex letters
    @Override
    public Object ydd(Object obj) {
        char c = bj.g2i(obj);
        return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f');
    }

    public h5a(qwn parser) {
    }
}
