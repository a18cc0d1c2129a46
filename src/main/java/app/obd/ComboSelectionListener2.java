/*
 * On each combo selection, saves the selected index to the time preference. If the owner has a
 * model pair, it then reloads the owner's data from that pair's session and list.
 */
package app.obd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Слушатель выбора в списке: сохраняет индекс и перезагружает данные
 */
public final class ComboSelectionListener2 implements ActionListener {
   public final TimeStatsPanel owner;
   public final JComboBox combo;

   @Override
   public final void actionPerformed(ActionEvent e) {
      // The index is saved before any reload, so it persists even when there is nothing to load.
      Prefs.INSTANCE.timePrefs.setValue(combo.getSelectedIndex());
      Option pairOpt = owner.model;
      // A present option that holds null is treated as empty, so nothing is reloaded.
      if (!pairOpt.isEmpty() && pairOpt.get() == null) {
         pairOpt = NoneValue.instance;
      }
      if (!pairOpt.isEmpty()) {
         Pair2 pair = (Pair2) pairOpt.get();
         if (pair != null) {
            owner.loadData((DescribedValue) pair.getFirst(), (ByteList) pair.getSecond());
            return;
         }
         throw new LookupException(pair);
      }
   }

   public ComboSelectionListener2(TimeStatsPanel owner, JComboBox combo) {
      this.owner = owner;
      this.combo = combo;
   }
}
