/*
 * An OBD-II mode 09 request for one info type (09 type); the answer 49 type n data... gives the
 * data bytes after the type and the item count.
 */
package app.obd;

import java.util.Arrays;

public final class InfoTypeRequest {
    public final byte infoType;

    public InfoTypeRequest(byte infoType) {
        this.infoType = infoType;
    }

    public final Option send(AbstractFunction link) {
        Option answer = (Option) link.apply(new ByteSelector(this.infoType));
        if (!answer.isEmpty() && answer.get() instanceof ByteArrayValue4) {
            byte[] bytes = ((ByteArrayValue4) answer.get()).bytes;
            if (bytes.length >= 2 && bytes[0] == this.infoType) {
                return new Description(Arrays.copyOfRange(bytes, 2, bytes.length));
            }
        }
        return NoneValue.instance;
    }
}
