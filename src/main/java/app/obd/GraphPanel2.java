/*
 * Shows one time-series chart per selected parameter, stacked in a vertical box inside a window
 * whose toolbar gets three fit and zoom buttons. createComponent must run first, since it creates
 * the plotBox that addPlot and refresh add to. refresh clears the box, stops the existing plots,
 * and then builds new ones through DatasetPlotFunction. Each plot owns a RenderQueue whose thread
 * addPlot starts and stopAll interrupts; closing the window also runs StopAllCallback. All plots
 * share one time range from zero to the spec's end time.
 */
package app.obd;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public final class GraphPanel2 extends Sink {
	public final DescribedValue owner;
	public final String title;
	/**
	 * Shared by every plot, so all charts line up on the same time axis.
	 */
	public final LinearScale timeRange;
	public Box plotBox;
	/**
	 * Live GraphPanel objects, kept so stopAll can reach their render threads; starts with room
	 * for 16.
	 */
	public final ObjectArrayBuffer plots;

	public GraphPanel2(DescribedValue describedValue) {
		title = Labels2.instance.current.getGraphText();
		owner = describedValue;
		timeRange = new LinearScale(0.0, describedValue.getSpec().endTime);
		plots = new ObjectArrayBuffer(16);
	}

	@Override
	public final String getTitle() {
		return title;
	}

	public final void stopAll() {
		ObjectArrayBuffer plots = this.plots;
		for (int i = 0; i < plots.size; i++) {
			GraphPanel p = (GraphPanel) plots.elements[i];
			RenderQueue sampler = p.model;
			sampler.thread.interrupt();
		}
		// Emptying the list lets refresh rebuild from nothing; the panels leave plotBox only when
		// refresh removes them.
		ArrayUtils.truncate(plots, 0);
	}

	@Override
	public final JComponent createComponent(JFrame frame, JToolBar toolBar) {
		Labels2 localizations = Labels2.instance;
		String stop = localizations.current.getFitText();
		IconSet icons = IconSet.instance;
		ImageIcon stopIcon = icons.fullscreenIcon;
		KillPlotsCallback callback = new KillPlotsCallback(this);
		RunnableAction action0 = ActionFactory2.createIconAction(stop, stopIcon, callback);
		String reset = localizations.current.getZoomInText();
		ImageIcon resetIcon = icons.addIcon;
		ResetAction callback1 = new ResetAction(this);
		RunnableAction action1 = ActionFactory2.createIconAction(reset, resetIcon, callback1);
		String run = localizations.current.getZoomOutText();
		ImageIcon runIcon = icons.removeIcon;
		ShutdownTask callback2 = new ShutdownTask(this);
		RunnableAction action2 = ActionFactory2.createIconAction(run, runIcon, callback2);
		toolBar.addSeparator(new Dimension(8, 2));
		// Toolbar order is fit, zoom out, zoom in, because action2 is added before action1.
		NonFocusButton button0 = new NonFocusButton(action0);
		toolBar.add(button0);
		NonFocusButton button1 = new NonFocusButton(action2);
		toolBar.add(button1);
		NonFocusButton button2 = new NonFocusButton(action1);
		toolBar.add(button2);
		StopAllCallback callback3 = new StopAllCallback(this);
		WindowCloseListener closeListener = new WindowCloseListener(callback3);
		frame.addWindowListener(closeListener);
		Box box = Box.createVerticalBox();
		// Stored before returning, since addPlot and refresh add to this box.
		return plotBox = box;
	}

	public final void addPlot(CacheLookup dataset, ParameterDescriptor descriptor,
			FormattedNumberSource function, ChartScale displayRange) {
		ValueNode selector = descriptor.data;
		DeltaEncoder counter = dataset.lookup(selector);
		DoubleArrayBuilder xBuilder = new DoubleArrayBuilder();
		DoubleArrayBuilder yBuilder = new DoubleArrayBuilder();
		// The bounds start at opposite extremes so any accumulated sample can narrow them.
		Bound minBound = new Bound(Double.MAX_VALUE);
		Bound maxBound = new Bound(-Double.MAX_VALUE);
		ExpectedTagPredicate valueCol = new ExpectedTagPredicate(selector);
		Accumulator accumulator = new Accumulator(function, counter, xBuilder, yBuilder, minBound, maxBound);
		owner.getDescriptor().filter(valueCol).forEach(accumulator);
		double[] xValues = (double[]) xBuilder.getValue();
		boolean empty = xValues.length == 0;
		// A parameter with no samples adds no plot, which can leave plots empty and trigger
		// refresh's placeholder.
		if (!empty) {
			double[] yValues = (double[]) yBuilder.getValue();
			double lower = minBound.value;
			double upper = maxBound.value;
			double span = upper - lower;
			// pad the value axis by 3% of the span, or by 1 when all values are equal
			double offset = 0.0 == span ? 1.0 : span * 0.03;
			// For example, values from 10 to 60 give a span of 50, an offset of 1.5 and a range of
			// 8.5 to 61.5; if every value is 5, the range is 4 to 6.
			LinearScale valueRange = new LinearScale(lower - offset, upper + offset);

			ChartData chartData = new ChartData(xValues, yValues, timeRange,
					valueRange, "Time", descriptor.comment, new RecordQuery(), displayRange, true);
			RenderQueue sampler = new RenderQueue();
			// The thread is started here and is stopped only by stopAll interrupting it.
			sampler.thread.start();
			GraphPanel graphPanel = new GraphPanel(sampler);

			graphPanel.applyState(chartData);

			// Added to the list so it can be stopped, and to the box so it is displayed.
			plots.add(graphPanel);
			plotBox.add(graphPanel);
			graphPanel.graphState.yLabelResult = new Description(new ActionFunction2(this, graphPanel));
			graphPanel.selection = new Description(new BroadcastAction(this, graphPanel));
		}
	}

	@Override
	public final void refresh(CacheLookup dataset, ByteList items) {
		Box thisPlotBox = this.plotBox;
		int count = thisPlotBox.getComponentCount();
		int i = 0;
		EncodeResult range = new EncodeResult(0, count, 1);
		if (!range.empty) {
			// removes the first component once per element of the range
			while (true) {
				thisPlotBox.remove(0);
				if (i == range.finalElement)
					break;
				i++;
			}
		}

		// Old render threads are interrupted after their panels leave the box and before new plots
		// start.
		stopAll();
		// Each item goes through DatasetPlotFunction, which receives this panel and the dataset.
		items.forEach(new DatasetPlotFunction(this, dataset));
		if (plots.isEmpty()) {
			JComponent jPanel = new JPanel();
			thisPlotBox.add(jPanel);
		}
	}
}
