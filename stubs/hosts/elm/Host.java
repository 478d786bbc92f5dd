package hosts.elm;

import android.content.SharedPreferences;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stands for an ELM327 OBD-II adapter on Wi-Fi (a TCP server on the adapter's network), which
 * these machines lack, plugged into a car whose engine ECU talks ISO 15765-4 CAN (11 bit, 500
 * kbps): it answers at 7E8 to the functional header 7DF and to its own 7E0. The adapter's line
 * protocol: a command ends in CR, every answer ends in the '>' prompt; AT commands set echo,
 * linefeeds, spaces, headers, the protocol (0 searches) and the header; an OBD request gets the
 * ECU's ISO-TP frames, "NO DATA" when no ECU answers, and "?" is the answer to what the adapter
 * does not know. The engine's values follow the time since it started (a throttle cycle, the
 * warm-up); its trouble codes (P0171 and P0420 stored, P0171 also pending) and what goes with
 * them (MIL, fuel trims) are cleared by mode 04.
 */
public final class Host {
    /** The port Wi-Fi ELM327 adapters listen on; another free one when it is taken. */
    public static final int PORT = 35000;
    static final String[] PROTOCOLS = {"AUTO", "SAE J1850 PWM", "SAE J1850 VPW", "ISO 9141-2", "ISO 14230-4 (KWP 5BAUD)",
            "ISO 14230-4 (KWP FAST)", "ISO 15765-4 (CAN 11/500)", "ISO 15765-4 (CAN 29/500)", "ISO 15765-4 (CAN 11/250)",
            "ISO 15765-4 (CAN 29/250)", "SAE J1939 (CAN 29/250)", "USER1 (CAN 11/125)", "USER2 (CAN 11/50)"};
    /** The car's protocol and the PIDs of mode 01 its ECU answers (0x20 and 0x40 chain the bitmaps). */
    static final int CAR_PROTOCOL = 6;
    static final int[] PIDS = {0x01, 0x04, 0x05, 0x06, 0x07, 0x0B, 0x0C, 0x0D, 0x0E, 0x0F, 0x11, 0x1C, 0x1F, 0x20,
            0x21, 0x2F, 0x33, 0x40, 0x42, 0x46};
    static final String VIN = "9BGR8ELM327000001";
    static final String CALIBRATION = "R8SIM-ECU-0001";

    private static ServerSocket server;
    private static final long engineStart = System.nanoTime();
    /** Trouble codes as the two bytes of their mode 03/07 answer (0x0171 is P0171). */
    static final List<Integer> stored = new ArrayList<>(Arrays.asList(0x0171, 0x0420));
    static final List<Integer> pending = new ArrayList<>(Arrays.asList(0x0171));

    /**
     * Starts the adapter on 127.0.0.1 and points the app's ELM Wi-Fi address and port at it; the
     * source ("fonte" ELM) and the medium ("elmMeio" WIFI) are the user's to choose. Returns the port.
     */
    public static synchronized int start(SharedPreferences settings) throws IOException {
        if (server == null) {
            server = new ServerSocket();
            try {
                server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
            } catch (IOException taken) {
                server = new ServerSocket();
                server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            }
            daemon(Host::accept, "elm-stand-in");
        }
        settings.edit().putString("elmIp", "127.0.0.1").putInt("elmPorta", server.getLocalPort()).commit();
        // The choice it stands for on the first-run picker (an OBD adapter), unless a source was chosen.
        if (!settings.contains("fonte")) settings.edit().putString("fonte", "ELM").commit();
        return server.getLocalPort();
    }

    private static void daemon(Runnable body, String name) {
        Thread t = new Thread(body, name);
        t.setDaemon(true);
        t.start();
    }

