/*
 * Builds a table from integer fault codes to two-text descriptions and makes it reachable through
 * a static field. The static initializer constructs the instance when the class initializes. The
 * constructor registers itself first, then passes an array of code and LocalizedText pairs through
 * the shared CoreConfig converter and keeps the result as a CodeMap.
 */
package app.obd;

public final class DtcCatalog {
    /**
     * Assigned as the constructor's first step; since the constructor is public, each new call
     * replaces it with the newest instance.
     */
    public static DtcCatalog instance;
    /**
     * Keys run from 1 to 22 without gaps or repeats, each mapped to one LocalizedText holding an
     * English text and a second text. Codes 20 and 21 combine the English wording of codes 1 and
     * 2, and of codes 1 and 3.
     */
    public final Enumeration errorCodes;

    static {
        // The object is not kept here and stays reachable only through instance. Touching the
        // class for the first time therefore runs the converter query below.
        new DtcCatalog();
    }

    public DtcCatalog() {
        instance = this;
        // CoreConfig.instance must already be set when this runs. If it were null, reading
        // converter would throw NullPointerException, which from the static initializer surfaces
        // as ExceptionInInitializerError.
        Converter converter = CoreConfig.instance.converter;
        // CoreConfig.ofArray turns the pair array into a PrimitiveArray, as in LazyStream, before
        // the query. Whatever query returns is cast to CodeMap, so any other result type makes
        // construction throw ClassCastException.
        this.errorCodes = (Enumeration) converter.query(CoreConfig.ofArray(new Pair2[] {
            new Pair2(1, new LocalizedText("Open circuit", "\u0426\u0435\u043f\u044c \u0440\u0430\u0437\u043e\u043c\u043a\u043d\u0443\u0442\u0430")),
            new Pair2(2, new LocalizedText("Short circuit to earth", "\u0426\u0435\u043f\u044c \u0437\u0430\u043c\u043a\u043d\u0443\u0442\u0430 \u043d\u0430 \u043c\u0430\u0441\u0441\u0443")),
            new Pair2(3, new LocalizedText("Short  circuit to +12V", "\u0426\u0435\u043f\u044c \u0437\u0430\u043c\u043a\u043d\u0443\u0442\u0430 \u043d\u0430 \u043f\u043b\u044e\u0441")),
            new Pair2(4, new LocalizedText("Parameter at limit minimum", "\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u043d\u0430 \u043c\u0438\u043d\u0438\u043c\u0430\u043b\u044c\u043d\u043e\u043c \u043f\u0440\u0435\u0434\u0435\u043b\u0435")),
            new Pair2(5, new LocalizedText("Parameter at limit maximum", "\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u043d\u0430 \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u043e\u043c \u043f\u0440\u0435\u0434\u0435\u043b\u0435")),
            new Pair2(6, new LocalizedText("Inconsistency", "\u041d\u0435\u043b\u043e\u0433\u0438\u0447\u043d\u044b\u0435 \u0434\u0430\u043d\u043d\u044b\u0435")),
            new Pair2(7, new LocalizedText("No signal", "\u041d\u0435\u0442 \u0441\u0438\u0433\u043d\u0430\u043b\u0430")),
            new Pair2(8, new LocalizedText("Below minimum threshold", "\u041d\u0438\u0436\u0435 \u043c\u0438\u043d\u0438\u043c\u0430\u043b\u044c\u043d\u043e\u0433\u043e \u043f\u0440\u0435\u0434\u0435\u043b\u0430")),
            new Pair2(9, new LocalizedText("Above Maximum threshold", "\u0412\u044b\u0448\u0435 \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u043e\u0433\u043e \u043f\u0440\u0435\u0434\u0435\u043b\u0430")),
            new Pair2(10, new LocalizedText("Continuous low level", "\u041f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u044b\u0439 \u043d\u0438\u0437\u043a\u0438\u0439 \u0443\u0440\u043e\u0432\u0435\u043d\u044c")),
            new Pair2(11, new LocalizedText("Continuous high level", "\u041f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u044b\u0439 \u0432\u044b\u0441\u043e\u043a\u0438\u0439 \u0443\u0440\u043e\u0432\u0435\u043d\u044c")),
            new Pair2(12, new LocalizedText("Short circuit lines", "\u041b\u0438\u043d\u0438\u0438 \u0437\u0430\u043c\u043a\u043d\u0443\u0442\u044b")),
            new Pair2(13, new LocalizedText("Internal electrical failure", "\u0412\u043d\u0443\u0442\u0440\u0435\u043d\u043d\u0438\u0435 \u043f\u0440\u043e\u0431\u043b\u0435\u043c\u044b \u0441 \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u0438\u043a\u043e\u0439")),
            new Pair2(14, new LocalizedText("Network abnormal", "\u0421\u0435\u0442\u0435\u0432\u0430\u044f \u0430\u043d\u043e\u043c\u0430\u043b\u0438\u044f")),
            new Pair2(15, new LocalizedText("Remote diagnostic", "\u0423\u0434\u0430\u043b\u0435\u043d\u043d\u0430\u044f \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0430")),
            new Pair2(16, new LocalizedText("Distribute communication", "\u0420\u0430\u0441\u043f\u0440\u0435\u0434\u0435\u043b\u0451\u043d\u043d\u0430\u044f \u043a\u043e\u043c\u043c\u0443\u043d\u0438\u043a\u0430\u0446\u0438\u044f")),
            new Pair2(17, new LocalizedText("Bounce/chatter", "\u0414\u0440\u0435\u0431\u0435\u0437\u0433")),
            new Pair2(18, new LocalizedText("Unacceptable voltage", "\u041d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u043e\u0435 \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435")),
            new Pair2(19, new LocalizedText("Out of limits value", "\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0437\u0430 \u043f\u0440\u0435\u0434\u0435\u043b\u0430\u043c\u0438 \u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u043e\u0433\u043e")),
            new Pair2(20, new LocalizedText("Open circuit or short circuit to earth", "\u0426\u0435\u043f\u044c \u0440\u0430\u0437\u043e\u043c\u043a\u043d\u0443\u0442\u0430 \u0438\u043b\u0438 \u0437\u0430\u043c\u043a\u043d\u0443\u0442\u0430 \u043d\u0430 \u043c\u0430\u0441\u0441\u0443")),
            new Pair2(21, new LocalizedText("Open circuit or short circuit to +12V", "\u0426\u0435\u043f\u044c \u0440\u0430\u0437\u043e\u043c\u043a\u043d\u0443\u0442\u0430 \u0438\u043b\u0438 \u0437\u0430\u043c\u043a\u043d\u0443\u0442\u0430 \u043d\u0430 \u043f\u043b\u044e\u0441")),
            new Pair2(22, new LocalizedText("Initialization/Configuration error", "\u041e\u0448\u0438\u0431\u043a\u0430 \u0438\u043d\u0438\u0446\u0438\u0430\u043b\u0438\u0437\u0430\u0446\u0438\u0438/\u043a\u043e\u043d\u0444\u0438\u0433\u0443\u0440\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f"))
        }));
    }
}
