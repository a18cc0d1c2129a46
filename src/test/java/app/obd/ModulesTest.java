package app.obd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.Arrays;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * Control modules: Module Info against demo mode, address resolution, K-line frames, negative
 * responses.
 */
public class ModulesTest {

    // Connects to the demo engine module the way the query thread does and reads Module Info.
    @Test
    public void moduleInfoOfDemoEngineShowsItsPartNumber() throws Exception {
        Elm327Session elm = (Elm327Session) DemoDevice.instance.createObserver();
        RunResult result = elm.run(Engine.INSTANCE, 0, new ExecutionContext() {
            @Override
            public void prepare() {
            }

            @Override
            public void reset() {
            }
        });
        assertTrue(String.valueOf(result), result instanceof NamedValue3);
        SignalDefinition module = new SignalDefinition(Engine.INSTANCE, "demo", ((NamedValue3) result).payload,
                new Holder2(""), NoneValue.instance);
        AbstractSeries info = module.getResolvedTable();
        assertTrue(info instanceof EcuReport);
        assertEquals("33920-76JA*/33920-81AJ", info.getTitle());
    }

    // Module Info, Read, of the demo transmission: its unprogrammed tester serial (0xFF bytes) is
    // left out, as blank text is.
    @Test
    public void moduleInfoReadLeavesOutUnprogrammedFields() {
        Elm327Session elm = (Elm327Session) DemoDevice.instance.createObserver();
        RunResult result = elm.run(AutomaticTransmission.INSTANCE, 0, new ExecutionContext() {
            @Override
            public void prepare() {
            }

            @Override
            public void reset() {
            }
        });
        SignalDefinition module = new SignalDefinition(AutomaticTransmission.INSTANCE, "demo", ((NamedValue3) result).payload,
                new Holder2(""), NoneValue.instance);
        ObjectArrayBuffer lines = module.getResolvedTable().createSeries(module.dispatcher);
        assertEquals("OEM manufacturer: Aisin AW", ((LocalizedText) lines.elements[5]).english);
        assertEquals("Software version: 0000", ((LocalizedText) lines.elements[6]).english);
        assertEquals("Module info: 38880-76JE/AT Jimny Wide/Sierra (JB43W)", ((LocalizedText) lines.elements[7]).english);
    }

    // Module Info of an OBD-II module: mode 09 answers in several frames (49 02 01.., 49 02 02..)
    // are joined in their order into the VIN and the calibration id.
    @Test
    public void obdModuleInfoJoinsMode09Frames() {
        ValueTransform ecu = new ValueTransform() {
            @Override
            public FrameCode transform(FrameCode frame) {
                throw new AssertionError(frame);
            }

            @Override
            public Option evaluate(FrameCode frame) {
                ByteList answers = merge(frame, NoneValue.instance);
                return answers.isEmpty() ? NoneValue.instance : new Description(answers.first());
            }

            @Override
            public ByteList merge(FrameCode frame, Option newValue) {
                byte type = ((ByteSelector) frame).value;
                Object[] answers = type == 0 ? new Object[]{new ByteArrayValue4(new byte[]{0, 1, 0x50, 0, 0, 0})}
                        : type == 2 ? new Object[]{new ByteArrayValue4(new byte[]{2, 1, 0, 0, 0, '1'}), new ByteArrayValue4(new byte[]{2, 2, 'G', '1', 'J', 'C'}),
                            new ByteArrayValue4(new byte[]{2, 3, '5', '4', '4', '4'}), new ByteArrayValue4(new byte[]{2, 4, 'R', '7', '2', '5'}),
                            new ByteArrayValue4(new byte[]{2, 5, '2', '3', '6', '7'})}
                        : type == 4 ? new Object[]{new ByteArrayValue4(new byte[]{4, 1, 'J', 'M', 'B', '*'}), new ByteArrayValue4(new byte[]{4, 2, '3', '6', '7', '7'})}
                        : new Object[0];
                return (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(answers));
            }
        };
        ObjectArrayBuffer lines = new ObdDevice3(new Obd2KLineTransport(ObdIIKLine5Baud.INSTANCE, new byte[]{0x50, 0, 0, 0})).createSeries(ecu);
        assertEquals("VIN: 1G1JC5444R7252367", ((LocalizedText) lines.elements[2]).english);
        assertEquals("Calibration ID: JMB*3677", ((LocalizedText) lines.elements[3]).english);
    }

