/*
 * Checks the static OBD reply helpers on fixed adapter text and bytes. A raw reply is cut into
 * lines, turned from hex into bytes, and split into per-PID values using the byte counts in the
 * PID table. Trouble-code bytes become code strings, adapter error lines are picked out, malformed
 * input gives null, and VIN frames are joined into text.
 */
package app.bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** OBD job: an ELM327 reply read into PID values and trouble codes. */
public class ObdResponseParserTest {
    @Test
    public void elmReplyGivesPidBytesAndTheirTableEntries() {
        List<Integer> pids = Arrays.asList(12, 13);
        // The echoed command line and the blank lines are dropped, spaces are removed, and the ">"
        // prompt is kept as its own line.
        List lines = ObdResponseParser.filterLines("010C0D\r41 0C 1A F8 0D 3C\r\n\r\n>", "01 0C 0D", true);
        assertEquals(Arrays.asList("410C1AF80D3C", ">"), lines);
        byte[] data = ObdResponseParser.hexToBytes((String) lines.get(0));
        // 6 = one reply byte plus, for PID 12, one id byte and two data bytes, plus, for PID 13,
        // one id byte and one data byte. This matches the six bytes decoded above.
        assertEquals(Integer.valueOf(6), ObdResponseParser.expectedResponseLength(pids));

        // Each PID takes as many bytes after its id as the table gives for it: two for 12, one for
        // 13.
        Map values = ObdResponseParser.parsePidResponses(data, pids);
        assertArrayEquals(new byte[]{0x1A, (byte) 0xF8}, (byte[]) values.get(12));
        assertArrayEquals(new byte[]{0x3C}, (byte[]) values.get(13));
        PidInfo rpm = (PidInfo) ((List) ObdPidTable.pidGroups.get(12)).get(0);
        assertEquals(2, rpm.bytes);
        // "41 06 80 07 80 0C 1A F8" splits into three PIDs only if 6 and 7 each take one byte.
        Map trims = ObdResponseParser.parsePidResponses(ObdResponseParser.hexToBytes("41068007800C1AF8"), Arrays.asList(6, 7, 12));
        assertEquals(3, trims.size()); // fuel trims are one byte each
    }

    @Test
    public void troubleCodesAndAdapterErrors() {
        byte[] reply = {0x43, 0x01, 0x33, 0x00, 0x00, (byte) 0xC1, 0x00};
        // Each code is two bytes; the top two bits choose the letter. So 01 33 gives P0133, C1 00
        // gives U0100, and the all-zero pair is skipped.
        assertEquals(Arrays.asList("P0133", "U0100"), ObdResponseParser.parseDtcs(reply, false, 3));
        assertTrue(ObdResponseParser.parseDtcs(new byte[]{0x47, 0x01, 0x33}, false, 3).isEmpty());
        // Returns an adapter error line when there is one, and null when every line is ordinary
        // data or status.
        assertEquals("NO DATA", ObdResponseParser.findLastValidLine(Arrays.asList("41 0C", "NO DATA")));
        assertNull(ObdResponseParser.findLastValidLine(Arrays.asList("BUSINIT: ...OK", "41 0C 1A F8")));
        // A non-hex digit makes the whole conversion return null.
        assertNull(ObdResponseParser.hexToBytes("4G"));
        // A PID missing from the table makes the length unknown, so the result is null.
        assertNull(ObdResponseParser.expectedResponseLength(Arrays.asList(12, 250)));
    }

    @Test
    public void vinFramesBecomeText() throws Exception {
        java.util.ArrayList frames = new java.util.ArrayList();
        frames.add("9BW ZZZ".getBytes("ISO-8859-1"));
        frames.add(new byte[]{'3', '7', 0x01, '.'});
        // The frames are joined in order. The 0x01 control byte is dropped, while the space stays.
        assertEquals("9BW ZZZ37.", ObdResponseParser.sanitizeText(frames));
    }
}
