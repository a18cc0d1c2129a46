/*
 * Sets jcu on construction, creates an exv, and makes jcu() return a new p3r on every call.
 */
package pc;

public final class lbh extends inh {
    public static lbh jcu;

    static {
        new lbh();
    }

    public lbh() {
        jcu = this;
        new exv();
    }

    @Override
    public final q1a jcu() {
        return new p3r();
    }
}
