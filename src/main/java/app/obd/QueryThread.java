/*
 * Runs the adapter connection loop on its own thread. It waits for a device, opens an observer
 * from it, and polls that observer until a connection succeeds. It then hands the result to the
 * current task, and every status change is reported through output. Control moves through thrown
 * signals: TaskReplaced and RetrySignal restart polling, StateChange switches or clears the
 * device, the lock object restarts the outer loop at once, and any other failure is shown and
 * followed by a pause. The cancelled and lock fields are shared between run and
 * planExecutionAndLoop.
 */
package app.obd;

public final class QueryThread extends Thread {
    public final SensorBase output;
    public final EventSinkPair inbox;
    /**
     * Set just before the lock is thrown after a failed poll, and cleared when run's outer handler
     * catches that lock; the inner loop also throws the lock whenever it finds this set.
     */
    public boolean cancelled = false;
    /**
     * volatile so that the double-checked creation in getLock publishes a fully built object to
     * other threads.
     */
    public volatile LockObject lock;

    /** Lazily creates the marker that is thrown to abort the running query. */
    public final LockObject getLock() {
        // The second check inside the synchronized block stops two threads from each creating a
        // lock, which would break the equals test run uses to recognise an abort.
        if (lock == null) {
            synchronized (this) {
                if (lock == null) {
                    lock = new LockObject();
                }
            }
            return lock;
        }
        return lock;
    }

    public QueryThread(SensorBase output, EventSinkPair inbox) {
        this.output = output;
        this.inbox = inbox;
    }

