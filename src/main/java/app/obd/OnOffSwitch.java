/*
 * Base for a two-state setting. Subclasses encode on or off as a FrameCode, and the labels default
 * to On/Off.
 */
package app.obd;

public abstract class OnOffSwitch implements Described {
    public abstract FrameCode encode(boolean z);

    public LocalizedText onLabel() {
        return new LocalizedText("On", "Вкл");
    }

    public LocalizedText offLabel() {
        return new LocalizedText("Off", "Выкл");
    }
}
