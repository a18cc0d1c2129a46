/*
 * Looks up the entry keyed by bqa(frameId) in the response and accepts it only if it is an e9v
 * whose jcu equals frameId; otherwise ika.ydd is returned. The accepted bytes, after an optional
 * ogq.ydd step, go through qz.ydd with g0v.ydd and come back in a Some.
 */
package pc;

public final class PayloadReader {
    public static final PayloadReader INSTANCE = new PayloadReader();

    public static final s3u read(byte frameId, vr response) {
        s3u payload;
        eqz entry = response.ydd.ydd.ydd(new bqa(frameId));
        e9v frame = entry instanceof e9v ? (e9v) entry : null;
        if (frame != null && frame.jcu == frameId) {
            payload = new Some(frame.c8i);
        } else {
            payload = ika.ydd;
        }
        if (payload.i3e()) {
            return ika.ydd;
        }
        byte[] bytes = (byte[]) payload.rxu();
        vic.ydd.getClass();
        int length = bytes.length;
        // With more than two bytes and a zero second-to-last byte, the array first passes through
        // ogq.ydd with 2; for example {5, 7, 0, 9} qualifies, while {0, 9} does not.
        if (length > 2 && bytes[length - 2] == 0) {
            bytes = (byte[]) ogq.ydd(new g33(bytes), 2);
        }
        return new Some(qz.ydd(g0v.ydd, bytes));
    }
}
