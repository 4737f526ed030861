/*
 * Holds the color of an effect and works out its concrete Color2 against a slide and a render
 * context. A color can be set directly, or the instance can be copied from another one, which then
 * becomes its parent; if neither happens, a fallback color or fallback result is used. resolve
 * tries these sources in order: its own color, then the source format, chosen by the kind of
 * component holding it, then the fallback. It fills resolvedColor, schemeColorIndex and
 * resolvedFormat and then sets resolved. The getters for the resolved color and the scheme index
 * throw until resolve or resolveFrom has marked the data resolved, and equality compares only
 * resolved colors.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;

class EffectColorData
{
    /**
     * Output of resolving, filled in place with copyTo so the same Color2 object is kept.
     */
    private Color2 resolvedColor;
    /**
     * Last-resort color when no format supplies one; applyTo sets it and copyFrom copies it from
     * the parent.
     */
    private Color2 fallbackResult;
    /**
     * Format taken from the parent's render context or fallback in copyFrom; it is read only when
     * there is neither a color nor a source format.
     */
    private ColorFormat fallbackColor;
    /**
     * The parent's color or source format, set by copyFrom; its holder component decides which
     * branch of resolve runs.
     */
    private ColorFormat sourceFormat;
    /**
     * Color set through setColorFormat; when it is non-null it wins over every other source in
     * resolve. The override branches replace it with the render context's format.
     */
    ColorFormat color;
    private RenderContext colorSource;
    /**
     * Scheme color of the resolved format, or -1 when that format is not a scheme color.
     */
    private int schemeColorIndex;
    private ColorFormat resolvedFormat;
    /**
     * Instance this one was copied from. Some paths in resolve reuse its result, and those paths
     * throw if the parent has not been resolved.
     */
    private EffectColorData parent;
    private boolean resolved;
    private ColorOwner owner;

    EffectColorData(ColorOwner owner)
    {
        fallbackResult = new Color2();
        resolvedColor = new Color2();
        this.owner = owner;
    }

    /**
     * A format of color type -1 is ignored, which leaves color null.
     */
    EffectColorData(ColorFormat source)
    {
        fallbackResult = new Color2();
        resolvedColor = new Color2();
        setColorFormat(source);
    }

    /**
     * Makes source the parent, so resolving this copy can reuse source's result.
     */
    EffectColorData(EffectColorData source)
    {
        fallbackResult = new Color2();
        resolvedColor = new Color2();
        copyFrom(source);
    }

    /**
     * A scheme color (type 3) is resolved from sourceFormat itself and keeps its scheme index.
     * Otherwise, if the parent is still unresolved, sourceFormat is resolved with index -1. Only
     * when the parent is resolved are its index, format and color reused without resolving again.
     */
    private Color2 resolveColor(IBaseSlide slideContext, ColorValue overrideVal)
    {
        // color type 3 is a scheme color
        if (sourceFormat.getColorType() == 3)
        {
            schemeColorIndex = sourceFormat.getSchemeColor();
            resolvedFormat = sourceFormat;
            return resolvedFormat.getResolvedColor(slideContext, overrideVal);
        }
        else if (parent.resolved != true)
        {
            schemeColorIndex = -1;
            resolvedFormat = sourceFormat;
            return resolvedFormat.getResolvedColor(slideContext, overrideVal);
        }
        else
        {
            schemeColorIndex = parent.schemeColorIndex;
            resolvedFormat = parent.resolvedFormat;
            return parent.getResolvedColor();
        }
    }

    /**
     * Returns the internal Color2 itself, so any caller that changes it changes this data's
     * result.
     */
    final Color2 getResolvedColor()
    {
        if (resolved != true)
            throw new InvalidOperationException("Color is not resolved yet.");
        return resolvedColor;
    }

    /**
     * Falls back to color while nothing has been put into resolvedFormat. It throws only when the
     * data is unresolved and color has type -1.
     */
    final ColorFormat getSourceColor()
    {
        // color type -1 means the color is not defined
        if (resolved != true && color.getColorType() == -1)
            throw new InvalidOperationException("Source of color is not defined.");
        return resolvedFormat == null ? color : resolvedFormat;
    }

    final int getSchemeColorIndex()
    {
        if (resolved != true)
            throw new InvalidOperationException("Color is not resolved yet.");
        return schemeColorIndex;
    }

    /**
     * Sets color and resolvedFormat together; an undefined format (type -1) leaves both as they
     * were.
     */
    final void setColorFormat(ColorFormat format)
    {
        if (format.getColorType() != -1)
            resolvedFormat = color = format;
    }

    private Color2 resolveForSlide(IBaseSlide slideContext)
    {
        return resolveColor(slideContext, null);
    }

    /**
     * The render context is kept in colorSource, so a later copyFrom can take its format as a
     * fallback. In the branches that use the override, color, resolvedFormat and the scheme index
     * come from the render context's format, with -1 as the index when that format is absent.
     */
    final void resolve(IBaseSlide slideContext, RenderContext renderContext)
    {
        colorSource = renderContext;
        ColorValue overrideColor = renderContext.getColorValue();

        // An own color always wins; the override only feeds its resolution, and the scheme index
        // is kept only for scheme colors.
        if (color != null)
        {
            color.getResolvedColor(slideContext, overrideColor).copyTo(resolvedColor);
            schemeColorIndex = color.getColorType() ==
                3 ? color.getSchemeColor() : -1;
            resolvedFormat = this.color;
        }
        else if (sourceFormat != null)
        {
            // Source formats are told apart by the component holding them: a slide, a theme, a
            // text style, any other holder, or none.
            BaseSlide resolvedSourceSlide = TypeUtil.as(
                sourceFormat.getComponentHolder(), BaseSlide.class);

            if (resolvedSourceSlide != null)
            {
                BaseSlide resolvRendereddSourceSlide = colorSource.getColorFormat() == null
                    ? null
                    : TypeUtil.as(
                        colorSource.getColorFormat().getComponentHolder(), BaseSlide.class);
                // When the source's slide is the slide being rendered, or the slide holding the
                // render context's format, the parent's result is reused.
                if (resolvedSourceSlide == slideContext ||
                    (resolvRendereddSourceSlide != null &&
                     resolvRendereddSourceSlide == resolvedSourceSlide))
                {
                    parent.getResolvedColor().copyTo(resolvedColor);
                    schemeColorIndex = parent.getSchemeColorIndex();
                    resolvedFormat = parent.resolvedFormat;
                }
                else
                {
                    // A holder that is a Slide, or the lack of an override, resolves the source on
                    // the given slide; other slide kinds take the override color.
                    if (overrideColor == null || TypeUtil.is(resolvedSourceSlide, Slide.class))
                    {
                        resolveForSlide(slideContext).copyTo(resolvedColor);
                    }
                    else
                    {
                        overrideColor.toDrawingColor().copyTo(resolvedColor);
                        color = colorSource.getColorFormat();
                        schemeColorIndex = colorSource.getColorFormat() != null
                            ? colorSource.getColorFormat().getSchemeColor()
                            : -1;
                        resolvedFormat = colorSource.getColorFormat();
                    }
                }
            }
            else if (TypeUtil.is(
                         sourceFormat.getComponentHolder(), Theme.class))
            {
                // Theme formats of undefined type use the override or else the fallback result;
                // defined ones go through resolveColor.
                if (sourceFormat.getColorType() == -1)
                {
                    if (overrideColor != null)
                    {
                        overrideColor.toDrawingColor().copyTo(resolvedColor);
                        color = colorSource.getColorFormat();
                        schemeColorIndex = colorSource.getColorFormat() != null
                            ? colorSource.getColorFormat().getSchemeColor()
                            : -1;
                        resolvedFormat = colorSource.getColorFormat();
                    }
                    else
                    {
                        fallbackResult.copyTo(resolvedColor);
                    }
                }
                else
                {
                    resolveColor(slideContext, overrideColor).copyTo(resolvedColor);
                }
            }
            else if (TypeUtil.is(sourceFormat.getComponentHolder(),
                                          TextStyle.class))
            {
                TextFrameFormat parentTextFrameFormat = TypeUtil.as(
                    ((TextStyle)(Object)sourceFormat.getComponentHolder()).getParent_Immediate(),
                    TextFrameFormat.class);
                // A text style whose immediate parent is a text frame format under a slide
                // component resolves the source; any other text style takes the override first and
                // resolves on the slide only when there is none.
                if (parentTextFrameFormat != null
                    && TypeUtil.is(parentTextFrameFormat.getParent_IPresentationComponent(), ISlideComponent.class))
                {
                    resolveColor(slideContext, overrideColor).copyTo(resolvedColor);
                }
                else
                {
                    if (overrideColor != null)
                    {
                        overrideColor.toDrawingColor().copyTo(resolvedColor);
                        color = colorSource.getColorFormat();
                        schemeColorIndex = colorSource.getColorFormat() != null
                            ? colorSource.getColorFormat().getSchemeColor()
                            : -1;
                        resolvedFormat = colorSource.getColorFormat();
                    }
                    else
                    {
                        resolveForSlide(slideContext).copyTo(resolvedColor);
                    }
                }
            }
            else if (sourceFormat.getComponentHolder() != null)
            {
                // any other component is not expected
                // -- color is resolved
            }
            else
            {
                // Diagram shape parents make the same choice between the override and resolving on
                // the slide that resolveWithoutSource makes for every other parent.
                if (TypeUtil.is(sourceFormat.getParent_IPresentationComponent(), DiagramShape.class))
                {
                    if (overrideColor != null)
                    {
                       overrideColor.toDrawingColor().copyTo(resolvedColor);
                       color = colorSource.getColorFormat();
                       schemeColorIndex = colorSource.getColorFormat() != null
                           ? colorSource.getColorFormat().getSchemeColor()
                           : -1;
                       resolvedFormat = colorSource.getColorFormat();
                    }
                    else
                    {
                       resolveForSlide(slideContext).copyTo(resolvedColor);
                    }

                }
                else
                {
                    resolveWithoutSource(overrideColor, renderContext, slideContext);
                }
            }
        }
        else
        {
            // With no color and no source format, fallbackColor resolved on the slide wins over
            // fallbackResult. For example, a null fallbackColor gives fallbackResult and an index
            // of -1, and resolvedFormat is not touched.
            if (overrideColor == null)
            {
                Color2 result;
                if (fallbackColor != null)
                {
                    result = fallbackColor.getInSlide(slideContext).toDrawingColor();
                }
                else
                {
                    result = fallbackResult;
                }

                result.copyTo(resolvedColor);
                if (fallbackColor != null && fallbackColor.getColorType() == 3)
                    schemeColorIndex = fallbackColor.getSchemeColor();
                else
                    schemeColorIndex = -1;
            }
            else
            {
                overrideColor.toDrawingColor().copyTo(resolvedColor);
                color = colorSource.getColorFormat();
                schemeColorIndex = colorSource.getColorFormat() != null
                    ? colorSource.getColorFormat().getSchemeColor()
                    : -1;
                resolvedFormat = colorSource.getColorFormat();
            }
        }
        // Set on every path, including holders that resolve nothing.
        resolved = true;
    }

    /**
     * A non-empty resolved color of source is taken first. A scheme color then replaces it with
     * the color resolved on slide when a slide is given. With an empty color, no scheme color and
     * no slide, resolved stays false, and the scheme index changes only for scheme colors.
     */
    final void resolveFrom(IColorFormat source, IBaseSlide slide)
    {
        ColorFormat src = (ColorFormat)source;
        if (!src.resolveColor().isEmpty())
        {
            src.resolveColor().copyTo(resolvedColor);
            resolved = true;
        }

        if (source.getSchemeColor() != -1)
        {
            schemeColorIndex = source.getSchemeColor();
            if (slide != null)
            {
                ((ColorFormat)source).getResolvedColor(slide, null).copyTo(resolvedColor);
                resolved = true;
            }
        }
    }

    /**
     * Prefers source's own color over its source format, and prefers the format of source's render
     * context, which exists only after source was resolved, over its fallback color. The fallback
     * result is copied by value.
     */
    final void copyFrom(EffectColorData source)
    {
        sourceFormat = source.color != null ? source.color : source.sourceFormat;
        fallbackColor = source.colorSource != null && source.colorSource.getColorFormat() != null
            ? source.colorSource.getColorFormat()
            : source.fallbackColor;
        parent = source;
        source.fallbackResult.copyTo(fallbackResult);
    }

    final boolean isSameColor(EffectColorData source)
    {
        // Both sides must be resolved; otherwise the result is false, even when comparing an
        // instance with itself.
        if (source == null)
            return false;
        if (resolved == true && source.resolved == true)
        {
            Color2 sourceColor = source.resolvedColor.Clone();
            return resolvedColor.equals(sourceColor);
        }
        else
            return false;
    }

    /**
     * Copies target into the fallback result and leaves target unchanged.
     */
    final void applyTo(Color2 target)
    {
        target.copyTo(fallbackResult);
    }


    /**
     * Makes the same choice as the diagram branch of resolve, but reads the format from the given
     * render context.
     */
    private void resolveWithoutSource(ColorValue overrideColor,
                                           RenderContext renderContext,
                                           IBaseSlide slideContext)
    {
        if (overrideColor != null)
        {
            overrideColor.toDrawingColor().copyTo(resolvedColor);
            color = renderContext.getColorFormat();
            schemeColorIndex = renderContext.getColorFormat() != null
                ? renderContext.getColorFormat().getSchemeColor()
                : -1;
            resolvedFormat = renderContext.getColorFormat();
        }
        else
        {
            resolveForSlide(slideContext).copyTo(resolvedColor);
        }
    }


    /**
     * Clears all sources and the parent but keeps resolved and resolvedColor, so the getters
     * return the old result until resolve runs again.
     */
    final void reset(ColorOwner owner)
    {
        this.owner = owner;
        parent = null;
        color = sourceFormat = fallbackColor = null;
        schemeColorIndex = -1;
        resolvedFormat = null;
    }

    final void setColorIf(boolean setColor, ColorFormat format)
    {
        if (setColor)
            setColorFormat(format);
    }

    @Override
    public boolean equals(Object obj)
    {
        // Null or a non-EffectColorData object gives false; anything else is compared through
        // isSameColor.
        EffectColorData data = TypeUtil.as(obj, EffectColorData.class);
        if (data == null)
            return false;
        return isSameColor(data);
    }

    @Override
    public int hashCode()
    {
        // Every instance returns the same constant, so any two equal objects share a hash code.
        return 23454;
    }
}
