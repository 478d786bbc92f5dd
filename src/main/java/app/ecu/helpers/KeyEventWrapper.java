/*
 * Immutable holder for one Android KeyEvent that compares and hashes by the wrapped event.
 */
package app.ecu.helpers;

import F4.j_2;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeEvent;

    public KeyEventWrapper (KeyEvent nativeEvent) {
        super();
        this.nativeEvent = nativeEvent;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise equality needs another wrapper whose
        // event j_2.a accepts as matching.
        if (this == other)
            return true;
        else
            return (other instanceof KeyEventWrapper) && j_2.a(this.nativeEvent, ((KeyEventWrapper) other).nativeEvent);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null event, or a NullPointerException is thrown here.
        return this.nativeEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeEvent + ")";
    }

}
