package app.obd;

public final class SharedHolder2 {
    public static SharedHolder2 instance;

    public SharedHolder2() {
        instance = this;
    }

    static {
        // The static initializer creates the single instance and stores it in instance.
        new SharedHolder2();
    }
}
