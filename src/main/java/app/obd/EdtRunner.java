/*
 * Runs an UncaughtHandlerInstaller on the Swing event thread and blocks the caller until it
 * finishes; invokeAndWait throws an Error if it is called from the event thread itself.
 */
package app.obd;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public final class EdtRunner {
   public static EdtRunner INSTANCE;

   static {
      new EdtRunner();
   }

   public EdtRunner() {
      INSTANCE = this;
   }

   public static void runOnEventThread() throws InterruptedException, InvocationTargetException {
      SwingUtilities.invokeAndWait(new UncaughtHandlerInstaller());
   }
}
