package app.obd;

import java.util.Arrays;

/**
 * The search of the Modules tab (Rescan): a query-thread task that opens each known control module
 * in turn on the connected adapter and files its state in the modules table: the passes of its
 * connection as dots (ServiceId), then the found module with its trouble-code count (NamedValue)
 * or the reason it was not detected (LabeledValue). MainFrame2 posts it while the Modules tab is
 * shown and a search is due (ParameterPanel.busy).
 */
public final class ModuleScan extends CommandTask {
    public final ParameterPanel panel;
    public final EngineDescriptor[] modules = ParameterRegistry2.instance.entries;
    public final Object[] states = new Object[modules.length];
    // The module looked for now, and how many times it has failed to connect.
    public int index;
    public int failures;

    public ModuleScan(ParameterPanel panel) {
        this.panel = panel;
        Arrays.fill(states, ToFindResult.instance);
    }

    /**
     * The next module to look for. When all were looked for, the search is done: the task then
     * waits on the open adapter until another tab's task or another adapter is posted.
     */
    @Override
    public final EngineDescriptor execute() {
        if (index < modules.length) {
            file(new ServiceId(0));
            return modules[index];
        }
        panel.busy = false;
        try {
            while (true) {
                panel.context.window.loader.inbox.sync(this);
                Thread.sleep(100L);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A pass of the connection that did not connect: shown as dots; the third one (a bus that does
     * not answer, an error reply or an exception) files the module as not detected, with the
     * reason, and the search goes on.
     */
    @Override
    public final void onStart(KeyedRecord2 ctx) {
        if (++failures >= 3) {
            String reason;
            if (ctx.meta instanceof SimpleName) {
                reason = ((SimpleName) ctx.meta).label;
            } else {
                ProtocolResult pending = ((SingleValueTuple) ctx.meta).value;
                reason = pending.detail.isEmpty() ? pending.text : (String) pending.detail.get();
            }
            file(new LabeledValue(reason, NoneValue.instance));
            next();
        }
        file(new ServiceId(ctx.index % 8));
    }

    /**
     * Connected: a module that gives its identification is found, with its trouble codes read as
     * the DTC page reads them; one that does not is not detected. Then the search goes on.
     */
    @Override
    public final void onResult(SignalDefinition session) {
        String label;
        try {
            label = session.getResolvedTable().createKind().getLabel();
        } catch (AbortException swap) {
            // another task, adapter or a reconnect: the query thread's own signals pass on
            throw swap;
        } catch (RuntimeException e) {
            file(new LabeledValue(ErrorMessages.describe(e), NoneValue.instance));
            next();
            return;
        }
        AbstractCodec codes;
        try {
            Option rows = new ProtocolHandlerSelector(session).handler.resolve();
            if (rows.isEmpty()) {
                codes = new LeftValue(Labels2.instance.current.getConnectedText());
            } else {
                AbstractSequence found = (AbstractSequence) ((AbstractSequence) rows.get()).toByteList();
                codes = new EitherRight(new Pair2(found.countWhere(new UnwrapValue()), found.size()));
            }
        } catch (AbortException swap) {
            throw swap;
        } catch (RuntimeException e) {
            codes = new LeftValue(ErrorMessages.describe(e));
        }
        file(new NamedValue(label, codes));
        next();
    }

    public final void next() {
        index++;
        failures = 0;
        throw new RetrySignal();
    }

    /** Sets the state of the module looked for now and shows the whole table again. */
    public final void file(Object state) {
        states[index] = state;
        Pair[] rows = new Pair[modules.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new Pair(modules[i], states[i]);
        }
        panel.scheduleUpdate(CoreConfig.ofArray((Object[]) rows));
    }
}
