package app.ui3;

/** The shapes the report chips name: a chip is a pill (corners at half its height). */
public final class AppShapes {
    public static final A.c_2 chip = t0.f_2.a(50);

    private AppShapes() {
    }
}
