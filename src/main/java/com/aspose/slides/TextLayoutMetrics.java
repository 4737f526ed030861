/*
 * Holds layout values for a tagged text block. Four position and size values use Long.MIN_VALUE to
 * mean unset. Setting width or height in units also sets the matching point value by integer
 * division. parseLines adds lines from a regex match and tracks the longest one.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.regex.RegexMatch;
import com.aspose.slides.ms.System.StringHelper;

class TextLayoutMetrics extends IndexedTag {
    /**
     * Width divisor, and the height divisor is twice it. For example, 250000 units give a width of
     * 2 points and a height of 1 point, since the division truncates.
     */
    private static int eightPointUnits = 101600;
    private static int sixteenPointUnits = 203200;
    private String primaryText;
    private String secondaryText;
    private long widthPoints;
    private long heightPoints;
    /**
     * Holds the length of the longest parsed line. parseLines only ever raises it and never resets
     * it between calls.
     */
    private long maxLineWidth;
    private long widthUnits;
    private long heightUnits;
    private long leftUnits;
    private long topUnits;
    private final List<IndexedTag> children;
    private final List<String> lines;


    public final long getWidthPoints() {
        return widthPoints;
    }

    /**
     * Overwrites widthPoints each time, so any earlier call to setWidthPoints is lost.
     */
    public final void setWidthUnits(long value) {
        widthUnits = value;
        setWidthPoints(value / eightPointUnits);
    }

    public final long getWidthUnits() {
        return widthUnits;
    }

    public final void setHeightUnits(long value) {
        heightUnits = value;
        setHeightPoints(value / sixteenPointUnits);
    }

    public final long getHeightUnits() {
        return heightUnits;
    }

    public final long getLeftUnits() {
        return leftUnits;
    }

    public final long getTopUnits() {
        return topUnits;
    }

    public final void setMaxLineWidth(long value) {
        maxLineWidth = value;
    }

    /**
     * Copies only the four unit values. The point values are recomputed through the setters, while
     * the texts, lines, children and maxLineWidth stay unchanged.
     */
    public final void copyFrom(TextLayoutMetrics source) {
        this.setWidthUnits(source.getWidthUnits());
        this.setHeightUnits(source.getHeightUnits());
        this.setLeftUnits(source.getLeftUnits());
        this.setTopUnits(source.getTopUnits());
    }

    public final void setLeftUnits(long value) {
        leftUnits = value;
    }

    public final void setSecondaryText(String value) {
        secondaryText = value;
    }

    public final void setTopUnits(long value) {
        topUnits = value;
    }

    public final void setWidthPoints(long value) {
        widthPoints = value;
    }

    public final void setHeightPoints(long value) {
        heightPoints = value;
    }

    /**
     * Each match of textRunPattern may add text from group 2 when group 1 matched, then close the
     * line when group 3 matched. Text from a match is appended before that match closes the line.
     * For example, runs "ab", a break, then "c" add "ab" and "c" and set the max width to 2.
     */
    public final void parseLines(RegexMatch match) {
        String textValue = match.getValue();
        CharBuilder line = new CharBuilder();

        RegexMatch textMatch;
        for (textMatch = RegexPatterns.textRunPattern.match(textValue); textMatch.isSuccess(); textMatch = textMatch.nextMatch()) {
            if (textMatch.getGroups().get(1).isSuccess()) {
                line.appendString(textMatch.getGroups().get(2).getValue());
            }

            if (textMatch.getGroups().get(3).isSuccess()) {
                lines.addItem(line.toString());
                if (getMaxLineWidth() < line.getLength()) {
                    setMaxLineWidth(line.getLength());
                }

                line = new CharBuilder();
            }
        }

        // The last line is always added, even when empty, so a trailing break gives an empty final
        // line. The list is added to, not cleared.
        lines.addItem(line.toString());
        if (getMaxLineWidth() < line.getLength()) {
            setMaxLineWidth(line.getLength());
        }

    }

    /**
     * True only while all four units still hold the sentinel. Setting any one of them makes this
     * false.
     */
    public final boolean isUnset() {
        return widthUnits == Long.MIN_VALUE && heightUnits == Long.MIN_VALUE && leftUnits == Long.MIN_VALUE && topUnits == Long.MIN_VALUE;
    }

    public final void setPrimaryText(String value) {
        primaryText = value;
    }

    /**
     * True when either text is non-null and non-empty.
     */
    public final boolean hasAnyText() {
        return !StringHelper.isNullOrEmpty(primaryText) || !StringHelper.isNullOrEmpty(secondaryText);
    }

    public final long getHeightPoints() {
        return heightPoints;
    }

    public final long getMaxLineWidth() {
        return maxLineWidth;
    }

    public final String getPrimaryText() {
        return primaryText;
    }

    public final String getSecondaryText() {
        return secondaryText;
    }

    public final List<IndexedTag> getChildren() {
        return children;
    }

    public final List<String> getLines() {
        return lines;
    }

    public TextLayoutMetrics(int tag) {
        super(tag);
        // The units start at the sentinel, but the point fields start at 0 until a unit setter
        // runs.
        widthUnits = Long.MIN_VALUE;
        heightUnits = Long.MIN_VALUE;
        leftUnits = Long.MIN_VALUE;
        topUnits = Long.MIN_VALUE;
        children = new List();
        lines = new List();
    }
}
