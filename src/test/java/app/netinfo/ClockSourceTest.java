package app.netinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClockSourceTest {
    /**
     * One hour in milliseconds.
     */
    static final long AHEAD = 3_600_000L;
    DatagramSocket server;

    /** A time server on 127.0.0.1:123 (the host name is a lost hidden string, "" = this machine) an hour ahead. */
    void serve(int stratum) throws Exception {
        server = new DatagramSocket(123, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(() -> {
            byte[] b = new byte[48];
            try {
                while (true) {
                    DatagramPacket p = new DatagramPacket(b, 48);
                    server.receive(p);
                    // This copy must happen before bytes 40–43 are overwritten below. The reply's
                    // originate field has to carry the request's transmit time.
                    System.arraycopy(b, 40, b, 24, 8); // originate = the client's transmit time
                    // 2208988800 is the number of seconds between the NTP epoch (1900) and the
                    // Unix epoch (1970).
                    long now = System.currentTimeMillis() + AHEAD, s = now / 1000 + 2208988800L;
                    // This writes the seconds big-endian into the receive timestamp (bytes 32–35)
                    // and the transmit timestamp (bytes 40–43).
                    for (int i = 0; i < 4; i++) b[35 - i] = b[43 - i] = (byte) (s >> (8 * i));
                    // Both fractions are zeroed, so every time sent is a whole second.
                    for (int i = 36; i < 40; i++) b[i] = b[i + 8] = 0;
                    b[0] = 0x1C; // LI 0, version 3, mode 4 (server)
                    b[1] = (byte) stratum;
                    server.send(new DatagramPacket(b, 48, p.getSocketAddress()));
                }
            } catch (Exception closed) {
            }
        });
        t.setDaemon(true);
        t.start();
    }

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void clockTakesTheServersOffset() throws Exception {
        serve(2);
        try {
            ClockSource.currentTime(); // the main thread may not wait on the network
            fail();
        } catch (RuntimeException expected) {
        }
        long time = CompletableFuture.supplyAsync(ClockSource::currentTime).get(20, TimeUnit.SECONDS);
        // The 2 s tolerance covers the whole-second timestamps plus the round trip.
        assertEquals(System.currentTimeMillis() + AHEAD, time, 2000);
    }

    @Test
    public void unsynchronisedServerFailsTheSync() throws Exception {
        serve(0); // stratum 0: the server has no time
        CompletableFuture<String> result = new CompletableFuture<>();
        CompletableFuture.runAsync(() -> new ClockSource().sync(new ClockSource.Callback() {
            public void onSuccess(long time) { result.complete("success"); }
            public void onFailure() { result.complete("failure"); }
        }));
        assertEquals("failure", result.get(20, TimeUnit.SECONDS));
    }
}
