/*
 * Declares pre-dispatch and dispatch handlers for Android key events, each returning a boolean.
 */
package app.ecu.helpers;

import android.view.KeyEvent;

import l1.m_2;

public interface KeyEventHandler extends m_2 {
    boolean onPreKeyEvent(KeyEvent kev);
    boolean onKeyEvent(KeyEvent kev);
}
