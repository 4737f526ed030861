package com.aspose.slides.internal.util;

/** Stand-in for the library's string check helper (not in the tree): written from its callers under com/aspose. */
public final class StringChecks
{
    private StringChecks()
    {
    }

    /** Whether the string holds a character other than white space. */
    public static boolean hasText(String s)
    {
        if (s == null)
        {
            return false;
        }
        for (int i = 0; i < s.length(); i++)
        {
            if (!Character.isWhitespace(s.charAt(i)))
            {
                return true;
            }
        }
        return false;
    }
}
