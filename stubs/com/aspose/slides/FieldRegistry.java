package com.aspose.slides;

/** Stand-in for the library's registry of text fields met while drawing to SVG (not in the tree): written from its
 *  caller in ParagraphLayout; it records each field with the text frame that holds it. */
public class FieldRegistry {
    private final java.util.Map<IField, TextFrame> fields = new java.util.LinkedHashMap<IField, TextFrame>();
    public void registerField(IField field, TextFrame textFrame) {
        fields.put(field, textFrame);
    }
}
