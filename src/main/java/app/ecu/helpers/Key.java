/*
 * Wraps a raw long key code in a value type and names common navigation and editing keys as long
 * constants. equals, hashCode and isSameKey compare only the code, so two Key objects built from
 * the same code act as the same map key. The named constants and the static block are computed
 * once, when the class loads.
 */
package app.ecu.helpers;

public final class Key {
    /**
     * The only state; equals, hashCode and toString all read it.
     */
    public final long nativeKeyCode;

    public static final int Stability = 0;
    /**
     * Each named constant is the long that b_2.h returns for the android.view.KeyEvent key code of
     * the same name, such as 4 for Back and 66 for Enter. Compare them as raw longs or with
     * isSameKey.
     */
    public static final long Back = android.support.v4.media.session.b_2.h(4);
    public static final long DpadUp = android.support.v4.media.session.b_2.h(19);
    public static final long DpadDown = android.support.v4.media.session.b_2.h(20);
    public static final long DpadLeft = android.support.v4.media.session.b_2.h(21);
    public static final long DpadRight = android.support.v4.media.session.b_2.h(22);
    public static final long DpadCenter = android.support.v4.media.session.b_2.h(23);
    public static final long Tab = android.support.v4.media.session.b_2.h(61);
    public static final long Enter = android.support.v4.media.session.b_2.h(66);
    public static final long Escape = android.support.v4.media.session.b_2.h(111);
    public static final long PageUp = android.support.v4.media.session.b_2.h(92);
    public static final long PageDown = android.support.v4.media.session.b_2.h(93);
    public static final long NumpadEnter = android.support.v4.media.session.b_2.h(160);
    static {
        android.support.v4.media.session.b_2.h(0);
        android.support.v4.media.session.b_2.h(1);
        android.support.v4.media.session.b_2.h(2);
        android.support.v4.media.session.b_2.h(3);
        c.b_2.r(259, 260, 261, 262, 263);
        c.b_2.r(280, 281, 282, 283, 5);
        android.support.v4.media.session.b_2.h(6);
        c.b_2.r(268, 269, 270, 271, 24);
        c.b_2.r(25, 26, 27, 28, 7);
        c.b_2.r(8, 9, 10, 11, 12);
        c.b_2.r(13, 14, 15, 16, 81);
        c.b_2.r(69, 17, 70, 18, 29);
        c.b_2.r(30, 31, 32, 33, 34);
        c.b_2.r(35, 36, 37, 38, 39);
        c.b_2.r(40, 41, 42, 43, 44);
        c.b_2.r(45, 46, 47, 48, 49);
        c.b_2.r(50, 51, 52, 53, 54);
        c.b_2.r(55, 56, 57, 58, 59);
        android.support.v4.media.session.b_2.h(60);

        android.support.v4.media.session.b_2.h(62);
        android.support.v4.media.session.b_2.h(63);
        android.support.v4.media.session.b_2.h(64);
        android.support.v4.media.session.b_2.h(65);

        android.support.v4.media.session.b_2.h(67);
        android.support.v4.media.session.b_2.h(112);

        c.b_2.r(113, 114, 115, 116, 117);
        c.b_2.r(118, 119, 120, 121, 122);
        c.b_2.r(123, 124, 277, 278, 279);
        c.b_2.r(68, 71, 72, 76, 73);
        c.b_2.r(74, 75, 77, 78, 79);
        android.support.v4.media.session.b_2.h(80);
        android.support.v4.media.session.b_2.h(82);
        android.support.v4.media.session.b_2.h(83);
        android.support.v4.media.session.b_2.h(84);


        c.b_2.r(94, 95, 96, 97, 98);
        c.b_2.r(99, 100, 101, 102, 103);
        c.b_2.r(104, 105, 106, 107, 108);
        c.b_2.r(109, 110, 188, 189, 190);
        c.b_2.r(191, 192, 193, 194, 195);
        c.b_2.r(196, 197, 198, 199, 200);
        c.b_2.r(201, 202, 203, 125, 131);
        c.b_2.r(132, 133, 134, 135, 136);
        c.b_2.r(137, 138, 139, 140, 141);
        c.b_2.r(142, 143, 144, 145, 146);
        c.b_2.r(147, 148, 149, 150, 151);
        c.b_2.r(152, 153, 154, 155, 156);
        android.support.v4.media.session.b_2.h(157);
        android.support.v4.media.session.b_2.h(158);
        android.support.v4.media.session.b_2.h(159);

        c.b_2.r(161, 162, 163, 126, 127);
        c.b_2.r(85, 86, 130, 87, 88);
        c.b_2.r(89, 90, 128, 222, 129);
        c.b_2.r(226, 272, 273, 274, 275);
        c.b_2.r(91, 164, 165, 166, 167);
        c.b_2.r(168, 169, 170, 171, 172);
        c.b_2.r(173, 174, 175, 176, 177);
        c.b_2.r(178, 179, 180, 181, 182);
        c.b_2.r(183, 184, 185, 186, 187);
        c.b_2.r(204, 205, 206, 207, 208);
        c.b_2.r(209, 210, 211, 212, 213);
        c.b_2.r(214, 215, 216, 217, 218);
        c.b_2.r(219, 220, 221, 223, 224);
        c.b_2.r(276, 225, 229, 230, 231);
        c.b_2.r(232, 233, 234, 235, 236);
        c.b_2.r(237, 238, 239, 240, 241);
        c.b_2.r(242, 243, 244, 245, 246);
        c.b_2.r(247, 248, 249, 250, 251);
        c.b_2.r(252, 253, 254, 255, 256);
        c.b_2.r(257, 258, 264, 265, 266);
        c.b_2.r(267, 284, 285, 286, 287);
        android.support.v4.media.session.b_2.h(288);
    }

    /**
     * No range check is made, so any long is accepted, including values outside the named
     * constants.
     */
    public Key(long value) {
        this.nativeKeyCode = value;
    }

    /**
     * Plain equality of raw codes, for comparing the long constants without wrapping them in Key.
     */
    public static final boolean isSameKey(long a, long b) {
        return a == b;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Key with the same code is equal; a Long holding that value is not.
        return obj instanceof Key && this.nativeKeyCode == ((Key) obj).nativeKeyCode;
    }

    @Override
    public final int hashCode() {
        // Hashes the code alone, which keeps it consistent with equals.
        return Long.hashCode(this.nativeKeyCode);
    }

    @Override
    public final String toString() {
        // Prints the raw number; for example, new Key(5) gives "Key code: 5".
        return "Key code: " + this.nativeKeyCode;
    }
}
