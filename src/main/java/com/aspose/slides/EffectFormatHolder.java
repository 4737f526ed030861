/*
 * Holds one effect either as an inline effect format or as a theme effect style reference (an id
 * plus a color), with effectType telling which is in use. The holder is the parent of its own
 * EffectFormat and ColorFormat, and each setter bumps a change counter.
 */
package com.aspose.slides;

class EffectFormatHolder implements ParentObject {
    private EffectFormat effectFormat;
    private ColorFormat colorFormat;
    private long effectRefId;
    /**
     * 0 means no effect; EffectFormatListSerializer sets 1 for an inline effect and 2 for a style
     * reference.
     */
    private byte effectType = 0;
    private ParentObject parent;
    private long changeCount;

    public byte getEffectType() {
        return effectType;
    }

    public void setEffectType(byte value) {
        this.effectType = value;
        markChanged();
    }

    public void setEffectRefId(long value) {
        this.effectRefId = value;
        markChanged();
    }

    EffectFormatHolder(ParentObject parent) {
        this.parent = parent;
        this.effectFormat = new EffectFormat(this);
        this.colorFormat = new ColorFormat(this);
    }

    private void markChanged() {
        changeCount++;
    }

    public IColorFormat getColorFormat() {
        return colorFormat;
    }

    @Override
    public ParentObject getParent_Immediate() {
        return parent;
    }

    public IEffectFormat getEffectFormat() {
        return effectFormat;
    }

    public long getEffectRefId() {
        return effectRefId;
    }
}