    @Override
    public final void run() {
        try {
            // Priority 10 is Thread.MAX_PRIORITY.
            setPriority(10);
            // Starts from the no-device state: no device name, idle status and the no-adapter
            // text.
            output.update(NoneValue.instance);
            output.update(IdleStatus.instance);
            output.update(Labels2.instance.current.getNoAdapterText());
            boolean needNewDevice = false;
            // Blocks here until the inbox delivers a device and its task.
            RequestContext context = new RequestContext(inbox);
            mainLoop:
            while (true) {
                try {
                    // After an unexpected failure, pauses in 500 ms steps over the range 0 to 6
                    // before reconnecting, calling failIfMatches on the mailbox before each sleep.
                    if (needNewDevice) {
                        needNewDevice = false;
                        BitIndexHolder.instance.getClass();
                        EncodeResult range = new IntTriple(0, 6, 1);
                        if (!range.isEmptyRange) {
                            int attempt = 0;
                            while (true) {
                                context.inbox.mailbox.failIfMatches(null, SignalMode.instance);
                                Thread.sleep(500L);
                                if (attempt == range.last) {
                                    break;
                                }
                                attempt++;
                            }
                        }
                    }
                    context.inbox.mailbox.failIfMatches(null, SignalMode.instance);
                    output.update(new Description(context.device.getName()));
                    output.update(Labels2.instance.current.getPreparingConnectText());
                    output.update(NoConnection.INSTANCE);

                    // However the inner loop is left, the finally below reports false and resets
                    // this observer.
                    RequestExecutor source = context.device.createObserver();
                    String type = source.getLabel();

                    try {
                        EmulatedDevice current = context.device;
                        current.getClass();
                        // Reports whether the selected device is a DemoDevice.
                        output.update(current instanceof DemoDevice);
                        output.update(new Description(type));
                        // planExecutionAndLoop never returns normally, so each pass ends in a
                        // throw. TaskReplaced installs the new task and RetrySignal polls again,
                        // while anything else goes to the outer handler.
                        while (true) {
                            if (cancelled) {
                                throw getLock();
                            }
                            try {
                                planExecutionAndLoop(context, source);
                                throw null;
                            } catch (Throwable failure) {
                                if (failure instanceof TaskReplaced) {
                                    context.task = ((TaskReplaced) failure).task;
                                    continue;
                                }
                                if (failure instanceof RetrySignal) {
                                    continue;
                                }
                                throw failure;
                            }
                        }
                    } finally {
                        output.update(false);
                        source.reset();
                    }
                } catch (Throwable e) {
                    // A StateChange carrying a Description switches to that device and reconnects.
                    // One carrying NoneValue disconnects and parks until the mailbox offers a
                    // device. Any other option throws LookupException.
                    if (e instanceof StateChange) {
                        final Option obj = ((StateChange) e).target;
                        if (obj instanceof Description) {
                            context.device = (EmulatedDevice) ((Description) obj).value;
                            continue;
                        }
                        NoneValue none = NoneValue.instance;
                        if (!none.equals(obj)) {
                            throw new LookupException(obj);
                        }
                        output.update(none);
                        output.update(IdleStatus.instance);
                        output.update(Labels2.instance.current.getNoAdapterText());

                        EventSinkPair channel = inbox;
                        NoneValue cleared;
                        Option opt;
                        // The thread waits on the mailbox monitor until the slot is filled, then
                        // takes the option and empties the slot in one step. A device restarts
                        // mainLoop with it, NoneValue waits again, and anything else is rejected.
                        do {
                            Mailbox mailbox = channel.mailbox;
                            Object optObject;
                            synchronized (mailbox) {
                                while (mailbox.slot.isEmpty()) {
                                    mailbox.wait();
                                }
                                optObject = mailbox.slot.get();
                                mailbox.slot = cleared = NoneValue.instance;
                            }
                            if ((opt = (Option) optObject) instanceof Description) {
                                context.device = (EmulatedDevice) ((Description) opt).value;
                                continue mainLoop;
                            }
                        } while (cleared.equals(opt));
                        throw new LookupException(opt);
                    }
                    // The lock marks a deliberate abort after a timeout or failed poll, so the
                    // loop restarts straight away with the same device and no pause.
                    if (getLock().equals(e)) {
                        cancelled = false;
                        continue;
                    }
                    // Any other error is printed and shown through ErrorMessages.describe, and the
                    // next pass pauses before reconnecting.
                    e.printStackTrace();
                    output.update(NoConnection.INSTANCE);
                    ErrorMessages.INSTANCE.getClass();
                    output.update(ErrorMessages.describe(e));
                    needNewDevice = true;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, so checked exceptions such as InterruptedException from wait or
            // sleep leave run without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the connected-status text from nameKey, followed by a ", " part built from
     * placeholders' text only when that text is not empty. It replaces formatted.value with the
     * result and publishes it through formatConnected.
     */
    public final void sendFormatted(EngineDescriptor device, String nameKey,
                                    Holder2 formatted, Holder2 placeholders) {
        int capacity = 16;
        StringBuilder builder = StringBuilders.create("", capacity);
        builder.append(String.valueOf(nameKey));
        String arg = (String) placeholders.value;
        ResponseTrim.instance.getClass();
        String suffix;
        if (arg.length() != 0) {
            StringBuilder separator = StringBuilders.create(", ", capacity);
            suffix = StringAppender.appendString((String) placeholders.value, separator);
        } else {
            suffix = "";
        }
        builder.append(suffix);
        formatted.value = builder.toString();
        String desc = Labels2.instance.current.formatConnected(device, (String) formatted.value);
        output.update(desc);
    }

    /** Polls the executor until it yields a stream, reporting progress; never returns normally. */
    public final void planExecutionAndLoop(RequestContext context, RequestExecutor source) {
        try {
            // The descriptor returned by execute is used in every status text for this attempt.
            EngineDescriptor device = context.task.execute();
            final String nameKey = source.getLabel();
            // Start time for the stall timeout, which is checked after each progress result.
            final long startTime = System.nanoTime();
            output.update(NoConnection.INSTANCE);
            Labels2 labels = Labels2.instance;
            UiStrings texts = labels.current;
            String queryingText = labels.current.getPreparingText();
            NoneValue none = NoneValue.instance;
            final String header = texts.formatConnecting(device, queryingText, none, "", none);
            output.update(header);

            int pass = 0;
            RunResult result;
            while (true) {
                context.inbox.sync(context.task);
                String dot = ".";
                int nextPass = pass + 1;
                // nextPass % 8 sets the indicator length, so it wraps back to short every eight
                // passes.
                int lastDot = nextPass % 8;
                // progress indicator of one to eight dots
                StringBuilder builder = StringBuilders.create("", 16);
                int index = 0;
                EncodeResult range = new IntTriple(0, lastDot, 1);
                if (!range.isEmptyRange) {
                    while (true) {
                        ResponseTrim.instance.getClass();
                        builder.append(dot);
                        if (index == range.last) {
                            break;
                        }
                        index += range.step;
                    }
                }
                String dots = builder.toString();

                try {
                    if (false) {
                        throw (AbortException) null;
                    }
                    // QueryCallback gives the observer a way back to this thread and context
                    // during the poll.
                    result = source.run(device, pass, new QueryCallback(this, context));
                } catch (AbortException ac) {
                    throw ac;
                } catch (Exception exception) {
                    ErrorMessages.INSTANCE.getClass();
                    final String msg = ErrorMessages.describe(exception);
                    result = new StringValue(msg);
                }

                // NamedValue3 means success and leaves the loop. ProtocolResult and ErrorResult
                // are progress and lead to another poll. StringValue means failure, and any other
                // type throws LookupException.
                if (result instanceof NamedValue3) {
                    break;
                }
                if (result instanceof ProtocolResult) {
                    ProtocolResult msg = (ProtocolResult) result;
                    String out = Labels2.instance.current.formatConnecting(device, msg.text, msg.detail, dots, NoneValue.instance);
                    output.update(out);
                    context.task.onStart(new KeyedRecord2(nameKey, device, pass, new SingleValueTuple(msg)));

                    // Once polling has run longer than RegenTimeout.instance.timeoutNanos, a
                    // countdown is shown and then the lock is thrown so run restarts the
                    // connection.
                    if (System.nanoTime() - startTime > RegenTimeout.instance.timeoutNanos) {
                        // count down before aborting the stalled query
                        BitIndexHolder idx = BitIndexHolder.instance;
                        int step = 0;
                        EncodeResult countdown = ValueFactory.create(idx, 0, 50, 1);
                        if (!countdown.isEmptyRange) {
                            while (true) {
                                context.inbox.sync(context.task);
                                // The shown value is (50 - step) * 100, for example 5000 at step 0
                                // and 4900 at step 1. It drops by 100 on each 100 ms sleep, so it
                                // tracks the milliseconds left.
                                output.update(Labels2.instance.current.formatConnecting(device, msg.text, msg.detail, dots,
                                        new Description(Integer.valueOf((50 - step) * 100))));
                                Thread.sleep(100L);
                                if (step == countdown.last) {
                                    break;
                                }
                                step++;
                            }
                        }
                        long now = System.nanoTime();
                        throw getLock();
                    }

                    pass = nextPass;
                    continue;
                }
                if (result instanceof ErrorResult) {
                    ErrorResult msg = (ErrorResult) result;
                    UiStrings statusTexts = Labels2.instance.current;
                    String text = msg.text;
                    NoneValue noValue = NoneValue.instance;
                    String rendered = statusTexts.formatConnecting(device, text, noValue, dots, noValue);
                    output.update(rendered);
                    context.task.onStart(new KeyedRecord2(nameKey, device, pass, new SimpleName(msg.text)));
                    // An error result pauses 100 ms before the next pass, whereas a progress
                    // result polls again at once.
                    Thread.sleep(100L);
                    pass = nextPass;
                    continue;
                }
                if (result instanceof StringValue) {
                    StringValue msg = (StringValue) result;
                    UiStrings statusTexts = Labels2.instance.current;
                    String text = msg.value;
                    NoneValue noValue = NoneValue.instance;
                    String warn = statusTexts.formatConnecting(device, text, noValue, dots, noValue);
                    output.update(warn);
                    // Marks the attempt cancelled and aborts with the lock, so run restarts with
                    // the same device and without the failure pause.
                    cancelled = true;
                    context.task.onStart(new KeyedRecord2(nameKey, device, pass, new SimpleName(msg.value)));
                    throw getLock();
                }
                throw new LookupException(result);
            }

            final NamedValue3 msgg = (NamedValue3) result;
            Action2 fn = msgg.payload;
            String prefix = msgg.label;
            try {
                output.update(ConnectedState.INSTANCE);
                // Both holders start empty and are handed to configure through FieldBinding.
                // sendFormatted then replaces captured's value with the text built from prefix and
                // formatted's value.
                Holder2 captured = new Holder2("");
                Holder2 formatted = new Holder2("");
                fn.configure(new FieldBinding(this, device, prefix, captured, formatted));
                sendFormatted(device, prefix, captured, formatted);
                Description syncTransform = new Description(new ContextHandler(this, context));
                output.update(ConnectedStatus.instance);
                SignalDefinition snapshot = new SignalDefinition(device, nameKey, fn, captured, syncTransform);
                context.inbox.sync(context.task);
                // However this block is left, the finally calls onStop and then release, and
                // release still runs if onStop throws.
                context.task.onResult(snapshot);
                throw null;
            } finally {
                try {
                    context.task.onStop();
                } finally {
                    fn.release();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
