/*
 * Keeps the element through AnyElementData's two constructors, while each of the seventeen getters
 * here throws UnsupportedOperationException naming itself, so any caller that reads one of these
 * values fails at run time instead of getting a value.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's OtherElementAttributes element (not in the tree): kept and written back as read (see AnyElementData). */
public class OtherElementAttributes extends AnyElementData {
    public OtherElementAttributes() {
    }

    public OtherElementAttributes(XmlReader reader) {
        super(reader);
    }

    // The attribute each value comes from is not known here (ElementSnapshot reads them).
    public String getKey() {
        throw new UnsupportedOperationException("OtherElementAttributes.getKey is not available here");
    }

    public String getSource() {
        throw new UnsupportedOperationException("OtherElementAttributes.getSource is not available here");
    }

    public String getTarget() {
        throw new UnsupportedOperationException("OtherElementAttributes.getTarget is not available here");
    }

    public String getAlias() {
        throw new UnsupportedOperationException("OtherElementAttributes.getAlias is not available here");
    }

    public String getKind() {
        throw new UnsupportedOperationException("OtherElementAttributes.getKind is not available here");
    }

    public String getValue() {
        throw new UnsupportedOperationException("OtherElementAttributes.getValue is not available here");
    }

    public String getPath() {
        throw new UnsupportedOperationException("OtherElementAttributes.getPath is not available here");
    }

    public String getLabel() {
        throw new UnsupportedOperationException("OtherElementAttributes.getLabel is not available here");
    }

    public int getFlags() {
        throw new UnsupportedOperationException("OtherElementAttributes.getFlags is not available here");
    }

    public int getOrder() {
        throw new UnsupportedOperationException("OtherElementAttributes.getOrder is not available here");
    }

    public int getMode() {
        throw new UnsupportedOperationException("OtherElementAttributes.getMode is not available here");
    }

    public int getTag() {
        throw new UnsupportedOperationException("OtherElementAttributes.getTag is not available here");
    }

    public double getX() {
        throw new UnsupportedOperationException("OtherElementAttributes.getX is not available here");
    }

    public double getY() {
        throw new UnsupportedOperationException("OtherElementAttributes.getY is not available here");
    }

    public boolean isVisible() {
        throw new UnsupportedOperationException("OtherElementAttributes.isVisible is not available here");
    }

    public int getRank() {
        throw new UnsupportedOperationException("OtherElementAttributes.getRank is not available here");
    }

    public int getSize() {
        throw new UnsupportedOperationException("OtherElementAttributes.getSize is not available here");
    }
}
