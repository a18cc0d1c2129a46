/*
 * Handles a combo box selection by looking up the unit at the selected index in egd.jcu. When a
 * unit is found, it stores that index under "units" and calls the unit's ydd, and then it notifies
 * the owner through jcu in either case.
 */
package pc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public final class UnitsComboListener implements ActionListener {

   public final oao owner;

   public final JComboBox box;

   public void actionPerformed(ActionEvent event) {
      int selectedIndex = this.box.getSelectedIndex();
      egd settings = egd.jcu;
      settings.getClass();
      tuf collections = tuf.g2i;
      ut0[] units = settings.ydd;
      collections.getClass();
      fpe unitList = tuf.ydd(units);
      unitList.getClass();
      Integer key = selectedIndex;
      nfs missing = nfs.c8i;
      // When unitList.ydd returns the nfs.c8i default for the key, selected becomes ika.ydd;
      // otherwise the found unit is wrapped in a d1h.
      Object found = unitList.ydd(key, missing.ydd);
      s3u selected;
      if (missing.ydd(found)) {
         selected = ika.ydd;
      } else {
         selected = new d1h(found);
      }

      // The preference write and unit.ydd run only when selected.i3e() is false, while owner.jcu
      // below runs every time.
      if(!selected.i3e()) {
         ut0 unit = (ut0)selected.rxu();
         // The index is stored rather than the unit, so reordering settings.ydd changes which unit
         // a saved index selects.
         myq.jcu.ydd.putInt("units", selectedIndex);
         unit.ydd();
      }

      this.owner.jcu();
   }

   public UnitsComboListener(oao owner, JComboBox box) {
      this.owner = owner;
      this.box = box;
   }
}
