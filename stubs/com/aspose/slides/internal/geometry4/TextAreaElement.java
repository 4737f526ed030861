package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the TextAreaElement type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TextAreaElement {
    public TextAreaElement() {
    }
    public TextAreaElement(PointF2 a0, String a1, SizeF a2, boolean a3) {
    }
    /** A type nested in the stand-in (its callers name it TextAreaElement.ElementVisitor). */
    public static class ElementVisitor {
    }
    /** A type nested in the stand-in (its callers name it TextAreaElement.FormElement). */
    public static class FormElement {
    }
    public int getAttributeAs(String a0, int a1, Class<Integer> a2) {
        throw new UnsupportedOperationException("TextAreaElement.getAttributeAs is not available here");
    }
    public String getStyleValue(String a0, String a1) {
        throw new UnsupportedOperationException("TextAreaElement.getStyleValue is not available here");
    }
    public String getText() {
        throw new UnsupportedOperationException("TextAreaElement.getText is not available here");
    }
    public String getTextContent() {
        throw new UnsupportedOperationException("TextAreaElement.getTextContent is not available here");
    }
    public boolean hasAttribute(String a0) {
        throw new UnsupportedOperationException("TextAreaElement.hasAttribute is not available here");
    }
    public void removeAttributeByName(String a0) {
        throw new UnsupportedOperationException("TextAreaElement.removeAttributeByName is not available here");
    }
    public void setAttribute(String a0, String a1) {
        throw new UnsupportedOperationException("TextAreaElement.setAttribute is not available here");
    }
    public void setFlagAttribute(String a0, boolean a1) {
        throw new UnsupportedOperationException("TextAreaElement.setFlagAttribute is not available here");
    }
    public void setFont(FontInfo a0) {
        throw new UnsupportedOperationException("TextAreaElement.setFont is not available here");
    }
    public void setIntAttribute(String a0, int a1) {
        throw new UnsupportedOperationException("TextAreaElement.setIntAttribute is not available here");
    }
    public String setText(Object a0) {
        throw new UnsupportedOperationException("TextAreaElement.setText is not available here");
    }
}
