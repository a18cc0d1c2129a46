package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Trouble codes: reading and clearing them on the demo modules, and the OBD-II readiness monitors.
 */
public class DtcTest {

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
        assertTrue(String.valueOf(result), result instanceof NamedValue3);
        return new SignalDefinition(module, "demo", ((NamedValue3) result).payload, new Holder2(""), NoneValue.instance);
    }

    // The trouble codes of a Suzuki K-line module, as ProtocolHandlerSelector picks them.
    private static PidCatalog codes(SignalDefinition module) {
        return new PidCatalog((EngineRefPair) module.getResolvedTable().createKind(), new ResultMapper(module.dispatcher));
    }

    private static ObjectArrayBuffer read(AbstractFlow dtc) {
        return (ObjectArrayBuffer) dtc.resolve().get();
    }

    @Test
    public void engineModuleReportsP0135WithItsStatus() {
        ObjectArrayBuffer rows = read(codes(demo(Engine.INSTANCE)));
        assertEquals(1, rows.size);
        ObdParameter code = (ObdParameter) rows.elements[0];
        assertEquals("P0135", code.getCode());
        assertEquals(0x20, code.getStatus());
        // status 20: stored, not present now
        assertSame(HistoryGroup.instance, code.state.address);
    }

    @Test
    public void absModuleReportsItsTwoCodesInGroup4000() {
        ObjectArrayBuffer rows = read(codes(demo(AbsEspSystem.INSTANCE)));
        assertEquals(2, rows.size);
        assertEquals("C1022", ((ObdParameter) rows.elements[0]).getCode());
        assertEquals("C1025", ((ObdParameter) rows.elements[1]).getCode());
        assertEquals(0x4000, ((ObdParameter) rows.elements[1]).address);
    }

    @Test
    public void clearingEmptiesTheListAndANewReadShowsNone() {
        AbstractFlow dtc = codes(demo(Engine.INSTANCE));
        assertEquals(1, read(dtc).size);
        assertSame(OkResult.instance, dtc.subscribe());
        assertTrue(read(dtc).isEmpty());
    }

    // Clear DTC(s) on the page: the codes are read again and the page label tells the outcome.
    @Test
    public void clearOnThePageShowsTheNewListAndTheOutcome() throws Exception {
        SignalDefinition module = demo(Engine.INSTANCE);
        ResultsPanel page = new ResultsPanel(null, null, new java.util.concurrent.LinkedBlockingQueue());
        page.setData(module);
        new StatusListener(page).execute(module);
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
            }
        });
        assertEquals(0, page.table.getModel().getRowCount());
        assertEquals("DTC(s) cleared. ", page.pageLabel.getText());
        assertTrue(page.pageLabel.isVisible());
    }

    // The demo engine's reads pass through; its clear is refused with a negative response.
    @Test
    public void negativeReplyStopsTheClearWithItsError() {
        SignalDefinition module = demo(Engine.INSTANCE);
        final ValueTransform ecu = module.dispatcher;
        ValueTransform refusing = new ValueTransform() {
            @Override
            public FrameCode transform(FrameCode frame) {
                return frame instanceof Uint16Value ? new NegativeResponse(frame.getCode(), (byte) 0x22) : ecu.transform(frame);
            }

            @Override
            public Option evaluate(FrameCode frame) {
                return ecu.evaluate(frame);
            }

            @Override
            public ByteList merge(FrameCode frame, Option newValue) {
                return ecu.merge(frame, newValue);
            }
        };
        PidCatalog dtc = new PidCatalog((EngineRefPair) module.getResolvedTable().createKind(), new ResultMapper(refusing));
        assertEquals(1, read(dtc).size);
        BaseKey result = dtc.subscribe();
        assertEquals("Conditions are not correct or request sequence error", ((LabelKey) result).label.english);
        assertEquals(1, read(dtc).size);
    }

    // Through a real ELM327's answer lines: an OBD-II K-line module's mode 03 answers of two ECUs
    // and its mode 07 answer, each three codes padded with 00 00.
    @Test
    public void kLineObdModuleListsStoredAndPendingCodesWithoutPadding() {
        AdaptersTest.ScriptedTransport transport = new AdaptersTest.ScriptedTransport(
                "43 01 33 00 00 00 00\r43 81 22 00 00 00 00\r47 01 34 00 00 00 00\r\r>");
        DataChannel elm = new DataChannel(ValueMatcher.INSTANCE, new ObdResponseReader(new ByteWriter(transport), new ResponseSource(transport)));
        ObjectArrayBuffer rows = read(new DeferredSequence(new Obd2KLineTransport(KLineObd2Protocol.instance, new byte[4]), new SessionTransform(elm, NoneValue.instance)));
        assertEquals(3, rows.size);
        assertEquals("B0122", ((DtcInfo) rows.elements[1]).getCode());
        assertEquals("P0134", ((DtcInfo) rows.elements[2]).getCode());
        assertEquals("Pending", ((DtcInfo) rows.elements[2]).getSuffix().english);
    }

    // A UDS module on CAN answers 19 02 FF after "response pending", in three ISO-TP frames; the
    // DTC page lists its two codes (the empty record is skipped) with their state.
    @Test
    public void dtcPageListsTheCodesOfAUdsModule() throws Exception {
        AdaptersTest.ScriptedTransport transport = new AdaptersTest.ScriptedTransport(
                "7F 19 78\r013\r0: 59 02 FF 01 33 00\r1: 2F C1 05 13 08 00 00\r2: 00 00 00 00 00 00\r\r>");
        ThrottledFlow elm = new ThrottledFlow(new DiscardingFunction(null), ValueMatcher.INSTANCE, new ObdResponseReader(new ByteWriter(transport), new ResponseSource(transport)));
        SignalDefinition module = new SignalDefinition(CentralGateway.INSTANCE, "elm", elm, new Holder2(""), NoneValue.instance);
        module.resolvedTable = new Description(new ModuleIdentity(new EcuSource(CentralGateway.INSTANCE, NoneValue.instance, NoneValue.instance)));
        ResultsPanel page = new ResultsPanel(null, null, new java.util.concurrent.LinkedBlockingQueue());
        page.setData(module);
        new StatusListener(page, false).execute(module);
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
            }
        });
        assertEquals(2, page.table.getModel().getRowCount());
        assertEquals("P0133-00", String.valueOf(page.table.getModel().getValueAt(0, 1)));
        assertEquals("History", String.valueOf(page.table.getModel().getValueAt(1, 0)));
        // failure type 0x13 of the second code
        assertEquals("Circuit Open", String.valueOf(page.table.getModel().getValueAt(1, 3)));
    }

    // A Renault K-line module answers its first group's 17 with 57, a count and three bytes a code
    // (two code bytes, the status); the other groups are refused.
    @Test
    public void renaultModuleReportsTheCodesOfItsGroupAnswer() {
        ValueTransform ecu = new ValueTransform() {
            @Override
            public FrameCode transform(FrameCode frame) {
                return frame instanceof ParameterMessage && ((ParameterMessage) frame).code2 == 0
                        ? FrameDecoder4.decode((byte) 0x57, new byte[]{1, 0x01, 0x35, 0x20}) : new NegativeResponse((byte) 0x17, (byte) 0x31);
            }

            @Override
            public Option evaluate(FrameCode frame) {
                throw new AssertionError(frame);
            }

            @Override
            public ByteList merge(FrameCode frame, Option newValue) {
                throw new AssertionError(frame);
            }
        };
        ObjectArrayBuffer rows = read(new ErrorCodeTable(new ValueTriple(DieselRenaultEngine.instance, NoneValue.instance, NoneValue.instance), new ResultMapper(ecu)));
        assertEquals(1, rows.size);
        assertEquals("P0135", ((QuestionAnswerItem) rows.elements[0]).getCode());
        assertEquals(0x20, ((QuestionAnswerItem) rows.elements[0]).state.code);
    }

    // An OBD-II K-line ECU that refuses mode 03 (7F 03 11) adds no codes; the other ECU's 43 and
    // 47 answers are listed.
    @Test
    public void kLineObdCodesSkipAnEcuThatRefusesMode03() {
        ValueTransform ecu = new ValueTransform() {
            @Override
            public FrameCode transform(FrameCode frame) {
                throw new AssertionError(frame);
            }

            @Override
            public Option evaluate(FrameCode frame) {
                throw new AssertionError(frame);
            }

            @Override
            public ByteList merge(FrameCode frame, Option newValue) {
                FrameCode answer = FrameDecoder4.decode((byte) (frame.getCode() + 0x40), new byte[]{0x01, 0x35, 0, 0, 0, 0});
                return (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new Object[]{
                        new NegativeResponse(frame.getCode(), (byte) 0x11), answer}));
            }
        };
        ObjectArrayBuffer rows = read(new DeferredSequence(new Obd2KLineTransport(KLineObd2Protocol.instance, new byte[4]), ecu));
        assertEquals(2, rows.size);
        assertEquals("P0135", ((DtcInfo) rows.elements[0]).getCode());
    }

    // OBD-II PID 01 bytes B, C, D: spark ignition, misfire and fuel system available and
    // incomplete; catalyst incomplete; EGR only flagged in one byte, so not listed.
    @Test
    public void readinessNamesIncompleteMonitors() {
        LocalizedText text = (LocalizedText) new ReadinessDecoder().apply(new byte[]{0x33, (byte) 0x81, 0x01});
        assertEquals("Misfire, Fuel system, Catalyst", text.english);
    }

    // Bit 3 of byte B switches to the compression-ignition monitor names.
    @Test
    public void readinessUsesCompressionNamesWhenBitThreeSet() {
        LocalizedText text = (LocalizedText) new ReadinessDecoder().apply(new byte[]{0x19, 0x01, 0x01});
        assertEquals("Misfire, NMHC Catalyst", text.english);
    }

    // The OBD-II monitors page of a demo (Suzuki) module: its Module Info holds no OBD-II tests.
    @Test
    public void monitorsPageSaysWhenTheModuleHasNone() throws Exception {
        ConnectionControl page = new ConnectionControl(null);
        new ReportTask(page, "").execute(demo(Engine.INSTANCE));
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
            }
        });
        assertEquals("OBD-II monitors:\n\nOBD-II monitors are not supported\n", page.logArea.getText());
        assertTrue(page.connectButton.isEnabled());
    }

    // A K-line OBD-II module's mode 06: 06 00 lists test 01; each 6-byte reply is a component
    // with its value and its upper (bit 7 clear) or lower limit.
    @Test
    public void monitorsOfAnObdModuleListEachTestsComponents() {
        ValueTransform ecu = new ValueTransform() {
            @Override
            public FrameCode transform(FrameCode frame) {
                throw new AssertionError(frame);
            }

            @Override
            public Option evaluate(FrameCode frame) {
                return ((SingleByteCode) frame).value == 0 ? new Description(new ByteArrayValue6(new byte[]{0, -1, (byte) 0x80, 0, 0, 0})) : NoneValue.instance;
            }

            @Override
            public ByteList merge(FrameCode frame, Option newValue) {
                return (ByteList) ProtocolsHolder.INSTANCE.listOf(CoreConfig.ofArray(new Object[]{
                        new ByteArrayValue6(new byte[]{1, 0x11, 0x01, 0x2C, 0x00, 0x10}), new ByteArrayValue6(new byte[]{1, (byte) 0x91, 0x00, 0x05, 0x00, 0x10})}));
            }
        };
        ObjectArrayBuffer rows = new ObdDevice3(new Obd2KLineTransport(null, new byte[4])).resolve(ecu);
        assertEquals(3, rows.size);
        assertEquals("Test 01:", ((LocalizedText) rows.elements[0]).english);
        assertEquals("  Component 11: 012C (..0010)", ((LocalizedText) rows.elements[1]).english);
        assertEquals("  Component 11: 0005 (0010..)", ((LocalizedText) rows.elements[2]).english);
    }

    // On CAN, 06 00 answers the id and four bytes of support bits (no K-line FF byte).
    @Test
    public void canMonitorsShowEachTestsValueAndLimits() {
        ValueTransform ecu = new ValueTransform() {
            @Override
            public FrameCode transform(FrameCode frame) {
                throw new AssertionError(frame);
            }

            @Override
            public Option evaluate(FrameCode frame) {
                byte id = ((SingleByteCode) frame).value;
                return id == 0 ? new Description(new ByteArrayValue6(new byte[]{0, (byte) 0x80, 0, 0, 0}))
                        : id == 1 ? new Description(new ByteArrayValue6(new byte[]{1, (byte) 0x87, 0x0A, 0x02, 0x00, 0x01, 0x00, 0x03, 0x00})) : NoneValue.instance;
            }

            @Override
            public ByteList merge(FrameCode frame, Option newValue) {
                throw new AssertionError(frame);
            }
        };
        ObjectArrayBuffer rows = new CanObdProtocol(null, new Obd2Frame(null, new byte[4])).resolve(ecu);
        assertEquals(2, rows.size);
        assertEquals("O2 sensor B1S1:", ((LocalizedText) rows.elements[0]).english);
        assertEquals("  Test 87: 0.0625 V (0.0312..0.0937)", ((LocalizedText) rows.elements[1]).english);
    }
}
