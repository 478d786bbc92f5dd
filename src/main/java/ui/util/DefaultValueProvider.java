/*
 * No-argument supplier whose kind picks the result: kind 0 gives a new random UUID string on each
 * call, and any other kind gives null.
 */
package ui.util;

import F4.k_2;

import java.util.UUID;

public final class DefaultValueProvider extends k_2 implements E4.a_2 {
    public static final DefaultValueProvider RANDOM_UUID = new DefaultValueProvider(0, 0);
    public static final DefaultValueProvider NULL_FIRST = new DefaultValueProvider(0, 1);
    /**
     * NULL_FIRST and NULL_SECOND behave alike but are distinct instances, used by DefaultSettings
     * and AlternateSettings respectively.
     */
    public static final DefaultValueProvider NULL_SECOND = new DefaultValueProvider(0, 2);
    public final int kind;

    public DefaultValueProvider(int kind, int kind2) {
        super(kind);
        // The first argument goes to the superclass; only the second decides what a returns.
        this.kind = kind2;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                return UUID.randomUUID().toString();
            }
            case 1: {
                return null;
            }
            default:
                return null;
        }
    }

}
