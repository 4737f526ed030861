package com.aspose.slides.internal.resources;

import com.aspose.slides.internal.common.SourceLocation;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringExtensions;

/**
 Custom Exception class, convey both location in input and arbitrary string for description.<br>
 */
public class PositionedException extends com.aspose.slides.exceptions.Exception {
	private String fileName;
	private int line;

	private int column;
	
	public PositionedException(String message) {
		super(message);
	}

	public PositionedException(String message, SourceLocation location) {
		super(message);
		setLocation(location);
	}

	public final void setLocation(SourceLocation location) {
		if (location != null) {
			fileName = location.getFileName();
			line = location.getLine();
			column = location.getColumn();
		}
	}

	public final boolean hasLocation() {
		return line > 0;
	}

	private String m_localizedMessage;

	/**
	 Gets a value that describes the error.
	 @return The error message for this exception.<br>
	 <br>
	 */
	@Override
	public final String getLocalizedMessage() {
		return m_localizedMessage != null ? m_localizedMessage : super.getMessage();
	}

	@Override
	public String getMessage() {
		if (hasLocation()) {
			return StringExtensions.concat(fileName, ":", IntFormatter2.formatInt(line), ":", IntFormatter2.formatInt(column), ": ", super.getMessage());
		} else {
			return super.getMessage();
		}
	}
}
