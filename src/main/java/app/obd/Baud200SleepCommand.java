package app.obd;

import java.io.Serializable;

/**
 * Fast init by a 0xF0 byte sent at 200 baud (the wake-up low pulse), then a pause of twice value
 * ms before the request; its setting is ("baud200sleep", value) and its code "baud200sleep/value",
 * as BaudCommandFunction reads them back.
 */
public final class Baud200SleepCommand extends BaudRate implements Serializable {
    public final int value;

    public Baud200SleepCommand(int value) {
        this.value = value;
    }

    @Override
    public final Pair2 getSettings() {
        return new Pair2((Object) "baud200sleep", (Object) new Description(Integer.toString(this.value)));
    }

    @Override
    public final String getCode() {
        return "baud200sleep/" + this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Baud200SleepCommand && ((Baud200SleepCommand) o).value == this.value;
    }
}
