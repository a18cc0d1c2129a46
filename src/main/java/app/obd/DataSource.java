/*
 * Describes a serial adapter source and builds the RequestExecutor for it. On the first call,
 * createObserver opens a transport through options with the connection spec and drains pending
 * input. It then sends the reset command up to twice and keeps the transport only if a version
 * text comes back. The probe outcome is stored in cached, so later calls skip probing and choose
 * Elm327Session or SerialInitializer from it directly.
 */
package app.obd;

public final class DataSource extends ResultBase {
   public final Option source;
   public final String title;
   public final String subtitle;
   public final Option target;
   public final DiagnosticBase mode;
   public final AbstractFunction options;
   public final ByteList parser;
   public Option cached;

   @Override
   public final Option defaultRange() {
      return this.source;
   }

   @Override
   public final String getName() {
      return this.title;
   }

   @Override
   public final String getDescription() {
      return this.subtitle;
   }

   @Override
   public final Option getUnitRange() {
      return this.target;
   }

   @Override
   public final DiagnosticBase getSpecification() {
      return this.mode;
   }

   @Override
   public final ByteList getDecoder() {
      return this.parser;
   }

   @Override
   public final RequestExecutor createObserver() {
      Option previous;
      // A cached TRUE gives an Elm327Session with no transport, because the probed transport went
      // to the first executor; a cached FALSE gives a SerialInitializer.
      if ((previous = this.cached) instanceof Description) {
         boolean supported = NumberUtils.toBoolean(((Description)previous).value);
         AbstractFunction options = this.options;
         if (supported) {
            return new Elm327Session(this, options, NoneValue.INSTANCE);
         }
         return new SerialInitializer(this, options);
      }

      Function opener = this.options;
      Option session = NoneValue.INSTANCE;
      try {
         PortUnsupportedControl transport = (PortUnsupportedControl)opener.apply(BaudRates.instance.defaultRate);
         boolean found;
         String version;
         try {
            ObdResponseReader channel = new ObdResponseReader(new ByteWriter(transport), new ResponseSource(transport));
            // drop whatever is still pending on the line before the reset command
            boolean pending;
            do {
               ResponseSource reader = channel.responseSource;
               // Each poll waits up to 250, and the loop ends at the first poll that returns
               // nothing, so steady incoming data keeps it draining.
               int timeout = NumberUtils.toInt(250);
               pending = reader.apply(timeout) instanceof Description;
            } while (pending);

            ObdResult reply;
            Option answer;
            if ((reply = channel.sendCommand("ATZ")) instanceof ElmResult) {
               answer = new Description(((ElmResult)reply).text);
            } else if (reply instanceof TextValue) {
               // A DefaultReply takes its text from the default adapter's describe instead of the
               // reply.
               answer = new Description(Elm327NoBaudSupport.instance.getIdentifier());
            } else if (NoResponse.instance.equals(reply)) {
               ObdResult retry;
               if ((retry = channel.sendCommand("ATZ")) instanceof ElmResult) {
                  answer = new Description(((ElmResult)retry).text);
               } else if (retry instanceof TextValue) {
                  answer = new Description(Elm327NoBaudSupport.instance.getIdentifier());
               } else {
                  answer = NoneValue.INSTANCE;
               }
            } else {
               answer = NoneValue.INSTANCE;
            }

            found = !answer.isEmpty();
            version = found ? (String)answer.get() : null;
         } catch (Throwable e) {
            // Any failure during the probe closes the transport before rethrowing, and the outer
            // catch then treats it as no adapter.
            transport.onClose();
            throw e;
         }

         if (found) {
            session = new Description(new Pair(version, transport));
         } else {
            // With no answer the transport is closed and session stays NoneValue.
            transport.onClose();
         }
      } catch (Throwable e) {
         // Failures to open or probe are swallowed and counted as no adapter found.
         session = NoneValue.INSTANCE;
      }

      Object pair;
      RequestExecutor executor;
      // Only the transport half of the pair reaches the executor; the version string is dropped.
      if (session instanceof Description && (pair = ((Description)session).value) != null) {
         this.cached = new Description(Boolean.TRUE);
         executor = new Elm327Session(this, this.options, new Description(((Pair2)pair).second));
      } else {
         this.cached = new Description(Boolean.FALSE);
         executor = new SerialInitializer(this, this.options);
      }
      return executor;
   }

   public DataSource(Option source, String title, String subtitle, Option target, DiagnosticBase mode, AbstractFunction options) {
      super();
      this.source = source;
      this.title = title;
      this.subtitle = subtitle;
      this.target = target;
      this.mode = mode;
      this.options = options;
      ByteList protocols = (ByteList)ProtocolsHolder.INSTANCE.listOf(CoreConfig.instance.ofArray(new AbstractElm327[]{(AbstractElm327)Elm327BaudSupport.INSTANCE, (AbstractElm327)KCanSupport.instance, (AbstractElm327)KLineSupport.instance}));
      this.parser = protocols;
      // cached starts empty, so the first createObserver call always probes.
      this.cached = NoneValue.INSTANCE;
   }

}