    private static void accept() {
        while (true) {
            try {
                Socket socket = server.accept();
                daemon(() -> new Adapter().serve(socket), "elm-stand-in-link");
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One link's adapter state (what ATZ resets). */
    static final class Adapter {
        boolean echo, linefeeds, spaces, headers;
        int protocol; // 0 = automatic
        int found;    // the protocol the search found (0 before any request)
        int header;
        String last = "";

        Adapter() {
            reset();
        }

        void reset() {
            echo = true;
            linefeeds = false;
            spaces = true;
            headers = false;
            protocol = 0;
            found = 0;
            header = 0x7DF;
        }

        void serve(Socket socket) {
            try (socket) {
                InputStream in = socket.getInputStream();
                OutputStream out = socket.getOutputStream();
                StringBuilder line = new StringBuilder();
                int b;
                while ((b = in.read()) >= 0) {
                    if (b == '\n') continue;
                    if (b != '\r') {
                        line.append((char) b);
                        continue;
                    }
                    String raw = line.toString();
                    line.setLength(0);
                    StringBuilder reply = new StringBuilder();
                    if (echo) reply.append(raw).append('\r');
                    String eol = linefeeds ? "\r\n" : "\r";
                    for (String answer : answer(raw)) reply.append(answer).append(eol);
                    reply.append(eol).append('>');
                    out.write(reply.toString().getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                }
            } catch (IOException | InterruptedException e) {
                // the app closed the link
            }
        }

        List<String> answer(String raw) throws InterruptedException {
            String cmd = raw.replace(" ", "").toUpperCase(Locale.ROOT);
            // An empty line repeats the last command.
            if (cmd.isEmpty()) cmd = last;
            last = cmd;
            if (cmd.startsWith("AT")) return List.of(at(cmd.substring(2)));
            if (cmd.length() < 2 || !cmd.matches("[0-9A-F]+")) return List.of("?");
            // A last odd digit is the number of answers to wait for.
            if (cmd.length() % 2 == 1) cmd = cmd.substring(0, cmd.length() - 1);
            return obd(cmd);
        }

        String at(String c) {
            if (c.equals("Z") || c.equals("WS") || c.equals("D")) {
                reset();
                return c.equals("D") ? "OK" : "\rELM327 v1.5";
            }
            if (c.equals("I")) return "ELM327 v1.5";
            if (c.equals("@1")) return "OBDII to RS232 Interpreter";
            if (c.equals("RV")) return String.format(Locale.US, "%.1fV", Car.voltage(Car.seconds()));
            if (c.equals("DP")) return protocol == 0 ? (found == 0 ? "AUTO" : "AUTO, " + PROTOCOLS[found]) : PROTOCOLS[protocol];
            if (c.equals("DPN")) return protocol == 0 ? "A" + Integer.toHexString(found).toUpperCase(Locale.ROOT) : Integer.toHexString(protocol).toUpperCase(Locale.ROOT);
            if (c.matches("[ELSH][01]")) {
                boolean on = c.charAt(1) == '1';
                switch (c.charAt(0)) {
                    case 'E': echo = on; break;
                    case 'L': linefeeds = on; break;
                    case 'S': spaces = on; break;
                    default: headers = on;
                }
                return "OK";
            }
            if (c.matches("(SP|TP)A?[0-9A-C]")) {
                int n = Character.digit(c.charAt(c.length() - 1), 16);
                protocol = c.contains("A") || n == 0 ? 0 : n;
                found = 0;
                return "OK";
            }
            if (c.matches("SH([0-9A-F]{3}|[0-9A-F]{6})")) {
                header = Integer.parseInt(c.substring(2), 16);
                return "OK";
            }
            if (c.matches("CAF[01]|AT[012]|M[01]|PC|CFC[01]|ST[0-9A-F]{2}")) return "OK";
            return "?";
        }

        List<String> obd(String cmd) throws InterruptedException {
            List<String> lines = new ArrayList<>();
            int bus = protocol;
            if (bus == 0) {
                if (found == 0) lines.add("SEARCHING...");
                found = CAR_PROTOCOL;
                bus = CAR_PROTOCOL;
            }
            Thread.sleep(30); // the request's time on the bus
            if (bus != CAR_PROTOCOL) {
                if (protocol == 0) found = 0;
                lines.add(bus >= 6 ? "CAN ERROR" : "UNABLE TO CONNECT");
                return lines;
            }
            // On 11-bit CAN only the header's last 11 bits are the CAN id.
            int id = header & 0x7FF;
            byte[] request = new byte[cmd.length() / 2];
            for (int i = 0; i < request.length; i++) request[i] = (byte) Integer.parseInt(cmd.substring(2 * i, 2 * i + 2), 16);
            byte[] reply = id == 0x7DF || id == 0x7E0 ? Car.answer(request) : null;
            if (reply == null) {
                lines.add("NO DATA");
                return lines;
            }
            lines.addAll(frames(0x7E8, reply));
            return lines;
        }

        /** The ECU's ISO-TP frames for [payload], as the adapter shows them (headers on or off). */
        List<String> frames(int id, byte[] payload) {
            List<String> lines = new ArrayList<>();
            if (payload.length <= 7) {
                byte[] frame = new byte[8];
                frame[0] = (byte) payload.length;
                System.arraycopy(payload, 0, frame, 1, payload.length);
                lines.add(headers ? line(id, frame) : hex(Arrays.copyOfRange(frame, 1, 1 + payload.length)));
                return lines;
            }
            if (!headers) lines.add(String.format("%03X", payload.length));
            int sent = 0;
            for (int n = 0; sent < payload.length; n++) {
                byte[] frame = new byte[8];
                int start;
                if (n == 0) {
                    frame[0] = (byte) (0x10 | payload.length >> 8);
                    frame[1] = (byte) payload.length;
                    start = 2;
                } else {
                    frame[0] = (byte) (0x20 | n & 0x0F);
                    start = 1;
                }
                int count = Math.min(8 - start, payload.length - sent);
                System.arraycopy(payload, sent, frame, start, count);
                sent += count;
                lines.add(headers ? line(id, frame) : Integer.toHexString(n & 0x0F).toUpperCase(Locale.ROOT) + ":" + (spaces ? " " : "")
                        + hex(Arrays.copyOfRange(frame, start, start + count)));
            }
            return lines;
        }

        String line(int id, byte[] frame) {
            return String.format("%03X", id) + (spaces ? " " : "") + hex(frame);
        }

        String hex(byte[] bytes) {
            StringBuilder s = new StringBuilder();
            for (byte b : bytes) {
                if (s.length() > 0 && spaces) s.append(' ');
                s.append(String.format("%02X", b & 0xFF));
            }
            return s.toString();
        }
    }

    /** The car's engine ECU: its values from the time since the engine started, its trouble codes. */
    static final class Car {
        static double seconds() {
            return (System.nanoTime() - engineStart) / 1e9;
        }

        static double throttle(double t) {
            return clamp(40 + 38 * Math.sin(t * 2 * Math.PI / 14) + 12 * Math.sin(t * 2 * Math.PI / 3.7), 0, 100);
        }

        static double speed(double t) {
            return 70 + 45 * Math.sin(t * 2 * Math.PI / 40 - 1);
        }

        static double rpm(double t) {
            return Math.max(820, speed(t) * 42 + throttle(t) * 14);
        }

        static double voltage(double t) {
            return 14.1 + 0.15 * Math.sin(t / 5);
        }

        static double clamp(double v, double min, double max) {
            return Math.max(min, Math.min(max, v));
        }

        /** The ECU's answer to a request (its first byte is the mode), or null when it keeps silent. */
        static synchronized byte[] answer(byte[] request) {
            int mode = request[0] & 0xFF;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(mode + 0x40);
            switch (mode) {
                case 0x01:
                    for (int i = 1; i < request.length && i <= 6; i++) {
                        byte[] value = pid(request[i] & 0xFF, seconds());
                        if (value == null) continue;
                        out.write(request[i]);
                        out.write(value, 0, value.length);
                    }
                    // No PID it knows: the ECU does not answer.
                    return out.size() > 1 ? out.toByteArray() : null;
                case 0x03:
                case 0x07:
                case 0x0A:
                    List<Integer> codes = mode == 0x03 ? stored : mode == 0x07 ? pending : List.of();
                    out.write(codes.size());
                    for (int code : codes) {
                        out.write(code >> 8);
                        out.write(code & 0xFF);
                    }
                    return out.toByteArray();
                case 0x04:
                    stored.clear();
                    pending.clear();
                    return out.toByteArray();
                case 0x09: {
                    int pid = request.length > 1 ? request[1] & 0xFF : -1;
                    out.write(pid);
                    if (pid == 0x00) {
                        out.write(new byte[]{0x50, 0, 0, 0}, 0, 4); // 02 and 04
                    } else if (pid == 0x02 || pid == 0x04) {
                        out.write(1);
                        byte[] text = Arrays.copyOf((pid == 0x02 ? VIN : CALIBRATION).getBytes(StandardCharsets.US_ASCII), pid == 0x02 ? 17 : 16);
                        out.write(text, 0, text.length);
                    } else {
                        return null;
                    }
                    return out.toByteArray();
                }
                default:
                    // Service not supported.
                    return new byte[]{0x7F, (byte) mode, 0x11};
            }
        }

        /** The data bytes of mode 01 [pid] at engine second [t], or null when the ECU does not have it. */
        static byte[] pid(int pid, double t) {
            if (Arrays.stream(PIDS).noneMatch(p -> p == pid) && pid != 0x00) return null;
            boolean lean = stored.contains(0x0171);
            double throttle = throttle(t);
            double map = 25 + throttle * 0.72;
            switch (pid) {
                case 0x00:
                case 0x20:
                case 0x40: {
                    long bits = 0;
                    for (int p : PIDS) {
                        if (p > pid && p <= pid + 32) bits |= 1L << (31 - (p - pid - 1));
                    }
                    return new byte[]{(byte) (bits >> 24), (byte) (bits >> 16), (byte) (bits >> 8), (byte) bits};
                }
                case 0x01:
                    return new byte[]{(byte) ((stored.isEmpty() ? 0 : 0x80) | stored.size()), 0x07, (byte) 0xE5, 0x00};
                case 0x04:
                    return one(map / 94 * 255);
                case 0x05:
                    return one(90 - 68 * Math.exp(-t / 90) + 40);
                case 0x06:
                    return one(((lean ? 7 : 0) + 2.5 * Math.sin(t * 1.3) + 100) * 128 / 100);
                case 0x07:
                    return one(((lean ? 14 : 0) + 100) * 128 / 100);
                case 0x0B:
                    return one(map);
                case 0x0C:
                    return two(rpm(t) * 4);
                case 0x0D:
                    return one(speed(t));
                case 0x0E:
                    return one((8 + throttle * 0.22 + rpm(t) / 1000 + 64) * 2);
                case 0x0F:
                    return one(28 + 6 * (1 - Math.exp(-t / 200)) + throttle * 0.03 + 40);
                case 0x11:
                    return one(throttle * 255 / 100);
                case 0x1C:
                    return one(1);
                case 0x1F:
                    return two(t);
                case 0x21:
                    // the MIL has been on for 37 km before the engine started, at about 70 km/h since
                    return two(stored.isEmpty() ? 0 : 37 + t / 3600 * 70);
                case 0x2F:
                    return one((62 - t * 0.002) * 255 / 100);
                case 0x33:
                    return one(94);
                case 0x42:
                    return two(voltage(t) * 1000);
                case 0x46:
                    return one(24 + 40);
                default:
                    return null;
            }
        }

        static byte[] one(double v) {
            return new byte[]{(byte) clamp(Math.round(v), 0, 255)};
        }

        static byte[] two(double v) {
            int n = (int) clamp(Math.round(v), 0, 65535);
            return new byte[]{(byte) (n >> 8), (byte) n};
        }
    }
}
