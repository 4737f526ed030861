/*
 * Registers rounding-mode enum data at class load for EnumHelper.getName lookups.
 */
package com.aspose.slides.ms.System;

public final class ShortSwitch
        extends EnumHelper {
    static {
        EnumHelper.register(new MidpointRounding(ShortSwitch.class, Short.class));
    }
}
