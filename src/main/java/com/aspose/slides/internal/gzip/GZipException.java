/*
 * Signals gzip compression errors, with constructors for no message, a message, or a message plus
 * a wrapped runtime cause, all handed to CompressionException.
 */
package com.aspose.slides.internal.gzip;

public class GZipException extends CompressionException
{
    public GZipException(String message)
    {
        super(message);
    }

    public GZipException(String message, RuntimeException innerException)
    {
        super(message, innerException);
    }

    public GZipException()
    {
        super();
    }
}
