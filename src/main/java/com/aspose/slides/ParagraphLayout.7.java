package com.aspose.slides;

final class ParagraphLayout
    implements ParentObject
{

    private float firstLineIndent;
    private final ShapeFrame shapeFrame;
    private final BaseSlide slide;

    private static final float DOT[] = new float[] {
        1.0F, 1.0F
    };
    private static final float ROUND_DOT[] = new float[] {
        0.5F, 0.5F
    };
    private static final float DASH[] = new float[] {
        3.0F, 2.0F
    };
    private static final float SMALL_DASH[] = new float[] {
        1.5F, 1.0F
    };
    private static final float LONG_DASH[] = new float[] {
        8.0F, 4.0F
    };
    private static final float MEDIUM_DASH[] = new float[] {
        4.0F, 2.0F
    };
    private static final float DASH_DOT[] = new float[] {
        1.0F, 2.0F, 3.0F, 2.0F
    };
    private static final float SMALL_DASH_DOT[] = new float[] {
        0.5F, 1.0F, 1.5F, 1.0F
    };
    private static final float DASH_DOT_DOT[] = new float[] {
        1.0F, 2.0F, 1.0F, 2.0F, 3.0F, 2.0F
    };
    private static final float SMALL_DASH_DOT_DOT[] = new float[] {
        0.5F, 1.0F, 0.5F, 1.0F, 1.5F, 1.0F
    };
    /**
     * Values rise from 0 to 1 across the pen width, and each pair bounds one stroked band. Both
     * compound arrays give two bands with a gap between them.
     */
    private static final float TRIPLE_COMPOUND[] = new float[] {
        0.0F, 0.333333F, 0.666667F, 1.0F
    };
    private static final float THIN_THICK_THIN_COMPOUND[] = new float[] {
        0.0F, 0.1F, 0.9F, 1.0F
    };

    private void drawDashedLine(ShapeRenderer2 shapeRenderer, BulletContext bulletContext, byte dashStyle, int chunkCount, float chunkWidth, IFillFormatEffectiveData fillformat, ILineFormatEffectiveData lineFormat, ShapeFillState state, com.aspose.slides.internal.color.RectangleF area, TextRunStyle runStyle, float x, float x2, float y, boolean drawBehindFill)
    {
        if(dashStyle > 0 && chunkCount > 0)
        {
            // Callers must pass a positive chunk count, or nothing is drawn; this guard also keeps
            // the division from hitting zero. For example, width 40 over 2 chunks gives a chunk
            // length of 20.
            float chunkLength = chunkWidth / (float)chunkCount;
            // Default thickness for styles with no case below. At chunk length 20 it is 1.0, while
            // the 0.06 and 0.13 cases give 1.2 and 2.6.
            float lineThickness = chunkLength / 20F;
            float[] lineCompound = null;
            float[] dashPattern = null;
            // NaN draws a straight line; any other value is the height of a zigzag line
            float dashThickness = Float.NaN;
            switch(dashStyle)
            {
            case 1:
            case 2:
                lineThickness = chunkLength * 0.060000002F;
                break;

            case 3:
                lineThickness = chunkLength * 0.13F;
                lineCompound = TRIPLE_COMPOUND;
                break;

            case 4:
                lineThickness = chunkLength * 0.13F;
                break;

            case 5:
                lineThickness = chunkLength * 0.060000002F;
                dashPattern = DOT;
                break;

            case 6:
                lineThickness = chunkLength * 0.13F;
                dashPattern = ROUND_DOT;
                break;

            case 7:
                lineThickness = chunkLength * 0.060000002F;
                dashPattern = DASH;
                break;

            case 8:
                lineThickness = chunkLength * 0.13F;
                dashPattern = SMALL_DASH;
                break;

            case 9:
                lineThickness = chunkLength * 0.060000002F;
                dashPattern = LONG_DASH;
                break;

            case 10:
                lineThickness = chunkLength * 0.13F;
                dashPattern = MEDIUM_DASH;
                break;

            case 11:
                lineThickness = chunkLength * 0.060000002F;
                dashPattern = DASH_DOT;
                break;

            case 12:
                lineThickness = chunkLength * 0.13F;
                dashPattern = SMALL_DASH_DOT;
                break;

            case 13:
                lineThickness = chunkLength * 0.060000002F;
                dashPattern = DASH_DOT_DOT;
                break;

            case 14:
                lineThickness = chunkLength * 0.13F;
                dashPattern = SMALL_DASH_DOT_DOT;
                break;

            case 15:
            case 16:
                // At chunk length 20, style 15 is 0.2 thick and style 16 is 0.4 thick. The zigzag
                // height then becomes 2.4 or 2.2, so each outer edge reaches 0.13 of the chunk.
                lineThickness = (dashStyle != 16 ? 0.01F : 0.02F) * chunkLength;
                dashThickness = 0.13F * chunkLength - lineThickness;
                break;

            case 17:
                lineThickness = chunkLength * 0.060000002F;
                lineCompound = THIN_THICK_THIN_COMPOUND;
                dashThickness = 0.13F * chunkLength - lineThickness;
                break;
            }
            // Moves the line below the baseline by a tenth of the chunk, which is 2 at chunk
            // length 20.
            y += chunkLength / 10F;
            // The area is cloned so that nothing done with it in drawLinePath reaches the caller's
            // rectangle.
            drawLinePath(shapeRenderer, bulletContext, lineThickness, lineCompound, dashPattern, dashThickness, fillformat, lineFormat, state, area.cloneRect(), runStyle, x, x2, y, drawBehindFill);
        }
    }

    private void drawLinePath(ShapeRenderer2 shapeRenderer, BulletContext bulletContext, float lineWidth, float lineCompound[], float linePattern[], float dashThickness, IFillFormatEffectiveData fillformat, ILineFormatEffectiveData lineFormat, ShapeFillState state, com.aspose.slides.internal.color.RectangleF area, TextRunStyle runStyle, float x, float x2, float y, boolean drawBehindFill)
    {
        com.aspose.slides.internal.brush.GraphicsPath linePath = new com.aspose.slides.internal.brush.GraphicsPath();
        com.aspose.slides.internal.color.Pen linePen = new com.aspose.slides.internal.color.Pen(com.aspose.slides.internal.color.Colors.getDefault().toColor(), lineWidth);
        if(lineCompound != null)
        {
            linePen.setCompoundArray(lineCompound);
        }
        if(linePattern != null)
        {
            linePen.setDashPattern(linePattern);
        }
        if(com.aspose.slides.ms.System.FloatHelper.isNaN(dashThickness))
        {
            linePath.addLine(x, y, x2, y);
        } else
        {
            // zigzag: one segment up and one down per step
            float halfDashThickness = dashThickness / 2.0F;
            // Each pass advances by twice the height. For height 2.4 it steps 4.8 and peaks 1.2
            // above and below y. The height is positive for any positive chunk length, so the loop
            // ends, though its last segment may run past x2.
            float backShift = dashThickness * 2.0F;
            for(float curX = x; curX < x2;)
            {
                float midX = curX + dashThickness;
                linePath.addLine(curX, y - halfDashThickness, midX, y + halfDashThickness);
                curX += backShift;
                linePath.addLine(midX, y + halfDashThickness, curX, y - halfDashThickness);
            }

        }
        // Turns the centre line into the outline of the stroke, including dashes and compound
        // bands. It must come after the pen is set up. The pen colour is never used, since only
        // the geometry is kept.
        linePath.widen(linePen);
        // A given fill format gets its own fill state. Otherwise the caller's state is used.
        ShapeFillState shapeState = fillformat != null ? new ShapeFillState(new ShapeRenderContext(shapeFrame, shapeRenderer.getCurrentTransform(), null, slide, bulletContext), fillformat, (byte)1) : state;
        try
        {
            // The behind pass draws only shadow and glow. The main pass draws its effects first
            // and the line last, so the line paints over them.
            if(drawBehindFill)
            {
                if(runStyle.isEffectOverride() && runStyle.getOuterShadowEffect2() != null)
                {
                    ShadowRenderer shadowRenderer = new ShadowRenderer(runStyle.getOuterShadowEffect2());
                    shadowRenderer.drawShadow(shapeRenderer, linePath, runStyle);
                }
                if(runStyle.hasEffects() && runStyle.getGlowEffect2() != null)
                {
                    GlowFontRenderer glowRenderer = new GlowFontRenderer(runStyle.getGlowEffect2());
                    glowRenderer.drawGlow(shapeRenderer, linePath, runStyle);
                }
            } else
            {
                if(runStyle.hasEffects())
                {
                    GlowFontRenderer glowRenderer = new GlowFontRenderer(runStyle.getEffectGlow());
                    glowRenderer.drawGlow(shapeRenderer, linePath, runStyle);
                }
                if(runStyle.hasReflectionEffect())
                {
                    GlowEffectRenderer glowRenderer = new GlowEffectRenderer(runStyle.getReflectionEffect2());
                    glowRenderer.renderGlow(shapeRenderer, linePath, runStyle, area.getLocation().getY());
                }
                if(runStyle.isEffectOverride() && runStyle.getEffectOuterShadow() != null)
                {
                    ShadowRenderer shadowRenderer = new ShadowRenderer(runStyle.getEffectOuterShadow());
                    shadowRenderer.drawShadow(shapeRenderer, linePath, runStyle);
                }
                // With no line format, or a line fill type of zero or less, the path is rendered
                // with no outline.
                LineFormatSettings lineFormatSettings = lineFormat == null || lineFormat != null && lineFormat.getFillFormat().getFillType() <= 0 ? null : new LineFormatSettings(new ShapeRenderContext(shapeFrame, shapeRenderer.getCurrentTransform(), null, slide, bulletContext), lineFormat);
                shapeRenderer.render(linePath, lineFormatSettings, shapeState);
            }
        }
        catch(RuntimeException e)
        {
            // Only a tolerant renderer swallows the failure. Any other renderer rethrows it.
            if(!com.aspose.slides.ms.System.TypeHelper.isInstanceOf(shapeRenderer, TolerantShapeRenderer.class))
            {
                throw e;
            }
        }
    }

}
