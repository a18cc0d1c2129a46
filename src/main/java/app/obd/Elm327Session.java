/*
 * Runs one diagnostic session through an ELM327 adapter. The constructor picks a transport, wraps
 * it in an ObdResponseReader and drains pending replies. run sends ATZ once per session and caches
 * the answer in state, then runs the AT init commands. It then branches on the descriptor:
 * ResultProducer takes the K-Line initializers and VehicleMessage takes ObdInitSequence, and each
 * decodes the reply into a RunResult. A recorded runner.result turns an incomplete outcome into a
 * fake-adapter error.
 */
package app.obd;

import com.sun.jna.Platform;

public final class Elm327Session extends RequestExecutor {
   public final String name;
   public final AbstractTransport protocol;
   public final ObdResponseReader connection;
   public Option state;

   public Elm327Session(EmulatedDevice device, AbstractFunction transportFactory, Option transportOption) {
      this.name = RequestExecutor.describe(device, Labels2.INSTANCE.current.getElm327AdapterText());
      AbstractTransport transport;
      // A transport carried in transportOption is used as given; otherwise transportFactory builds
      // one at BaudRates' default rate.
      if(transportOption instanceof Description) {
         transport = (AbstractTransport)((Description)transportOption).value;
      } else {
         transport = (AbstractTransport)transportFactory.apply(BaudRates.instance.defaultRate);
      }

      this.protocol = transport;
      ObdResponseReader reader = new ObdResponseReader(new ByteWriter(transport), new ResponseSource(transport));
      this.connection = reader;

      // read until no reply is pending
      while(true) {
         ResponseSource source = reader.responseSource;
         // Each poll passes 250 to the response source. The loop ends on the first poll that does
         // not return a Description, so an adapter that keeps sending keeps the constructor here.
         // Setting state empty makes the first run send ATZ.
         int wait = NumberUtils.toInt(250);
         if(!(source.apply(wait) instanceof Description)) {
            this.state = NoneValue.INSTANCE;
            return;
         }
      }
   }

   @Override
   public final String getLabel() {
      return this.name;
   }

   @Override
   public final void reset() {
      // Only the transport is closed; state keeps the cached ATZ answer, so a later run on this
      // session skips ATZ.
      this.protocol.onClose();
   }

