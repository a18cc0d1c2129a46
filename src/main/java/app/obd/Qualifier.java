/*
 * The keyword of a K-line module from the key bytes it sent at bus init: the ELM327 shows them as
 * "1:6B 2:8F", the 7 data bits of KB2 above those of KB1 give KW 2027 (its low two bits are KB1's
 * length modes).
 */
package app.obd;

public final class Qualifier {
    public final int label;

    public Qualifier(int label) {
        this.label = label;
    }
}
