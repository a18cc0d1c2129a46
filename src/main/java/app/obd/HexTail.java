package app.obd;

import java.io.Serializable;

/**
 * Reads the hex address after "atiia" (the 5-baud init address) of an emulator command line.
 */
public final class HexTail extends FontHintsBase implements Serializable {
    public final String line;

    public HexTail(String line) {
        this.line = line;
    }

    @Override
    public final Object call() {
        return Integer.parseInt(this.line.substring(5), 16);
    }
}
