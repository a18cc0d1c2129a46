/*
 * The Metal (Contrast) theme: black on white with black selections, the concrete theme that
 * DefaultMetalThemeBase is kept abstract for.
 */
package app.obd;

import javax.swing.plaf.ColorUIResource;

public final class ContrastMetalTheme extends DefaultMetalThemeBase {
    /**
     * The five overridden palette colors are built once per theme and returned by the getters
     * below. The other colors are left to the superclass.
     */
    public final ColorUIResource primary1 = new ColorUIResource(0, 0, 0);
    public final ColorUIResource primary2 = new ColorUIResource(204, 204, 204);
    public final ColorUIResource primary3 = new ColorUIResource(255, 255, 255);
    public final ColorUIResource secondary2 = new ColorUIResource(204, 204, 204);
    public final ColorUIResource secondary3 = new ColorUIResource(255, 255, 255);

    /**
     * The name Metal reports for this theme.
     */
    @Override
    public final String getName() {
        return "Contrast";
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

    @Override
    protected final ColorUIResource getSecondary2() {
        return this.secondary2;
    }

    @Override
    protected final ColorUIResource getSecondary3() {
        return this.secondary3;
    }

    /**
     * The focus indicator uses the theme's black instead of a palette color.
     */
    @Override
    public final ColorUIResource getFocusColor() {
        return getBlack();
    }
}
