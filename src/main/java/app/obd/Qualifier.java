/*
 * The key bytes a K-line module sent at bus init, as the ELM327 shows them (e.g. "1:6B 2:8F").
 */
package app.obd;

public final class Qualifier {
    public final String label;

    public Qualifier(String label) {
        this.label = label;
    }
}
