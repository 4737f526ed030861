/*
 * Thrown by PresentationPartSorter.sortParts when no part has OfficeDocumentPart content.
 */
package com.aspose.slides.internal.opc;

/**
 * Each constructor passes its arguments straight to PartException.
 */
public class MissingPresentationPartException extends PartException
{
	public MissingPresentationPartException()
	{
		super();
	}

	public MissingPresentationPartException(String msg)
	{
		super(msg);
	}

	public MissingPresentationPartException(String msg, RuntimeException innerException)
	{
		super(msg, innerException);
	}
}
