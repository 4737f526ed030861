/*
 * Pairs a piece of text with an integer offset, and uses one shared empty instance when there is
 * no text.
 */
package com.aspose.slides;

class TextSpan
{
    private static final TextSpan EMPTY;
    private final String text;
    private final int offset;
    
    /**
     * Null or empty text returns the shared EMPTY whatever the offset, so create("", 5) has offset
     * 0 and null text.
     */
    public static TextSpan create(final String text, final int offset) {
        if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(text)) {
            return empty();
        }
        return new TextSpan(text, offset);
    }
    
    public final String getText() {
        return text;
    }
    
    protected TextSpan(final String text, final int offset) {
        this.text = text;
        this.offset = offset;
    }
    
    public static TextSpan empty() {
        return TextSpan.EMPTY;
    }
    
    public final int getOffset() {
        return offset;
    }
    
    static {
        EMPTY = new TextSpan(null, 0);
    }
}
