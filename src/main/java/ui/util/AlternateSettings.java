/*
 * Holds one static y_2 created with the NULL_SECOND default provider.
 */
package ui.util;

import D0.y_2;

public abstract class AlternateSettings {
    public static final y_2 alternateSetting = new y_2(DefaultValueProvider.NULL_SECOND);
}
