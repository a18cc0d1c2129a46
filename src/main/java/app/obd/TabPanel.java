/*
 * Fills a tab pane with views for a list of pages. setData returns early when the same items are
 * already recorded; otherwise it queues, on the Swing thread, a clear, the tabs each page needs,
 * and finally the model action. Each queued tab takes a token from a counter local to that call,
 * and only the first token taken also queues ClearPanelAction. Until data arrives the pane shows
 * one tab holding titleLabel.
 */
package app.obd;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

public final class TabPanel {
   public final JTabbedPane tabs;
   public final StatusPanel owner;
   public final DeferredAction model;
   public final JLabel titleLabel;
   /**
    * NoneValue until setData first runs, then a Description of the last items given.
    */
   public Option data;
   /**
    * getData looks entries up by the selected tab index.
    */
   public final ChainedHashMap panels;

   public TabPanel(StatusPanel owner, DeferredAction model) {
      this.owner = owner;
      this.model = model;
      Labels2 labels = Labels2.instance;
      JLabel label = new JLabel(labels.current.getWaitingText());
      this.titleLabel = label;
      // 0 is SwingConstants.CENTER.
      label.setHorizontalAlignment(0);
      JTabbedPane pane = new JTabbedPane();
      this.tabs = pane;
      pane.addTab(labels.current.getWaitingText(), label);
      pane.addChangeListener(new StateRefreshListener(this));
      this.data = NoneValue.instance;
      this.panels = new ChainedHashMap();
   }

   public final void setData(CollectionView2 items) {
      Option current = this.data;
      // The stored data must be NoneValue or a Description. Anything else throws
      // LookupException.
      if (!NoneValue.instance.equals(current)) {
         if (!(current instanceof Description)) {
            throw new LookupException(current);
         }

         // nothing to do when the same items are already shown
         Object shown;
         // A null stored value matches only null items; otherwise equals decides.
         if ((shown = ((Description)current).value) == null ? items == null : shown.equals(items)) {
            return;
         }
      }

      // Shared by every task queued in this call, so tokens run 0, 1, 2 in the order the tasks
      // take them.
      IntBox counter = new IntBox(0);
      if (items.nonEmpty()) {
         // The token is taken before the task is queued, so a ClearPanelAction queued by the first
         // take runs on the Swing thread ahead of this tab.
         int token = this.acquireToken(counter);
         ResultPanel panel = new ResultPanel(items, this.owner);
         EdtHolder swing = EdtHolder.INSTANCE;
         AddTabTask task = new AddTabTask(this, token, panel);
         SwingUtilities.invokeLater(new SwingTask(task));
      }

      // With more than one item, SwingDispatchFunction gets each element the NotNullPredicate
      // filter keeps, along with the same counter, so its tokens follow on from those taken above.
      if (items.size() > 1) {
         ((ByteList) ((AbstractSeq) items).toTypedArray(ProtocolsHolder.INSTANCE.loader)).filter(new NotNullPredicate()).forEach(new SwingDispatchFunction(this, counter));
      }

      // Pages that carry wheel speeds (a SensorSet) are also drawn on the gauge screen, the last tab.
      if (((AbstractSeq) items).containsMatch(new NotEmptyPredicate2())) {
         SwingUtilities.invokeLater(new SwingTask(new AddGaugeTask(this, this.acquireToken(counter), new ListenerHost())));
      }

      // Pages with a metric group or a gauge factory show their values on a text display
      // (ServiceHandler, PairSender) beside it; the described rows of all pages show on another
      // (TableTask).
      if (((AbstractSeq) items).containsMatch(new MetricGroupPredicate())) {
         ServiceHandler display = new ServiceHandler(new CheckBoxState(this.model.action));
         display.render(this.model.action.address);
         SwingUtilities.invokeLater(new SwingTask(new AddGaugeTask(this, this.acquireToken(counter), display)));
      }
      if (((AbstractSeq) items).containsMatch(new NotEmptyPredicate())) {
         PairSender display = new PairSender(new CheckBoxState(this.model.action));
         display.render(this.model.action.address);
         SwingUtilities.invokeLater(new SwingTask(new AddGaugeTask(this, this.acquireToken(counter), display)));
      }
      if (((AbstractSeq) items).containsMatch(new CollectFunction())) {
         TableTask display = new TableTask(new CheckBoxState(this.model.action));
         display.render(this.model.action.address);
         SwingUtilities.invokeLater(new SwingTask(new AddGaugeTask(this, this.acquireToken(counter), display)));
      }

      EdtHolder swing = EdtHolder.INSTANCE;
      DeferredAction action = this.model;
      // Queued last, so the model action runs after every tab task queued above; data is recorded
      // on the calling thread, possibly before those tasks have run.
      SwingUtilities.invokeLater(new SwingTask(action));
      this.data = new Description(items);
   }

   public final Option getData() {
      return this.panels.get(this.tabs.getSelectedIndex());
   }

   /**
    * Returns the count before incrementing it: from 0 it queues the clear, returns 0 and leaves
    * the counter at 1, and the next call returns 1.
    */
   public final int acquireToken(IntBox counter) {
      int token;
      if ((token = counter.value) == 0) {
         EdtHolder swing = EdtHolder.INSTANCE;
         ClearPanelAction task = new ClearPanelAction(this);
         SwingUtilities.invokeLater(new SwingTask(task));
      }

      counter.value++;
      return token;
   }

   public final void setTitle(String title) {
      this.titleLabel.setText(title);
      // Retitles tab 0 only while that tab holds titleLabel; otherwise only the label's own text
      // changes.
      if (this.tabs.getTabCount() > 0) {
         Component first = this.tabs.getComponentAt(0);
         JLabel label = this.titleLabel;
         if (first == null) {
            if (label != null) {
               return;
            }
         } else if (!first.equals(label)) {
            return;
         }

         this.tabs.setTitleAt(0, title);
      }
   }
}
