/*
 * Display panel whose model is created by ViewFactory with a ConstantTrueFunction. load filters
 * the signature with NonNullPredicate10 and flat-maps it through ActionMapper into pairs of lists,
 * then uses only the first pair. When the connection check box is checked, both lists are filtered
 * further. If there is no usable pair, or both lists end up empty, the display is cleared.
 */
package app.obd;

public final class ServiceHandler extends DisplayPanel {
   public final CheckBoxState connection;

   public ServiceHandler(CheckBoxState connection) {
      this.connection = connection;
   }

   @Override
   public final CollectionView2 modelFor(Owner owner) {
      return ViewFactory.INSTANCE.create(owner, new ConstantTrueFunction());
   }

   @Override
   public final void load(EmptyHolder3 event, ByteList signature) {
      ByteList filtered = signature.filter(new NonNullPredicate10());
      ActionMapper presenceCheck = new ActionMapper();
      ProtocolsHolder.INSTANCE.getClass();
      ByteList results = (ByteList) ((AbstractSequence) filtered).flatMap(presenceCheck, new EmptyListSupplier());
      CheckBoxState connection = this.connection;
      Option head;
      Description some;
      Object pair;
      // Only the head of the results is used. A missing head or a null value clears the display.
      if ((head = results.headOption()) instanceof Description && (pair = (some = (Description) head).value) != null) {
         ByteList first = (ByteList) ((Pair2) pair).getFirst();
         ByteList second = (ByteList) ((Pair2) some.value).getSecond();
         boolean enabled;
         // The check box is read once, and the same answer decides filtering for both lists.
         if (enabled = connection.isChecked()) {
            first = (ByteList) first.filter(new ValueExtractor12());
         }

         if (enabled) {
            second = (ByteList) second.filter(new ValueExtractor12());
         }

         if (first.isEmpty() && second.isEmpty()) {
            this.clearDisplay();
         } else {
            DisplayComponent model = this.model;
            ValueLabeler labeler = new ValueLabeler(this);
            ProtocolsHolder defaults = ProtocolsHolder.INSTANCE;
            // Each element is labeled through a ValueLabeler bound to this panel, and the model's
            // first argument is an empty string.
            model.init("", (ByteList) first.mapWith((Function) labeler, (Loader) defaults.loader), (ByteList) second.mapWith((Function) new ValueLabeler(this), (Loader) defaults.loader));
         }
      } else {
         this.clearDisplay();
      }
   }
}
