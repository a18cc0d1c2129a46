/*
 * Hands work for a source to the Swing event dispatch thread. post and postBytes queue a task with
 * invokeLater and return at once. selectedRows blocks in invokeAndWait until a task has run the
 * supplier against a holder.
 */
package app.obd;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public final class SwingInvoker {
   public final SourceWrapper source;

   public final void post(CollectionView2 rows) {
      EdtHolder dispatch = EdtHolder.INSTANCE;
      ActionRunnable action = new ActionRunnable(this, rows);
      SwingUtilities.invokeLater(new SwingTask(action));
   }

   public final void postBytes(ByteList bytes) {
      EdtHolder dispatch = EdtHolder.INSTANCE;
      ByteListRunnable action = new ByteListRunnable(this, bytes);
      SwingUtilities.invokeLater(new SwingTask(action));
   }

   /**
    * invokeAndWait throws an Error when called on the event dispatch thread, so this method must
    * be called from another thread.
    */
   public final ByteList selectedRows() throws InterruptedException, InvocationTargetException {
      EdtHolder dispatch = EdtHolder.INSTANCE;
      SelectedRowsSupplier supplier = new SelectedRowsSupplier(this);
      NoneValue none = NoneValue.instance;
      Holder2 holder = new Holder2(none);
      SwingUtilities.invokeAndWait(new ValueSetTask(supplier, holder));
      return (ByteList) ((Option) holder.value).get();
   }

   public SwingInvoker(SourceWrapper source) {
      this.source = source;
   }
}
