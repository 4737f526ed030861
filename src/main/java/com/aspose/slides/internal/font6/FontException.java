/*
 * Font error with an optional message; FontSaver.create throws it for unsupported fonts.
 */
package com.aspose.slides.internal.font6;

public class FontException extends FontBaseException
{
    public FontException()
    {
    }

    public FontException(String message)
    {
        super(message);
    }
}
