/*
 * Stand-in for a Wi-Fi ELM327 adapter with control modules behind it (not part of the program).
 * A small TCP server on 127.0.0.1 that hands each client's bytes to the program's own ELM327 and
 * ECU emulation (app.obd.PacketQueue) and sends back what it answers.
 *
 *   java -cp target/classes stubs/Elm327Server.java [port]        (default port 35000)
 *   java -Dszviewer.wifi.host=127.0.0.1 -jar target/sz-viewer.jar  then Connect... > Wi-Fi ELM327
 *
 * For the serial adapter, link a pseudo-terminal to it under a name SerialPortFinder lists:
 *   socat pty,link=/dev/ttyUSB9,raw,echo=0 tcp:127.0.0.1:35000
 */
import app.obd.Option;
import app.obd.PacketQueue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

public final class Elm327Server {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 35000;
        try (ServerSocket server = new ServerSocket(port, 4, InetAddress.getLoopbackAddress())) {
            System.out.println("ELM327 stand-in listening on 127.0.0.1:" + server.getLocalPort());
            while (true) {
                Socket client = server.accept();
                new Thread(() -> serve(client)).start();
            }
        }
    }

    // One emulated adapter per client, so each connection starts from a reset adapter
    static void serve(Socket client) {
        PacketQueue adapter = new PacketQueue();
        try (Socket socket = client; InputStream in = socket.getInputStream(); OutputStream out = socket.getOutputStream()) {
            byte[] buffer = new byte[256];
            int n;
            while ((n = in.read(buffer)) > 0) {
                // The emulator answers while it takes the bytes, so the reply is queued already
                adapter.write(Arrays.copyOf(buffer, n));
                for (Option b = adapter.createChannel(0); !b.isEmpty(); b = adapter.createChannel(0)) {
                    out.write((Byte) b.get());
                }
                out.flush();
            }
        } catch (Exception e) {
            System.out.println("client gone: " + e);
        }
    }
}
