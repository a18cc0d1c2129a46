/*
 * Builds SendRequestAction objects around an AbstractFunction and fills in their Swing action
 * properties. The static initializer creates one instance, and the constructor stores it in
 * INSTANCE.
 */
package app.obd;

import javax.swing.Icon;

public final class ActionFactory {
   public static ActionFactory INSTANCE;

   static {
      new ActionFactory();
   }

   public static SendRequestAction createAction(String name, String shortDescription, Icon icon, AbstractFunction action) {
      SendRequestAction sendAction = new SendRequestAction(action);
      sendAction.putValue("Name", name);
      sendAction.putValue("ShortDescription", shortDescription);
      // The icon goes under the large-icon key, so buttons built from this action can show it.
      sendAction.putValue("SwingLargeIconKey", icon);
      return sendAction;
   }

   /**
    * This overload matches the four-argument one but sets no short description, so the action gets
    * no tooltip text.
    */
   public static SendRequestAction createAction(String name, Icon icon, AbstractFunction action) {
      SendRequestAction sendAction = new SendRequestAction(action);
      sendAction.putValue("Name", name);
      sendAction.putValue("SwingLargeIconKey", icon);
      return sendAction;
   }

   public ActionFactory() {
      INSTANCE = this;
   }
}
