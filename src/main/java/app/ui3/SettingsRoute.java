/*
 * Route whose label passed to LabeledItem is "Configurações", while toString returns "Config".
 * equals treats every SettingsRoute as equal regardless of label, and the constant hashCode keeps
 * hashing consistent with that.
 */
package app.ui3;

public final class SettingsRoute extends LabeledItem {
    public static final SettingsRoute Settings = new SettingsRoute("Configurações");

    public SettingsRoute(String str) {
        super(str);
    }

    @Override // app.ui3.LabeledItem
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SettingsRoute) && true;
        }
        return true;
    }

    @Override // app.ui3.LabeledItem
    public final int hashCode() {
        return 963808581;
    }

    @Override // app.ui3.LabeledItem
    public final String toString() {
        return "Config";
    }
}
