package pc;

public final class b64 {
    public static b64 ydd;

    static {
        new b64();
    }

    public b64() {
        ydd = this;
    }
}
