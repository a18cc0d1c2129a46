/*
 * Creates one xuf at class load with code 91, tag OCM and names in two languages, kept in i3e.
 */
package pc;

public final class yy3 extends xuf {
    public static yy3 i3e;

    static {
        new yy3();
    }

    public yy3() {
        super(91, "OCM", h5s.jcu, "Occupant classification module", "Модуль определения пассажиров (для системы пассивной безопасности)");
        i3e = this;
    }
}
