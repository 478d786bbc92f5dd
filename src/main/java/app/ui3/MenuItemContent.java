/*
 * Wraps stored content in a container chosen by kind: 0 places it in contentScreen and any other
 * value in contentCard, each called with changed flags derived from the constant 7.
 */
package app.ui3;

public final class MenuItemContent implements E4.e_2 {
    public final int kind;
    public final L0.a_2 content;

    public MenuItemContent(L0.a_2 content, int index, int kind) {
        this.kind = kind;
        this.content = content;
    }

    // recomposes the chosen container around the stored content
    @Override
    public final Object f(Object composer, Object flags) {
        int kindValue = kind;
        D0.p_2 composerInstance = (D0.p_2) composer;
        switch (kindValue) {
            case 0:
                UiComponents.contentScreen(content, composerInstance, D0.d_2.a0(7));
                return q4.n_2.a;
            default:
                UiComponents.contentCard(content, composerInstance, D0.d_2.a0(7));
                return q4.n_2.a;
        }
    }
}