    // On CAN the answer to 09 00 has no message count byte (49 00 40 00 00 00: the VIN alone), and
    // the VIN comes whole in one answer.
    @Test
    public void canObdModuleInfoReadsTheSupportedInfoTypes() {
        ValueTransform ecu = new ValueTransform() {
            @Override
            public FrameCode transform(FrameCode frame) {
                throw new AssertionError(frame);
            }

            @Override
            public Option evaluate(FrameCode frame) {
                return new Description(new ByteArrayValue4(new byte[]{0, 0x40, 0, 0, 0}));
            }

            @Override
            public ByteList merge(FrameCode frame, Option newValue) {
                byte[] vin = "\u0002\u00011G1JC5444R7252367".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
                return (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new Object[]{new ByteArrayValue4(vin)}));
            }
        };
        ObjectArrayBuffer lines = new CanObdProtocol(null, new Obd2Frame(ObdProtocolVersion.INSTANCE, new byte[]{1})).createSeries(ecu);
        assertEquals("VIN: 1G1JC5444R7252367", ((LocalizedText) lines.elements[2]).english);
    }

    // Modules tab on the demo adapter: the search finds the engine with its trouble codes and part
    // number, and files a module that does not answer as not detected, with the reason.
    @Test
    public void moduleSearchFindsTheDemoEngineAndFilesAbsentModules() throws Exception {
        MainFrame2 main = ShellTest.window();
        TabsPanel tabs = main.chartView;
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            tabs.tabPane.setSelectedIndex(0);
            main.setAdapter(DemoDevice.instance);
        });
        try {
            ObjectWrapper table = tabs.refreshAction.list;
            int engine = Arrays.asList(ParameterRegistry2.instance.entries).indexOf(Engine.INSTANCE);
            int absent = Arrays.asList(ParameterRegistry2.instance.entries).indexOf(ProtocolResolver.resolve("KWP/01").get());
            ConfigEntry notDetected = ShellTest.await(() -> ((ConfigEntry) table.getValueAt(absent, 1)).getValue().startsWith("Not")
                ? (ConfigEntry) table.getValueAt(absent, 1) : null);
            assertEquals("Not detected: BUS INIT: ERROR", notDetected.getValue());
            assertEquals("DTC: 1/1", ((ConfigEntry) table.getValueAt(engine, 1)).getValue());
            assertEquals("33920-76JA*", ((ConfigEntry) table.getValueAt(engine, 2)).getLabel());
        } finally {
            javax.swing.SwingUtilities.invokeAndWait(main::cancel);
        }
    }

    // Every module of the picker is found again from its address text, as typed into the tab field.
    @Test
    public void everyModuleAddressResolvesBackToItsModule() {
        for (EngineDescriptor module : ParameterRegistry2.instance.entries) {
            Option resolved = ProtocolResolver.resolve(module.describe());
            assertEquals(module.describe(), new Description(module), resolved);
        }
        assertEquals("KWP/11", Engine.INSTANCE.describe());
        assertEquals("CAN-UDS/7E0", EngineType2.instance.describe());
    }

    // Addresses no module holds get a generic module of the family; other text is not an address.
    @Test
    public void unknownAddressesGetTheStandardCategory() {
        EngineDescriptor fiveBaud = (EngineDescriptor) ProtocolResolver.resolve("KWP5B/9A").get();
        assertEquals("K-Line 5Baud", fiveBaud.getBusName());
        assertSame(BodyType.instance, fiveBaud.getMode());
        EngineDescriptor uds = (EngineDescriptor) ProtocolResolver.resolve("CAN-UDS/7A5").get();
        assertTrue(uds instanceof UnknownUdsDevice);
        assertSame(uds, ProtocolResolver.resolve("CAN-UDS/7A5").get());
        assertTrue(ProtocolResolver.resolve("KWP/").isEmpty());
        assertTrue(ProtocolResolver.resolve("OBD/11").isEmpty());
    }

    // A request to a physical address is framed with its length and checksum and decodes back.
    @Test
    public void kLineFrameRoundTripsWithItsChecksum() {
        ByteAtom request = new ByteAtom((byte) 0x01);
        byte[] frame = KLineFrames.encodeShortFrame(new FrameKey(new ByteValue5((byte) 0x11), new ByteValue5((byte) 0xF1), request));
        assertArrayEquals(new byte[]{(byte) 0x82, 0x11, (byte) 0xF1, 0x21, 0x01, (byte) 0xA6}, frame);
        FrameCode decoded = FrameDecoder4.decode(frame[3], Arrays.copyOfRange(frame, 4, frame.length - 1));
        assertEquals(request, decoded);
        // a functional target (OBD-II address 33) sets the top two bits of the format byte
        byte[] functional = KLineFrames.encodeShortFrame(new FrameKey(new ByteFrameId((byte) 0x33), new ByteValue5((byte) 0xF1), request));
        assertEquals((byte) 0xC2, functional[0]);
    }

    // A negative response shows the text of its code, or the code itself when it is not known.
    @Test
    public void negativeResponseCodeMapsToItsText() {
        assertEquals("Sub-function not supported/Invalid format", new NegativeResponse((byte) 0x21, (byte) 0x12).errorInfo.label.english);
        assertEquals("Unknown error 0A", new NegativeResponse((byte) 0x21, (byte) 0x0A).errorInfo.label.english);
        assertTrue(new NegativeResponse((byte) 0x21, (byte) 0x12).isCompatibleWith(new ByteAtom((byte) 0x01)));
    }

    // The module cache file: the output-control results SettingsFileWriter saves, ModuleLoader reads back.
    @Test
    public void savedControlResultsComeBackFromTheCacheFile() throws Exception {
        java.nio.file.Path file = AppDirs.instance.moduleCacheDir.toPath();
        byte[] users = java.nio.file.Files.exists(file) ? java.nio.file.Files.readAllBytes(file) : null;
        try {
            DefaultContext saved = new DefaultContext();
            ChainedHashMap codes = new ChainedHashMap();
            codes.put(Integer.valueOf(2005), PlusSymbol.INSTANCE);
            codes.put(Integer.valueOf(7), DashValue.INSTANCE);
            saved.getFourth().map.put("33920-54L00", codes);
            new SettingsFileWriter(saved).run();
            ObjectWrapper2 holder = new ObjectWrapper2(NoneValue.instance);
            new ModuleLoader(holder).run();
            ChainedHashMap loaded = (ChainedHashMap) ((DefaultContext) ((Option) holder.value).get()).getFourth().map.get("33920-54L00").get();
            assertSame(PlusSymbol.INSTANCE, loaded.get(Integer.valueOf(2005)).get());
            assertSame(DashValue.INSTANCE, loaded.get(Integer.valueOf(7)).get());
        } finally {
            if (users != null) {
                java.nio.file.Files.write(file, users);
            } else {
                java.nio.file.Files.delete(file);
            }
        }
    }

    // Module > Raw values... on the demo engine's tab: Read lists the local identifiers the demo
    // answers (00 and 02) with their bytes, and no bytes for the others.
    @Test
    public void rawValuesOfTheDemoEngineListTheAnsweredIdentifiers() throws Exception {
        MainFrame2 main = ShellTest.window();
        TabsPanel tabs = main.chartView;
        UiStrings texts = Labels2.instance.current;
        SwingUtilities.invokeAndWait(() -> {
            main.setAdapter(DemoDevice.instance);
            tabs.selectTab(EdtHolder.INSTANCE.getEventBus(), (ByteList) ProtocolsHolder.INSTANCE.listOf(
                    CoreConfig.ofArray(new EngineDescriptor[]{Engine.INSTANCE})), DefaultOpenMode.instance);
        });
        try {
            ShellTest.clickMenu(texts.getModuleText(), texts.getRawValuesEllipsisText());
            RawValuesWindow raw = ShellTest.await(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof RawValuesWindow && w.isShowing()) {
                        return (RawValuesWindow) w;
                    }
                }
                return null;
            });
            assertEquals(texts.getPressRawValuesText(), raw.text.getText());
            SwingUtilities.invokeAndWait(raw.readButton::doClick);
            // 256 requests of about 0.1 s each in demo mode: up to 90 s on slow machines
            for (int i = 0; i < 1800 && !raw.readButton.isEnabled(); i++) {
                Thread.sleep(50);
            }
            String text = ShellTest.await(() -> raw.readButton.isEnabled() ? raw.text.getText() : null);
            SwingUtilities.invokeAndWait(raw::dispose);
            String[] lines = text.split("\n");
            assertTrue(text, lines[0].startsWith("00: FF FF FF FF FF FF FF FF FF FF FF 02 FF 0E 59 8A"));
            assertEquals("02: 00 00 00 00 00 00 00 FF FF FF FF FF FF FF FF FF FF FF FF 80 FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF FF", lines[1]);
            assertEquals(2, lines.length);
        } finally {
            SwingUtilities.invokeAndWait(() -> {
                main.cancel();
                tabs.removeTab(Engine.INSTANCE);
            });
        }
    }

    // Raw values of a UDS module through an ELM327: F100..F1FF are read as 22 F1 xx; the answers
    // tagged with the asked identifier are listed, a refusal or another identifier's answer is left
    // out, and each identifier that gets no answer has its two "No answer" lines (one retry).
    @Test
    public void rawValuesOfAUdsModuleListTheIdentifiersThatAnswered() throws Exception {
        AdaptersTest.ScriptedTransport transport = new AdaptersTest.ScriptedTransport("NO DATA\r\r>") {
            @Override
            String reply(String command) {
                String[] answers = {"22F101=62 F1 01 AA", "22F102=7F 22 31", "22F103=62 F1 87 00", "22F187=62 F1 87 33 39 31 30"};
                for (String answer : answers) {
                    if (answer.startsWith(command + "=")) {
                        return answer.substring(answer.indexOf('=') + 1) + "\r\r>";
                    }
                }
                return super.reply(command);
            }
        };
        ThrottledFlow elm = new ThrottledFlow(new DiscardingFunction(null), ValueMatcher.INSTANCE, new ObdResponseReader(new ByteWriter(transport), new ResponseSource(transport)));
        SignalDefinition module = new SignalDefinition(CentralGateway.INSTANCE, "elm", elm, new Holder2(""), NoneValue.instance);
        MainFrame2 main = ShellTest.window();
        RawValuesWindow[] raw = {null};
        SwingUtilities.invokeAndWait(() -> raw[0] = new RawValuesWindow(main, new DiagnosticsPanel(main.chartView, CentralGateway.INSTANCE)));
        new RawValuesRead(raw[0]).execute(module);
        SwingUtilities.invokeAndWait(raw[0]::dispose);
        String[] lines = raw[0].text.getText().split("\n");
        assertEquals(Arrays.asList("F101: AA", "F187: 33 39 31 30", "", "No answer: NoData(NO DATA) for WordValue(F100)",
                "No answer: NoData(NO DATA) for WordValue(F100)", "No answer: NoData(NO DATA) for WordValue(F104)"), Arrays.asList(lines).subList(0, 6));
        assertEquals(3 + 2 * 252, lines.length);
    }

    // Module > Raw values... on the Modules tab tells that it is not a module's address tab.
    @Test
    public void rawValuesOfTheModulesTabIsNotAnAddressTab() throws Exception {
        MainFrame2 main = ShellTest.window();
        SwingUtilities.invokeAndWait(() -> main.chartView.tabPane.setSelectedIndex(0));
        SwingUtilities.invokeLater(() -> ((javax.swing.JMenu) main.getJMenuBar().getComponent(1)).getItem(0).doClick());
        javax.swing.JDialog notice = ShellTest.await(() -> ShellTest.dialogWith(JOptionPane.class));
        String text = String.valueOf(ShellTest.all(notice, JOptionPane.class).get(0).getMessage());
        SwingUtilities.invokeAndWait(notice::dispose);
        assertEquals("Not address tab", text);
    }
}
