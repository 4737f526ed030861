package com.aspose.slides.exceptions;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.Xml.IXmlLineInfo;
import com.aspose.slides.ms.System.Xml.XmlSchemaObject;
import com.aspose.slides.ms.System.StringHelper;

/**
* <p>Represents an error found while processing an XML schema.</p>
*/
@SuppressWarnings("serial")
public class XmlSchemaException extends SystemException
{
	/**
	 * <p>Initializes a new instance of XmlSchemaException.</p>
	 */
	public XmlSchemaException() {
        // The default text gets the same prefix from buildMessage as any other message.
        this("A schema error occurred.");
    }

    private static String buildMessage(String message, String sourceUri, int lineNumber, int linePosition,
            XmlSchemaObject sourceSchemaObject)
    {
        // Every message gets this prefix, including ones passed in by callers.
        String errorMessage = "XmlSchema error: ";
        String ret = StringHelper.concatStrings(errorMessage, message);
        if (lineNumber > 0)
            ret = StringHelper.concat(ret, StringHelper.formatWithCulture(CultureInfo.getInvariantCulture(), " XML {0} Line {1}, Position {2}."
                    , sourceUri == null || "".equals(sourceUri) ? "" : StringHelper.concatStrings("URI: ", sourceUri, " .")
                    , lineNumber, linePosition));

        // The related item's own location is added whenever a schema object is given, whatever its
        // line number.
        if (sourceSchemaObject != null)
            ret = StringHelper.concat(ret, StringHelper.formatWithCulture(CultureInfo.getInvariantCulture(), " Related schema item SourceUri: {0}, Line {1}, Position {2}."
                    , sourceSchemaObject.getSourceUri (), Integer.valueOf(sourceSchemaObject.getLineNumber ()), Integer.valueOf(sourceSchemaObject
                            .getLinePosition ())));

        return ret;
    }

	/**
	 * <p>Initializes a new instance of XmlSchemaException with the specified message.</p>
	 *
	 * @param message <p>A message that describes the exception.</p>
	 */
	public XmlSchemaException(String message) {
        // No inner exception; line, position, schema object and URI keep their defaults.
        this(message, (Exception)null);
    }

    private static String buildMessageFromObject(String message, String sourceUri, Object source,
            XmlSchemaObject sourceSchemaObject)
    {
        IXmlLineInfo li = source instanceof IXmlLineInfo ? (IXmlLineInfo)source : null;
        return li == null ? buildMessage(message, sourceUri, 0, 0, sourceSchemaObject) : buildMessage(
                message, sourceUri, li.getLineNumber (), li.getLinePosition (), sourceSchemaObject);
    }

    public XmlSchemaException(String message, int lineNumber, int linePosition, XmlSchemaObject sourceSchemaObject,
            String sourceUri, Exception innerException)
    {
        super(buildMessage(message, sourceUri, lineNumber, linePosition, sourceSchemaObject), innerException);
        this.lineNumber = lineNumber;
        this.linePosition = linePosition;
        this.sourceSchemaObject = sourceSchemaObject;
        this.sourceUri = sourceUri;
    }

	/**
	 * <p>Initializes a new instance of XmlSchemaException with the specified message and inner exception.</p>
	 *
	 * @param message <p>A message that describes the exception.</p>
	 * @param innerException <p>The inner exception.</p>
	 */
	public XmlSchemaException(String message, Exception innerException) {
        // Message only; the location fields keep their defaults of 0 and null.
        super(buildMessage(message, null, 0, 0, null), innerException);
    }

	/**
	 * <p>Initializes a new instance of XmlSchemaException with the specified message, inner exception, line number, and line position.</p>
	 *
	 * @param message <p>A message that describes the exception.</p>
	 * @param innerException <p>The inner exception.</p>
	 * @param lineNumber <p>The line number indicating where the error occurred.</p>
	 * @param linePosition <p>The line position indicating where the error occurred.</p>
	 */
	public XmlSchemaException(String message, Exception innerException,
			int lineNumber, int linePosition) {
        this(message, lineNumber, linePosition, null, null, innerException);
    }

	/**
	 * <p>Initializes a new instance of XmlSchemaException with the specified string and schema object.</p>
	 *
	 * @param message <p>A message describing the validation exception.</p>
	 * @param sourceSchemaObject <p>The XmlSchemaObject that generated the validation exception.</p>
	 * @param innerException <p>The inner exception.</p>
	 */
	public XmlSchemaException(String message, XmlSchemaObject sourceSchemaObject,
			Exception innerException) {
        // The message has no location, but the fields are read from the schema object, so
        // sourceSchemaObject must not be null.
        super(buildMessage(message, null, 0, 0, sourceSchemaObject), innerException);
        this.lineNumber = sourceSchemaObject.getLineNumber ();
        this.linePosition = sourceSchemaObject.getLinePosition ();
        this.sourceSchemaObject = sourceSchemaObject;
        this.sourceUri = sourceSchemaObject.getSourceUri ();
    }

    public XmlSchemaException(String message, Object source, String sourceUri,
            XmlSchemaObject sourceSchemaObject, Exception innerException)
    {
        super(buildMessageFromObject(message, sourceUri, source, sourceSchemaObject), innerException);
        IXmlLineInfo li = source instanceof IXmlLineInfo ? (IXmlLineInfo)source : null;
        // Line fields are stored only when the source reports line info; otherwise they stay 0.
        if ((li != null) && (li.hasLineInfo ()))
        {
            this.lineNumber = li.getLineNumber ();
            this.linePosition = li.getLinePosition ();
        }
        this.sourceSchemaObject = sourceSchemaObject;
    }

	/**
	 * <p>Gets the line number indicating where the error occurred.</p>
	 *
	 * @return The line number indicating where the error occurred.
	 */
	public int getLineNumber() {
        return lineNumber;
    }

	/**
	 * <p>Gets the line position indicating where the error occurred.</p>
	 *
	 * @return The line position indicating where the error occurred.
	 */
	public int getLinePosition() {
        return linePosition;
    }

	/**
	 * <p>Gets a message that describes the current exception.</p>
	 *
	 * @return The error message that explains the reason for the exception.
	 */
	@Override
	public String getMessage() {
        // Returns the text built by buildMessage at construction; nothing is added later.
        return super.getMessage();
    }

	/**
	 * <p>Gets the source schema object that caused this exception.</p>
	 *
	 * @return The source XmlSchemaObject that caused this exception.
	 */
	public XmlSchemaObject getSourceSchemaObject() {
        return sourceSchemaObject;
    }

	/**
	 * <p>Gets the URI of the XML document or schema that caused the exception.</p>
	 *
	 * @return The URI to the XML document or schema that caused the exception.
	 */
	public String getSourceUri() {
        return sourceUri;
    }

    /**
     * 0 when no location was given.
     */
    private int lineNumber;

    private int linePosition;

    private XmlSchemaObject sourceSchemaObject;

    private String sourceUri;
}
