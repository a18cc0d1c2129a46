package app.obd;

/**
 * Temperatures in Celsius, as the modules report them: Converter3's defaults pass values through
 * unchanged.
 */
public final class CelsiusScale extends Converter3 {
    public static final CelsiusScale instance = new CelsiusScale();
}
