/*
 * Loads one of the Tango-style icons that lie beside com.melnorel.szviewer.pc.tango.Dummy.
 */
package app.obd;

import java.net.URL;

import javax.swing.ImageIcon;

public final class IconLoader {
    public static ImageIcon loadIcon(String name) {
        URL resource = com.melnorel.szviewer.pc.tango.Dummy.class.getResource(name);
        // A missing icon gives an empty ImageIcon rather than failing the whole icon set.
        return resource == null ? new ImageIcon() : new ImageIcon(resource);
    }
}
