package app.obd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;

/**
 * History: a recorded session saved as .szv and read back, legacy gzip logs, CSV export, and a
 * damaged file.
 */
public class HistoryTest {
    static {
        // Saved files go to a fresh home, read once when AppDirs loads.
        try {
            System.setProperty("user.home", Files.createTempDirectory("history-test").toString());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    static final long START = 1700000000000L;

    // One payload of each kind of data id, with both widths of time and length.
    static TimedPayload[] payloads() {
        return new TimedPayload[]{
            new TimedPayload(0, FrameTypeCache.instance.forCode((byte) 0x21), new byte[]{0x02, (byte) 0xBC}),
            new TimedPayload(150, new WordValueNode(0x1001), new byte[300]),
            new TimedPayload(1L << 33, new UnsignedByte((byte) 0xF0), new byte[0]),
            new TimedPayload(1L << 33 | 400, new ByteValue2((byte) 0x81), new byte[]{9})};
    }

    static ObjectArrayBuffer readPayloads(File file) {
        ObjectArrayBuffer read = new ObjectArrayBuffer(16);
        Magic.readRecord(file, new Description(new CacheWriter(null, read)));
        return read;
    }

    // The session recorded for a module is saved under its new title and reads back the same.
    @Test
    public void recordedSessionSavesAndReadsBack() {
        Owner owner = new EngineRefPair(Engine.INSTANCE, new Description("33920-76JA"), NoneValue.instance, false);
        ComponentHolder holder = new ComponentHolder(owner);
        TimedPayload[] sent = payloads();
        for (TimedPayload payload : sent) {
            holder.connection.cache.append(payload);
        }
        DescribedValue session = (DescribedValue) ((Response) new SessionFunction().apply(holder)).head();
        ReadingRecord spec = session.getSpec();
        assertEquals(sent.length, spec.index);
        assertEquals(sent[3].timestamp, spec.endTime);

        ReadingRecord titled = new ReadingRecord(spec.first, "Morning drive", spec.kind, spec.startTime, spec.endTime, spec.index);
        File file = (File) Magic.INSTANCE.writeArchive(titled, spec.startTime, new PayloadsWriter(session)).get();
        assertEquals(AppDirs.instance.savedDir, file.getParentFile());
        assertTrue(file.getName(), file.getName().matches("\\d{4}-\\d\\d-\\d\\d--\\d\\d-\\d\\d-\\d\\d\\.szv"));

        ReadingRecord read = (ReadingRecord) Magic.readRecord(file, NoneValue.instance).get();
        assertEquals("Morning drive", read.label);
        assertEquals(owner, read.kind);
        assertEquals(spec.startTime, read.startTime);
        assertEquals(spec.endTime, read.endTime);
        assertEquals(sent.length, read.index);
        ObjectArrayBuffer back = readPayloads(file);
        assertEquals(sent.length, back.size);
        for (int i = 0; i < sent.length; i++) {
            TimedPayload payload = (TimedPayload) back.elements[i];
            assertEquals(sent[i].timestamp, payload.timestamp);
            assertEquals(sent[i].tag, payload.tag);
            assertArrayEquals(sent[i].data, payload.data);
        }
        // A second save in the same second gets its own name.
        File second = (File) Magic.INSTANCE.writeArchive(titled, spec.startTime, new PayloadsWriter(session)).get();
        assertEquals(file.getName().replace(".szv", "--2.szv"), second.getName());
    }

    // Sessions of the central gateway and the eCall module read back under their module, the one
    // whose data pages they were recorded from.
    @Test
    public void gatewayAndECallSessionsReadBackUnderTheirModule() {
        for (CanUdsProtocol module : new CanUdsProtocol[]{CentralGateway.INSTANCE, ECallDefinition.instance}) {
            Owner owner = new EcuSource(module, NoneValue.instance, NoneValue.instance);
            TimedPayload[] sent = {new TimedPayload(0, new WordValueNode(0x1000), new byte[]{0x7B})};
            DescribedValue history = new ResultPair(new ReadingRecord(NoneValue.instance, "t", owner, START, 0, 1), CoreConfig.ofArray(sent));
            File file = (File) Magic.INSTANCE.writeArchive(history.getSpec(), START, new PayloadsWriter(history)).get();
            assertEquals(owner, ((ReadingRecord) Magic.readRecord(file, NoneValue.instance).get()).kind);
        }
    }

    static void legacyText(DataOutputStream out, int tag, String text) throws IOException {
        out.writeByte(tag);
        out.writeInt(text.length() * 2);
        out.writeChars(text);
    }

    // A log of the older gzip format opens: the module from its address, frames timed from the first.
    @Test
    public void legacyGzipLogReads() throws IOException {
        File file = new File(AppDirs.instance.savedDir, "legacy.log");
        try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(new FileOutputStream(file)))) {
            out.writeByte(2);
            legacyText(out, 0, "KWP/11");
            legacyText(out, 1, "Engine");
            legacyText(out, 2, "33920-77");
            legacyText(out, 3, "");
            long[] times = {1000, 1500, 900, 2500};
            for (int i = 0; i < times.length; i++) {
                out.writeByte(0xFF);
                out.writeByte(49);
                out.writeInt(8);
                out.writeLong(times[i]);
                out.writeByte(50);
                out.writeInt(1);
                out.writeByte(0x21);
                out.writeByte(48);
                out.writeInt(2);
                out.writeByte(i);
                out.writeByte(0x55);
            }
        }
        ReadingRecord read = (ReadingRecord) Magic.readRecord(file, NoneValue.instance).get();
        assertEquals(new Description("v02"), read.first);
        assertEquals("Engine", read.label);
        assertEquals(new EngineRefPair(Engine.INSTANCE, new Description("33920-77"), NoneValue.instance, false), read.kind);
        assertEquals(1000, read.startTime);
        assertEquals(1500, read.endTime);
        // The frame older than the first is dropped.
        assertEquals(3, read.index);
        ObjectArrayBuffer back = readPayloads(file);
        assertEquals(3, back.size);
        TimedPayload last = (TimedPayload) back.elements[2];
        assertEquals(1500, last.timestamp);
        assertEquals(FrameTypeCache.instance.forCode((byte) 0x21), last.tag);
        assertArrayEquals(new byte[]{3, 0x55}, last.data);
    }

