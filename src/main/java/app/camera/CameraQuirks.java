package app.camera;

import app.data.NamedOption;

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
}
