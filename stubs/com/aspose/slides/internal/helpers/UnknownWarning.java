package com.aspose.slides.internal.helpers;

import com.aspose.slides.internal.imageutil.ConversionWarning;

/**
 * Stand-in for the library's warning that a load met content it does not know (not in the tree):
 * written from LoadOptions.warnUnknown, which sends one to the warning callback.
 */
public class UnknownWarning extends ConversionWarning {
    public UnknownWarning() {
        super("The presentation holds content that is not known and is skipped.", 1);
    }
}
