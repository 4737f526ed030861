/*
 * Every static getter and setter here only throws UnsupportedOperationException, so no getter
 * returns an element, not even null for an absent extension, and no setter changes extLst.
 */
package com.aspose.slides.internal.markup;

import com.aspose.slides.internal.odf.BooleanValueElement;
import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.Flag2012Element;
import com.aspose.slides.internal.odf.Flag2017Element;
import com.aspose.slides.internal.odf.UnsignedIntElement;

/**
 * Stand-in for the library's PresentationPropertiesExtensions (internal.markup, not in the tree): written from its caller
 * (PresentationPropertiesSerializer). It finds and writes the presentationPr extensions: the compressed flag, the
 * revision, the 2012 flag and the read-only-recommended flag. A get returns null when the extension is absent.
 */
public final class PresentationPropertiesExtensions {
    private PresentationPropertiesExtensions() {
    }

    public static BooleanValueElement getCompressedElement(ExtensibleElementData extLst) {
        throw new UnsupportedOperationException("PresentationPropertiesExtensions.getCompressedElement is not available here");
    }

    public static UnsignedIntElement getRevisionElement(ExtensibleElementData extLst) {
        throw new UnsupportedOperationException("PresentationPropertiesExtensions.getRevisionElement is not available here");
    }

    public static Flag2012Element getEnabledElement(ExtensibleElementData extLst) {
        throw new UnsupportedOperationException("PresentationPropertiesExtensions.getEnabledElement is not available here");
    }

    public static Flag2017Element getReadOnlyRecommendedElement(ExtensibleElementData extLst) {
        throw new UnsupportedOperationException("PresentationPropertiesExtensions.getReadOnlyRecommendedElement is not available here");
    }

    public static void setCompressed(ExtensibleElementData extLst, boolean value) {
        throw new UnsupportedOperationException("PresentationPropertiesExtensions.setCompressed is not available here");
    }

    public static void setRevision(ExtensibleElementData extLst, long value) {
        throw new UnsupportedOperationException("PresentationPropertiesExtensions.setRevision is not available here");
    }

    public static void setEnabled(ExtensibleElementData extLst, boolean value) {
        throw new UnsupportedOperationException("PresentationPropertiesExtensions.setEnabled is not available here");
    }

    public static void setReadOnlyRecommended(ExtensibleElementData extLst, boolean value) {
        throw new UnsupportedOperationException("PresentationPropertiesExtensions.setReadOnlyRecommended is not available here");
    }
}
