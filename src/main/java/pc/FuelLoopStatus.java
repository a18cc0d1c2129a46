/*
 * Holds the eight fuel-loop status labels as one shared instance. Each x11 pairs an English text
 * with a second text written as Unicode escapes. The static block builds the instance, so INSTANCE
 * is set once the class loads.
 */
package pc;

public final class FuelLoopStatus {
    public static FuelLoopStatus INSTANCE;

    public final x11 openUnknown;

    public final x11 openLoopTables;

    public final x11 closedLoopSensor;

    public final x11 fuelCut;

    public final x11 engLoadTables;

    public final x11 fuelCutLoad;

    public final x11 failureOpenLoop;

    public final x11 failureClosedLoop;

    static {
        new FuelLoopStatus();
    }

    public FuelLoopStatus() {
        INSTANCE = this;
        // Argument order is the English text first and the escaped text second, the same order
        // StateConstants and InjectorDisable use.
        openUnknown = new x11("Open ???", "\u0411\u0435\u0437 \u043e\u0431\u0440.\u0441\u0432\u044f\u0437\u0438 ???");
        openLoopTables = new x11("Open loop (Tables)", "\u0411\u0435\u0437 \u043e\u0431\u0440.\u0441\u0432\u044f\u0437\u0438 (\u0442\u0430\u0431\u043b)");
        closedLoopSensor = new x11("Closed loop (Sensor)", "\u041e\u0431\u0440.\u0441\u0432\u044f\u0437\u044c (\u0434\u0430\u0442\u0447\u0438\u043a)");
        fuelCut = new x11("Fuel cut (Deceleration)", "\u041e\u0442\u0441\u0435\u0447\u043a\u0430");
        engLoadTables = new x11("Eng. load (Tables)", "\u041d\u0430\u0433\u0440\u0443\u0437\u043a\u0430 (\u0442\u0430\u0431\u043b)");
        fuelCutLoad = new x11("Fuel cut/Load", "\u041e\u0442\u0441\u0435\u0447\u043a\u0430/\u041d\u0430\u0433\u0440\u0443\u0437\u043a\u0430");
        failureOpenLoop = new x11("Failure: Open loop", "\u041d\u0435\u0438\u0441\u043f\u0440\u0430\u0432\u043d\u043e\u0441\u0442\u044c: \u0431\u0435\u0437 \u043e\u0431\u0440.\u0441\u0432\u044f\u0437\u0438");
        failureClosedLoop = new x11("Failure: Closed loop", "\u041d\u0435\u0438\u0441\u043f\u0440\u0430\u0432\u043d\u043e\u0441\u0442\u044c: \u043e\u0431\u0440.\u0441\u0432\u044f\u0437\u044c");
    }
}
