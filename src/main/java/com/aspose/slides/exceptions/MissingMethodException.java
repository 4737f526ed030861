package com.aspose.slides.exceptions;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.StringHelper;

/**
* <p>The exception that is thrown when there is an attempt to dynamically access a
method that doesn't exist.</p>
*/
@SuppressWarnings("serial")
public class MissingMethodException extends MissingMemberException
{
    /**
     * <p>Initializes a new instance of the MissingMethodException class.</p>
     */
    public MissingMethodException() {
        super("Attempted to access a missing method.");
    }

	/**
	 * <p>Initializes a new instance of the MissingMethodException class with a specified error message.</p>
	 *
	 * @param message <p>The message that describes the error.</p>
	 */
	public MissingMethodException(String message) {
        super(message);
    }

	/**
	 * <p>Initializes a new instance of the MissingMethodException class.</p>
	 *
	 * @param className <p>A String that is the name of the class that contains the missing method.</p>
	 * @param methodName <p>A String that is the name of the missing method.</p>
	 */
	public MissingMethodException(String className, String methodName) {
        // No message is passed up; getMessage builds the text from these names because className
        // is set.
        this.className = className;
        this.memberName = methodName;
    }

	/**
	 * <p>Initializes a new instance of the MissingMethodException class with a specified error message and a reference to the inner exception that is the cause of this exception.</p>
	 *
	 * @param message <p>The message that describes the error.</p>
	 * @param inner <p>The exception that is the cause of the current exception.</p>
	 */
	public MissingMethodException(String message, Throwable inner) {
        super(message, inner);
    }

	/**
	 * <p>Gets the error message for this exception.</p>
	 *
	 * @return The error message.
	 */
	@Override
	public String getMessage() {
        // The choice depends on className being set, not on any message passed in, e.g. A and run
        // give "Method 'A.run' not found."
        if (className == null)
            return super.getMessage();
        else
            return StringHelper.formatWithCulture(CultureInfo.getCurrentCulture(), "Method '{0}' not found."
                    , className != null && memberName != null ? (new Object[]{className + "." + memberName}) : (new Object[]{}));
    }
}
