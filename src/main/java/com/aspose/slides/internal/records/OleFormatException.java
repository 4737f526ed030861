/*
 * Exception that OlePackageStorage.load catches around OleStream parsing.
 */
package com.aspose.slides.internal.records;

public class OleFormatException extends com.aspose.slides.exceptions.Exception
{
	public OleFormatException()
	{
	}

	public OleFormatException(String message)
	{
		super(message);
	}
}
