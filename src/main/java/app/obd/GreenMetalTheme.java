/*
 * The Metal (Green) theme: the default Metal theme with green in place of its blue.
 */
package app.obd;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * Gives Swing's Metal look and feel three green primary colours through the getPrimary1-3
 * overrides, while every other colour still comes from DefaultMetalTheme.
 */
public final class GreenMetalTheme extends DefaultMetalTheme {
    /**
     * The three primaries go from dark to light, each step adding 51 to every channel:
     * (51,102,51), (102,153,102), (153,204,153).
     */
    public final ColorUIResource primary1 = new ColorUIResource(51, 102, 51);
    public final ColorUIResource primary2 = new ColorUIResource(102, 153, 102);
    public final ColorUIResource primary3 = new ColorUIResource(153, 204, 153);

    @Override
    public final String getName() {
        // The name the theme reports through MetalTheme.getName.
        return "Green";
    }

    @Override
    protected final ColorUIResource getPrimary1() {
        return this.primary1;
    }

    @Override
    protected final ColorUIResource getPrimary2() {
        return this.primary2;
    }

    @Override
    protected final ColorUIResource getPrimary3() {
        return this.primary3;
    }
}
