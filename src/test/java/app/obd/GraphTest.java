/*
 * Tests the history window's time graphs and the X-Y chart panel. The first test builds a recorded
 * history of two data ids, hands the chosen parameter descriptors to the multi-plot panel and
 * checks the plotted points, the duration tick labels and a zoom reset that every plot shares. The
 * second opens the X-Y window on a history whose cache is filled by hand, drives the axis picker
 * on the Swing thread and checks that the picked parameter is both plotted and saved in
 * preferences. The third checks cursor snapping and the zoom levels on a bare chart panel.
 */
package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Graphs: the history window's graph tab, and the chart panel that the X-Y window draws into.
 * Runs under Xvfb (the charts draw into images of the screen).
 */
public class GraphTest {
    /**
     * Reads the snapshot the panel currently holds, so call it again after each change rather than
     * keeping an older result.
     */
    static ChartSnapshot shown(GraphPanel panel) {
        return (ChartSnapshot) panel.graphState.dataResult.get();
    }

    // One plot per numeric parameter against time, ticks as durations; a zoom moves every plot's time.
    @Test
    public void graphTabPlotsEachParameterAndZoomsTheirTimeTogether() {
        Owner owner = new EngineRefPair(Engine.INSTANCE, NoneValue.instance, NoneValue.instance, false);
        ValueNode coolant = FrameTypeCache.instance.forCode((byte) 0x21);
        ValueNode intake = FrameTypeCache.instance.forCode((byte) 0x22);
        Object[] sent = new Object[20];
        for (int i = 0; i < 10; i++) {
            // 700 + 10 i reads as 30 + i degrees.
            sent[2 * i] = new TimedPayload(i * 1000L, coolant, new byte[]{0x02, (byte) (0xBC + 10 * i)});
            // Intake samples fall 500 ms after the coolant ones, so the two ids alternate in time
            // order.
            sent[2 * i + 1] = new TimedPayload(i * 1000L + 500, intake, new byte[]{0x01, (byte) (0xF4 - i)});
        }
        // The record spans 0 to 9500 ms, which ends at the last intake sample (9000 + 500).
        DescribedValue history = new ResultPair(new ReadingRecord(NoneValue.instance, "t", owner, 0, 9500, 4), CoreConfig.ofArray(sent));
        Object[] chosen = {
            new ParameterDescriptor(coolant, 0, new LocalizedText("Coolant", "Coolant"), new TemperatureField(0, (byte) 0), false, false, "Coolant", EmptyList.instance),
            new ParameterDescriptor(intake, 0, new LocalizedText("Intake", "Intake"), new TemperatureField(0, (byte) 0), false, false, "Intake", EmptyList.instance)};
        CacheLookup lookup = new CacheLookup();
        // The lookup is filled from the history's descriptor before refresh uses it.
        history.getDescriptor().forEach(new CacheUpdater(lookup));

        GraphPanel2 graphs = new GraphPanel2(history);
        graphs.createComponent(new JFrame(), new JToolBar());
        graphs.refresh(lookup, (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(chosen)));
        try {
            assertEquals(2, graphs.plots.size);
            GraphPanel first = (GraphPanel) graphs.plots.elements[0];
            GraphPanel second = (GraphPanel) graphs.plots.elements[1];
            // Index 3 is the coolant sample at 3000 ms, which reads as 33 degrees.
            assertEquals(3000.0, shown(first).chart.xValues[3], 0.0);
            assertEquals(33.0, shown(first).chart.yValues[3], 1e-9);
            assertEquals("1s", ((Pair2) ((ObjectArrayBuffer) shown(first).primaryItems).elementAt(1)).getSecond());

            // The intake value range is taken before the reset so it can be compared afterwards.
            LinearScale intakeValues = shown(second).yRange;
            new ResetAction(graphs).run();
            // The reset leaves the time range ending at 9500 / 1.1, about 8636.4 ms.
            assertEquals(9500 / 1.1, shown(first).xRange.max, 1e-6);
            assertEquals(shown(first).xRange, shown(second).xRange);
            // A time graph keeps its value range when zoomed.
            assertEquals(intakeValues, shown(second).yRange);
        } finally {
            // In finally, so this runs even when an assertion fails.
            graphs.stopAll();
        }
    }

