/*
 * Window that charts one recorded session's x parameter against a y parameter. The constructor
 * titles the window from the session and starts a RenderQueue thread that is tied to a close
 * listener. It builds the content through StreamWriter and restores the window state from
 * Preferences. showWindow makes the frame visible, applies the saved "x." and "y." selections and
 * renders. renderPlot gathers samples for the selected parameters, sorts them, computes padded
 * axis ranges and passes a ChartData to the GraphPanel.
 */
package app.obd;

import java.util.prefs.Preferences;

import javax.swing.JFrame;

public final class SmartGraphFrame extends JFrame {
    public final DescribedValue session;
    public final LazyValue controller;
    public final GraphPanel worker;
    public final PlotBinding plotBuilder;
    public final DeviceAction xAxisSelector;
    public final DeviceAction yAxisSelector;
    public final RunnableAction resourceLoader;

    public SmartGraphFrame(final DescribedValue session) {
        super();
        this.session = session;
        Labels2 labels = Labels2.instance;
        this.setTitle(labels.current.formatHistory(session.describe()));
        IconSet.instance.applyWindowIcon(this);
        // The value 2 is WindowConstants.DISPOSE_ON_CLOSE, so closing releases this frame without
        // exiting the application.
        this.setDefaultCloseOperation(2);
        this.controller = new LazyValue(session, new TypeFilter());
        PlaceholderHolder.instance.getClass();
        RenderQueue workerObj = new RenderQueue();
        // The thread starts in the constructor, before any chart exists. The WindowCloseListener
        // added next wraps a ThreadStopAction for that same queue.
        workerObj.thread.start();
        this.worker = new GraphPanel(workerObj);
        this.addWindowListener(new WindowCloseListener(new ThreadStopAction(workerObj)));

        this.plotBuilder = new PlotBinding(session);
        this.xAxisSelector = new DeviceAction(this);
        this.yAxisSelector = new DeviceAction(this);
        ActionFactory2 actions = ActionFactory2.INSTANCE;
        String ini = labels.current.arrowText;
        DeferredReport report = new DeferredReport(this);
        actions.getClass();
        this.resourceLoader = ActionFactory2.createAction(ini, report);
        StreamWriter contentBuilder = new StreamWriter(this);
        BorderPanel contentPane = new BorderPanel();
        // This runs after the selectors and resourceLoader are assigned, so StreamWriter, which
        // receives this frame, finds those final fields already set.
        contentBuilder.apply(contentPane);
        this.setContentPane(contentPane);
        Preferences prefs = Preferences.userRoot().node("/com/example/szviewer/pc/ui/history/dependency");
        WindowState.instance.getClass();
        // Restoring comes last, after the content pane is installed, and uses the key
        // "SmartGraphFrame" in this user preferences node.
        WindowState.restore(this, prefs, "SmartGraphFrame");
    }

    public final void showWindow() {
      this.setVisible(true);
      DeviceAction selector = this.xAxisSelector;
      HistoryPreferences labels = HistoryPreferences.instance;
      DescribedValue currentSession = this.session;
      LazyValue currentController = this.controller;
      labels.getClass();
      // The frame becomes visible first. The saved x and y selections are then applied, and one
      // explicit renderPlot call draws the result.
      selector.setSelectedDevice(HistoryPreferences.findSavedItem(currentSession, currentController, "x."));
      this.yAxisSelector.setSelectedDevice(HistoryPreferences.findSavedItem(this.session, this.controller, "y."));
      renderPlot();
   }

