package app.account;

import java.util.ArrayList;

/**
 * Decoder fed raw bytes with a time, which also reports status text and counters.
 */
public interface UbxSource {

    ArrayList feed(byte[] bytes, double time);

    String status();

    int badChecksumCount();

    int packetCount();
}
