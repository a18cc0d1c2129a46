/*
 * Abstract extension of Swing's DefaultMetalTheme that adds no members.
 */
package app.obd;

import javax.swing.plaf.metal.DefaultMetalTheme;

public abstract class DefaultMetalThemeBase extends DefaultMetalTheme {
}
