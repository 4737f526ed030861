/*
 * Base exception for package part errors.
 */
package com.aspose.slides.internal.opc;

public class PartException extends com.aspose.slides.exceptions.Exception
{
	public PartException()
	{
		super();
	}

	public PartException(String msg)
	{
		super(msg);
	}

	/**
	 * The inner exception must be a RuntimeException, so checked exceptions have to be wrapped
	 * before they are passed in.
	 */
	public PartException(String msg, RuntimeException innerException)
	{
		super(msg, innerException);
	}
}
