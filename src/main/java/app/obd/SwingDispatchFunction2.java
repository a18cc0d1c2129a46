/*
 * Schedules a CommitFunction for the ByteList argument on the Swing event thread and returns Unit
 * at once, without waiting for it to run.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.SwingUtilities;

public final class SwingDispatchFunction2 extends AbstractFunction implements Serializable {
  public final StatusListener target;

    public SwingDispatchFunction2(StatusListener target) {
        this.target = target;
    }
    public Object apply(Object obj) {
        SwingUtilities.invokeLater(new UiTaskRunnable(new CommitFunction(this, (ByteList) obj)));
        return Unit.INSTANCE;
    }
}
