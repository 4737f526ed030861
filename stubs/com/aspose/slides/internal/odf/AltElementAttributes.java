/*
 * Keeps the element read from XML as its generic element data does, so that it is written back
 * unchanged. Every typed getter in this stub throws UnsupportedOperationException instead of
 * returning a value.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's AltElementAttributes element (not in the tree): kept and written back as read (see AnyElementData). */
public class AltElementAttributes extends AnyElementData {
    public AltElementAttributes() {
    }

    public AltElementAttributes(XmlReader reader) {
        super(reader);
    }

    // The attribute each value comes from is not known here (ElementSnapshot reads them).
    public String getKey() {
        throw new UnsupportedOperationException("AltElementAttributes.getKey is not available here");
    }

    public String getSource() {
        throw new UnsupportedOperationException("AltElementAttributes.getSource is not available here");
    }

    public String getTarget() {
        throw new UnsupportedOperationException("AltElementAttributes.getTarget is not available here");
    }

    public String getAlias() {
        throw new UnsupportedOperationException("AltElementAttributes.getAlias is not available here");
    }

    public String getKind() {
        throw new UnsupportedOperationException("AltElementAttributes.getKind is not available here");
    }

    public String getValue() {
        throw new UnsupportedOperationException("AltElementAttributes.getValue is not available here");
    }

    public String getPath() {
        throw new UnsupportedOperationException("AltElementAttributes.getPath is not available here");
    }

    public String getLabel() {
        throw new UnsupportedOperationException("AltElementAttributes.getLabel is not available here");
    }

    public int getFlags() {
        throw new UnsupportedOperationException("AltElementAttributes.getFlags is not available here");
    }

    public int getOrder() {
        throw new UnsupportedOperationException("AltElementAttributes.getOrder is not available here");
    }

    public int getMode() {
        throw new UnsupportedOperationException("AltElementAttributes.getMode is not available here");
    }

    public int getTag() {
        throw new UnsupportedOperationException("AltElementAttributes.getTag is not available here");
    }

    public double getX() {
        throw new UnsupportedOperationException("AltElementAttributes.getX is not available here");
    }

    public double getY() {
        throw new UnsupportedOperationException("AltElementAttributes.getY is not available here");
    }

    public boolean isVisible() {
        throw new UnsupportedOperationException("AltElementAttributes.isVisible is not available here");
    }

    public int getRank() {
        throw new UnsupportedOperationException("AltElementAttributes.getRank is not available here");
    }

    public int getSize() {
        throw new UnsupportedOperationException("AltElementAttributes.getSize is not available here");
    }
}
