/*
 * Holds six static L0.a_2 wrappers. Each is built once, at class load, from one enum constant, a
 * fixed integer key and a false flag.
 */
package app.ui3;

public abstract class ComposableLambdas4 {
    public static final L0.a_2 topBarContent;

    public static final L0.a_2 bodyContent;

    public static final L0.a_2 fabContent;

    public static final L0.a_2 menuContent;

    public static final L0.a_2 dialogContent;

    public static final L0.a_2 sheetContent;

    static {
        ZorkOperation1 topBar = ZorkOperation1.FIRST;
        topBarContent = new L0.a_2(299624805, topBar, false);
        ZorkOperation1 body = ZorkOperation1.SECOND;
        bodyContent = new L0.a_2(129413710, body, false);
        ZorkOperation1 fab = ZorkOperation1.THIRD;
        fabContent = new L0.a_2(414549613, fab, false);
        TextBlockContent menu = TextBlockContent.FIRST;
        menuContent = new L0.a_2(-1008903088, menu, false);
        TextBlockContent dialog = TextBlockContent.SECOND;
        dialogContent = new L0.a_2(-1831845319, dialog, false);
        TextBlockContent sheet = TextBlockContent.THIRD;
        sheetContent = new L0.a_2(-1435684880, sheet, false);
    }
}
