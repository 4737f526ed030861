package com.aspose.slides.exceptions;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.Xml.IXmlLineInfo;
import com.aspose.slides.ms.System.Xml.XPathNavigator;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

/**
* <p>The exception that is thrown when an error occurs while processing an XSLT transformation.</p>
*/
@SuppressWarnings("serial")
public class XsltException extends SystemException
{
    /**
    * <p>Initializes a new instance of the XsltException class.</p>
    *
    */
    public XsltException() {
        // Empty message and no context; it goes through the "{0}" format, so the message is the
        // empty string.
        this(StringHelper.EMPTY, (Exception)null);
    }

    static String buildMessage(String res, XPathNavigator source)
    {
        IXmlLineInfo li = source instanceof IXmlLineInfo ? (IXmlLineInfo)source : null;
        int line = li != null ? li.getLineNumber () : 0;

        return formatMessage(line != 0 ? "{0} at {1}({2},{3})." : "{0}.", res, line,
                li != null ? li.getLinePosition () : 0, source != null ? source.getBaseUri ()
                        : StringHelper.EMPTY);
    }

	/**
	 * <p>Initializes a new instance of the XsltException class with a specified error message.</p>
	 *
	 * @param message <p>The error message. </p>
	 */
	public XsltException(String message) {
        this(message, (Exception)null);
    }

    static String formatMessage(String fmt, String res, int line, int column, String sourceUri)
    {
        // Line and column are formatted with the invariant culture, so the digits look the same on
        // every locale.
        return StringHelper.formatWithCulture(CultureInfo.getInvariantCulture(), fmt, res, sourceUri
                , IntFormatter2.format(line, CultureInfo.getInvariantCulture()), IntFormatter2.format(column, CultureInfo.getInvariantCulture()));
    }

    public XsltException(String res, Exception inner)
    {
        // The "{0}" format passes res through unchanged, with no trailing period or location.
        this("{0}", res, inner, 0, 0, null);
    }

	/**
	 * <p>Initializes a new instance of the XsltException class with a specified error message and a reference to the inner exception that is the cause of this exception.</p>
	 *
	 * @param message <p>The error message.</p>
	 * @param innerException <p>The exception that is the cause of the current exception.</p>
	 * @param contextNode <p>The XPathNavigator that is processed when building the results of the XSLT transformation. Use null if not available.</p>
	 */
	public XsltException(String message, Exception innerException,
			XPathNavigator contextNode) {
        super(buildMessage(message, contextNode), innerException);
        IXmlLineInfo li = contextNode instanceof IXmlLineInfo ? (IXmlLineInfo)contextNode : null;
        this.lineNumber = li != null ? li.getLineNumber () : 0;
        this.linePosition = li != null ? li.getLinePosition () : 0;
        // Without a context node the URI is the empty string, not null.
        this.sourceUri = contextNode != null ? contextNode.getBaseUri () : StringHelper.EMPTY;
    }

    public XsltException(String format, String res, Exception inner, int lineNumber, int linePosition,
            String sourceUri)
    {
        super(formatMessage(format, res, lineNumber, linePosition, sourceUri), inner);
        this.lineNumber = lineNumber;
        this.linePosition = linePosition;
        this.sourceUri = sourceUri;
    }

	/**
	 * <p>Appends a template frame to the exception message.</p>
	 *
	 * @param message <p>The template frame information to add.</p>
	 */
	public void addTemplateFrame(String message)
    {
        // Frames build up in call order with no separator added between them.
        templateFrames = StringHelper.concat(templateFrames, message);
    }

	/**
	 * <p>Gets the line number indicating where the error occurred.</p>
	 *
	 * @return The line number indicating where the error occurred.
	 */
	public int getLineNumber()
    {
        return lineNumber;
    }

	/**
	 * <p>Gets the line position indicating where the error occurred.</p>
	 *
	 * @return The line position indicating where the error occurred.
	 */
	public int getLinePosition()
    {
        return linePosition;
    }

	/**
	 * <p>Gets a message that describes the current exception.</p>
	 *
	 * @return The error message, followed by the template frames when any were added.
	 */
	@Override
	public String getMessage() {
        // Frames are appended directly after the base message.
        return templateFrames != null ? StringHelper.concatStrings(super.getMessage(), templateFrames) : super.getMessage();
    }

	/**
	 * <p>Gets the URI of the style sheet that causes the exception.</p>
	 *
	 * @return The URI to the appropriate style sheet.
	 */
	public String getSourceUri()
    {
        return sourceUri;
    }

    private String templateFrames;
    private int lineNumber;
    private int linePosition;
    private String sourceUri;
}
