/*
 * Each getter declared here throws UnsupportedOperationException rather than returning a value, so
 * of this class's own members only the two constructors can be called, the second passing the
 * reader on to AnyElementData.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ElementAttributes element (not in the tree): kept and written back as read (see AnyElementData). */
public class ElementAttributes extends AnyElementData {
    public ElementAttributes() {
    }

    public ElementAttributes(XmlReader reader) {
        super(reader);
    }

    // The attribute each value comes from is not known here (ElementSnapshot reads them).
    public String getTitle() {
        throw new UnsupportedOperationException("ElementAttributes.getTitle is not available here");
    }

    public String getDescription() {
        throw new UnsupportedOperationException("ElementAttributes.getDescription is not available here");
    }

    public int getCount() {
        throw new UnsupportedOperationException("ElementAttributes.getCount is not available here");
    }

    public String getKind() {
        throw new UnsupportedOperationException("ElementAttributes.getKind is not available here");
    }

    public String getValue() {
        throw new UnsupportedOperationException("ElementAttributes.getValue is not available here");
    }

    public String getPath() {
        throw new UnsupportedOperationException("ElementAttributes.getPath is not available here");
    }

    public String getLabel() {
        throw new UnsupportedOperationException("ElementAttributes.getLabel is not available here");
    }

    public int getFlags() {
        throw new UnsupportedOperationException("ElementAttributes.getFlags is not available here");
    }

    public int getOrder() {
        throw new UnsupportedOperationException("ElementAttributes.getOrder is not available here");
    }

    public int getMode() {
        throw new UnsupportedOperationException("ElementAttributes.getMode is not available here");
    }

    public int getTag() {
        throw new UnsupportedOperationException("ElementAttributes.getTag is not available here");
    }

    public double getX() {
        throw new UnsupportedOperationException("ElementAttributes.getX is not available here");
    }

    public double getY() {
        throw new UnsupportedOperationException("ElementAttributes.getY is not available here");
    }

    public boolean isVisible() {
        throw new UnsupportedOperationException("ElementAttributes.isVisible is not available here");
    }

    public int getRank() {
        throw new UnsupportedOperationException("ElementAttributes.getRank is not available here");
    }

    public int getSize() {
        throw new UnsupportedOperationException("ElementAttributes.getSize is not available here");
    }
}
