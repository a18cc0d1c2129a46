/*
 * Panel whose view is a single DisplayComponent, held both as model and as component. The
 * constructor fills it with the current default text and one "..." label. render shows a
 * snapshot's description, showDefault restores the default text, and clearDisplay resets it to
 * empty text with one "-" label.
 */
package app.obd;

import javax.swing.JComponent;

public abstract class DisplayPanel extends PanelBase {
   public final DisplayComponent model;
   public final DisplayComponent component;

   public DisplayPanel() {
      DisplayComponent display = new DisplayComponent();
      this.model = display;
      String defaultText = Labels2.INSTANCE.current.getDefaultText();
      ProtocolsHolder factory = ProtocolsHolder.INSTANCE;
      LabelSpec placeholder = new LabelSpec("...", "", false);
      LabelSpec[] specs;
      (specs = new LabelSpec[1])[0] = placeholder;
      // Wraps the one-element spec array as a list; the cast requires that listOf returns a
      // ByteList, or construction fails with ClassCastException.
      ByteList labels = (ByteList) factory.listOf(CoreConfig.ofArray(specs));
      EmptyList empty = EmptyList.INSTANCE;
      empty.isEmpty();
      display.init(defaultText, labels, empty);
      this.component = display;
   }

   @Override
   public final JComponent createView() {
      return this.component;
   }

   @Override
   public final void render(EngineDescriptor snapshot) {
      this.model.setText(snapshot.describe());
   }

   @Override
   public final void showDefault() {
      this.model.setText(Labels2.INSTANCE.current.getDefaultText());
   }

   public final void clearDisplay() {
      DisplayComponent model = this.model;
      ProtocolsHolder factory = ProtocolsHolder.INSTANCE;
      LabelSpec dash = new LabelSpec("-", "", false);
      LabelSpec[] specs;
      (specs = new LabelSpec[1])[0] = dash;
      ByteList labels = (ByteList) factory.listOf(CoreConfig.ofArray(specs));
      EmptyList empty;
      (empty = EmptyList.INSTANCE).isEmpty();
      model.init("", labels, empty);
   }
}
