package app.obd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class AdaptersTest {
    /** Answers each command with a fixed reply and the '>' prompt, as an adapter does. */
    static class ScriptedTransport extends AbstractTransport {
        final ArrayDeque<Byte> pending = new ArrayDeque<>();
        final String reply;

        ScriptedTransport(String reply) {
            this.reply = reply;
        }

        @Override
        public Option createChannel(int timeout) {
            return pending.isEmpty() ? NoneValue.INSTANCE : new Description(pending.poll());
        }

        @Override
        public void write(byte[] bytes) {
            for (byte b : reply(new String(bytes, StandardCharsets.US_ASCII).trim()).getBytes(StandardCharsets.US_ASCII)) {
                pending.add(b);
            }
        }

        // the adapter's reply to a command: the same for every command unless a test tells them apart
        String reply(String command) {
            return reply;
        }

        @Override
        public void onClose() {
        }
    }

    static ObdResult answer(String reply) {
        ScriptedTransport transport = new ScriptedTransport(reply);
        return new ObdResponseReader(new ByteWriter(transport), new ResponseSource(transport)).sendCommand("0100");
    }

    @Test
    public void demoModeAnswersAtzWithItsBanner() {
        Elm327Session session = (Elm327Session) DemoDevice.instance.createObserver();
        ObdResult reset = session.connection.sendCommand("ATZ");
        assertEquals("EMU v1.1", ((ElmResult) reset).text);
        // Unknown AT settings are accepted, as a real adapter does
        assertTrue(session.connection.sendCommand("ATE0") instanceof TextValue);
    }

    @Test
    public void wifiAdapterIdentifiesTheStandInOverTcp() throws Exception {
        Process server = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "stubs/Elm327Server.java", "0")
                .redirectErrorStream(true).start();
        try {
            String banner = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            System.setProperty("szviewer.wifi.host", "127.0.0.1");
            System.setProperty("szviewer.wifi.port", banner.substring(banner.lastIndexOf(':') + 1));
            WifiTransport wifi = new WifiTransport();
            Elm327Session session = (Elm327Session) wifi.createObserver();
            assertTrue(session.connection.sendCommand("ATZ") instanceof ElmResult);
            // Disconnect closes the link
            session.reset();
            assertTrue(((SocketStream) session.protocol).socket.isClosed());
        } finally {
            server.destroy();
        }
    }

    @Test
    public void linuxSerialPortExchangesBytesOverAPseudoTerminal() throws Exception {
        assumeTrue(new File("/usr/bin/socat").exists());
        File dir = new File(System.getProperty("java.io.tmpdir"));
        File a = new File(dir, "adapters-test-a"), b = new File(dir, "adapters-test-b");
        Process socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + a, "pty,raw,echo=0,link=" + b).start();
        try {
            for (int i = 0; i < 50 && !(a.exists() && b.exists()); i++) {
                Thread.sleep(100);
            }
            LinuxSerialPort left = (LinuxSerialPort) new LinuxSerialOpener(a.getPath()).apply(38400);
            LinuxSerialPort right = (LinuxSerialPort) new LinuxSerialOpener(b.getPath()).apply(38400);
            left.write(new byte[]{'A', 'T', 'Z', '\r'});
            byte[] got = new byte[4];
            for (int i = 0; i < 4; i++) {
                got[i] = (Byte) right.createChannel(1000).get();
            }
            assertArrayEquals(new byte[]{'A', 'T', 'Z', '\r'}, got);
            // Nothing more: the read times out empty
            assertTrue(right.createChannel(100).isEmpty());
            left.onClose();
            right.onClose();
        } finally {
            socat.destroy();
        }
        // A port that cannot be opened reports the C library's reason
        try {
            new LinuxSerialOpener(new File(dir, "adapters-test-none").getPath()).apply(38400);
            fail("opened a missing device");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().endsWith("No such file or directory"));
        }
    }

    @Test
    public void responseReaderSortsEachReplyClass() {
        assertTrue(answer("OK\r\r>") instanceof TextValue);
        assertTrue(answer("BUS INIT: ...ERROR\r\r>") instanceof BusInitError);
        assertEquals("ELM327 v1.5", ((ElmResult) answer("ELM327 v1.5\r\r>")).text);
        assertTrue(answer("?\r\r>") instanceof UnknownCommandResult);
        assertTrue(answer("CAN ERROR\r\r>") instanceof CanErrorAnswer);
        assertTrue(answer("SEARCHING...\rNO DATA\r\r>") instanceof NoDataResult);
        assertTrue(answer("") instanceof Timeout);
        // The echoed command line is dropped before the reply is read
        Frame2 single = (Frame2) answer("0100\r41 00 BE 3F A8 13\r\r>");
        assertArrayEquals(new byte[]{0x41, 0x00, (byte) 0xBE, 0x3F, (byte) 0xA8, 0x13}, (byte[]) single.list.elements[0]);
        assertEquals(new Description(1), single.extra);
    }

    @Test
    public void multiFrameReplyIsJoinedToItsByteCount() {
        Frame2 vin = (Frame2) answer("014\r0: 49 02 01 31 44 34\r1: 47 50 30 30 52 35 35\r2: 42 31 32 33 34 35 36\r\r>");
        byte[] bytes = (byte[]) vin.list.elements[0];
        assertEquals(20, bytes.length);
        assertEquals("1D4GP00R55B123456", new String(bytes, 3, 17, StandardCharsets.US_ASCII));
        assertEquals(new Description(3), vin.extra);
    }

    // Each frame line's number must be its place in the answer: a lost or reordered frame
    // leaves the answer unparsed rather than joined in the wrong order
    @Test
    public void multiFrameReplyWithFramesOutOfPlaceIsNotJoined() {
        assertTrue(answer("014\r0: 49 02 01 31 44 34\r2: 42 31 32 33 34 35 36\r1: 47 50 30 30 52 35 35\r\r>") instanceof ParseError);
    }

    // A K-line answer in several frames (mode 09 VIN: 49 02 01.., 49 02 02..) reaches the module
    // whole through either ELM327 session, each request after the query thread's step
    @Test
    public void everyFrameOfAnAnswerReachesTheModule() {
        ScriptedTransport transport = new ScriptedTransport("49 02 01 00 00 00 31\r49 02 02 47 31 4A 43\r49 02 03 35 34 34 34\r"
                + "49 02 04 52 37 32 35\r49 02 05 32 33 36 37\r\r>");
        ObdResponseReader reader = new ObdResponseReader(new ByteWriter(transport), new ResponseSource(transport));
        int[] steps = {0};
        Description step = new Description(new BaseSupplier() {
            @Override
            public void run() {
                steps[0]++;
            }
        });
        for (Action2 session : new Action2[]{new DataChannel(ValueMatcher.INSTANCE, reader),
                new ThrottledFlow(new DiscardingFunction(null), ValueMatcher.INSTANCE, reader)}) {
            byte[] vin = (byte[]) new ByteSelector((byte) 2).evaluate(new MappingTransform(new SessionTransform(session, step))).get();
            assertEquals("1G1JC5444R7252367", new String(vin, StandardCharsets.US_ASCII).trim());
        }
        assertEquals(2, steps[0]);
    }

    // Key bytes EF 8F (KW 2031) allow both K-line frame forms, as a J2534 session picks its encoder:
    // 63 data bytes no longer fit the format byte's length and go out with a length byte
    @Test
    public void kLineRequestTooLongForTheFormatByteGetsALengthByte() {
        FrameKey request = new FrameKey(new ByteValue5((byte) 0x29), DefaultMarker.instance.marker, FrameDecoder4.decode((byte) 0x3B, new byte[63]));
        byte[] frame = new VarIntValue(2031).lookup.serialize(request);
        assertEquals((byte) 0x80, frame[0]);
        assertEquals(64, frame[3]);
    }

    @Test
    public void answerThatFitsNoRequestIsReportedWithItsBytes() {
        // A lone "response pending" answer, left when the adapter stopped waiting
        LeftValue left = (LeftValue) DataChannel.answerTo(answer("7F 21 78\r\r>"), new ByteAtom((byte) 0x00));
        assertEquals("7F 21 78", left.value);
    }

    @Test
    public void pickerListsWifiAndDemoFirst() {
        ObjectArrayBuffer adapters = (ObjectArrayBuffer) DeviceRegistry.instance.snapshot();
        assertTrue(adapters.elements[0] instanceof WifiTransport);
        assertTrue(adapters.elements[1] instanceof DemoDevice);
        assertTrue(new StringMatchFunction2("demo").apply(adapters.elements[1]) == Boolean.TRUE);
    }

    // Started with an adapter as its argument (no picker), the program opens it at the saved baud rate
    @Test
    public void savedBaudRateIsInForceWhenStartedWithAnAdapter() throws Exception {
        PreferenceProperty saved = ProtocolRegistry2.instance.baudPreference;
        Object old = saved.value;
        List<Frame> before = Arrays.asList(Frame.getFrames());
        saved.setValue(57600);
        BaudRates.instance.defaultRate = 38400;
        try {
            AppLauncher.main(new String[]{"demo"});
            MainFrame2 main = ShellTest.await(() -> {
                for (Frame f : Frame.getFrames()) {
                    if (f instanceof MainFrame2 && f.isShowing() && !before.contains(f)) {
                        return (MainFrame2) f;
                    }
                }
                return null;
            });
            SwingUtilities.invokeAndWait(() -> {
                main.cancel();
                main.dispose();
            });
            assertEquals(57600, BaudRates.instance.defaultRate);
        } finally {
            saved.setValue(old);
            BaudRates.instance.defaultRate = NumberUtils.toInt(old);
        }
    }
}
