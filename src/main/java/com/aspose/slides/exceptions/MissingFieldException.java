package com.aspose.slides.exceptions;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.StringHelper;

/**
* <p>The exception that is thrown when there is an attempt to dynamically access a
field that does not exist.</p>
*/
@SuppressWarnings("serial")
public class MissingFieldException extends MissingMemberException
{
    /**
    * <p>Initializes a new instance of the MissingFieldException class.</p>
    */
    public MissingFieldException() {
        super("Attempted to access a non-existing field.");
    }

    /**
    * <p>Initializes a new instance of the MissingFieldException class with a specified error message.</p>
    *
    * @param message
    *            <p>The message that describes the error.</p>
    */
    public MissingFieldException(String message)
    {
        super(message);
    }

    /**
    * <p>Initializes a new instance of the MissingFieldException class.</p>
    *
    * @param className
    *            <p>A String that is the name of the class that contains the missing
    *            field.</p>
    * @param fieldName
    *            <p>A String that is the name of the missing field.</p>
    */
    public MissingFieldException(String className, String fieldName)
    {
        // No message is passed up, so the stored text comes from the no-argument
        // MissingMemberException constructor; getMessage replaces it once className is set.
        this.className = className;
        this.memberName = fieldName;
    }

    /**
    * <p>Initializes a new instance of the MissingFieldException class with a specified error message and
    a reference to the inner exception that is the cause of this exception.</p>
    *
    * @param message
    *            <p>The message that describes the error.</p>
    * @param inner
    *            <p>The exception that is the cause of the current exception.</p>
    */
    public MissingFieldException(String message, Throwable inner)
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
        // With className set, the text is built from className and memberName in the current
        // culture, e.g. class A and field b give "Field 'A.b' not found."; otherwise the stored
        // message is used.
        if (className == null)
            return super.getMessage();
        else
            return StringHelper.formatWithCulture(CultureInfo.getCurrentCulture(), "Field '{0}' not found."
                    , className != null && memberName != null ? (new Object[]{className + "." + memberName}) : (new Object[]{}));
    }
}
