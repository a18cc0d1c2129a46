/*
 * Display panel that decodes a payload into signals, folds them into an optional pair of two
 * lists, and shows both lists labelled side by side. When the shared check box is checked, each
 * list is first narrowed with findFirstWhere and ValueExtractor12. The display is cleared when no
 * pair is found or both lists end up empty.
 */
package app.obd;

public final class PairSender extends DisplayPanel {
   public final CheckBoxState checkBoxState;

   @Override
   public final CollectionView2 modelFor(Owner compositionOwner) {
      return ViewFactory.INSTANCE.create(compositionOwner, new NotEmptyPredicate());
   }

   @Override
   public final void load(EmptyHolder3 holder, ByteList payload) {
      ByteList accessor = payload.filter(new NonNullFilter2());
      SignalMapper mapper = new SignalMapper();
      ProtocolsHolder.INSTANCE.getClass();
      ByteList combined = (ByteList) ((AbstractSequence) accessor).flatMap(mapper, new EmptyListSupplier());
      CheckBoxState state = this.checkBoxState;
      Option option = combined.headOption();
      Object content;
      // A missing option and an option holding a null pair both fall through to clearDisplay at
      // the end.
      if (option instanceof Description && (content = ((Description)option).value) != null) {
         Description some = (Description)option;
         ByteList bl = (ByteList)((Pair2)content).getFirst();
         ByteList eb = (ByteList)((Pair2)some.value).getSecond();
         // The check box is read once, so both lists are narrowed under the same state.
         boolean checked = state.isChecked();
         if (checked) {
            bl = bl.filter(new ValueExtractor12());
         }

         if (checked) {
            eb = eb.filter(new ValueExtractor12());
         }

         if (bl.isEmpty() && eb.isEmpty()) {
            this.clearDisplay();
            return;
         }

         DisplayComponent model = this.model;
         ValueLabeler labeler = new ValueLabeler(this);
         ProtocolsHolder scope = ProtocolsHolder.INSTANCE;
         // Each list gets its own ValueLabeler bound to this panel, and both are mapped with the
         // page state as loader.
         model.init("", (ByteList)bl.mapWith((Function)labeler, (Loader)scope.loader),
            (ByteList)eb.mapWith((Function)new ValueLabeler(this), (Loader)scope.loader));
         return;
      }

      this.clearDisplay();
   }

   public PairSender(CheckBoxState checkBoxState) {
      this.checkBoxState = checkBoxState;
   }
}
