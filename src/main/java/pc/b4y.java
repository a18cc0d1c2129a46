package pc;

public final class b4y extends Exception {
    public static b4y ydd;

    static {
        new b4y();
    }

    public b4y() {
        ydd = this;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // A stack trace is captured only while sp7.jcu.ydd is true.
        return sp7.jcu.ydd ? super.fillInStackTrace() : (Throwable) this;
    }
}
