/*
 * A thin subclass of cxb that passes its s3u straight to the superclass constructor.
 */
package pc;

public final class q9z extends cxb {
    public q9z(final s3u s3u) {
        super(s3u);
    }
}
