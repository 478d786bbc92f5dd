package lines;

/**
 * Line assembly state of a byte stream reader: the text of the line in progress and whether the
 * line ran over its limit (its rest is skipped up to the next line break).
 */
public final class LineBuffer {
    public final int kind;
    public final Object pending = new StringBuilder();
    public boolean overflowed;

    public LineBuffer(int kind) {
        this.kind = kind;
    }
}
