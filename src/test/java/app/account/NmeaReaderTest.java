/*
 * Tests the external GPS path at two levels: through a running receiver that dials a local TCP
 * server fed with NMEA text, and through the NMEA and UBX stream parsers fed raw bytes directly.
 * The receiver tests share an IO-dispatcher scope and a server socket. Both are torn down after
 * each test. Because the receiver runs on real threads, the tests poll its state flow and read its
 * fixes channel with timeouts rather than stepping it. The parser tests call feed with explicit
 * arrival times and check the pairs it returns.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.lap.FixedSample;
import app.session3.AppPreferences;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** External GPS job: NMEA from a receiver on the TCP test link becomes fixes; UBX NAV-PVT frames too. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NmeaReaderTest {
    /**
     * The receiver's coroutines run on real IO threads, which is why the tests poll with sleeps
     * instead of idling a looper.
     */
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    ServerSocket server;

    @After
    public void tearDown() throws Exception {
        // Cancelling the scope stops the receiver's reading and redialling loops so they cannot
        // outlive the test and touch the next test's server.
        CoroutineScopeKt.cancel(scope, null);
        if (server != null) server.close();
    }

    /**
     * For example, body "AB" gives 0x41 XOR 0x42 = 0x03, so the result is "$AB*03\r\n"; the two
     * hex digits are uppercase and zero-padded.
     */
    static String nmea(String body) { // a sentence with its checksum, the XOR of the body
        return String.format("$%s*%02X\r\n", body, body.chars().reduce(0, (x, c) -> x ^ c));
    }

    /**
     * Polls up to 800 times at 10 ms, about 8 s, then asserts once more, so a condition never met
     * fails the test instead of hanging it.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) Thread.sleep(10);
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The parsers return a list of pairs: the first component is the reading, and the second is
     * the arrival time of the epoch's first line.
     */
    static GpsReading reading(List out) { return (GpsReading) ((q4.Pair) out.get(0)).first; }

    static void send(Socket link, String text) throws Exception { link.getOutputStream().write(text.getBytes()); }

    ExternalGpsReceiver startReceiver() throws Exception { // the app's receiver, set to dial a local server
        // Port 0 lets the system pick a free port on the loopback interface. The receiver is
        // pointed at that port below.
        server = new ServerSocket(0, 5, java.net.InetAddress.getLoopbackAddress());
        server.setSoTimeout(8000); // a receiver that never dials fails the test instead of hanging it
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the settings are in place before the receiver is
        // constructed and reads them.
        app.getSharedPreferences("config", 0).edit().putString("gpsMeio", "TESTE").putString("gpsProtocolo", "NMEA")
                .putString("gpsEndereco", "127.0.0.1:" + server.getLocalPort()).commit();
        ExternalGpsReceiver r = new ExternalGpsReceiver(scope, new AppPreferences(app), app);
        r.start();
        return r;
    }

    static FixedSample next(ExternalGpsReceiver r) throws InterruptedException {
        // Blocks for the next fix from the receiver's channel; withTimeout throws after 5000 ms if
        // none comes.
        return (FixedSample) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeout(5000, (s2, c2) -> r.getFixes().receive(c2), c));
    }

    @Test
    public void receiverOnTcpLinkDeliversTimedFixes() throws Exception {
        ExternalGpsReceiver r = startReceiver();
        Socket link = server.accept();
        send(link, nmea("GPGGA,123519.00,4807.038,N,01131.000,E,2,08,0.9,545.4,M,46.9,M,,")
                + nmea("GPRMC,123519.00,A,4807.038,N,01131.000,E,022.4,084.4,230394,003.1,W,D"));
        // Waiting until both sentences of the first epoch are parsed before moving the clock keeps
        // that epoch at the old clock reading. Then the one-second advance makes second.time -
        // first.time exactly 1.0.
        waitFor(() -> r.getState().getValue().getParsedCount() == 2);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        send(link, nmea("GPGGA,123520.00,4807.040,N,01131.010,E,2,09,0.9,545.6,M,46.9,M,,")
                + nmea("GPRMC,123520.00,A,4807.040,N,01131.010,E,022.6,084.5,230394,003.1,W,D"));
        FixedSample first = next(r), second = next(r);
        // 4807.038 N is 48 degrees plus 7.038/60 minutes, which gives 48.1173.
        assertEquals(48.1173, first.latitude, 1e-9);
        // The RMC speed of 22.4 knots becomes about 11.52 m/s at 1852 m per nautical mile.
        assertEquals(22.4 * 1852 / 3600, first.speed, 1e-3);
        assertEquals(1.8, first.accuracy, 1e-9); // DGPS: HDOP 0.9 x 2
        assertEquals(1.0, second.time - first.time, 1e-6);
        ReceiverState state = r.getState().getValue();
        assertTrue(state.isConnected() && state.getFix() && state.getSatellites() == 9);
        r.stop();
    }

    @Test
    public void badChecksumSilenceAndDropAreReportedAndRedialled() throws Exception {
        ExternalGpsReceiver r = startReceiver();
        Socket first = server.accept();
        // The replace happens after nmea has computed the checksum, so the sentence no longer
        // matches its checksum and must be rejected.
        String bad = nmea("GPGGA,123519.00,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,").replace(",1,08,", ",4,08,");
        send(first, bad + nmea("GPGSA,A,3,04,05,,09,12,,,24,,,,,2.5,1.3,2.1")); // a bit flipped in transit, a GSA
        // Only the GSA counts as parsed; the test then expects one rejection on the counter and no
        // fix, since the only GGA was refused.
        waitFor(() -> r.getState().getValue().getParsedCount() == 1);
        assertTrue(r.getState().getValue().getRejectedBytes() == 1 && !r.getState().getValue().getFix());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4)); // more than 3 s without bytes
        server.accept().close(); // redialled; this time the receiver drops the link at once
        server.accept();
        String log = r.getEvents().getValue().toString();
        // Both drop reasons must appear in the event log in this order: first the silence, then
        // the dropped link.
        assertTrue(log, log.matches(".*caiu: o receptor parou de mandar dados.*caiu: a conexão com o receptor caiu.*"));
        r.stop();
    }

    @Test
    public void sentencesSplitAcrossReadsJoinOneEpoch() {
        NmeaReader reader = new NmeaReader();
        String gst = nmea("GNGST,100000.00,0.8,,,,3.0,4.0,6.0");
        String gga = nmea("GNGGA,100000.00,2330.000,S,04638.000,W,1,07,1.5,760.0,M,,M,,");
        // The "hello" line is noise, and the GST is cut after 12 characters. No reading comes out
        // yet, because the epoch is still open.
        assertTrue(reader.feed(("hello\r\n" + gga + gst.substring(0, 12)).getBytes(), 50.0).isEmpty());
        // The rest of the GST and a VTG complete the same epoch, which still stays open.
        assertTrue(reader.feed((gst.substring(12) + nmea("GNVTG,90.0,T,,M,19.4,N,36.0,K,A")).getBytes(), 50.2).isEmpty());
        // A GGA with a new time closes the previous epoch, which then comes out as one reading.
        List out = reader.feed(nmea("GNGGA,100001.00,2330.001,S,04638.000,W,1,07,1.5,760.0,M,,M,,").getBytes(), 51.0);
        assertEquals(1, out.size());
        assertEquals(50.0, (Double) ((q4.Pair) out.get(0)).second, 0); // arrival of the epoch's first line
        GpsReading fix = reading(out);
        // 2330.000 S is -(23 + 30/60) = -23.5.
        assertTrue(fix.fix && fix.validTime && fix.latitude == -23.5);
        assertEquals(10.0, fix.speed, 1e-9); // VTG 36 km/h
        // The horizontal accuracy is sqrt(3² + 4²) = 5.
        assertEquals(5.0, fix.accuracy, 1e-9); // GST errors 3 and 4
        assertEquals(6.0, fix.verticalAccuracy, 1e-9);
        assertTrue(reader.status(), reader.status().contains("1 linha que não é NMEA"));
    }

    @Test
    public void ubxNavPvtFrameAfterCorruptOneGivesReading() {
        // 88 bytes are 6 of header, 80 of payload and 2 of checksum.
        ByteBuffer p = ByteBuffer.allocate(88).order(java.nio.ByteOrder.LITTLE_ENDIAN); // sync, class FF 01, length 80; payload from 6
        p.put(0, (byte) 0xB5).put(1, (byte) 0x62).put(2, (byte) 0xFF).put(3, (byte) 1).put(4, (byte) 80);
        p.putInt(6, 3 * 86400000 + 45319500).put(17, (byte) 0x07).put(26, (byte) 3).put(27, (byte) 1).put(29, (byte) 12);
        p.putInt(30, -466333333).putInt(34, -235000000).putInt(46, 1500).putInt(54, 20000).putInt(58, 9000000);
        p.putInt(66, 2500000).put(73, (byte) (0x80 | 55)); // heading accuracy 25°; battery 55 %, charging
        byte[] frame = p.array();
        int a = 0, b = 0;
        // The UBX checksum is two running 8-bit sums over class, id, length and payload, at
        // indices 2 to 85, written into the last two bytes.
        for (int i = 2; i < 86; i++) { a = (a + (frame[i] & 0xFF)) & 0xFF; b = (b + a) & 0xFF; }
        frame[86] = (byte) a; frame[87] = (byte) b;
        // 3 noise bytes, the whole frame and its first 50 bytes make 141. The flip at index 43
        // falls inside the first full copy.
        byte[] start = ByteBuffer.allocate(141).put(new byte[]{'$', 'G', (byte) 0xB5}).put(frame).put(frame, 0, 50).array();
        start[43] ^= 0x10; // the first copy is corrupt
        UbxStreamParser parser = new UbxStreamParser(false);
        assertTrue(parser.feed(start, 7.0).isEmpty()); // noise, a corrupt frame, half a good one
        // The remaining 38 bytes complete the second copy, which yields the reading.
        GpsReading r = reading(parser.feed(java.util.Arrays.copyOfRange(frame, 50, 88), 7.5));
        assertTrue(r.fix && r.validTime && r.latitude == -23.5);
        assertEquals(20.0, r.speed, 1e-9);
        assertEquals(1.5, r.accuracy, 1e-9);
        assertTrue(r.battery == 55 && r.charging);
        assertEquals(1, parser.badChecksumCount());
    }
}