    public final void renderPlot() {
      PlotBinding builder = this.plotBuilder;
      Option xOption = this.xAxisSelector.selectedDevice;
      Option yOption = this.yAxisSelector.selectedDevice;
      builder.getClass();
      // One buffer collects samples for both axes, and ValueCollector is told the axis number: 1
      // for x, 2 for y.
      ObjectArrayBuffer points = new ObjectArrayBuffer(16);
      // Only an x parameter whose node is a FormattedNumberSource adds samples. Otherwise points
      // stays empty and no chart is produced.
      if (!xOption.isEmpty()) {
         ParameterDescriptor xParam = (ParameterDescriptor) xOption.get();
         int axis = 1;
         AbstractQuery node = xParam.node;
         if (node instanceof FormattedNumberSource) {
            FormattedNumberSource source = (FormattedNumberSource) node;
            ValueNode key = xParam.data;
            DeltaEncoder delta = builder.sink.lookup(key);
            // Only descriptor records that pass the ExpectedTagPredicate for this key reach
            // ValueCollector, together with the delta encoder looked up for the same key.
            builder.source.getDescriptor().filter(new ExpectedTagPredicate(key)).forEach(new ValueCollector(points, axis, delta, source));
         }
      }

      Option chart;
      if (!points.isEmpty()) {
         // points holds only x samples at this point, so the first x sample's reading and
         // timestamp become the reference values given to StatsCollector.
         Bound firstX = new Bound(((Sample) points.first()).reading);
         LongHolder startTime = new LongHolder(((Sample) points.first()).timestamp);
         // y samples are gathered only after x produced some, so a y selection alone never yields
         // a chart.
         if (!yOption.isEmpty()) {
            ParameterDescriptor yParam = (ParameterDescriptor) yOption.get();
            int axis = 2;
            AbstractQuery node = yParam.node;
            if (node instanceof FormattedNumberSource) {
               FormattedNumberSource source = (FormattedNumberSource) node;
               ValueNode key = yParam.data;
               DeltaEncoder delta = builder.sink.lookup(key);
               builder.source.getDescriptor().filter(new ExpectedTagPredicate(key)).forEach(new ValueCollector(points, axis, delta, source));
            }
         }

         SerializableMarker marker = new SerializableMarker();
         // Sorting happens before the statistics pass, so xs and ys come out in the comparator's
         // order.
         ObjectArrayBuffer sortedPoints = Sorting.sorted(points, new ComparatorAdapter(marker));

         // The extremes start at Double.MAX_VALUE and -Double.MAX_VALUE. If StatsCollector adds
         // nothing, xs is empty and these starting values never reach a LinearScale.
         Bound minX = new Bound(Double.MAX_VALUE);
         Bound maxX = new Bound(-1.7976931348623157E308D);
         Bound minY = new Bound(Double.MAX_VALUE);
         Bound maxY = new Bound(-1.7976931348623157E308D);
         DoubleArrayBuilder xsAcc = new DoubleArrayBuilder();
         DoubleArrayBuilder ysAcc = new DoubleArrayBuilder();
         sortedPoints.foreach(new StatsCollector(firstX, startTime, minX, maxX, minY, maxY, xsAcc, ysAcc));
         double[] xs = (double[]) xsAcc.getValue();
         // An empty xs gives no chart even though points was non-empty.
         if (xs.length != 0) {
            EmptyMarker emptyMarker = EmptyMarker.instance;
            double minXValue = minX.value;
            double maxXValue = maxX.value;
            emptyMarker.getClass();
            // Each axis is padded by 3% of its span, or by 1 when the span is zero
            double xSpan = maxXValue - minXValue;
            double xMargin;
            if (0.0D == xSpan) {
               xMargin = 1.0D;
            } else {
               // For example, x from 10 to 110 has a span of 100, a margin of 3 and a range of 7
               // to 113. A single value 5 gives 4 to 6.
               xMargin = xSpan * 0.03D;
            }

            LinearScale xRange = new LinearScale(minXValue - xMargin, maxXValue + xMargin);
            double minYValue = minY.value;
            double maxYValue = maxY.value;
            double ySpan = maxYValue - minYValue;
            double yMargin;
            if (0.0D == ySpan) {
               yMargin = 1.0D;
            } else {
               yMargin = ySpan * 0.03D;
            }

            LinearScale yRange = new LinearScale(minYValue - yMargin, maxYValue + yMargin);
            double[] ys = (double[]) ysAcc.getValue();
            String xName;
            // The "-" and "" fallbacks matter only for y, because points can be non-empty here
            // only when x was selected.
            if (!xOption.isEmpty()) {
               xName = ((ParameterDescriptor) xOption.get()).displayText();
            } else {
               xName = "-";
            }

            String yName;
            if (!yOption.isEmpty()) {
               yName = ((ParameterDescriptor) yOption.get()).displayText();
            } else {
               yName = "-";
            }

            String xUnit;
            if (!xOption.isEmpty()) {
               ParameterDescriptor xParam = (ParameterDescriptor) xOption.get();
               xUnit = Labels2.instance.localize(xParam.node.secondary);
            } else {
               xUnit = "";
            }

            UnitTextFormatter xFormatter = new UnitTextFormatter(xUnit);
            String yUnit;
            if (!yOption.isEmpty()) {
               ParameterDescriptor yParam = (ParameterDescriptor) yOption.get();
               yUnit = Labels2.instance.localize(yParam.node.secondary);
            } else {
               yUnit = "";
            }

            chart = new Description(new ChartData(xs, ys, xRange, yRange, xName, yName, xFormatter, new UnitTextFormatter(yUnit), false));
         } else {
            chart = NoneValue.instance;
         }
      } else {
         chart = NoneValue.instance;
      }

      // With no chart, applyState is not called and nothing is sent to the panel.
      if (!chart.isEmpty()) {
         ChartData data = (ChartData) chart.get();
         this.worker.applyState(data);
      }
   }
}