    // X-Y window: the axis button's picker lists the parameters; of two under the same name, the
    // one picked is the one plotted and the one remembered for the history's file.
    @Test
    public void xyAxisKeepsThePickedOfTwoSameNamedParameters() throws Exception {
        Owner owner = new EngineRefPair(Engine.INSTANCE, NoneValue.instance, NoneValue.instance, false);
        // No page reads data id 7E: each of its bytes is a parameter named "???".
        ValueNode unknown = FrameTypeCache.instance.forCode((byte) 0x7E);
        // Both samples carry two bytes of id 7E, which gives two parameters of the same name and
        // so two rows in the picker.
        Object[] sent = {new TimedPayload(0, unknown, new byte[]{1, 2}), new TimedPayload(1000, unknown, new byte[]{3, 4})};
        CachedFile history = new CachedFile(new ReadingRecord(NoneValue.instance, "t", owner, 0, 1000, 2), new File("GraphTest-xy.szv"));
        // The cache and the loaded flag are set by hand, so the window works from these two
        // samples.
        history.cache = new ObjectArrayBuffer(2);
        history.cache.append(sent[0]);
        history.cache.append(sent[1]);
        history.loaded = true;
        SmartGraphFrame[] frame = new SmartGraphFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new SmartGraphFrame(history);
            frame[0].showWindow();
        });
        // invokeLater lets the test thread go on and poll for the picker while the action runs on
        // the event thread.
        SwingUtilities.invokeLater(() -> frame[0].xAxisSelector.action.actionPerformed(null));
        try {
            // await keeps polling until the picker's table shows both rows.
            JTable list = ShellTest.await(() -> {
                JDialog picker = ShellTest.dialogWith(JTable.class);
                JTable table = picker == null ? null : ShellTest.all(picker, JTable.class).get(0);
                return table != null && table.getRowCount() == 2 ? table : null;
            });
            SwingUtilities.invokeAndWait(() -> {
                // Row 1 is the second same-named parameter, and index 1 is what both checks below
                // expect.
                list.setRowSelectionInterval(1, 1);
                ((ConfirmDialog) SwingUtilities.getWindowAncestor(list)).okButton.doClick();
            });
            ShellTest.await(() -> frame[0].xAxisSelector.selectedDevice.isEmpty() ? null : true);
            assertEquals(1, ((ParameterDescriptor) frame[0].xAxisSelector.selectedDevice.get()).index);
            // The saved choice is keyed by "x." plus the file name, and that key is removed in
            // finally.
            assertEquals(1, ((ParameterDescriptor) HistoryPreferences.findSavedItem(history, frame[0].controller, "x.").get()).index);
        } finally {
            HistoryPreferences.instance.prefs.remove("x.GraphTest-xy.szv");
            SwingUtilities.invokeAndWait(frame[0]::dispose);
            frame[0].worker.model.thread.interrupt();
        }
    }

    // The X-Y chart: the cursor snaps to a point within 5 pixels, zoom stops at level 20, Fit restores.
    @Test
    public void chartCursorSnapsToNearPointsAndZoomStaysWithinItsLevels() {
        GraphPanel panel = new GraphPanel(new RenderQueue());
        panel.setSize(400, 300);
        // Both axes run from -10 to 110, which is a width of 120.
        ChartData xy = new ChartData(new double[]{0, 50, 100}, new double[]{0, 25, 100}, new LinearScale(-10, 110),
                new LinearScale(-10, 110), "Engine speed", "Speed", new UnitTextFormatter(" rpm"), new UnitTextFormatter(" km/h"), false);
        panel.applyState(xy);
        GraphPanelRenderer view = (GraphPanelRenderer) panel.graphState.viewportResult.get();
        // The pixel position of the data point (50, 25) is found through the current viewport's
        // scales.
        int x = (int) Math.round(xy.xAxis.project(view.xScale, 50.0));
        int y = (int) Math.round(xy.yAxis.project(view.yScale, 25.0));

        // A cursor 2 px away on each axis lies within the 5 px snap distance, so the point is
        // highlighted with its formatted values.
        assertTrue(panel.graphState.updateSelection(x + 2, y - 2, false, false));
        CursorInfo near = (CursorInfo) panel.graphState.pendingUpdate.get();
        assertTrue(near.highlighted);
        assertEquals("50 rpm", near.value);
        assertEquals("25 km/h", near.label);
        // At 40 px away no point is near enough, so the highlight clears.
        panel.graphState.updateSelection(x + 40, y + 40, false, false);
        assertFalse(((CursorInfo) panel.graphState.pendingUpdate.get()).highlighted);

        // Zooming to level 20 widens each axis to 120 * 1.1^20.
        panel.addPoint(20, NoneValue.INSTANCE);
        LinearScale widest = shown(panel).xRange;
        assertEquals(120 * Math.pow(1.1, 20), widest.max - widest.min, 1e-6);
        assertEquals(120 * Math.pow(1.1, 20), shown(panel).yRange.max - shown(panel).yRange.min, 1e-6);
        // One level past 20 leaves the range unchanged.
        panel.addPoint(1, NoneValue.INSTANCE);
        assertEquals(widest, shown(panel).xRange);

        // Undo brings back the original axis range and zoom index 0.
        panel.undo();
        assertEquals(xy.xAxis, shown(panel).xRange);
        assertEquals(0, shown(panel).index);
    }
}
