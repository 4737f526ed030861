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

    /** .NET white space: Unicode space separators, line and paragraph separators, and the controls 9 to 13 and 0x85. */
    public static boolean isWhiteSpace(char c)
    {
        return Character.isSpaceChar(c) || (c >= '\t' && c <= '\r') || c == '\u0085';
    }

    public static boolean isWhiteSpaceAt(String s, int index)
    {
        return isWhiteSpace(s.charAt(index));
    }

    /** A Unicode decimal digit. */
    public static boolean isDigit(char c)
    {
        return Character.isDigit(c);
    }

    public static boolean isDigitAt(String s, int index)
    {
        return isDigit(s.charAt(index));
    }

    public static String charToString(char c)
    {
        return String.valueOf(c);
    }

    public static String toStringChar(char c)
    {
        return String.valueOf(c);
    }
}
