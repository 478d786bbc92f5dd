package app.ui3;

/**
 * How much the lap screen's text grows to fill its box (b_2.e0): title for the big numbers
 * (delta, lap times), caption for the labels and small values beside them.
 */
public final class TextScale {
    public final float title;
    public final float caption;

    public TextScale(float title, float caption) {
        this.title = title;
        this.caption = caption;
    }
}
