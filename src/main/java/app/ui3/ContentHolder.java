/*
 * Mutable holder for one three-argument content function, initially null.
 */
package app.ui3;

public final class ContentHolder {
    public functions.ContentFunction3 content;
}
