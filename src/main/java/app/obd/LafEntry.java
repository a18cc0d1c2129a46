/*
 * One look and feel the Help menu offers: its id (saved under "laf"), its menu label, the class to
 * install and, for the Metal variants, the theme class set before it.
 */
package app.obd;

public final class LafEntry {
    public final String id;
    public final String label;
    public final String className;
    public final Option themeClass;

    public LafEntry(String id, String label, String className, Option themeClass) {
        this.id = id;
        this.label = label;
        this.className = className;
        this.themeClass = themeClass;
    }
}
