package com.aspose.slides.exceptions;

import com.aspose.slides.ms.System.StringHelper;

@SuppressWarnings("serial")
public class ObjectDisposedException extends InvalidOperationException
{
    private String objectName;

    /**
     * Private, so callers must give an object name or a message.
     */
    private ObjectDisposedException()
    {
        this((String)null, "Cannot access a disposed object.");
    }

	/**
	 * <p>Initializes a new instance of the ObjectDisposedException class with the name of the disposed object.</p>
	 *
	 * @param objectName <p>The name of the object that is disposed.</p>
	 */
	public ObjectDisposedException(String objectName)
    {
        // The single string is the object name, not the message; the message is always the default
        // text.
        this(objectName, "Cannot access a disposed object.");
    }

    public ObjectDisposedException(String objectName, String message)
    {
        super(message);
        this.objectName = objectName;
    }

    public ObjectDisposedException(String message, Throwable inner)
    {
        // objectName stays null here, so getMessage returns the message unchanged.
        super(message, inner);
    }

    /**
    * <p>Returns a message that describes the current exception.</p>
    *
    * @return The error message, followed by the object name when one is set.
    */
    @Override
    public String getMessage()
    {
        if ((objectName != null) && (objectName.length() > 0))
            return super.getMessage() + "\n" + StringHelper.format("Object name: '{0}'.", objectName);
        else
            return super.getMessage();
    }

	/**
	 * <p>Gets the name of the disposed object.</p>
	 *
	 * @return The name of the disposed object, or an empty string.
	 */
	public String getObjectName() {
        // Never returns null; an unset name reads as an empty string.
        return objectName == null ? "" : objectName;
    }
}
