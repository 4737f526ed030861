/*
 * Builds a text form of a flags group read from a ConstantPool passed to the constructor, which is
 * used instead of the context's pool. Bits 3 down to 0 are tested in descending order, and each
 * set bit adds its FlagBits name.
 */
package com.aspose.slides.internal.describers;

import com.aspose.slides.internal.describing.DescribeContext;
import com.aspose.slides.internal.counterstyles.ConstantPool;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.EnumFormatter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.enums.FlagBits;

/**
 *      Describes a flags value as the space-separated names of its set bits,
 *      or "none" when no bit is set.
 */
public class FlagsDescriber extends Describer {
    private ConstantPool flagsValue;

    public FlagsDescriber(DescribeContext context, ConstantPool flagsValue)
    {super((context));
        this.flagsValue = flagsValue;
    }

    public String describe() {
        int group = flagsValue.getBreakRefAlt().getFlags();

        // Only a group of exactly zero yields "none"; a group whose set bits all lie above bit 3,
        // such as 16, passes this check and returns an empty string.
        if (group == 0) {
            return "none";
        }

        CharBuilder result = new CharBuilder();
        if ((group & (1 << 3)) == (1 << 3)) {
            result.appendString(EnumFormatter.getName(TypeUtil.typeOf(FlagBits.class), 8));
        }
        if ((group & (1 << 2)) == (1 << 2)) {
            // The separator is added only when something was written before, so no leading space
            // appears; for group 10 (bits 3 and 1) the result is the name for 8, a space, then the
            // name for 2.
            if (result.getLength() != 0) {
                result.appendString(" ");
            }
            result.appendString(EnumFormatter.getName(TypeUtil.typeOf(FlagBits.class), 4));
        }
        if ((group & (1 << 1)) == (1 << 1)) {
            if (result.getLength() != 0) {
                result.appendString(" ");
            }
            result.appendString(EnumFormatter.getName(TypeUtil.typeOf(FlagBits.class), 2));
        }
        if ((group & (1 << 0)) == (1 << 0)) {
            if (result.getLength() != 0) {
                result.appendString(" ");
            }
            result.appendString(EnumFormatter.getName(TypeUtil.typeOf(FlagBits.class), 1));
        }
        return result.toString();
    }
}
