/*
 * Forwards Android key events to two optional callbacks, wrapping each event in a new
 * KeyEventWrapper and returning the callback's Boolean result.
 */
package app.ecu.helpers;

import F4.k_2;

import P0.o_2;

import android.view.KeyEvent;

public final class KeyEventHandlerImpl extends o_2 implements KeyEventHandler {
    public k_2 preKeyEventCallback;
    public E4.c_2 keyEventCallback;

    @Override
    public final boolean onPreKeyEvent(KeyEvent kev) {
        if (this.preKeyEventCallback != null) {
            // Although the field is typed k_2, it is called as an E4.c_2; with no callback set,
            // false is returned.
            return ((Boolean) ((E4.c_2) this.preKeyEventCallback).c(new KeyEventWrapper(kev))).booleanValue();
        } else {
            return false;
        }
    }

    @Override
    public final boolean onKeyEvent(KeyEvent kev) {
        if (this.keyEventCallback != null) {
            return ((Boolean) this.keyEventCallback.c(new KeyEventWrapper(kev))).booleanValue();
        } else {
            return false;
        }
    }
}
