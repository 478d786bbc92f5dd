package app.account;

/**
 * UbxStreamParser's byte buffer: data holds the bytes, style is how many of them are filled, and
 * flags counts the rejected frames.
 */
public final class FrameBuffer {
    public Object data;
    public int style;
    public int flags;
}
