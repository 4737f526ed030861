package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.StringHelper;

final class TextLineLayout {
    private final TextCursor startBreaks = new TextCursor();
    private final TextCursor endBreaks = new TextCursor();
    private float insetLeft = 0;
    private float insetTop = 0;
    private float contentWidth = 0;
    private float contentHeight = 0;
    private float lineSpacing = 0;
    private final CharacterRun source;
    private final ParagraphLine style;
    private float top;
    private float right;
    private final float maxWidth;
    private final float minWidth;
    private final float width;
    private final float ratio;
    private final TabStopData[] runs;
    private final boolean wrapped;

    public final float getSpan() {
        return right - insetLeft;
    }

    public final ParagraphLine getStyle() {
        return style;
    }

    public final float getExtent() {
        return right + insetTop;
    }

    public final CharacterRun getSource() {
        return source;
    }

    public final void setRight(float value) {
        right = value;
    }

    public final void setInsetLeft(float value) {
        insetLeft = value;
    }

    public final void setTop(float value) {
        top = value;
    }

    public final void setInsetTop(float value) {
        insetTop = value;
    }

    public TextLineLayout(CharacterRun source, TextCursor startBreaks, TextCursor endBreaks, float top, float right,
            float maxWidth, float minWidth, float width, float inset, float height, TabStopData[] runs, boolean wrapped) {
        this.source = source;
        this.style = source.getParagraphLine();
        startBreaks.copyTo(this.startBreaks);
        endBreaks.copyTo(this.endBreaks);
        this.top = top;
        this.right = right;
        this.maxWidth = maxWidth;
        this.minWidth = minWidth;
        this.width = width;
        float contentWidth = width - inset;
        this.insetLeft = contentWidth;
        this.ratio = width == 0 ? 0 : contentWidth / width;
        this.insetTop = inset;
        this.runs = runs;
        this.wrapped = wrapped;
        this.contentWidth = contentWidth;
        this.contentHeight = inset;
        this.lineSpacing = height;
    }

    public final float getInsetLeft() {
        return insetLeft;
    }

    public final float getMaxWidth() {
        return maxWidth;
    }

    public final float getMinWidth() {
        return minWidth;
    }

    public final float getContentWidth() {
        return contentWidth;
    }

    public final float getWidth() {
        return width;
    }

    public final float getContentHeight() {
        return contentHeight;
    }

    public final float getInsetTop() {
        return insetTop;
    }

    public final float getRatio() {
        return ratio;
    }

    public final float getLineHeight() {
        return lineSpacing;
    }

    public final List<PortionHolder> getLines() {
        if (TextCursor.areEqual(startBreaks, endBreaks)) {
            List<PortionHolder> list = new List<>();
            list.addItem(startBreaks.getPortionHolder());
            return list;
        }

        List<PortionHolder> lines = new List<>();
        TextCursor cursor = startBreaks.copy();
        while (TextCursor.isBefore(cursor, endBreaks)) {
            if (!lines.containsItem(cursor.getPortionHolder())) {
                lines.addItem(cursor.getPortionHolder());
            }

            cursor.moveNext();
        }

        if (StringHelper.areEqual("\u000b", endBreaks.getPortionHolder().getText())) {
            lines.addItem(cursor.getPortionHolder());
        }

        return lines;
    }

    public final TabStopData[] getRuns() {
        return runs;
    }

    public final boolean isWrapped() {
        return wrapped;
    }

    public final TextCursor getStartBreaks() {
        return startBreaks;
    }

    public final float getRight() {
        return right;
    }

    public final TextCursor getEndBreaks() {
        return endBreaks;
    }

    public final float getTop() {
        return top;
    }

    public final float getLineSpacing() {
        return this.lineSpacing;
    }
}
