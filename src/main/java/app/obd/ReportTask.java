/*
 * Reads the OBD-II monitors (TransformStep.resolve) for a ConnectionControl page and pushes each UI
 * change to the Swing event thread. reset posts the terminated text, and process posts the wait
 * cursor, builds the report body and posts the final text and the page's idle state. appendDots
 * builds a dot progress marker from a shared counter and raises the counter after each use.
 */
package app.obd;

import javax.swing.SwingUtilities;

public final class ReportTask extends CommandHandler {
    public final ConnectionControl model;
    public final String title;

    public ReportTask(ConnectionControl panel, String msg) {
        super();
        this.model = panel;
        this.title = msg;
    }

    @Override
    public final void reset() {
        SwingUtils swingUtils = SwingUtils.instance;
        EditorRefreshTask appendAction = new EditorRefreshTask(this);
        // invokeLater is used so the append runs on the event dispatch thread, whatever thread
        // calls reset.
        SwingUtilities.invokeLater(new RunnableTask(appendAction));
    }

    @Override
    public final void process(SignalDefinition signal) {
        SwingUtils swingUtils = SwingUtils.instance;
        ResetAction3 flushAction = new ResetAction3(this);
        SwingUtilities.invokeLater(new RunnableTask(flushAction));

        // The counter starts at 1, and DeferredAction2 shares it so that repeated appendDots calls
        // lengthen the marker.
        IntBox counter = new IntBox(1);
        DeferredAction2 deferredAction = new DeferredAction2(this, counter);
        SensorDescriptor sensorDescriptor = new SensorDescriptor(signal, deferredAction);

        String description;
        AbstractSeries table = signal.getResolvedTable();

        // Only a TransformStep table can be resolved against the sensor view. Any other table
        // gives the unsupported text and a trailing newline.
        if (!(table instanceof TransformStep)) {
            StringBuilder sb = StringBuilders.newBuilder("", 16);
            Labels2 labels = Labels2.instance;
            sb.append(String.valueOf(labels.current.getObdMonitorsUnsupportedText()));
            sb.append("\n");
            description = sb.toString();
        } else {
            DescriptorView view = sensorDescriptor.view;
            TransformStep transformStep = (TransformStep) table;
            ObjectArrayBuffer buffer = transformStep.resolve(view);
            if (!buffer.isEmpty()) {
                Listener lookup = new ExtractKeyFunction();
                ProtocolsHolder holder = ProtocolsHolder.INSTANCE;
                // Each resolved entry is mapped through ExtractKeyFunction and the texts are
                // rendered with one entry per line.
                ByteList accumulated = (ByteList) buffer.combine(lookup, (Loader) holder.loader);
                description = SeqUtils.mkString(accumulated, "", "\n", "");
            } else {
                // A resolved but empty buffer shows as three dashes, not as unsupported.
                description = "---";
            }
        }

        StringBuilder sb = StringBuilders.newBuilder("", 16);
        Labels2 labels = Labels2.instance;
        String titleLabel = String.valueOf(labels.current.getObdMonitorsTitleText());
        sb.append(titleLabel);
        sb.append(":\n\n");
        sb.append(String.valueOf(description));
        TextUpdate resetAction = new TextUpdate(this, sb.toString());
        SwingUtilities.invokeLater(new RunnableTask(resetAction));
        SwingUtilities.invokeLater(new RunnableTask(new EnableControlsTask(this)));
    }

    public final void appendDots(IntBox counter) {
        CoreConfig config = CoreConfig.instance;
        String dot = ".";
        int count = counter.value;
        StringBuilder builder = StringBuilders.newBuilder("", 16);
        ResponseTrim zoom = ResponseTrim.instance;

        // One dot for every step from 0 up to and including the counter
        int i = 0;
        EncodeResult range = new EncodeResult(0, count, 1);
        // An empty range appends nothing, so the marker is an empty string.
        if (!range.isEmptyRange) {
            while (true) {
                builder.append(dot);
                // The test comes after the append, so a non-empty range always yields at least one
                // dot.
                if (i == range.finalElement) {
                    break;
                }
                i += range.step;
            }
        }
        String marker = builder.toString();

        SwingUtils swingUtils = SwingUtils.instance;
        LabelUpdate labelUpdate = new LabelUpdate(this, marker);
        SwingUtilities.invokeLater(new RunnableTask(labelUpdate));

        // The counter is raised only after the update is posted, so the next call's range reaches
        // one step further and gives one more dot.
        counter.value++;
    }
}
