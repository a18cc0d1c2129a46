/*
 * Keeps the files of the saved folder that can hold a history (not folders).
 */
package app.obd;

import java.io.File;
import java.io.Serializable;

public final class SavedFileFilter extends AbstractFunction implements Serializable {
    @Override
    public final Object apply(Object file) {
        return ((File) file).isFile();
    }
}
