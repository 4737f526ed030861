/*
 * Exception that may carry a message, derived from the library's base exception class.
 */
package com.aspose.slides.internal.eh;

public class GenericException extends com.aspose.slides.exceptions.Exception
{
    public GenericException(String message)
    {
        super(message);
    }

    public GenericException()
    {
    }

}
