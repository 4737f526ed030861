/*
 * Narrower subtype of GenericException, created with or without a message.
 */
package com.aspose.slides.internal.eh;

public class SpecificException extends GenericException
{
    public SpecificException(String message)
    {
        super(message);
    }

    public SpecificException()
    {
    }

}
