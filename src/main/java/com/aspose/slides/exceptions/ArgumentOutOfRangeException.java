/*
 * Exception for an argument outside its allowed range that can also carry the offending value.
 * getMessage adds that value after the message ArgumentException builds, which already holds any
 * parameter-name line.
 */
package com.aspose.slides.exceptions;

import com.aspose.slides.ms.System.StringHelper;

public class ArgumentOutOfRangeException extends ArgumentException {
	private Object actualValue;

	public ArgumentOutOfRangeException() {
		super("Specified argument was out of the range of valid values.");
	}

	public ArgumentOutOfRangeException(String paramename) {
		super("Specified argument was out of the range of valid values.", paramename);
	}

	public ArgumentOutOfRangeException(String paramName, Object actualValue, String message) {
		super(message, paramName);
		this.actualValue = actualValue;
	}

	public ArgumentOutOfRangeException(String paramName, String message) {
		super(message, paramName);
	}

	public ArgumentOutOfRangeException(String message, Throwable innerException) {
		super(message, innerException);
	}

	@Override
	public String getMessage() {
		// With no actual value, the message is the base text unchanged, including a parameter-name
		// line if one was set.
		if (actualValue == null) {
			return super.getMessage();
		}

		String valueMsg = StringHelper.format("Actual value was {0}.", actualValue);
		// A null base message yields only the value line; otherwise the value line goes after a
		// newline.
		if (super.getMessage() == null) {
			return valueMsg;
		}

		return super.getMessage() + "\n" + valueMsg;
	}

}
