/*
 * Keeps a named adjustment as a raw integer, with an angle view that divides it by 60000, and a
 * flag marking it as customized. setRawValue always clears that flag, so code that must leave the
 * flag set has to set it after the raw value, as the copy constructor does. parse fills the raw
 * value from text and writes the field directly, so it leaves the flag unchanged.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtension;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

class AdjustmentValue extends ComponentBase {
    private String name;

    public final String getName() {
        return this.name;
    }

    public final void setName(String value) {
        this.name = value;
    }

    private long rawValue;

    public final long getRawValue() {
        return this.rawValue;
    }

    public final void setRawValue(long value) {
        this.rawValue = value;
        this.setCustomized(false);
    }

    /**
     * For example, a raw value of 5400000 gives 5400000 / 60000.0 = 90.0.
     */
    public final float getAngle() {
        return (float) (this.rawValue / 60000.0);
    }

    public final void setAngle(float value) {
        // The angle is scaled by 60000 and rounded before wrapToBits with 14 is applied, and it is
        // then stored through setRawValue, which clears the customized flag.
        this.setRawValue(TypeUtil.wrapToBits(MathHelper.round(value * 60000.0), 14));
    }

    private boolean customized;

    public final boolean isCustomized() {
        return this.customized;
    }

    public final void setCustomized(boolean value) {
        this.customized = value;
    }

    public AdjustmentValue(String name, long rawValue) {
        this.setName(name);
        this.setRawValue(rawValue);
    }

    public AdjustmentValue(String name, String shValue) {
        this.setName(name);
        // parse assigns rawValue directly and does not call setRawValue, so customized keeps its
        // default of false.
        parse(shValue);
    }

    // Reads a value written as "val <number>"
    public final void parse(String shValue) {
        if (((((shValue.charAt(0) != 'v') || (shValue.charAt(1) != 'a')) || (shValue.charAt(2) != 'l')) || (shValue.charAt(3) != ' '))) {
            throw new PptxReadException(StringExtension.format("Error reading adjustment value: {0} = \"{1}\"",
                    this.getName(), shValue));
        }
        int idx = 4;
        // Skips any extra spaces after the first one, so "val   42" and "val 42" both give 42.
        for (; (idx < shValue.length()) && (shValue.charAt(idx) == ' '); idx++) {
        }
        this.rawValue = XmlIntegerConverter.parseLong(StringExtension.substring(shValue, idx));
    }

    public AdjustmentValue(AdjustmentValue val) {
        this.setName(val.getName());
        this.setRawValue(val.getRawValue());
        // Must follow setRawValue, which would otherwise reset the flag to false.
        this.setCustomized(true);
    }
}
