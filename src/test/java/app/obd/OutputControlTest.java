package app.obd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.LinkedBlockingQueue;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * Output control against the demo modules: a one-shot, an on/off and a slider control each queue
 * their request on the scheduler, and the module's answer is reported.
 */
public class OutputControlTest {
    private final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    private final TaskScheduler scheduler = new TaskScheduler(null, null, queue);

    // Connects to a demo module the way the query thread does.
    private static SignalDefinition demo(EngineDescriptor module) {
        Elm327Session elm = (Elm327Session) DemoDevice.instance.createObserver();
        RunResult result = elm.run(module, 0, new ExecutionContext() {
            @Override
            public void prepare() {
            }

            @Override
            public void reset() {
            }
        });
        return new SignalDefinition(module, "demo", ((NamedValue3) result).payload, new Holder2(""), NoneValue.instance);
    }

    // The callback the control picker hands each control of the module's tab.
    private Dispatcher callback(SnapshotTask picker, Owner module) {
        return new Dispatcher(new PositionReadAction(picker, null), module);
    }

    private SnapshotTask picker(Owner module) {
        return new SnapshotTask(scheduler, new Description(module), "", Labels2.instance.current.getControlHintsMessage());
    }

    private byte[] nextRequest() {
        return ((SwingEventBridge) queue.poll()).handler.withPrefix();
    }

    // The demo transmission refuses the learn procedure as unsupported (7F 30 11); the label shows
    // it and the picker then lists the control as unsupported.
    @Test
    public void oneShotControlSendsItsRequestAndReportsTheAnswer() throws Exception {
        SignalDefinition session = demo(AutomaticTransmission.INSTANCE);
        Owner module = session.getResolvedTable().createKind();
        SnapshotTask picker = picker(module);
        ReadDataAction learn = new ReadDataAction(scheduler, LearnAtInitCommand.instance, callback(picker, module));
        learn.refresh();
        SwingEventBridge request = (SwingEventBridge) queue.poll();
        assertArrayEquals(new byte[]{0x30, 0x00, 0x08, (byte) 0x80, (byte) 0x80, 0x00, 0x00}, request.handler.withPrefix());
        request.execute(session);
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
            }
        });
        assertEquals("AT Learned Initialize: Service not supported", scheduler.observer.getText());
        Object[] row = picker.rowFor(new MapLookupFunction(null, module).apply(learn));
        assertEquals("Unsupported", ((ConfigEntry) row[1]).label);
    }

    @Test
    public void onOffControlSendsOnThenOff() {
        Owner module = demo(Engine.INSTANCE).getResolvedTable().createKind();
        new OnOffAction(scheduler, FuelPumpIo.INSTANCE, callback(picker(module), module)).refresh();
        nextRequest();
        ToggleSelectionAction toggle = new ToggleSelectionAction(scheduler.refresher);
        scheduler.refresher.checkBox.setSelected(true);
        toggle.run();
        assertArrayEquals(new byte[]{0x30, 0x02, 0x07, (byte) 0x80, (byte) 0x80, 0x00, 0x00}, nextRequest());
        scheduler.refresher.checkBox.setSelected(false);
        toggle.run();
        assertArrayEquals(new byte[]{0x30, 0x02, 0x07, (byte) 0x80, 0x00, 0x00, 0x00}, nextRequest());
    }

    // The VVT slider starts at 4 (of 4..24) and steps by 1; 5 scales to 5 / 90 * 255 = 14.
    @Test
    public void sliderSendsTheChosenValue() {
        Owner module = demo(Engine.INSTANCE).getResolvedTable().createKind();
        new SliderParameter(scheduler, VvtIoSignal.INSTANCE, callback(picker(module), module)).refresh();
        assertArrayEquals(new byte[]{0x30, 0x09, 0x07, (byte) 0x80, 0x00, 0x0B, 0x00}, nextRequest());
        new ValueIncrementer(scheduler.refresher).run();
        assertArrayEquals(new byte[]{0x30, 0x09, 0x07, (byte) 0x80, 0x00, 0x0E, 0x00}, nextRequest());
        assertTrue(queue.isEmpty());
    }

    // The CAN engine's tab lists its A5 controls in the first commit's order (SensorRegistry: IAC
    // rpm, then case ids 1 to 10); started as the picker starts them, each sends its off state or
    // its slider's start value (900 rpm scales to 0x73).
    @Test
    public void canEngineControlsSendTheirRequestsInTheFirstCommitsOrder() {
        PositionReadAction rows = new PositionReadAction(picker(null), null);
        ByteList controls = OutputControls.forModule(EngineUnit2.INSTANCE);
        byte[][] requests = new byte[controls.length()][];
        for (int i = 0; i < controls.length(); i++) {
            ((TelemetryReading) ((Response) new SourceMapper(rows, null).apply(controls.valueAt(i))).head()).refresh();
            requests[i] = nextRequest();
        }
        byte a5 = (byte) 0xA5, mask40 = 0x40, mask80 = (byte) 0x80;
        assertArrayEquals(new byte[][]{{a5, 0, mask80, 0, 0x73, 0}, {a5, 0, 0, 0, 0, 0}, {a5, 1, mask40, 0, 0, 0},
                {a5, 2, mask80, 0, 0, 0}, {a5, 3, mask80, 0, 0, 0}, {a5, 4, mask40, 0, 0, 0}, {a5, 4, 0x20, 0, 0, 0},
                {a5, 6, mask80, 0, 0, 0}, {a5, 7, mask40, 0, 0, 0}, {a5, 7, mask80, 0, 0, 0}}, requests);
    }

    // The engine's OCV control: 30 09, then 07 00 80 00 and the state byte, 99 for on.
    @Test
    public void ocvControlSendsItsStateByte() {
        assertArrayEquals(new byte[]{0x30, 0x09, 0x07, 0x00, (byte) 0x80, 0x00, (byte) 0x99}, Ocv09IoParameter.instance.encode(true).withPrefix());
        assertArrayEquals(new byte[]{0x30, 0x09, 0x07, 0x00, (byte) 0x80, 0x00, 0x00}, Ocv09IoParameter.instance.encode(false).withPrefix());
    }
}
