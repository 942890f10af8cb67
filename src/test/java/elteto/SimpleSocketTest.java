/*
 * Two SimpleSocket peers talk over loopback. Each records its worker thread and sends a greeting
 * in init, appends the available bytes in proceed, and sets a flag in finish. The test starts the
 * server, retries the client until it connects, waits for both greetings, then kills both services
 * and checks that the workers end.
 */
package elteto;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import static org.junit.Assert.*;

public class SimpleSocketTest {

    static class Peer extends SimpleSocket {

        final String greeting;
        volatile String received = "";
        volatile Thread worker;
        volatile boolean finished;

        Peer(String greeting) {
            this.greeting = greeting;
        }

        @Override
        protected void init() {
            worker = Thread.currentThread();
            sendMessage(greeting);
        }

        @Override
        protected void proceed() {
            try {
                // Reads only bytes already available, so a greeting may arrive over several calls,
                // which is why received is appended to.
                byte[] b = new byte[in.available()];
                received += new String(b, 0, in.read(b, 0, b.length));
            } catch (IOException ex) {
                fail(ex.toString());
            }
        }

        @Override
        protected void finish() {
            finished = true;
        }
    }

    private static int freePort() throws IOException {
        // Binding port 0 lets the system choose an unused port, and closing the socket frees it
        // for the peers.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about 5 seconds, then asserts the condition once more.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test(timeout = 20000)
    public void serverAndClientTalkOnLoopback() throws Exception {
        int port = freePort();
        Peer server = new Peer("hello client");
        Peer client = new Peer("hello server");
        server.startService();
        server.connect(port);
        client.startService();
        // The client may try before the server listens, so connect is repeated inside the poll.
        await(() -> {
            client.connect("127.0.0.1", port);
            return client.isConnected();
        });
        await(() -> client.received.equals("hello client") && server.received.equals("hello server"));
        server.killService();
        client.killService();
        await(() -> server.finished && client.finished);
        server.worker.join(2000);
        client.worker.join(2000);
        assertFalse(server.worker.isAlive() || client.worker.isAlive());
    }

    @Test
    public void clientWithoutServerStaysUnconnected() throws Exception {
        Peer client = new Peer("hello");
        client.connect("127.0.0.1", freePort());
        assertFalse(client.isConnected());
    }
}
