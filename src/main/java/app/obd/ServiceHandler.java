package app.obd;

public final class ServiceHandler extends DisplayPanel {
   public final ServiceConnection connection;

   public ServiceHandler(ServiceConnection connection) {
      this.connection = connection;
   }

   @Override
   public final CollectionView2 createView(Owner owner) {
      return ViewFactory.INSTANCE.create(owner, new ConstantTrueFunction());
   }

   @Override
   public final void onUpdate(UpdateEvent event, ByteList signature) {
      // Only non-null elements of the signature take part.
      ValueAccessor filtered = signature.view().chain(new NonNullPredicate10());
      PresenceCheck presenceCheck = new PresenceCheck();
      ContextHolder.instance.getClass();
      ValueSource3 results = (ValueSource3) filtered.evaluate(presenceCheck, new FilterFactory());
      ServiceConnection connection = this.connection;
      Option head;
      Description some;
      Object pair;
      // Only the first result is used. If there is no result, or its value is null, the display is
      // cleared.
      if ((head = results.headOption()) instanceof Description && (pair = (some = (Description) head).value) != null) {
         ByteList first = (ByteList) ((Pair2) pair).getFirst();
         ByteList second = (ByteList) ((Pair2) some.value).getSecond();
         boolean enabled;
         // When the connection is enabled, both lists pass through NonEmptyFilter. Otherwise they
         // are used as they are.
         if (enabled = connection.isEnabled()) {
            first = (ByteList) first.transform(new NonEmptyFilter());
         }

         if (enabled) {
            second = (ByteList) second.transform(new NonEmptyFilter());
         }

         // If nothing remains on either side, the display is cleared instead of showing two empty
         // lists.
         if (first.isEmpty() && second.isEmpty()) {
            this.clearDisplay();
         } else {
            ViewModel model = this.model;
            ValueLabeler labeler = new ValueLabeler(this);
            LoaderDefaults defaults = ProtocolsHolder.defaults;
            // Each side gets its own labeler instance, and the update passes an empty string as
            // its first argument.
            model.update("", (ByteList) first.map((Function) labeler, (Loader) defaults.loader), (ByteList) second.map((Function) new ValueLabeler(this), (Loader) defaults.loader));
         }
      } else {
         this.clearDisplay();
      }
   }
}
