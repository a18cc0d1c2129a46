/*
 * Function applied to (tab, index) pairs that builds one page per tab. It creates a toolbar wired
 * to a ToolbarAddAction for this adder and asks the tab for its component given the main frame and
 * that toolbar. It then adds the component to the tabbed pane under the tab's title. Finally it
 * registers the toolbar in the card panel under "card" plus the index.
 */
package app.obd;

import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;

public final class TabAdder extends AbstractFunction implements Serializable {
   public final MainFrame pageFactory;
   public final RunnableAction iconSource;
   public final CardPanel cardRegistry;
   public final JTabbedPane tabbedPane;

   public TabAdder(
      MainFrame pageFactory, RunnableAction iconSource, CardPanel cardRegistry, JTabbedPane tabbedPane
   ) {
      this.pageFactory = pageFactory;
      this.iconSource = iconSource;
      this.cardRegistry = cardRegistry;
      this.tabbedPane = tabbedPane;
   }

   public Object apply(Object arg) {
      Pair2 entry = (Pair2)arg;
      if (entry != null) {
         Sink tab = (Sink)entry.getKey();
         int index = entry.secondAsInt();
         ToolBarFactory factory = ToolBarFactory.instance;
         ToolbarAddAction handler = new ToolbarAddAction(this);
         factory.getClass();
         JToolBar toolbar = ToolBarFactory.createToolBar(handler);
         JComponent component = tab.createComponent(this.pageFactory, toolbar);
         this.tabbedPane.addTab(tab.getTitle(), null, component, tab.getTitle());
         CardPanel cards = this.cardRegistry;
         // Card names join "card" and the pair's index, e.g. index 2 gives card2.
         StringBuilder cardName = StringBuilders.create("card", 16);
         cardName.append(String.valueOf(index));
         cards.addCard(cardName.toString(), toolbar);
         return Unit.instance;
      }

      // Only a null pair reaches here, and it throws LookupException.
      throw new LookupException(entry);
   }
}
