/*
 * Turns an image source plus a transform, bounds, flags, mode and clip into a TextureBrush through
 * getNative. An EmfMetafile source is first rendered into a new bitmap, and that bitmap is
 * wrapped; any other source is cast to BitmapImage and its native image is wrapped. In both paths
 * mode picks the brush constructor, and the stored transform is set on the brush last. Equality
 * and hashing use source, transform, bounds, flags and clip, but not mode.
 */
package com.aspose.slides.internal.drawing2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.TypeHelper;

public final class RenderState extends Paint2 {
    private Stroke clip;
    private com.aspose.slides.internal.brush.Matrix2 transform;
    private RectangleF bounds;
    private int flags;
    private int mode;
    private ImageBase source;

    private RenderState() {
        transform = new com.aspose.slides.internal.brush.Matrix2();
        bounds = new RectangleF();
        flags = 0;
        mode = 0;
    }

    public RenderState(ImageBase source) {
        transform = new com.aspose.slides.internal.brush.Matrix2();
        this.source = source;
        // Bounds start at the origin, with width from getRowBytes and height from getPixelWidth.
        // getNative compares against this same pair when it decides whether to scale.
        bounds = new RectangleF(0.0F, 0.0F, source.getRowBytes(), source.getPixelWidth());
    }

    public final void setTransform(com.aspose.slides.internal.brush.Matrix2 transform) {
        this.transform = transform;
    }

    /**
     * Bounds are compared by value against a copy of the other rectangle. Mode is not compared, so
     * two states that differ only in mode are equal.
     */
    private boolean isStateEqual(RenderState rs) {
        return (TypeHelper.areEqual(source, rs.source) && TypeHelper.areEqual(transform, rs.transform)
                && bounds.equals(rs.bounds.cloneRect()) && flags == rs.flags && TypeHelper.areEqual(clip, rs.clip));
    }

    @Override
    public Object deepClone() {
        // The private constructor leaves source and clip unset, so they are filled in here. The
        // clone shares the source and clip references, gets bounds written into its own rectangle,
        // and gets its transform through copy.
        RenderState st = new RenderState();

        st.source = source;
        st.flags = flags;
        st.clip = clip;

        bounds.copyTo(st.bounds);
        st.transform = transform.copy();
        return st;
    }

    @Override
    public void dispose() {
        // Disposes the source, which any deepClone of this state shares.
        source.dispose();
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (TypeHelper.referenceEquals(null, other))
            return false;
        if (TypeHelper.referenceEquals(this, other))
            return true;
        if (TypeUtil.isInstanceOf(other, RenderState.class) && isStateEqual((RenderState) other))
            result = true;
        else
            result = false;
        return result;
    }

    public final int getHeader() {
        return flags;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals checks, multiplying by 397 and XORing in the next
        // hash at each step; a null source, transform or clip contributes 0.
        int result = (source != null ? source.hashCode() : 0);
        result = (result * 397) ^ (transform != null ? transform.hashCode() : 0);
        result = (result * 397) ^ (bounds.hashCode());
        result = (result * 397) ^ flags;
        result = (result * 397) ^ (clip != null ? clip.hashCode() : 0);
        return result;
    }

    @Override
    public com.aspose.slides.internal.color.Blend getNative() {
        if (TypeUtil.isInstanceOf(source, com.aspose.slides.internal.metafile.EmfMetafile.class)) {
            int width, height;
            // Modes 2 and above size the bitmap from bounds, while modes 0 and 1 use the source's
            // own size.
            if (mode > 1) {
                width = TypeUtil.toInt(bounds.getWidth(), 13);
                height = TypeUtil.toInt(bounds.getHeight(), 13);
            } else {
                width = source.getRowBytes();
                height = source.getPixelWidth();
            }
            com.aspose.slides.internal.color.Bitmap2 bmp = new com.aspose.slides.internal.color.Bitmap2(width, height);
            {
                IDisposable graphics = Graphics.wrapGraphics(bmp);
                try {
                    com.aspose.slides.internal.brush.Matrix2 m = new com.aspose.slides.internal.brush.Matrix2();
                    // When the target size differs from the source size, the ratios are applied to
                    // m. For example, bounds of 200 by 100 over a 100 by 50 source pass 2.0 and
                    // 2.0 to shear; equal sizes leave m untouched.
                    if (width != source.getRowBytes() || height != source.getPixelWidth())
                        m.shear((float) width / (float) source.getRowBytes(),
                                (float) height / (float) source.getPixelWidth());
                    com.aspose.slides.internal.render3.MetafileRenderer renderer = com.aspose.slides.internal.render3.MetafileRenderer
                            .create((com.aspose.slides.internal.metafile.EmfMetafile) source);
                    renderer.renderMetafile(graphics, m);
                } finally {
                    // The graphics wrapper is disposed even if rendering throws, and before bmp is
                    // handed to a brush.
                    if (graphics != null)
                        graphics.dispose();
                }
            }

            // mode selects which brush constructor is used
            TextureBrush brush = null;
            // Any mode outside 0 to 3, negative values included, reaches the final branch, which
            // reads clip's path data and so needs clip set.
            if (mode == 0)
                brush = new TextureBrush(bmp);
            else if (mode == 1)
                brush = new TextureBrush(bmp, flags);
            else if (mode == 2)
                brush = new TextureBrush(bmp, bounds.cloneRect());
            else if (mode == 3)
                brush = new TextureBrush(bmp, flags, bounds.cloneRect());
            else
                brush = new TextureBrush(bmp, bounds.cloneRect(), clip.getPathData());

            brush.setTransform(transform);
            return brush;

        } else {
            // Non-EMF sources are not rendered: the brush wraps the bitmap's native image
            // directly, and bounds matter only as constructor arguments.
            BitmapImage bmp = TypeUtil.castTo(source, BitmapImage.class);
            TextureBrush brush = null;
            if (mode == 0)
                brush = new TextureBrush(bmp.getNativeImage());
            else if (mode == 1)
                brush = new TextureBrush(bmp.getNativeImage(), flags);
            else if (mode == 2)
                brush = new TextureBrush(bmp.getNativeImage(), bounds.cloneRect());
            else if (mode == 3)
                brush = new TextureBrush(bmp.getNativeImage(), flags, bounds.cloneRect());
            else
                brush = new TextureBrush(bmp.getNativeImage(), bounds.cloneRect(),
                        clip.getPathData());

            brush.setTransform(transform);
            return brush;
        }
    }

    /**
     * Returns the stored transform object itself, the one that setTransform set and getNative
     * applies.
     */
    public final com.aspose.slides.internal.brush.Matrix2 getPixelHeight() {
        return transform;
    }
}
