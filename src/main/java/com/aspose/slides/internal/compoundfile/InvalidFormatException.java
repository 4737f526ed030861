package com.aspose.slides.internal.compoundfile;

/**
 * InvalidFormatException is thrown when stream content is in unknown format.
 */
public class InvalidFormatException extends ParseException
{	
	/**
	 * Initializes a new instance of the InvalidFormatException class with specified error message.
	 * @param message Error message.
	 */
	public InvalidFormatException(String message)
	{
		super(message);
	}

/**
 * Initializes a new instance of the InvalidFormatException class with default error message.
 */

	public InvalidFormatException()
	{
	}
}
