package app.obd;

/**
 * Status of a stored code with none of the active, pending or history bits set; lists leave it out.
 */
public final class DefaultCategory extends Parameter {
    public static DefaultCategory instance;

    static {
        new DefaultCategory();
    }

    public DefaultCategory() {
        super(new LocalizedText("No failure", "Ошибки нет"), false, 3);
        instance = this;
    }
}
