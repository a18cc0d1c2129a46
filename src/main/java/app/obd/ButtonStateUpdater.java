package app.obd;

import java.io.Serializable;

public final class ButtonStateUpdater extends AbstractFunction implements Serializable {
   public final ButtonView view;
   public final Option state;

   public ButtonStateUpdater(ButtonView view, Option state) {
      this.view = view;
      this.state = state;
   }

   @Override
   public final Object apply(Object item) {
      EmptyHolder3 event = (EmptyHolder3)item;
      ButtonView view = this.view;
      Option state = this.state;
      view.state = state;
      // The button is enabled only while state holds a value. The event itself is ignored.
      view.button.setEnabled(state.isEmpty() ^ true);
      this.view.update();
      return Unit.INSTANCE;
   }
}
