/*
 * Describes a serial adapter source and builds the RequestExecutor for it. On the first call,
 * createObserver opens a transport through options with the connection spec and drains pending
 * input. It then sends the reset command up to twice and keeps the transport only if a version
 * text comes back. The probe outcome is stored in cached, so later calls skip probing and choose
 * SessionExecutor or SerialInitializer from it directly.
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
      // A cached TRUE gives a SessionExecutor with no transport, because the probed transport went
      // to the first executor; a cached FALSE gives a SerialInitializer.
      if ((previous = this.cached) instanceof Description) {
         boolean supported = NumberUtils.toBoolean(((Description)previous).value);
         AbstractFunction options = this.options;
         if (supported) {
            return new SessionExecutor(this, options, NoneValue.INSTANCE);
         }
         return new SerialInitializer(this, options);
      }

      Function opener = this.options;
      Option session = NoneValue.INSTANCE;
      try {
         Transport transport = (SerialTransport)opener.apply(DeviceSettings.instance.connectionSpec);
         boolean found;
         String version;
         try {
            CommandChannel channel = new CommandChannel(new LineWriter(transport), new LineReader(transport));
            // drop whatever is still pending on the line before the reset command
            boolean pending;
            do {
               LineReader reader = channel.reader;
               // Each poll waits up to 250, and the loop ends at the first poll that returns
               // nothing, so steady incoming data keeps it draining.
               int timeout = NumberUtils.toInt(250);
               pending = reader.buffer.poll(timeout) instanceof Description;
            } while (pending);

            Reply reply;
            Option answer;
            if ((reply = channel.send("ATZ")) instanceof TextReply) {
               answer = new Description(((TextReply)reply).text);
            } else if (reply instanceof DefaultReply) {
               // A DefaultReply takes its text from the default adapter's describe instead of the
               // reply.
               answer = new Description(DeviceDefaults.instance.adapter.describe());
            } else if (RetryReply.INSTANCE.equals(reply)) {
               Reply retry;
               if ((retry = channel.send("ATZ")) instanceof TextReply) {
                  answer = new Description(((TextReply)retry).text);
               } else if (retry instanceof DefaultReply) {
                  answer = new Description(DeviceDefaults.instance.adapter.describe());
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
            transport.close();
            throw e;
         }

         if (found) {
            session = new Description(new Pair(version, transport));
         } else {
            // With no answer the transport is closed and session stays NoneValue.
            transport.close();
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
         executor = new SessionExecutor(this, this.options, new Description(((Pair)pair).getSecond()));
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
      ByteList protocols = (ByteList)ProtocolsHolder.INSTANCE.listOf(CoreConfig.instance.ofArray(new AbstractElm327[]{(AbstractElm327)Elm327BaudSupport.INSTANCE, (AbstractElm327)KCanSupport.INSTANCE, (AbstractElm327)KLineSupport.INSTANCE}));
      this.parser = protocols;
      // cached starts empty, so the first createObserver call always probes.
      this.cached = NoneValue.INSTANCE;
   }

}
