/*
 * Single y7q entry with code 1939 and tag SRS, created at class load into wbv.
 */
package pc;

public final class yzf extends y7q {
    public static yzf wbv;

    static {
        new yzf();
    }

    public yzf() {
        super(1939, "SRS", h5s.jcu, "Supplemental restraint system", "Пассивная безопасность");
        wbv = this;
    }
}
