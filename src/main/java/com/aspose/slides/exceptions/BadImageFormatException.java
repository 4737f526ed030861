/*
 * Exception for invalid image data that can record a file name. getMessage adds the name on its
 * own line after the base message, and getFileName returns it.
 */
package com.aspose.slides.exceptions;

import com.aspose.slides.ms.System.StringHelper;

public class BadImageFormatException extends SystemException {

	public BadImageFormatException() {
		super("Value does not fall within the expected range");
	}

	public BadImageFormatException(String message) {
		super(message);
	}

	/**
	 * Only the two constructors taking fileName set it; the others leave it null, so getMessage
	 * adds no file line.
	 */
	public BadImageFormatException(String message, String fileName) {
		super(message);
		this.fileName = fileName;
	}

	public BadImageFormatException(String message, String fileName,
			Throwable innerException) {
		super(message, innerException);
		this.fileName = fileName;
	}

	public BadImageFormatException(String message, Throwable innerException) {
		super(message, innerException);
	}

	/**
	 * <p>Gets the name of the file with the invalid image.</p>
	 *
	 * @return The name of the file with the invalid image.
	 */
	public String getFileName() {
		return fileName;
	}

	private String fileName;

	@Override
	public String getMessage() {
		{
			// A null or empty file name leaves the message unchanged; with a name of a.png the
			// result is the base text, a newline, then "File name: a.png".
			if ((fileName != null) && (fileName.length() > 0)) {
				return super.getMessage() + "\n" + StringHelper.format("File name: {0}"
						, fileName);
			} else {
				return super.getMessage();
			}
		}
	}
}