    // The CSV of a known history: a header, then one line per payload in each time format.
    @Test
    public void csvHasHeaderAndRowsInEachTimeFormat() {
        Owner owner = new EngineRefPair(Engine.INSTANCE, NoneValue.instance, NoneValue.instance, false);
        TimedPayload[] sent = payloads();
        DescribedValue history = new ResultPair(new ReadingRecord(NoneValue.instance, "t", owner, START, sent[3].timestamp, 4), CoreConfig.ofArray(sent));
        ParameterDescriptor coolant = new ParameterDescriptor(sent[0].tag, 0, new LocalizedText("Coolant", "Coolant"), new TemperatureField(0, (byte) 0), false, false, "", EmptyList.instance);
        ParameterDescriptor other = new ParameterDescriptor(sent[3].tag, 0, new LocalizedText("Other", "Other"), new TemperatureField(0, (byte) 0), false, false, "", EmptyList.instance);
        ByteList parameters = (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new Object[]{coolant, other}));
        CacheLookup lookup = new CacheLookup();
        history.getDescriptor().forEach(new CacheUpdater(lookup));
        String header = "Time,\"" + coolant.displayText() + "\",\"" + other.displayText() + "\"";

        Object saved = Prefs.INSTANCE.timePrefs.value;
        String[] firstCells = {"0", "1700000000000", "2023-11-14T22:13:20.000Z"};
        try {
            for (int mode = 0; mode < 3; mode++) {
                Prefs.INSTANCE.timePrefs.setValue(mode);
                StringWriter csv = new StringWriter();
                TimeStatsPanel.write(history, lookup, parameters, csv);
                String[] lines = csv.toString().split("\r\n");
                assertEquals(5, lines.length);
                assertEquals(header, lines[0]);
                // 0x02BC is 700, 70.0 - 40 degrees.
                assertEquals(firstCells[mode] + ",30,\"\"", lines[1]);
                assertTrue(lines[2], lines[2].endsWith(",\"\",\"\""));
            }
        } finally {
            Prefs.INSTANCE.timePrefs.setValue(saved);
        }
    }

    // A file cut short does not open, and the failure is reported instead of thrown.
    @Test
    public void truncatedFileReportsItsError() throws IOException {
        Owner owner = new EngineRefPair(Engine.INSTANCE, NoneValue.instance, NoneValue.instance, false);
        TimedPayload[] sent = payloads();
        DescribedValue history = new ResultPair(new ReadingRecord(NoneValue.instance, "t", owner, START, 10, 4), CoreConfig.ofArray(sent));
        File file = (File) Magic.INSTANCE.writeArchive(history.getSpec(), START + 3_600_000, new PayloadsWriter(history)).get();
        byte[] whole = Files.readAllBytes(file.toPath());
        Files.write(file.toPath(), Arrays.copyOf(whole, whole.length / 2));
        assertTrue(Magic.readRecord(file, new Description(new CacheWriter(null, new ObjectArrayBuffer(16)))).isEmpty());
        // The listing of saved files skips it rather than failing.
        ObjectArrayBuffer listed = new ObjectArrayBuffer(16);
        new FileSink(listed).apply(file);
        assertEquals(0, listed.size);
    }

    // The history table shows a value that changed from the parameter's previous row in bold.
    @Test
    public void historyTableMarksChangedValues() {
        ValueNode tag = FrameTypeCache.instance.forCode((byte) 0x21);
        TimedPayload[] sent = {
            new TimedPayload(0, tag, new byte[]{0x02, (byte) 0xBC}),
            new TimedPayload(500, tag, new byte[]{0x02, (byte) 0xBC}),
            new TimedPayload(1000, tag, new byte[]{0x02, (byte) 0xC6})};
        Owner owner = new EngineRefPair(Engine.INSTANCE, NoneValue.instance, NoneValue.instance, false);
        DescribedValue history = new ResultPair(new ReadingRecord(NoneValue.instance, "t", owner, 0, 1000, 3), CoreConfig.ofArray(sent));
        ParameterDescriptor coolant = new ParameterDescriptor(tag, 0, new LocalizedText("Coolant", "Coolant"), new TemperatureField(0, (byte) 0), false, false, "", EmptyList.instance);
        CacheLookup lookup = new CacheLookup();
        history.getDescriptor().forEach(new CacheUpdater(lookup));
        DataTablePanel panel = new DataTablePanel(history);
        panel.refresh(lookup, (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new Object[]{coolant})));
        javax.swing.table.TableModel model = panel.table.getModel();
        int last = model.getRowCount() - 1;
        assertEquals("30", model.getValueAt(last - 1, 1));
        ConfigEntry changed = (ConfigEntry) model.getValueAt(last, 1);
        assertEquals("31", changed.getLabel());
        assertTrue(changed.isEmpty());
    }

    // The parameter picker of a history shows each parameter's short name and its unit, one space apart.
    @Test
    public void parameterPickerShowsShortNameAndUnit() {
        ParameterDescriptor coolant = new ParameterDescriptor(FrameTypeCache.instance.forCode((byte) 0x21), 0, new LocalizedText("Coolant", "Coolant"),
                new OffsetScaling(1, UnitDefs.celsius(), 1, -40), false, false, "Coolant", EmptyList.instance);
        assertEquals("Coolant \u00b0C", ((ConfigEntry) new BoundSequence(null, EmptyList.instance).rowFor(coolant)[1]).getLabel());
    }

    // View history: the history window opens a table tab and a graph tab for the picked history.
    @Test
    public void historyWindowShowsTableAndGraphTabs() throws Exception {
        Owner owner = new EngineRefPair(Engine.INSTANCE, NoneValue.instance, NoneValue.instance, false);
        DescribedValue history = new ResultPair(new ReadingRecord(NoneValue.instance, "t", owner, 0, 150, 4), CoreConfig.ofArray(payloads()));
        Sink[] tabs = {new DataTablePanel(history), new GraphPanel2(history)};
        MainFrame[] window = new MainFrame[1];
        javax.swing.SwingUtilities.invokeAndWait(() -> window[0] = new MainFrame(history, (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(tabs))));
        try {
            javax.swing.JTabbedPane pane = ShellTest.all(window[0].getContentPane(), javax.swing.JTabbedPane.class).get(0);
            assertEquals(2, pane.getTabCount());
        } finally {
            javax.swing.SwingUtilities.invokeAndWait(window[0]::dispose);
        }
    }
}
