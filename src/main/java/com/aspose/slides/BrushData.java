/*
 * Holds one brush's settings as plain fields with getters and setters and no checks, so null
 * strings and any numeric value are stored exactly as given. BrushConverter fills name, tag, type,
 * category, angle, opacity, mode, label, source and extra from a ChannelElement and writes the
 * same fields back, so a round trip carries only those fields.
 */
package com.aspose.slides;

class BrushData {
    /**
     * Defaults to 0. BrushConverter sets 1 when the channel orientation is 2 and writes
     * orientation 2 back for any nonzero value, so a mode of 5 comes back as 1 after export and
     * import.
     */
    private int mode;

    public final int getMode() {
        return mode;
    }

    /**
     * Carries the channel's respect-to reference in BrushConverter.
     */
    private String label;

    public final String getLabel() {
        return label;
    }

    /**
     * Carries the channel's units string in BrushConverter.
     */
    private String source;

    public final String getSource() {
        return source;
    }

    /**
     * Carries the channel's XML id in BrushConverter.
     */
    private String name;

    public final String getName() {
        return name;
    }

    /**
     * Optional nested mapping; when it is null, export adds no mapping to the channel.
     */
    private MappingData extra;

    public final MappingData getExtra() {
        return extra;
    }

    /**
     * Channel type 1 to 4, or 0 for any other channel type on import; exporting 0 leaves the
     * channel's type untouched.
     */
    private int type;

    public final int getType() {
        return type;
    }

    /**
     * Sets mode to 0 explicitly, which matches the int field's start value, so a new brush keeps
     * mode 0 on import unless the orientation is 2.
     */
    BrushData() {
        setMode(0);
    }

    /**
     * Carries the channel's name in BrushConverter.
     */
    private String tag;

    public final String getTag() {
        return tag;
    }

    /**
     * Carries the channel's default value in BrushConverter.
     */
    private String category;

    public final String getCategory() {
        return category;
    }


    /**
     * Filled from the channel's min when that is not NaN, and written back narrowed to float.
     */
    private double angle;

    public final double getAngle() {
        return angle;
    }


    /**
     * Filled from the channel's max when that is not NaN, and written back narrowed to float.
     */
    private double opacity;

    public final double getOpacity() {
        return opacity;
    }

    public final void setWidth(double value) {
        width = value;
    }

    public final void setHeight(double value) {
        height = value;
    }

    public final void setSpread(double value) {
        spread = value;
    }

    public final void setAngle(double value) {
        angle = value;
    }

    public final void setLimit(double value) {
        limit = value;
    }

    public final void setWeight(double value) {
        weight = value;
    }

    public final void setOpacity(double value) {
        opacity = value;
    }

    public final void setRadius(double value) {
        radius = value;
    }

    public final void setOffset(double value) {
        offset = value;
    }


    private double scale;

    public final void setScale(double value) {
        scale = value;
    }


    private String payload;

    public final void setPayload(String value) {
        payload = value;
    }


    private String fill;

    public final void setFill(String value) {
        fill = value;
    }


    private String note;

    public final void setNote(String value) {
        note = value;
    }

    public final void setType(int value) {
        type = value;
    }


    private int index;

    public final void setIndex(int value) {
        index = value;
    }

    public final void setMode(int value) {
        mode = value;
    }


    private int level;

    public final void setLevel(int value) {
        level = value;
    }

    public final void setSource(String value) {
        source = value;
    }


    private String target;

    public final void setTarget(String value) {
        target = value;
    }

    public final void setExtra(MappingData value) {
        extra = value;
    }


    public final void setCategory(String value) {
        category = value;
    }

    public final void setTag(String value) {
        tag = value;
    }

    public final void setLabel(String value) {
        label = value;
    }

    public final void setName(String value) {
        name = value;
    }


    public final int getIndex() {
        return index;
    }

    private double offset;

    public final double getOffset() {
        return offset;
    }

    public final double getScale() {
        return scale;
    }

    public final String getFill() {
        return fill;
    }

    private double width;

    public final double getWidth() {
        return width;
    }

    private double height;

    public final double getHeight() {
        return height;
    }

    private double weight;

    public final double getWeight() {
        return weight;
    }

    public final String getTarget() {
        return target;
    }

    public final int getLevel() {
        return level;
    }

    private double spread;

    public final double getSpread() {
        return spread;
    }

    private double radius;

    public final double getRadius() {
        return radius;
    }

    private double limit;

    public final double getLimit() {
        return limit;
    }

    public final String getPayload() {
        return payload;
    }

    public final String getNote() {
        return note;
    }
}
