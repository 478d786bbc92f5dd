/*
 * Application subclass that builds one AppController in onCreate and hands it out through
 * getCentral and container.
 */
package com.prilelor.r8logger;

import F4.j_2;

import app.telemetry.AppController;

import android.app.Application;

public final class App extends Application {
    public AppController central;

    public final AppController getCentral() {
        AppController controller = this.central;
        // Before onCreate, central is still null: j_2.i is given the field name, and if it
        // returns, throw null raises NullPointerException.
        if (controller == null) {
            j_2.i("central");
            throw null;
        }
        return controller;
    }

    /** The same controller, under the name the workers reach it by. */
    public final AppController container() {
        return getCentral();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.central = new AppController(this);
    }
}
