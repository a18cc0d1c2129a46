/*
 * Builds a text report for a signal and pushes each UI change to the Swing event thread. reset
 * posts a text append, and process posts a flush, builds the report body and posts a status reset
 * with the final text. appendDots builds a dot progress marker from a shared counter and raises
 * the counter after each use.
 */
package app.obd;

import javax.swing.SwingUtilities;

public final class ReportTask extends CommandHandler {
    public final ResultPanel2 output;
    public final String title;

    public ReportTask(ResultPanel2 panel, String msg) {
        super();
        this.output = panel;
        this.title = msg;
    }

    @Override
    public final void reset() {
        SwingUtils swingUtils = SwingUtils.instance;
        AppendTextAction appendAction = new AppendTextAction(this);
        // invokeLater is used so the append runs on the event dispatch thread, whatever thread
        // calls reset.
        SwingUtilities.invokeLater(new RunnableTask(appendAction));
    }

    @Override
    public final void process(SignalDefinition signal) {
        SwingUtils swingUtils = SwingUtils.instance;
        FlushAction2 flushAction = new FlushAction2(this);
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
            sb.append(String.valueOf(labels.current.unsupportedText()));
            sb.append("\n");
            description = sb.toString();
        } else {
            DescriptorView view = sensorDescriptor.view;
            TransformStep transformStep = (TransformStep) table;
            PairedOffset buffer = transformStep.resolve(view);
            if (!buffer.isEmpty()) {
                EvaluationResult lookup = new ExtractKeyFunction();
                ListBuilder3 holder = ProtocolsHolder.INSTANCE;
                ListLike2BufferBuilder appender = holder.joiner;
                // Each resolved entry is mapped through ExtractKeyFunction and joined into one
                // LabelList, which is then rendered with one entry per line.
                LabelList accumulated = (LabelList) Lists.foldWithFunction(buffer, lookup, appender);
                description = accumulated.unitLabel("\n");
            } else {
                // A resolved but empty buffer shows as three dashes, not as unsupported.
                description = "---";
            }
        }

        StringBuilder sb = StringBuilders.newBuilder("", 16);
        Labels2 labels = Labels2.instance;
        String titleLabel = String.valueOf(labels.current.reportTitleText());
        sb.append(titleLabel);
        sb.append(":\n\n");
        sb.append(String.valueOf(description));
        // The report is stored on the panel first and then read back, so the reset action gets the
        // same text the panel now holds.
        this.output.currentText = sb.toString();
        String fullText = this.output.currentText;

        ResetStatusAction resetAction = new ResetStatusAction(this, fullText);
        SwingUtilities.invokeLater(new RunnableTask(resetAction));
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
