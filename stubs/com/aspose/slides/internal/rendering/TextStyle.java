package com.aspose.slides.internal.rendering;

/** Stand-in for the TextStyle type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TextStyle {
    /** A type nested in the stand-in (its callers name it TextStyle.IParagraphFormat). */
    public static class IParagraphFormat {
    }
    /** A type nested in the stand-in (its callers name it TextStyle.ITextStyle). */
    public static class ITextStyle {
    }
    /** A type nested in the stand-in (its callers name it TextStyle.ITextStyleEffectiveData). */
    public static class ITextStyleEffectiveData {
    }
    /** A type nested in the stand-in (its callers name it TextStyle.MapElement). */
    public static class MapElement {
    }
    /** A type nested in the stand-in (its callers name it TextStyle.ParagraphFormat). */
    public static class ParagraphFormat {
    }
    /** A type nested in the stand-in (its callers name it TextStyle.ParentObject). */
    public static class ParentObject {
    }
    public Object ParseBoolean(String a0) {
        throw new UnsupportedOperationException("TextStyle.ParseBoolean is not available here");
    }
    public Object TextValueConverter;
    public void copyChangedFrom(TextStyle a0) {
        throw new UnsupportedOperationException("TextStyle.copyChangedFrom is not available here");
    }
    public void copyFrom(TextStyle a0) {
        throw new UnsupportedOperationException("TextStyle.copyFrom is not available here");
    }
    public Object getPVIState() {
        throw new UnsupportedOperationException("TextStyle.getPVIState is not available here");
    }
    public Object getParent_IPresentationComponent() {
        throw new UnsupportedOperationException("TextStyle.getParent_IPresentationComponent is not available here");
    }
    public Object getParent_Immediate() {
        throw new UnsupportedOperationException("TextStyle.getParent_Immediate is not available here");
    }
    public double getVersion() {
        throw new UnsupportedOperationException("TextStyle.getVersion is not available here");
    }
    public void refresh() {
        throw new UnsupportedOperationException("TextStyle.refresh is not available here");
    }
}
