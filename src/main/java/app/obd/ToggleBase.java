/*
 * Base for toggles whose on label is a new bilingual LocalizedText and whose value comes from
 * createValue.
 */
package app.obd;

public abstract class ToggleBase implements Described {
    public LocalizedText onLabel() {
        return new LocalizedText("On", "Вкл");
    }

    public abstract FrameCode createValue();
}
