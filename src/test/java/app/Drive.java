package app;

import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;

/** The tests' drive: [seconds] of the main looper's clock, 100 ms at a time, with the app's threads let run between. */
public final class Drive {
    private Drive() {
    }

    public static void drive(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
