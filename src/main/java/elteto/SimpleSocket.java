/*
 * Runs one background thread that waits for a TCP connection, either by accepting on a port in
 * server mode or by polling for a client connection made by the caller. Once connected, it drives
 * a subclass through init once, proceed repeatedly and finish, then closes the socket and waits
 * again. Volatile flags shared with the caller's thread steer it: connect picks the mode,
 * stopConnection ends the session and killService ends the thread. startService must come first,
 * and only once.
 */
package elteto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Implements a simple server.
 */
public abstract class SimpleSocket {

    private Socket socket = new Socket();
    private ServerSocket servSock;
    private int servPort;
    private String ipAddress = "";
    /**
     * Written on the caller's thread and read in the loop, so they are volatile.
     */
    private volatile boolean itisaServer, isConnected, keepConnected, keepAlive;
    private final TrataClient client = new TrataClient();
    /**
     * Set to the current socket's streams before init, for the subclass's init, proceed and finish
     * to use.
     */
    protected InputStream in;
    protected OutputStream out;
    private int delay = 10;

    private class TrataClient extends Thread {

        @Override
        public void run() {
            while (keepAlive) {
                // In client mode the thread only polls here until connect, running on the caller's
                // thread, sets isConnected.
                while (!isConnected && keepAlive) {
                    if (itisaServer) {
                        try {
                            servSock = new ServerSocket(servPort);
                            // accept blocks until a client arrives or stopConnection closes
                            // servSock.
                            socket = servSock.accept(); // Get a communication channel to the client
                            isConnected = true;
                            keepConnected = true;
                        } catch (IOException ex) {
                            // Any failure, including the close made by stopConnection, drops back
                            // to client mode, so a later connect(port) is needed to listen again.
                            itisaServer = false;
                            isConnected = false;
                            keepConnected = false;
                            System.out.println("unable to get the port " + servPort + " or the server was aborted");
                        }
                        System.out.println("Waiting for client on door " + servPort);
                    } else {
                        Geral.sleep(100);
                    }
                }
                if (isConnected) {
                    try {
                        in = socket.getInputStream();
                        out = socket.getOutputStream();
                        init();                                                         // Task to perform ONCE
                        System.out.println("Attending client " + socket.getInetAddress().getHostAddress());
                        // proceed repeats until stopConnection or killService clears
                        // keepConnected; the value from setDelay is what Geral.sleep receives
                        // between calls.
                        while (keepConnected) {
                            proceed();                                                  // Task to perform as long as the connection stands
                            Geral.sleep(delay);
                        }
                        finish();
                        Geral.sleep(500);
                        // Clearing isConnected sends the thread back to waiting for the next
                        // connection while keepAlive holds.
                        isConnected = false;
                        socket.close();                                                 // Close the socket.  We are done with this client!
                    } catch (IOException ex) {
                        keepConnected = false;
                        isConnected = false;
                        System.out.println("unable to get the streams ");
                    }
                }
            }
        }
    }

    /**
     * Set the time consumed in milliseconds spent by the communication thread.
     * The default value is 10 ms.
     *
     * @param delay time in milliseconds
     */
    public void setDelay(int delay) {
        this.delay = Geral.constrain(delay, 1, 60000);
    }

    /**
     * Especifies the port where the connection should be done.
     *
     * @param portNumber port of the communication
     */
    public void setPort(int portNumber) {
        servPort = portNumber;
    }

    /**
     *
     * @return The port used in the communication.
     */
    public int getPort() {
        return servPort;
    }

    public String getIPaddress() {
        return ipAddress;
    }

    /**
     * This service will search for a client or server.
     */
    public void startService() {
        keepAlive = true;
        isConnected = false;
        keepConnected = false;
        itisaServer = false;
        // client is a single final Thread, so a second startService throws
        // IllegalThreadStateException.
        client.start();
    }

    public boolean isAlive() {
        return keepAlive;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public boolean isThisServer() {
        return itisaServer;
    }

    /**
     * Connect as a client
     *
     * @param local IP Address
     * @param porta Port in the server
     */
    public void connect(String local, int porta) {
        if (!isConnected) {
            itisaServer = false;
            InetSocketAddress endereco = new InetSocketAddress(local, porta);
            // The InetSocketAddress constructor performs the host lookup, and an unresolved host
            // is reported without trying to connect.
            if (endereco.isUnresolved()) {
                System.out.println("invalid socket address");
            } else {
                try {
                    socket = new Socket();                               // Create a socket to connect to the server
                    // Connects on the caller's thread and blocks until done; success raises the
                    // flags the background thread polls for.
                    socket.connect(endereco);
                    isConnected = true;
                    keepConnected = true;
                    ipAddress = local;
                } catch (IOException ex) {
                    System.out.println("connection failed");
                }
            }
        }
    }

    /**
     * Only records the port and server mode; the background thread opens the ServerSocket and
     * accepts.
     */
    public void connect(int serverPort) {
        if (!isConnected) {
            itisaServer = true;
            servPort = serverPort;
        }
    }

    public void stopConnection() {
        keepConnected = false;
        if (itisaServer) {
            try {
                // Closing the listening socket makes a blocked accept fail, which the thread
                // handles by leaving server mode.
                servSock.close();
            } catch (IOException ex) {
                System.out.println("aborting socket server");
            }
        }
    }

    public void killService() {
        stopConnection();
        // The thread leaves its loops after the current step; it is neither interrupted nor
        // joined.
        keepAlive = false;
    }

    public boolean sendMessage(String message) {
        boolean foi = false;
        try {
            if (out != null) { // null before the first connection
                // Uses the platform default charset. A false result means no stream exists yet or
                // the write failed.
                out.write(message.getBytes());
                foi = true;
            }
        } catch (IOException ex) {
            System.out.println("I'm not able to send message to the client.");
        }
        return foi;
    }

    protected abstract void init();

    protected abstract void proceed();

    protected abstract void finish();

}
