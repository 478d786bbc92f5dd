package app.camera;

import app.data.LengthOption;
import app.data.NamedOption;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import java.util.List;

/**
 * One block of an ECU layout (header, footer or checksum part of EcuConfig): its ordered items,
 * each a LengthOption (a fixed length) or a NamedOption (a named, indexed field).
 */
public final class CameraQuirks {
    public final List items;

    public CameraQuirks(List items) {
        this.items = items;
    }

    /** The size of the named field ({name:size} in the layout text), or null when absent. */
    public final Integer getInt(String name) {
        for (Object item : items) {
            if (item instanceof NamedOption && ((NamedOption) item).name.equals(name)) {
                return ((NamedOption) item).index;
            }
        }
        return null;
    }

    /** The size of the named field: getInt under the name ValueReader2 calls it. */
    public final Integer fieldSize(String name) {
        return getInt(name);
    }

    /** The bytes of this layout: its fixed bytes, and each named field big-endian from [values] (0 when absent). */
    public final byte[] encode(Map<String, Long> values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object item : items) {
            if (item instanceof LengthOption) {
                out.write(((LengthOption) item).length);
            } else if (item instanceof NamedOption) {
                NamedOption field = (NamedOption) item;
                Object given = values.get(field.name);
                long v = given != null ? ((Number) given).longValue() : 0L;
                for (int i = field.index - 1; i >= 0; i--) {
                    out.write((int) (v >>> (8 * i)) & 0xFF);
                }
            }
        }
        return out.toByteArray();
    }

    /**
     * The named fields of [reply] read with this layout (fixed bytes must match, each named field
     * index bytes big-endian), or null when the reply doesn't fit it.
     */
    public final LinkedHashMap decodeMap(byte[] reply) {
        LinkedHashMap fields = new LinkedHashMap();
        int at = 0;
        for (Object item : items) {
            if (item instanceof LengthOption) {
                if (at >= reply.length || (reply[at] & 0xFF) != ((LengthOption) item).length) {
                    return null;
                }
                at++;
            } else if (item instanceof NamedOption) {
                NamedOption field = (NamedOption) item;
                if (at + field.index > reply.length) {
                    return null;
                }
                long v = 0L;
                for (int i = 0; i < field.index; i++) {
                    v = (v << 8) | (reply[at++] & 0xFFL);
                }
                fields.put(field.name, v);
            }
        }
        return fields;
    }
}
