package app.obd;

import java.io.Serializable;

/**
 * The adapter's identity line, the answer to ATZ ("ELM327 v1.5", or the emulator's "EMU v1.1"),
 * with the reply's lines joined by '~'.
 */
public final class ElmResult extends ObdResult implements Serializable {
    public final String text;

    public ElmResult(String text) {
        this.text = text;
    }

    @Override
    public final String label() {
        return this.text;
    }

    @Override
    public final String toString() {
        return "ElmResult(" + this.text + ")";
    }
}
