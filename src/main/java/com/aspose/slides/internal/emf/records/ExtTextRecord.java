/*
 * Carries the decoded values of an extended text-output record: a bounding ShortRectangle, a
 * graphics mode, two float scale factors and a GlyphRunInfo with the text, layered on the
 * RecordBase2 state taken from a RecordInfo. Setters fill these values after construction. equals,
 * hashCode and toString then read all five together with the base state.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.enums.GraphicsMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ExtTextRecord extends RecordBase2 {
    private com.aspose.slides.internal.graphics2.ShortRectangle bounds;
    /**
     * Kept as a raw long; toString turns it into a GraphicsMode name through EnumHelper.
     */
    private long graphicsMode;
    private float exScale;
    private float eyScale;
    private com.aspose.slides.internal.emf2.GlyphRunInfo emrText;

    public final com.aspose.slides.internal.graphics2.ShortRectangle getBounds() {
        return bounds;
    }

    public final long getGraphicsMode() {
        return graphicsMode;
    }

    public final float getExScale() {
        return exScale;
    }

    public final float getEyScale() {
        return eyScale;
    }

    public final void setExScale(float value) {
        exScale = value;
    }

    public final void setEyScale(float value) {
        eyScale = value;
    }

    public final void setGraphicsMode(long value) {
        graphicsMode = value;
    }

    public final void setEmrText(com.aspose.slides.internal.emf2.GlyphRunInfo value) {
        emrText = value;
    }

    public final void setBounds(com.aspose.slides.internal.graphics2.ShortRectangle value) {
        bounds = value;
    }

    /**
     * After baseEquals passes, the two floats are compared through FloatHelper.areEqual rather
     * than ==, and the two reference fields through TypeHelper.areEqual.
     */
    protected final boolean fieldsEqual(ExtTextRecord other) {
        return super.baseEquals(other) && TypeHelper.areEqual(bounds, other.bounds)
                && graphicsMode == other.graphicsMode && FloatHelper.areEqual(exScale, other.exScale)
                && FloatHelper.areEqual(eyScale, other.eyScale) && TypeHelper.areEqual(emrText, other.emrText);
    }

    public ExtTextRecord(RecordInfo source) {
        super(source);
    }

    /**
     * Null fails, the same instance passes, and a differing TypeHelper.getType result fails; only
     * then are the fields compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return fieldsEqual((ExtTextRecord) obj);
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the order bounds, graphicsMode, exScale, eyScale, emrText, each step
        // multiplying by 397 and then XOR-ing in the field's hash. The floats are hashed through
        // FloatHelper.getHashCode, the same helper family used for comparing them, and a null
        // reference contributes 0.
        int prime = 397;
        int num = super.hashCode();
        {
            num = num * prime;
            {
                num = num ^ (this.bounds != null ? this.bounds.hashCode() : 0);
            }
            {
                num = num * prime;
                {
                    num = num ^ (int) this.graphicsMode;
                }
                {
                    num = num * prime;
                    {
                        num = num ^ FloatHelper.getHashCode(this.exScale);
                    }
                    {
                        num = num * prime;
                        {
                            num = num ^ FloatHelper.getHashCode(this.eyScale);
                        }
                        {
                            num = num * prime;
                            {
                                num = num ^ (this.emrText != null ? this.emrText.hashCode() : 0);
                            }
                        }
                    }
                }
            }
        }
        return num;
    }

    /**
     * StringHelper.format fills the {n} placeholders in argument order, so the base text comes
     * first and each field follows; the mode is shown by name instead of as a number.
     */
    @Override
    public String toString() {
        return StringHelper.format(
                "{0}, Bounds: {1}, IGraphicsMode: {2}, ExScale: {3}, EyScale: {4}, WEmrText: {5}",
                super.toString(), this.getBounds(),
                EnumHelper.getName(GraphicsMode.class, this.getGraphicsMode()),
                this.getExScale(), this.getEyScale(), this.getEmrText());
    }

    public final com.aspose.slides.internal.emf2.GlyphRunInfo getEmrText() {
        return emrText;
    }
}
