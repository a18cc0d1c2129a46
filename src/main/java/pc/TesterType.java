/*
 * Shared a38 value named "Tester" with its Cyrillic form.
 */
package pc;

public final class TesterType extends a38 {
    public static final TesterType INSTANCE = new TesterType();

    public TesterType() {
        super("Tester", "Тестер");
    }
}
