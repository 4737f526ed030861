package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.reflection.ParameterInfo;

/**
 * Helper for checking annotations on elements.
*/
public abstract class CharHelper   
{		
    /**
     * Checks whether the element carries an annotation of the given type.
    */
    public static boolean contains(ParameterInfo element, ClrType contentType)
    {
        if (element == null)
            throw new ArgumentNullException("element");
        // A null element is rejected before the lookup; the true flag is passed through unchanged.
        return element.hasAnnotation(contentType, true);
    }
}
