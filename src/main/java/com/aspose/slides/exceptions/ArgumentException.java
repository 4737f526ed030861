package com.aspose.slides.exceptions;

import com.aspose.slides.ms.System.StringHelper;

public class ArgumentException extends SystemException {
	private String paramName;

	public ArgumentException() {
		// Default message used when no text is given; paramName stays null.
		super("Value does not fall within the expected range.");
	}

	/**
	 * <p>Initializes a new instance of the ArgumentException class with a specified error message.</p>
	 *
	 * @param message <p>The message that describes the error.</p>
	 */
	public ArgumentException(String message) {
		super(message);
	}

	public ArgumentException(String message, String paramName) {
		super(message);
		this.paramName = paramName;
	}

	public ArgumentException(String message, String paramName, Throwable innerException) {
		super(message, innerException);
		this.paramName = paramName;
	}

	public ArgumentException(String message, Throwable innerException) {
		super(message, innerException);
	}

	@Override
	public String getMessage() {
		// The parameter line is added only for a non-null, non-empty name, e.g. message bad and
		// name x give bad, a newline, then "Parameter name: x".
		if ((paramName != null) && (paramName.length() > 0)) {
			return super.getMessage() + "\n" + StringHelper.format("Parameter name: {0}"
					, paramName);
		} else {
			return super.getMessage();
		}
	}

	/**
	 * <p>Gets the name of the parameter that causes the current exception.</p>
	 *
	 * @return The name of the parameter that causes the current exception.
	 */
	public String getParamName() {
		return paramName;
	}
}
