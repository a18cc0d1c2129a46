/*
 * Opens the fixed information page in the system's default browser through java.awt.Desktop. Both
 * run and call do this, and call returns Unit.
 */
package app.obd;

import java.awt.Desktop;
import java.io.Serializable;
import java.net.URI;

/**
 * Открытие дополнительной информации в системном обозревателе.
 */
public final class WebsiteOpener extends BaseSupplier implements Serializable {
    @Override
    public void run() {
        try {
            final URI uri = new URI("https://software.example/viewer/");
            Desktop.getDesktop().browse(uri);
        } catch (Throwable error) {
			// A failure to build the URI or to open the browser is rethrown as is, and checked
			// exceptions are not wrapped.
			throw rethrow(error);
		}
    }

    @Override
    public Object call() {
        try {
            final URI uri = new URI("https://software.example/viewer/");
            Desktop.getDesktop().browse(uri);
            // Unit is returned only after browse has returned without throwing.
            return Unit.instance;
        } catch (Throwable error) {
			throw rethrow(error);
		}
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
