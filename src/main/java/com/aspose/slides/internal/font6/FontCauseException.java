/*
 * Font error that can carry a message together with the runtime exception behind it.
 */
package com.aspose.slides.internal.font6;

public class FontCauseException extends FontBaseException
{
    public FontCauseException()
    {
    }

    public FontCauseException(String message, RuntimeException innerException)
    {
        super(message, innerException);
    }
}
