/*
 * Signals VBA data that fails a format check during reading, with an optional message and cause.
 */
package com.aspose.slides.internal.vba;

public class VbaFormatException extends VbaException
{
    public VbaFormatException(String message)
    {
        super(message);
    }

    public VbaFormatException(String message, RuntimeException cause)
    {
        super(message,cause);
    }

    public VbaFormatException()
    {
    }
}
