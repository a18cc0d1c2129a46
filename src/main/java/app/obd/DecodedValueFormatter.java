/*
 * Formats a gearbox status line from one keyed byte frame. It combines the gear selector state, a
 * "+" marker taken from the vehicle-speed signal, and the selector monitor text into "monitor+
 * (state)". The constructor gathers three matchers (the assist pressure scale cursor and both
 * selector caches) into keyProvider, which emptyResult returns. A missing field falls back to
 * NoneValue.
 */
package app.obd;

public final class DecodedValueFormatter extends AbstractQuery {
    public final SourceValues keyProvider;

   public DecodedValueFormatter(AssistDataSet assist) {
      super(CommonLabels.INSTANCE.EMPTY);
      ListBuilder3 lists = ProtocolsHolder.INSTANCE;
      GearboxSignals signals = GearboxSignals.instance;
      IndexMatcher[] matchers = new IndexMatcher[]{signals.vehicleSpeed.cursor,
              signals.gearSelectorState.cursor,
              signals.gearSelectorStateMonitor.cursor};
      this.keyProvider = new SourceValues((ByteList) lists.listOf(CoreConfig.ofArray(matchers)));
   }

    @Override
    public final Option compute(KeyedBytes input) {
      GearboxSignals signals = GearboxSignals.instance;

      IndexMatcher stateCache = signals.gearSelectorState.cursor;
      byte[] stateBytes = input.bytes;
      int stateIndex;
      Option stateText;
      // A byte is read only when its index is below the frame length and its bit is set in the key
      // mask, so absent or unrequested bytes are never touched.
      if ((stateIndex = stateCache.index) < stateBytes.length && BitCheck.isValidIndex(stateIndex, input.key.filter)) {
         // Masking with 0xff makes the lookup key 0..255; for example, byte -2 looks up 254.
         int raw = stateBytes[stateCache.index] & 0xff;
         Option label = signals.gearSelectorState.labels.get(raw);
         stateText = new Description((LocalizedText) (label.isEmpty() ? new FormattedIntValue(raw).call() : label.get()));
      } else {
         stateText = NoneValue.INSTANCE;
      }

      Option stateName;
      if (!stateText.isEmpty()) {
         stateName = new Description(((LocalizedText) stateText.get()).first);
      } else {
         stateName = NoneValue.INSTANCE;
      }
      // cur is the first form of the state text, or "-" when the state byte is unavailable.
      String cur = (String) (!stateName.isEmpty() ? stateName.get() : "-");

      IndexMatcher speedCursor = signals.vehicleSpeed.cursor;
      byte[] speedBytes = input.bytes;
      int speedIndex;
      Option speed;
      if ((speedIndex = speedCursor.index) < speedBytes.length && BitCheck.isValidIndex(speedIndex, input.key.filter)) {
         // Speed is the unsigned byte times scale plus bias; with scale 1 and bias 0, a raw 3
         // gives 3.
         speed = new Description((speedBytes[speedCursor.index] & 0xff) * signals.vehicleSpeed.scale
               + signals.vehicleSpeed.bias);
      } else {
         speed = NoneValue.INSTANCE;
      }

      String gear;
      // Only a speed whose integer form is exactly 3 adds "+"; NoneValue or any other number
      // leaves gear empty.
      if (speed instanceof Description && 3 == NumberUtils.toInt(((Description) speed).value)) {
         gear = "+";
      } else {
         gear = "";
      }

      IndexMatcher monitorCache = signals.gearSelectorStateMonitor.cursor;
      byte[] monitorBytes = input.bytes;
      int monitorIndex;
      Option monitorText;
      if ((monitorIndex = monitorCache.index) < monitorBytes.length && BitCheck.isValidIndex(monitorIndex, input.key.filter)) {
         int raw = monitorBytes[monitorCache.index] & 0xff;
         Option label = signals.gearSelectorStateMonitor.labels.get(raw);
         monitorText = new Description((LocalizedText) (label.isEmpty() ? new FormattedIntValue(raw).call() : label.get()));
      } else {
         monitorText = NoneValue.INSTANCE;
      }

      // For example, monitor "D", gear "+" and state "P" give "D+ (P)". A missing monitor uses the
      // shared dash label.
      return new Description(((LocalizedText) (!monitorText.isEmpty() ? monitorText.get() : CommonLabels.INSTANCE.DASH))
            .suffixed(gear).suffixed(" (").suffixed(cur).suffixed(")"));
   }

    @Override
    public final HexDumper emptyResult() {
      return this.keyProvider;
   }
}