   @Override
   public final RunResult run(EngineDescriptor descriptor, int index, ExecutionContext context) {
      // runner.result is read by both branches to choose the selector and toggle, and by the final
      // fake-adapter check.
      ScriptRunner runner = new ScriptRunner(context, this.connection);
      Tracer tracer = Tracer.INSTANCE;
      context.prepare();
      Option none = NoneValue.INSTANCE;
      // state is empty only before the first ElmResult answer, so ATZ is sent once per session. A
      // failed ATZ throws before state is set, so the next run retries it.
      if(none.equals(this.state)) {
         ObdResult reset = this.connection.sendCommand("ATZ");
         if(!(reset instanceof ElmResult)) {
            StringBuilder builder = StringBuilders.withCapacity("ELM327 not found. ATZ answer: ", 16);
            builder.append(String.valueOf(reset.label()));
            throw new RuntimeException(builder.toString());
         }

         this.state = new Description((ElmResult)reset);
      }

      runner.run(AtInitCommands.instance.commands);
      RunResult result;
      if(descriptor instanceof ResultProducer) {
         ResultProducer producer = (ResultProducer)descriptor;
         String adapterName;
         // The adapter name is the cached ATZ answer text, with "ELM327" as the fallback when
         // state holds nothing.
         if(!this.state.isEmpty()) {
            adapterName = ((ElmResult)this.state.get()).text;
         } else {
            adapterName = "ELM327";
         }

         ValueDescriptor init;
         // UnsignedByteBase producers get ObdInitSession and KLineDevice producers get
         // ObdInitializer. Any other producer throws "Unsupported" followed by its description.
         if(producer instanceof UnsignedByteBase) {
            UnsignedByteBase byteBase = (UnsignedByteBase)producer;
            init = new ObdInitSession(byteBase);
         } else {
            if(!(producer instanceof KLineDevice)) {
               StringBuilder builder = StringBuilders.withCapacity("Unsupported ", 16);
               builder.append(producer.describe());
               throw new RuntimeException(builder.toString());
            }

            KLineDevice device = (KLineDevice)producer;
            init = new ObdInitializer(device);
         }

         // Default setup commands are skipped on macOS; the reply is still parsed there.
         if(!Platform.isMac()) {
            runner.run(init.defaultCommands());
         }

         // ValueHolder4 means success and NoTransportElm327Result means no bus. ResultHolder
         // carries a protocol value, FbError gives an FB ERROR result, and anything else throws.
         Object response = init.parse(this.connection);
         if(response instanceof ValueHolder4) {
            ValueHolder4 holder = (ValueHolder4)response;
            // The commands for the parsed value run before the channel is built, so runner.result
            // reflects them. A non-empty result gives ValueMatcher with FixedToggle. An empty
            // result gives NegatedPredicate with a toggle built from
            // SettingsState.instance.enabled.
            runner.run(init.commandsFor(holder.value));
            ObjectKindChecker selector;
            if(runner.result.isEmpty() ^ true) {
               selector = (ObjectKindChecker)ValueMatcher.INSTANCE;
            } else {
               selector = (ObjectKindChecker)NegatedPredicate.INSTANCE;
            }

            DataChannel session = init.createChannel(selector, this.connection);
            ToggleSource toggle;
            if(runner.result.isEmpty() ^ true) {
               toggle = (ToggleSource)FixedToggle.INSTANCE;
            } else {
               toggle = new BooleanConstant(SettingsState.instance.enabled);
            }

            ToggleRunner toggleRunner = new ToggleRunner(toggle, session, true);
            Option selected = (Option)holder.value;
            Option keyword;
            // holder.value is an Option of Qualifier. Its label becomes the keyword formatted next
            // to the adapter name, or the keyword is empty when the Option is absent.
            if(!selected.isEmpty()) {
               keyword = new Description(((Qualifier)selected.get()).label);
            } else {
               keyword = none;
            }

            result = new NamedValue3(UiStrings.formatKeywordValue(adapterName, keyword), toggleRunner);
         } else if(NoTransportElm327Result.instance.equals(response)) {
            // For no bus, the value slot is empty and the error slot holds NoBusFound.
            result = new ProtocolResult(adapterName, tracer, none, new Description(NoBusFound.INSTANCE));
         } else if(response instanceof ResultHolder) {
            result = new ProtocolResult(adapterName, tracer, ((ResultHolder)response).value, none);
         } else {
            // StringValueTuple carries an init error message and is thrown. Any unknown response
            // type throws LookupException. Only FbError becomes an FB ERROR result.
            if(!(response instanceof FbError)) {
               if(response instanceof StringValueTuple) {
                  StringBuilder builder = StringBuilders.withCapacity("K-Line init error: ", 16);
                  builder.append(String.valueOf(((StringValueTuple)response).value));
                  throw new RuntimeException(builder.toString());
               }

               throw new LookupException(response);
            }

            StringBuilder builder = StringBuilders.withCapacity("", 16);
            builder.append("K-Line");
            builder.append(": FB ERROR");
            result = new ErrorResult(builder.toString());
         }
      } else if(descriptor instanceof VehicleMessage) {
         VehicleMessage message = (VehicleMessage)descriptor;
         String adapterName;
         if(!this.state.isEmpty()) {
            adapterName = ((ElmResult)this.state.get()).text;
         } else {
            adapterName = "ELM327";
         }

         // The cached ATZ answer in state is handed to the CAN init sequence.
         ObdInitSequence sequence = new ObdInitSequence(this.state, message);
         if(!Platform.isMac()) {
            runner.run(sequence.initCommands());
         }

         Object response = sequence.decodeReply(this.connection);
         if(response instanceof ValueHolder4) {
            ValueHolder4 holder = (ValueHolder4)response;
            // On success, the AT commands come from element 0 of the registry's AtCommand adapter,
            // not from the sequence.
            Pid commandType = TypeAdapterRegistry.INSTANCE.adapterFor(AtCommand.class);
            runner.run((AtCommand[])commandType.valueAt(0));
            DiscardingFunction discard = new DiscardingFunction(this);
            ObjectKindChecker selector;
            if(runner.result.isEmpty() ^ true) {
               selector = (ObjectKindChecker)ValueMatcher.INSTANCE;
            } else {
               selector = (ObjectKindChecker)NegatedPredicate.INSTANCE;
            }

            // This follows the same selector and toggle rule as the K-Line branch. The data source
            // is a ThrottledFlow over a DiscardingFunction of this session, and ToggleRunner gets
            // false instead of true.
            ThrottledFlow flow = new ThrottledFlow(discard, selector, this.connection);
            ToggleSource toggle;
            if(runner.result.isEmpty() ^ true) {
               toggle = (ToggleSource)FixedToggle.INSTANCE;
            } else {
               toggle = new BooleanConstant(SettingsState.instance.enabled);
            }

            ToggleRunner toggleRunner = new ToggleRunner(toggle, flow, false);
            // The name is the adapter name, plus a space and the keyword when one is present. For
            // example, "ELM327" and "X" give "ELM327 X".
            StringBuilder builder = new StringBuilder(16).append("");
            builder.append(adapterName);
            Option keyword = (Option)holder.value;
            String suffix;
            if(!keyword.isEmpty()) {
               suffix = StringAppender.appendString((String)keyword.get(), StringBuilders.newBuilder(" ", 16));
            } else {
               suffix = "";
            }

            builder.append(suffix);
            result = new NamedValue3(builder.toString(), toggleRunner);
         } else if(NoTransportElm327Result.instance.equals(response)) {
            // Unlike the K-Line branch, the no-bus result also carries the localized CAN mode text
            // as its value.
            result = new ProtocolResult(adapterName, tracer, new Description(Labels2.INSTANCE.current.getCanModeText()), new Description(NoBusFound.INSTANCE));
         } else if(response instanceof ResultHolder) {
            result = new ProtocolResult(adapterName, tracer, ((ResultHolder)response).value, none);
         } else {
            if(!(response instanceof FbError)) {
               if(response instanceof StringValueTuple) {
                  StringBuilder errorBuilder = StringBuilders.withCapacity("CAN init error: ", 16);
                  errorBuilder.append(String.valueOf(((StringValueTuple)response).value));
                  throw new RuntimeException(errorBuilder.toString());
               }

               throw new LookupException(response);
            }

            StringBuilder builder = StringBuilders.withCapacity("", 16);
            builder.append("CAN");
            builder.append(": FB ERROR");
            result = new ErrorResult(builder.toString());
         }
      } else {
         // Other descriptor kinds get the localized unsupported error, after ATZ and the AT init
         // commands have already run.
         result = new ErrorResult(Labels2.INSTANCE.current.getUnsupportedText());
      }

      Option runnerResult;
      // A complete result, or a runner.result that is not a Description, is returned unchanged.
      // Otherwise the runner's recorded string replaces the result with a fake-adapter error
      // naming the adapter. Exceptions thrown above skip this check.
      if(result.isComplete() || !((runnerResult = runner.result) instanceof Description)) {
         return result;
      }

      String adapterName;
      if(!this.state.isEmpty()) {
         adapterName = ((ElmResult)this.state.get()).text;
      } else {
         adapterName = "ELM327";
      }

      return new ErrorResult(Labels2.INSTANCE.current.formatFakeAdapter(adapterName, (String)((Description)runnerResult).value));
   }
}
