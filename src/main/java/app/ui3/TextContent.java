/*
 * Forwards stored text, an enabled flag and a click callback to one of two row builders. kind 0
 * calls ObdAdapterScreens.DeviceRow, and any other kind calls UiComponents.ExpandableHeader; both
 * receive flags derived from the stored flags.
 */
package app.ui3;

public final class TextContent implements E4.e_2 {
    public final int kind;
    public final String message;
    public final String detail;
    public final boolean enabled;
    public final E4.a_2 onClick;
    public final int flags;

    /**
     * The parameter order differs from the field order: i is stored as flags and i2 as kind.
     */
    public TextContent(String message, String detail, boolean enabled, E4.a_2 action, int i, int i2) {
        this.kind = i2;
        this.message = message;
        this.detail = detail;
        this.enabled = enabled;
        this.onClick = action;
        this.flags = i;
    }

    @Override
    public final Object f(Object o, Object o2) {
        switch (kind) {
            case 0:
                D0.p_2 composer = (D0.p_2) o;
                ((Number) o2).intValue();
                // Bit 0 is set before D0.d_2.a0 is applied: flags 4 become 5, and 0 becomes 1.
                int a0 = D0.d_2.a0(flags | 1);
                boolean endBackgroundCompose = this.enabled;
                E4.a_2 isServiceRunning = this.onClick;
                ObdAdapterScreens.DeviceRow(this.message, this.detail, endBackgroundCompose, isServiceRunning, composer, a0);
                return q4.n_2.a;
            default:
                D0.p_2 composer2 = (D0.p_2) o;
                ((Number) o2).intValue();
                // The default branch applies the same flag step as kind 0, so only the target
                // builder differs.
                int a02 = D0.d_2.a0(flags | 1);
                String prev = this.message;
                boolean sessionVisibilityManager = this.enabled;
                E4.a_2 onCastEnd = this.onClick;
                UiComponents.ExpandableHeader(prev, this.detail, sessionVisibilityManager, onCastEnd, composer2, a02);
                return q4.n_2.a;
        }
    }
}
