package pc;

public final class dxe {
    public static dxe ydd;

    public dxe() {
        ydd = this;
    }

    static {
        // The static initializer creates the single instance and stores it in ydd.
        new dxe();
    }
}
