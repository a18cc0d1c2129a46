/*
 * Opens a fixed web address in the desktop browser through java.awt.Desktop, from either run or
 * call; call returns Unit.INSTANCE once the browse request is made. Any failure is passed on
 * unchanged, including the checked URISyntaxException and IOException and the
 * UnsupportedOperationException thrown where desktop browsing is not supported.
 */
package app.obd;

import java.awt.Desktop;
import java.io.Serializable;
import java.net.URI;

public final class WebsiteOpener2 extends BaseSupplier implements Serializable {
    @Override
    public final void run() {
        try {
            Desktop desktop = Desktop.getDesktop();
            desktop.browse(new URI("https://vendor.example/"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final java.lang.Object call() {
        try {
            Desktop desktop = Desktop.getDesktop();
            desktop.browse(new URI("https://vendor.example/"));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged, without wrapping
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable propagates as it is. The declared
        // RuntimeException return type lets callers write throw rethrow(...); the method never
        // actually returns.
        throw (T) thrown;
    }
}
