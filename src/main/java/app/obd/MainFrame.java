/*
 * Builds the history window for one described value. The constructor fills a lookup from the
 * value's descriptor and adds one tab for each non-null entry of the query after the query is
 * converted with the protocol loader. A change listener keeps the card panel on the card named
 * after the selected tab. refresh shows the window and asks the user for a selection through
 * BoundSequence. An empty selection disposes the window; otherwise the stored query is walked with
 * PairConsumer.
 */
package app.obd;

import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

// History window: one tab per entry, with a card panel following the selected tab.
public final class MainFrame extends JFrame {
   public final ByteList source;
   public ByteList currentResult;
   public final LazyValue menuModel;
   public final CacheLookup collector;

   public MainFrame(DescribedValue source, ByteList query) {
      super();
      this.source = query;
      ProtocolsHolder protocols = ProtocolsHolder.INSTANCE;
      // currentResult stays empty until refresh records a selection.
      this.currentResult = EmptyList.INSTANCE;
      // The menu model pairs the source with a function that accepts everything, and refresh uses
      // it as the choice list.
      this.menuModel = new LazyValue(source, new ConstantTrueFunction());
      final CacheLookup collector = new CacheLookup();
      source.getDescriptor().forEach(new CacheUpdater(collector));
      this.collector = collector;
      Labels2 labels = Labels2.INSTANCE;
      this.setTitle(labels.current.formatHistory(source.describe()));
      IconSet ui = IconSet.instance;
      ui.applyWindowIcon(this);
      // Closing releases only this window instead of ending the application.
      this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

      RunnableAction refreshAction = ActionFactory2.createIconAction(labels.current.getSelectHistoryDataText(), ui.refreshIcon, new ValueUpdater2(this));

      CardPanel cardPanel = new CardPanel();
      JTabbedPane tabbedPane = new JTabbedPane();
      ((ByteList) ((PairCombiner) ((AbstractSeq) query).toTypedArray(protocols.loader))
            .mapValues(new NonNullPredicate()))
            .forEach(new TabAdder(this, refreshAction, cardPanel, tabbedPane));
      tabbedPane.addChangeListener(new TabSelectionListener(this, cardPanel, tabbedPane));

      BorderPanel mainPanel = new BorderPanel();
      mainPanel.addNorth(cardPanel);
      mainPanel.addCenter(tabbedPane);
      this.setContentPane(mainPanel);

      // Stored window state is read from the user preferences node for the history window under
      // the key HistoryFrame before the window is first shown.
      WindowState.restore(this, Preferences.userRoot().node("/com/example/szviewer/pc/ui/history"), "HistoryFrame");
      // The change listener fires only when the selection changes, so this call shows the card for
      // the initial selection.
      selectCard(cardPanel, tabbedPane);
   }

   /**
    * The card name is "card" plus the selected tab index, so index 2 shows "card2". With no tabs,
    * JTabbedPane reports -1 and the name becomes "card-1".
    */
   public static void selectCard(CardPanel cards, JTabbedPane tabbedPane) {
      int anInt = tabbedPane.getSelectedIndex();
      StringBuilder builder = StringBuilders.newBuilder("card", 16);
      builder.append(String.valueOf(Integer.valueOf(anInt)));
      cards.showCard(builder.toString());
   }

   public final void refresh() {
      this.setVisible(true);
      LazyValue model = this.menuModel;
      EmptyList empty = EmptyList.INSTANCE;
      empty.isEmpty();
      ByteList source = (new BoundSequence(model, empty)).show(this, false);
      this.currentResult = source;
      if (source.isEmpty()) {
         // An empty selection disposes the window, so the tabs are not refreshed in that case.
         this.dispose();
         return;
      }
      // Tabs are refreshed only when parameters were chosen.
      if (this.currentResult.isEmpty()) return;
      // PairConsumer refreshes each tab with the chosen parameters.
      this.source.forEach(new PairConsumer(this));
   }
}
