/*
 * Record over RecordBase that holds a bounds Rectangle, a graphics mode stored as a long, two
 * float scale factors and a GlyphRun. Its getters and setters are plain field access. Its own work
 * is value equality, hashing and a text dump of every field. compareFields and hashCode visit the
 * fields in one order: bounds, mode, the two scales, then the glyph run, with FloatHelper handling
 * the floats. toString formats the mode through EnumHelper against GraphicsMode rather than
 * printing the raw number.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.enums.GraphicsMode;
import com.aspose.slides.internal.emf.GlyphRun;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class WorldTransformRecord2 extends RecordBase {
    private Rectangle bounds;
    private long graphicsMode;
    private float exScale;
    private float eyScale;
    private GlyphRun wEmrText;

    public final Rectangle getBounds() {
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

    public final GlyphRun getWEmrText() {
        return wEmrText;
    }

    protected final boolean compareFields(WorldTransformRecord2 other) {
        // Any field added to this record needs a matching step here, in hashCode and in toString,
        // so that equality, hashing and output stay in step.
        return super.equalsFields(other) && TypeHelper.objectsEqual(this.bounds, other.bounds)
                && this.graphicsMode == other.graphicsMode && FloatHelper.equalsFloat(this.exScale, other.exScale)
                && FloatHelper.equalsFloat(this.eyScale, other.eyScale) && TypeHelper.objectsEqual(this.wEmrText, other.wEmrText);
    }

    public WorldTransformRecord2(RecordHeader header) {
        super(header);
    }

    public final void setBounds(Rectangle bounds) {
        this.bounds = bounds;
    }

    public final void setGraphicsMode(long graphicsMode) {
        this.graphicsMode = graphicsMode;
    }

    public final void setExScale(float exScale) {
        this.exScale = exScale;
    }

    public final void setEyScale(float eyScale) {
        this.eyScale = eyScale;
    }

    public final void setWEmrText(GlyphRun wEmrText) {
        this.wEmrText = wEmrText;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) == TypeHelper.getType(this) && this.compareFields((WorldTransformRecord2)obj);
        }
    }

    @Override
    public int hashCode() {
        int stage1 = super.hashCode() * 397;
        int stage2 = this.bounds == null ? 0 : this.bounds.hashCode();
        // graphicsMode is cast to int, so only its low 32 bits reach the hash.
        int stage3 = (stage1 ^ stage2) * 397 ^ (int)this.graphicsMode;
        stage3 = stage3 * 397 ^ FloatHelper.toBits(this.exScale);
        stage3 = stage3 * 397 ^ FloatHelper.toBits(this.eyScale);
        // stage4 holds the total already multiplied for the final XOR with the glyph run hash,
        // which is 0 when wEmrText is null.
        int stage4 = stage3 * 397;
        int stage5 = this.wEmrText == null ? 0 : this.wEmrText.hashCode();
        return stage4 ^ stage5;
    }

    @Override
    public String toString() {
        // Arguments are positional: {1} is bounds, {2} is the mode formatted by EnumHelper against
        // GraphicsMode, {3} and {4} are the scales, and {5} is the glyph run. Reordering the
        // arguments would put values under the wrong labels.
        return StringHelper.format("{0}, Bounds: {1}, IGraphicsMode: {2}, ExScale: {3}, EyScale: {4}, WEmrText: {5}", super.toString(), this.getBounds(), EnumHelper.formatEnum(GraphicsMode.class, this.getGraphicsMode()), this.getExScale(), this.getEyScale(), this.getWEmrText());
    }
}
