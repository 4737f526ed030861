/*
 * Exception for font parse failures; the two-argument constructor passes the runtime exception
 * that caused it to the base class.
 */
package com.aspose.slides.internal.font6;

public class FontParseException extends FontBaseException
{
    public FontParseException()
    {
    }

    public FontParseException(String message, RuntimeException innerException)
    {
        super(message, innerException);
    }

    public FontParseException(String message)
    {
        super(message);
    }

}
