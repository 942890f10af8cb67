/*
 * Feeds every number the client sends into one shared Mean and replies with the running mean. init
 * wraps the socket input in a line reader and greets the client, and proceed reads one line per
 * call from that reader, so init must run first. finish reports how many numbers were taken in.
 */
import elteto.Mean;
import elteto.NumString;
import elteto.SimpleSocket;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Serves one client on the given port: the numbers of each line are added to a
 * Mean and the running mean is sent back. A line "quit" ends the program.
 */
public class MeanServer extends SimpleSocket {

    private final Mean mean = new Mean();
    private BufferedReader reader;

    @Override
    protected void init() {
        reader = new BufferedReader(new InputStreamReader(in));
        sendMessage("send numbers, or quit\n");
    }

    @Override
    protected void proceed() {
        try {
            String line = reader.readLine();
            if (line == null || line.trim().equals("quit")) {
                killService(); // stops the connection and the service
                return;
            }
            String[] tags = NumString.getTags(line);
            if (tags != null) {
                for (String tag : tags) {
                    // A tag that is not a number counts as 0.0, and one beyond ±1e6 is clamped, so
                    // the line "4 x 2e7" adds 4, 0 and 1e6.
                    mean.add(NumString.getDouble(tag, -1e6, 1e6, 0.0));
                }
            }
            sendMessage("mean: " + NumString.format(mean.mean(), 12, 2) + "\n");
        } catch (IOException ex) {
            killService();
        }
    }

    @Override
    protected void finish() {
        System.out.println("done, " + mean.getNumData() + " numbers");
    }

    public static void main(String[] args) {
        MeanServer server = new MeanServer();
        server.startService();
        server.connect(Integer.parseInt(args[0]));
    }
}
