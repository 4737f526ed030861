package com.aspose.slides.internal.bookmarks;

import com.aspose.slides.internal.nodes.Node;
import com.aspose.slides.internal.links.LinkTarget;
import com.aspose.slides.internal.links.TargetHolder;
import com.aspose.slides.internal.xmlwriter2.GuideValue;
import com.aspose.slides.internal.xmlwriter2.Element;
import com.aspose.slides.internal.xmlwriter2.Document;
import com.aspose.slides.ms.System.StringHelper;

/// <summary>
/// Represents the bookmark-title element; its text content is collected as the title
/// </summary>
public class BookmarkTitle extends Element implements TargetHolder {

    @Override
    public void validateChild(Node outlineNode, String nsUri, String localName) {
        // Only children in the XSL-FO namespace are reported as invalid; children in any other
        // namespace are accepted without a report.
        if (StringHelper.areEqual("http://www.w3.org/1999/XSL/Format", nsUri)) {
            reportInvalidChild(outlineNode, nsUri, localName);
        }
    }

    /// <summary>
    /// Reads the attributes, then the link target from them
    /// </summary>
    @Override
    public void readAttributes(GuideValue attributeReader) {
        super.readAttributes(attributeReader);

        // The base attributes are read first, then the link target is taken from the same reader.
        target = LinkTarget.read(attributeReader);
    }

    private LinkTarget target;
    
    /// <summary>
    /// Constructs the element for the specified document
    /// </summary>
    /// <param name="doc">Document the element belongs to</param>
    public BookmarkTitle(Document doc) {
        super(doc);
    }

    @Override
    public String getElementName() {
        return "bookmark-title";
    }

    @Override
    public int getTypeCode() {
        return 7;
    }

    @Override
    public final LinkTarget getTarget() {
        return target;
    }

    /// <summary>
    /// Appends text to the title. 
    /// </summary>
    /// <param name="buffer">input buffer</param>
    /// <param name="index">Start index</param>
    /// <param name="count">Number of characters to append</param>
    /// <param name="reader">Document reader</param>
    /// <param name="rootNode">Root node of document being processed</param>
    @Override
    public void appendText(char[] buffer, int index, int count, GuideValue reader, Node rootNode) {
        // Text can arrive in several chunks, so each call appends rather than replaces. For
        // example, "Intro" followed by "duction" gives the title "Introduction".
        title = StringHelper.concat(title, StringHelper.fromChars(buffer, index, count));
    }

    /**
     * Starts empty, so the first chunk becomes the whole title.
     */
    private String title = StringHelper.EMPTY;
    
    public final String getTitle() {
        return title;
    }
}
