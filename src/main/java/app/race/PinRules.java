package app.race;

import java.util.Set;

/**
 * What a live session's PIN is made of: its characters (ApiParsersKt.isValidPin takes four of them).
 */
public final class PinRules {
    public static final Set values = Set.of('0', '1', '2', '3', '4', '5', '6', '7', '8', '9');

    private PinRules() {
    }
}
