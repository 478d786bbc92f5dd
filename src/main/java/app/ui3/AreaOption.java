package app.ui3;

import kotlin.enums.EnumEntriesKt;

/**
 * What the session screen shows in its area beside the lap times, picked in a dropdown.
 * Stored by name under "areaSessao" (ImageUtilsKt.findByName reads it back, MAPA by default).
 */
public enum AreaOption {
    MAPA("Mapa"),
    AO_VIVO("Ao vivo"),
    MOTOR("Motor"),
    VIDEO("Vídeo");

    public static final y4.a_2<AreaOption> ENTRIES = new y4.a_2<>(EnumEntriesKt.enumEntries(values()));

    public final String label;

    AreaOption(String label) {
        this.label = label;
    }
}
