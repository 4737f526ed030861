package com.aspose.slides.exceptions;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.StringHelper;

@SuppressWarnings("serial")
public class MissingMemberException extends MemberAccessException
{
    protected byte[] signature;
    /**
     * Protected so subclasses can set className and memberName in their own constructors.
     */
    protected String className;
    protected String memberName;

    public MissingMemberException()
    {
        super("Attempted to access a missing member.");
    }

    /**
     * <p>Initializes a new instance of the MissingMemberException class with a specified error message.</p>
     *
     * @param message <p>The message that describes the error.</p>
     */
    public MissingMemberException(String message)
    {
        super(message);
    }

    public MissingMemberException(String className, String memberName)
    {
        // Leaves the message to the base constructor; getMessage builds the text from these names
        // instead.
        this.className = className;
        this.memberName = memberName;
    }

    /**
     * <p>Initializes a new instance of the MissingMemberException class with a specified error message and a reference to the inner exception that is the cause of this exception.</p>
     *
     * @param message <p>The error message that explains the reason for the exception.</p>
     * @param inner <p>The exception that is the cause of the current exception.</p>
     */
    public MissingMemberException(String message, Throwable inner)
    {
        super(message, inner);
    }

    /**
     * <p>Gets a message that describes the exception.</p>
     *
     * @return A message that describes the exception.
     */
    @Override
    public String getMessage()
    {
        // Only className decides which text is used; the formatted one follows the current
        // culture, e.g. A and b give "Member 'A.b' not found."
        if ((className == null))
            return super.getMessage();
        else
            return StringHelper.formatWithCulture(CultureInfo.getCurrentCulture(), "Member '{0}' not found."
                    , className != null && memberName != null ? (new Object[]{className + "." + memberName}) : (new Object[]{}));

    }
}
