package com.aspose.slides.exceptions;

import com.aspose.slides.ms.System.StringHelper;

/**
* <p>The exception that is thrown when a type cannot be loaded.</p>
*/
@SuppressWarnings("serial")
public class TypeLoadException extends SystemException
{
    /**
    * <p>Initializes a new instance of the TypeLoadException class with default properties.</p>
    */
    public TypeLoadException() {
        super("A type load exception has occurred.");
    }

    /**
     * <p>Initializes a new instance of the TypeLoadException class with a specified error message.</p>
     *
     * @param message <p>The error message that explains the reason for the exception.</p>
     */
    public TypeLoadException(String message) {
        super(message);
    }

    /**
     * <p>Initializes a new instance of the TypeLoadException class with a specified error message and a reference to the inner exception that is the cause of this exception.</p>
     *
     * @param message <p>The error message that explains the reason for the exception.</p>
     * @param inner <p>The exception that is the cause of the current exception.</p>
     */
    public TypeLoadException(String message, Exception inner) {
        super(message, inner);
    }

    private String typeName;

    private String assemblyName;

    /**
     * <p>Gets the name of the type that caused the exception.</p>
     *
     * @return The full name of the type that caused the exception, or an empty string.
     */
    public String getTypeName()
    {
        // Never returns null; an unset name reads as an empty string.
        return typeName == null ? (StringHelper.EMPTY) : typeName;
    }

    /**
     * <p>Gets a message that describes the exception.</p>
     *
     * @return A message that describes the exception.
     */
    @Override
    public String getMessage()
    {
        // Once typeName is set, the message passed to the constructor is not used. The assembly
        // part is added only for a non-empty name, e.g. T and Lib give "Could not load type 'T'
        // from assembly 'Lib'."
        if ((typeName != null))
            if (assemblyName == null || StringHelper.areEqual(assemblyName, StringHelper.EMPTY))
                return StringHelper.format("Could not load type '{0}'."
                        , typeName);
            else
                return StringHelper.format("Could not load type '{0}' from assembly '{1}'."
                        , typeName, assemblyName);

        else
            return super.getMessage();
    }
}
