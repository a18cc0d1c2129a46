/*
 * On each event, stores the held Option as the view's value, enables the view's owner only when
 * that Option is non-empty, then refreshes the view. The event is cast but otherwise ignored.
 */
package app.obd;

import java.io.Serializable;

public final class ButtonStateUpdater extends AbstractFunction implements Serializable {
   public final LabelUpdater2 view;
   public final Option state;

   public ButtonStateUpdater(LabelUpdater2 view, Option state) {
      this.view = view;
      this.state = state;
   }

   @Override
   public final Object apply(Object item) {
      EmptyHolder3 event = (EmptyHolder3)item;
      LabelUpdater2 view = this.view;
      Option state = this.state;
      view.value = state;
      view.owner.setEnabled(state.isEmpty() ^ true);
      this.view.refresh();
      return Unit.INSTANCE;
   }
}
