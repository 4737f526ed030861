/*
 * Throws an argument exception named after the parameter when a reference is null or a string is
 * null or empty. CssUnits and TextMeasurer run these checks before doing any work.
 */
package com.aspose.slides.internal.css;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ArgumentChecks {
    public static void checkNotNull(Object value, String name) {
        if (TypeHelper.referenceEquals((Object) null, value))
            throw new ArgumentNullException(name);
    }

    public static void checkNotEmpty(String value, String name) {
        if (StringHelper.isNullOrEmpty(value))
            throw new ArgumentException(name);
    }
}
