/*
 * Bundles what a shape renderer needs while drawing one shape: a copy of its frame, render data,
 * the outline path, the slide, a frame index and a bullet layout context, plus an optional
 * renderer. LineFormatSettings passes it to ShapeFillState when building fills. The two
 * constructors differ in where the render data comes from and in whether a renderer and frame
 * index are kept.
 */
package com.aspose.slides;

final class ShapeRenderContext
{
    /**
     * Null when the context is built from render data directly.
     */
    private ShapeRenderer2 settings;
    private com.aspose.slides.internal.drawing3.PdfByteString renderData;
    private IShapeFrame frame;
    private com.aspose.slides.internal.brush.GraphicsPath path;
    private IBaseSlide slide;
    private BulletContext layoutContext;
    /**
     * -1 when the context is built without a renderer.
     */
    private int frameIndex;

    /**
     * Render data is read once from the renderer's getCurrentTransform() at construction.
     */
    public ShapeRenderContext(IShapeFrame frame, ShapeRenderer2 settings, com.aspose.slides.internal.brush.GraphicsPath path, IBaseSlide slide, int frameIndex, BulletContext layoutContext)
    {
        this.settings = settings;
        init(frame, settings.getCurrentTransform(), path, slide, frameIndex, layoutContext);
    }

    public ShapeRenderContext(IShapeFrame frame, com.aspose.slides.internal.drawing3.PdfByteString renderData, com.aspose.slides.internal.brush.GraphicsPath path, IBaseSlide slide, BulletContext layoutContext)
    {
        init(frame, renderData, path, slide, -1, layoutContext);
    }

    public final ShapeRenderer2 getSettings()
    {
        return settings;
    }

    public final void setSettings(ShapeRenderer2 value)
    {
        settings = value;
    }

    public final com.aspose.slides.internal.drawing3.PdfByteString getRenderData()
    {
        return renderData;
    }

    public final void setRenderData(com.aspose.slides.internal.drawing3.PdfByteString value)
    {
        renderData = value;
    }

    public final IShapeFrame getFrame()
    {
        return frame;
    }

    public final void setFrame(IShapeFrame value)
    {
        frame = value;
    }

    public final com.aspose.slides.internal.brush.GraphicsPath getPath()
    {
        return path;
    }

    public final void setPath(com.aspose.slides.internal.brush.GraphicsPath value)
    {
        path = value;
    }

    public final IBaseSlide getSlide()
    {
        return slide;
    }

    public final void setSlide(IBaseSlide value)
    {
        slide = value;
    }

    public final BulletContext getLayoutContext()
    {
        return layoutContext;
    }

    public final void setLayoutContext(BulletContext value)
    {
        layoutContext = value;
    }

    public final int getFrameIndex()
    {
        return frameIndex;
    }

    /**
     * The frame must be a ShapeFrame or the cast throws ClassCastException, and a null frame fails
     * on cloneT(). The clone is stored, while setFrame later stores its value as given.
     */
    private void init(IShapeFrame frame, com.aspose.slides.internal.drawing3.PdfByteString renderData, com.aspose.slides.internal.brush.GraphicsPath path, IBaseSlide slide, int frameIndex, BulletContext layoutContext)
    {
        setFrame(((ShapeFrame) frame).cloneT());
        setRenderData(renderData);
        setPath(path);
        setSlide(slide);
        this.frameIndex = frameIndex;
        setLayoutContext(layoutContext);
    }
}
