/*
 * Works out a window size from the usable screen area: dimensions above 1024 by 768 are cut to 80%
 * but never below 1024 by 768, and smaller screens are used as they are.
 */
package app.obd;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

public final class WindowSizer {
    public static WindowSizer instance;

    static {
        new WindowSizer();
    }

    public static Dimension maxWindowSize() {
        final Rectangle bounds =
                GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();

        int w, h;
             // Width 1920 gives 1536; width 1100 gives 880, which is raised back to 1024; width
             // 800 stays 800.
             if (bounds.width  > 1024) w = Math.max(bounds.width  * 8 / 10, 1024);
        else w =           bounds.width;
             // Height 1080 gives 864; height 900 gives 720, which is raised to 768.
             if (bounds.height > 768) h = Math.max(bounds.height *    8 / 10,  768);
        else h = bounds.height;

        return new Dimension(w, h);
    }

    public WindowSizer() {
        instance = this;
    }
}
