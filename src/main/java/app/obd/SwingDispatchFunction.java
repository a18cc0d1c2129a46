/*
 * Handles a pair whose first element is a ValueItem. When the item has entries, it takes a token
 * from the tab panel, builds a ResultPanel over a one-item list, and queues an AddPageTask on the
 * Swing event thread. The panel is built on the calling thread; only the page insertion runs later
 * through invokeLater.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.SwingUtilities;

public final class SwingDispatchFunction extends AbstractFunction implements Serializable {
   public final TabPanel source;
   public final IntBox listener;

   public SwingDispatchFunction(TabPanel source, IntBox listener) {
      super();
      this.source = source;
      this.listener = listener;
   }

   @Override
   public final Object apply(Object o) {
      Pair2 var1;
      // A null input throws LookupException.
      if ((var1 = (Pair2) o) != null) {
         // Pages without rows return UnitValue and leave the UI untouched.
         if (((ValueItem) var1.getFirst()).getEntries().size() > 0) {
            // The token is taken on the calling thread and later handed to AddPageTask along with
            // the panel and the original pair.
            int token = this.source.acquireToken(this.listener);
            ProtocolsHolder var2 = ProtocolsHolder.INSTANCE;
            ValueItem item = (ValueItem) var1.getFirst();
            ResultPanel var5 = new ResultPanel(
               (CollectionView2) var2.listOf(CoreConfig.ofArray(new ValueItem[]{item})), this.source.owner
            );
            SwingUtilities.invokeLater(new SwingTask(new AddPageTask(this, token, var5, var1)));
         }
         return UnitValue.INSTANCE;
      }
      throw new LookupException(var1);
   }
}
