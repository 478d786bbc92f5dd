package com.prilelor.r8logger;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: runs the app under Robolectric, its host here, as StartRun describes. Not a test;
 * JUnitCore only gives Robolectric's runner its sandbox.
 */
public final class StartMain {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
