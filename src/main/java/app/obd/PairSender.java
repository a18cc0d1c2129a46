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
   public final CollectionView2 createComponent(Owner compositionOwner) {
      return ViewFactory.INSTANCE.create(compositionOwner, new NotEmptyPredicate());
   }

   @Override
   public final void update(EmptyHolder3 holder, ByteList payload) {
      ValueAccessor accessor = payload.toValueSource().decodeSignal(new NonNullFilter2());
      SignalMapper mapper = new SignalMapper();
      ContextHolder.instance.getClass();
      PairCombiner combined = (ValueView)accessor.accumulate(mapper, new EmptyListSupplier());
      CheckBoxState state = this.checkBoxState;
      Option option = combined.getOption();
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
            bl = (ByteList)bl.findFirstWhere(new ValueExtractor12());
         }

         if (checked) {
            eb = (ByteList)eb.findFirstWhere(new ValueExtractor12());
         }

         if (bl.isEmpty() && eb.isEmpty()) {
            this.clearDisplay();
            return;
         }

         TextPanel model = this.model;
         ValueLabeler labeler = new ValueLabeler(this);
         ServiceScope scope = ProtocolsHolder.INSTANCE;
         // Each list gets its own ValueLabeler bound to this panel, and both are mapped with the
         // page state as loader.
         model.setContent("", (ByteList)bl.map((Listener)labeler, (Loader)scope.pageState),
            (ByteList)eb.map((Listener)new ValueLabeler(this), (Loader)scope.pageState));
         return;
      }

      this.clearDisplay();
   }

   public PairSender(CheckBoxState checkBoxState) {
      this.checkBoxState = checkBoxState;
   }
}
