/*
 * Builds text-on-geometry scenes for a GeometryShape and its TextFrame, then rasterizes them to a
 * bitmap, draws them through a ShapeRenderer2, or returns their paths. Each public entry point
 * registers the presentation's fonts and builds a geometry from the shape, either from custom path
 * elements or from a preset with named adjustments. It then fills a text area from the frame's
 * paragraphs and portions, runs the frame layout into an act context, and asks the text area for
 * one GraphicsPath per laid-out run. applyEffects draws shadows and glow for the runs before
 * drawing their fills and lines. Lengths move between points and EMU at 12700 per point, and
 * angles are scaled by 60000.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.geometry3.Extents;
import com.aspose.slides.internal.geometry3.al;
import com.aspose.slides.internal.geometry3.am;
import com.aspose.slides.internal.geometry3.Location;
import com.aspose.slides.internal.geometry3.bh;
import com.aspose.slides.internal.geometry3.cg;
import com.aspose.slides.internal.geometry3.ch;
import com.aspose.slides.internal.geometry3.ci;
import com.aspose.slides.internal.geometry3.cs;
import com.aspose.slides.internal.geometry3.d1;
import com.aspose.slides.internal.geometry3.Point;
import com.aspose.slides.internal.geometry3.dg;
import com.aspose.slides.internal.geometry3.dp;
import com.aspose.slides.internal.geometry3.dv;
import com.aspose.slides.internal.geometry3.dw;
import com.aspose.slides.internal.geometry3.e4;
import com.aspose.slides.internal.geometry3.e7;
import com.aspose.slides.internal.geometry3.ed;
import com.aspose.slides.internal.geometry3.ee;
import com.aspose.slides.internal.geometry3.ej;
import com.aspose.slides.internal.geometry3.fc;
import com.aspose.slides.internal.geometry3.fz;
import com.aspose.slides.internal.geometry3.g8;
import com.aspose.slides.internal.geometry3.gg;
import com.aspose.slides.internal.geometry3.gh;
import com.aspose.slides.internal.geometry3.gn;
import com.aspose.slides.internal.geometry3.gx;
import com.aspose.slides.internal.geometry3.gz;
import com.aspose.slides.internal.geometry3.hd;
import com.aspose.slides.internal.geometry3.ShapeTransform;
import com.aspose.slides.internal.geometry3.s;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.af;
import com.aspose.slides.ms.System.GC;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Holds one cs resource that is released on the first dispose call. The rendering methods do not
 * read the instance state, and prepareShapeGeometry is static.
 */
class ShapeRenderer3 implements IDisposable {
    /**
     * Set on the first disposeInternal call so that later calls do nothing.
     */
    private boolean disposed;
    /**
     * Handed in by the constructor and disposed by dispose(), so this object owns it after
     * construction.
     */
    private cs resource;

    // Translates a path element's fill source value into the numbering the geometry expects.
    private static int mapAlignment(byte b) {
        // Worked mapping: 0 gives 5, 2 gives 3, 3 gives 4, 4 gives 1 and 5 gives 2. Any value not
        // listed, such as 1, falls through to 0.
        switch (b) {
            case 0:
                return 5;
            case 3:
                return 4;
            case 4:
                return 1;
            case 2:
                return 3;
            case 5:
                return 2;
        }
        return 0;
    }

    private static bh createFillBrush(byte fillType,
                                      Color2 inputColor,
                                      IGradientFormatEffectiveData gradientFormat,
                                      boolean rotateWithShape) {
        // Fill types 0 and -1 both yield a new dp. Type 1 is the only case that reads inputColor.
        // Type 2 reads the gradient format and the rotate flag. Types 3 and 4 yield an fc built
        // from s.do__5(0, 0, 0). Any other type returns null, so callers can receive a null brush.
        switch (fillType) {
            case 0:
            case -1:
                return new dp();
            case 1:
                return new fc(toColor(inputColor.ch()));
            case 2:
                return createGradientBrush(gradientFormat, rotateWithShape);
            case 3:
            case 4:
                return new fc(s.do__5(0, 0, 0));
        }
        return null;
    }

    private static bh toFillBrush(IFillFormatEffectiveData fillFormat) {
        // The cast to EffectiveFillFormat is made only for fill type 1. For every other type Color2.Empty is passed
        // instead, and createFillBrush reads the color only for type 1.
        boolean useSourceItems = fillFormat.getFillType() == 1;
        return createFillBrush(fillFormat.getFillType(),
                (useSourceItems
                        ? ((EffectiveFillFormat) fillFormat).getPresentationFlags()
                        : Color2.Empty).ch(),
                fillFormat.getGradientFormat(),
                fillFormat.getRotateWithShape());
    }

    private static bh toLineFillBrush(ILineFillFormatEffectiveData fillFormat) {
        // Same rule as toFillBrush: the cast to LineFillFormatData happens only for fill type 1.
        boolean useSourceItems = fillFormat.getFillType() == 1;
        return createFillBrush(fillFormat.getFillType(),
                (useSourceItems
                        ? ((LineFillFormatData) fillFormat).getSolidFillValue()
                        : Color2.Empty).ch(),
                fillFormat.getGradientFormat(),
                fillFormat.getRotateWithShape());
    }

    private static cg createGeometry(GeometryShape shape, ShapeTransform transform) {
        // Types 0 and -1 take the custom-path branch, which builds an al from the shape's own path
        // elements. Every other type is built from the preset table.
        if (shape.getShapeType() == 0 || shape.getShapeType() == -1) {
            transform.getPosition().getX();
            transform.getPosition().getY();
            double width = transform.getSize().getWidth();
            double height = transform.getSize().getHeight();
            al geometry = new al(transform);
            float xemu = (float) width;
            float yemu = (float) height;
            // The path elements are requested at the frame size in points, that is EMU divided by
            // 12700. Only elements whose getIndex() is 0 are added.
            ShapeElement[] data = shape.getGeometryPaths().createElements(shape, 0.0F, 0.0F, xemu / 12700.0F, yemu / 12700.0F);
            for (ShapeElement sourceElement : data) {
                ShapeElement pathToBuild = sourceElement;
                if (pathToBuild.getIndex() == 0) {
                    byte alignment = pathToBuild.getFillSource();
                    // do__10 is called once for each accepted element, before that element's
                    // points are appended. It always receives the full frame width and height in
                    // EMU, and the element's fill source is translated by mapAlignment.
                    geometry.do__10(transform.getSize().getWidth(),
                            transform.getSize().getHeight(),
                            mapAlignment(alignment),
                            false,
                            true);
                    appendPathData(pathToBuild.getPathData(), geometry);
                }
            }
            return geometry;
        }
        // For a preset shape, each adjustment is copied into the geometry under its own name with
        // its raw value. The cast requires getAdjustments() to return an AdjustValueCollection.
        ed geometry = ed.do__8(shape.getShapeType(), transform);
        AdjustValueCollection adjustValueCollection = (AdjustValueCollection) shape.getAdjustments();
        for (int i = 0; i < adjustValueCollection.size(); i++) {
            AdjustmentValue gv = adjustValueCollection.do__4(i);
            geometry.if__5().do__5(gv.getName(), gv.getRawValue());
        }
        return geometry;
    }

    private static ch createGradientBrush(IGradientFormatEffectiveData gradientFormat, boolean rotateWithShape) {
        ch gradientBrush;
        IGenericEnumerator<IGradientStopEffectiveData> stops;
        // Gradient shape 0 takes the linear branch: the angle is multiplied by 60000 (for example,
        // 45 becomes 2700000) and passed with the scaled flag. Any other shape value is stored on
        // a d1 instead.
        if (gradientFormat.getGradientShape() == 0) {
            gradientBrush = new dg(gradientFormat.getLinearGradientAngle() * 60000,
                    gradientFormat.getLinearGradientScaled());
            stops = gradientFormat.getGradientStops().iterator();
            try {
                while (stops.hasNext()) {
                    IGradientStopEffectiveData it = stops.next();
                    // Each stop's position is multiplied by 100, so a stop at 0.5 is added at 50.
                    // The cast requires every stop to be a GradientStopEffectiveData.
                    gradientBrush.if__3().do__6(new ci(toColor(((GradientStopEffectiveData) it).getColorValue()
                            .ch()), it.getPosition() * 100));
                }
            } finally {
                // The enumerator is disposed in the finally block only when it implements
                // IDisposable, so it is released even when reading a stop throws.
                if (TypeUtil.is(stops, IDisposable.class))
                    stops.dispose();
            }
        } else {
            gradientBrush = new d1();
            ((d1) gradientBrush).if__4(gradientFormat.getGradientShape());
            stops = gradientFormat.getGradientStops().iterator();
            try {
                while (stops.hasNext()) {
                    IGradientStopEffectiveData it = stops.next();
                    gradientBrush.if__3().do__6(new ci(toColor(((GradientStopEffectiveData) it).getColorValue()
                            .ch()), it.getPosition() * 100));
                }
            } finally {
                if (TypeUtil.is(stops, IDisposable.class))
                    stops.dispose();
            }
        }
        // Tile flip and rotate-with-shape are applied after the stops and in both branches.
        gradientBrush.do__5(gradientFormat.getTileFlip());
        gradientBrush.do__8(rotateWithShape);

        return gradientBrush;
    }

    // Points to EMU, 12700 EMU per point.
    private static Point toEmuPoint(PointF2 point) {
        return new Point(point.getX() * 12700.0F, point.getY() * 12700.0F);
    }

    private static ShapeTransform createFrameRect(ShapeFrame frame) {
        // The frame values are in points. Each is multiplied by 12700 to give EMU, so a left of 10
        // becomes a location X of 127000.
        float left = frame.getX();
        float top = frame.getY();
        float width = frame.getWidth();
        float height = frame.getHeight();
        ShapeTransform shapeTransform;

        // If any of the four frame values is NaN (unset), a default transform is used,
        // and position, size, rotation and flips are all ignored.
        if (FloatHelper.isNaN(left)
                || FloatHelper.isNaN(top)
                || FloatHelper.isNaN(width)
                || FloatHelper.isNaN(height))
            shapeTransform = new ShapeTransform();
        else
            shapeTransform = new ShapeTransform(new Location(left * 12700.0F, top * 12700.0F),
                    new Extents(width * 12700.0F, height * 12700.0F),
                    frame.getRotation() * 60000.0F,
                    frame.getFlipH() == 1,
                    frame.getFlipV() == 1);
        return shapeTransform;
    }

    private static s toColor(Color2 color) {
        // Each byte channel is masked with 0xFF so that signed bytes read as 0 to 255, then
        // divided by 255. A red byte of -1 becomes 255 and then 1.0, and 128 becomes about 0.502.
        return new s((float) (color.getRed() & 0xFF) / (float) 255,
                (float) (color.getGreen() & 0xFF) / (float) 255,
                (float) (color.getBlue() & 0xFF) / (float) 255,
                (float) (color.getAlpha() & 0xFF) / (float) 255);
    }

    /**
     * Lays out and rasterizes the shape's text to a new bitmap that the caller owns.
     * determinantBounds must have at least one slot, and on return it holds the drawn area plus a
     * margin, offset by the shape's X and Y.
     */
    public final Bitmap2 renderShape(BulletContext inheritedBulletContext,
                                 GeometryShape shape,
                                 TextFrame layout,
                                 float fontScale,
                                 RectangleF[] determinantBounds) {
        Presentation.registerFonts((FontManager) ((FontsManager) shape.getPresentation().getFontsManager()).if__3(), false);
        e7 scene = new e7();
        // Unlike drawShape, the frame here sits at the origin with no rotation or flips, so the
        // geometry uses only the shape's width and height in EMU.
        ShapeTransform frame = new ShapeTransform(new Location(0.0, 0.0),
                new Extents(shape.getWidth() * 12700.0F, shape.getHeight() * 12700.0F),
                0.0,
                false,
                false);
        e4 textArea = new e4(scene, null, createGeometry(shape, frame));
        // The text must be filled into the text area before applyLayout runs, and the layout's
        // shapes and fill states must be handed back to the text area before any paths are
        // requested.
        fillText(layout, textArea.if__3());
        GraphicsPath[] pathsAll;
        Graphics g;
        Bitmap2 renderBitmap2;
        RectangleF drawBounds;
        act act1 = new act(65536, 65536, 96.0F, 96.0F);
        try {

            layout.applyLayout(act1, inheritedBulletContext);
            textArea.if__3().do__5(act1.getShapes(), act1.getFillStates());

            drawBounds = new RectangleF();
            RectangleF[] sizeBounds = new RectangleF[] { drawBounds };
            // do__9 writes the bounds of the produced paths into the one-slot array. The copy on
            // the next line brings them back into drawBounds.
            pathsAll = textArea.if__3().do__9(sizeBounds);
            sizeBounds[0].copyTo(drawBounds);
            // The margin is af.if__6 of the drawn width and height, times fontScale. It is added
            // on every side, so the width and the height each grow by twice the margin.
            float multiplyer = af.if__6(drawBounds.getWidth(), drawBounds.getHeight());
            float dimension = multiplyer * fontScale;
            float dimension2 = 2 * dimension;
            determinantBounds[0] = new RectangleF(drawBounds.getX() - dimension,
                    drawBounds.getY() - dimension,
                    drawBounds.getWidth() + dimension2,
                    drawBounds.getHeight() + dimension2);

            // Converts points to pixels at 96 per 72 and adds 0.5 before the conversion. A width
            // of 72 points gives 96.5 going in.
            int width = TypeUtil.convert(96 * determinantBounds[0].getWidth() / 72 + 0.5f, 13);
            int height = TypeUtil.convert(96 * determinantBounds[0].getHeight() / 72 + 0.5f, 13);

            renderBitmap2 = new Bitmap2(width, height, 0x26200A);
            renderBitmap2.setResolution(96.0F, 96.0F);
            g = Graphics.wrapGraphics(renderBitmap2);

            try {
                g.addPath(Color2.getTransparent().ch());
            } finally {
                if (g != null)
                    g.dispose();
            }
            TextPainter renderer_template = new TextPainter(renderBitmap2, determinantBounds[0].getWidth(), determinantBounds[0].getHeight());
            try {
                // The translation by minus the bounds' X and Y puts the bounds' top-left corner,
                // margin included, at the bitmap origin.
                renderer_template.setCurrentTransform(new PdfByteString(1.0F,
                        0.0F,
                        0.0F,
                        1.0F,
                        -determinantBounds[0].getX(),
                        -determinantBounds[0].getY()));
                applyEffects(renderer_template, act1, pathsAll, drawBounds.cloneRect());
            } finally {
                // The painter is disposed even when drawing throws, and the outer finally then
                // disposes the act context. The returned bitmap itself is never disposed here.
                renderer_template.dispose();
            }
        } finally {
            act1.dispose();
        }

        // The offset is applied after drawing, so the bitmap stays in local coordinates while the
        // reported bounds move to the shape's position.
        determinantBounds[0].offset(shape.getX(), shape.getY());
        return renderBitmap2;
    }

    private static void applyLineFormat(ILineFormatEffectiveData lineFormat, dv result) {
        result.for__4(lineFormat.getJoinStyle());
        // A dash style of -1 leaves the dash setting untouched. Style 11 is given an am, and any
        // other value is given an ee built from that style.
        if (lineFormat.getDashStyle() != -1)
            result.do__7(lineFormat.getDashStyle() == 11 ? new am()
                    : new ee(lineFormat.getDashStyle()));
        // The miter limit and the line width are both scaled by 12700 in the same way as other
        // lengths. A 2-point width becomes 25400.
        result.do__5(lineFormat.getMiterLimit() * 12700.0F);
        result.if__4(lineFormat.getWidth() * 12700.0);
        result.do__6(lineFormat.getAlignment());
        result.if__5(lineFormat.getCapStyle());
        result.int__4(lineFormat.getStyle());
        // The begin arrowhead's style, length and width all go to for__3(), and the matching end
        // values go to int__3().
        result.for__3().do__5(lineFormat.getBeginArrowheadStyle());
        result.for__3().if__3(lineFormat.getBeginArrowheadLength());
        result.for__3().for__3(lineFormat.getBeginArrowheadWidth());
        result.int__3().do__5(lineFormat.getEndArrowheadStyle());
        result.int__3().if__3(lineFormat.getEndArrowheadLength());
        result.int__3().for__3(lineFormat.getEndArrowheadWidth());
    }

    private void applyOuterShadow(IOuterShadowEffectiveData shadow,
                                  GraphicsPath path,
                                  TextRunStyle runStyle,
                                  RectangleF bounds,
                                  ShapeRenderer2 renderer) {
        // A null shadow draws nothing, which lets applyEffects pass either shadow slot without
        // checking it.
        if (shadow == null)
            return;
        ShadowRenderer shadowRenderer = new ShadowRenderer(shadow);
        // The shadow transform is applied to a deep clone, so the run's own path stays unchanged
        // for the later fill pass. The clone is disposed in the finally block.
        GraphicsPath copy = TypeUtil.cast(path.deepClone(),
                GraphicsPath.class);
        try {
            copy.applyTransform(shadowRenderer.renderShadow(runStyle,
                    bounds.cloneRect(),
                    MatrixConverter.toNative(Shape.createTransform(runStyle.getFrame())),
                    Float.NaN,
                    false));
            // The shadow is drawn with no line format and a fill state taken from the shadow
            // color. The cast requires the shadow to be an OuterShadowEffectiveData.
            renderer.drawPath(copy,
                    null,
                    new ShapeFillState(((OuterShadowEffectiveData) shadow).getColor().ch()));
        } finally {
            if (copy != null)
                copy.dispose();
        }
    }

    private static void fillText(TextFrame layout, fz subTextArea) {
        // A null layout leaves the text area empty, so the later steps see no runs.
        if (layout == null)
            return;
        String[] bullets;
        boolean textTypeShape = ((TextFrameFormat) layout.getTextFrameFormat()).getPresetTextShape().if__3();
        int currentBullet = 0;
        // Bullet strings are built only when the preset text shape's if__3() is true. In that case
        // there is one string for each paragraph, in paragraph order.
        if (textTypeShape) {
            Paragraph[] paragraphs = new Paragraph[layout.getParagraphs().getCount()];

            for (int i = 0; i < layout.getParagraphs().getCount(); i++)
                paragraphs[i] = (Paragraph) layout.getParagraphs().get_Item(i);
            bullets = ParagraphLayout.buildBulletStrings(paragraphs, false);
        } else {
            bullets = null;
        }

        IGenericEnumerator<IParagraph> paragraphEnumerator = layout.getParagraphs().iterator();
        try {
            while (paragraphEnumerator.hasNext()) {
                Paragraph paragraph = (Paragraph) paragraphEnumerator.next();
                gz text = new gz();
                IParagraphFormatEffectiveData distalEffectiveData = paragraph.getParagraphFormat().getEffective();
                dw distalParagraphProperties = text.do__4();

                distalParagraphProperties.do__6(distalEffectiveData.getAlignment());
                distalParagraphProperties.do__5(distalEffectiveData.getDefaultTabSize());
                distalParagraphProperties.if__4(distalEffectiveData.getFontAlignment());
                // The left and right margins are given in points and stored in EMU, so 0.5 becomes
                // 6350.
                distalParagraphProperties.do__15(new gx(distalEffectiveData.getMarginLeft() * 12700.0F));
                distalParagraphProperties.if__6(new gx(distalEffectiveData.getMarginRight() * 12700.0F));
                distalParagraphProperties.int__4(distalParagraphProperties.goto__2());
                // No bullet is set when StringHelper.isNullOrEmpty reports true for the string.
                if (textTypeShape)
                    if (!StringHelper.isNullOrEmpty(bullets[currentBullet]))
                        distalParagraphProperties.do__7(new gg(bullets[currentBullet]));
                // The bullet index advances for every paragraph, even when no bullets were built,
                // so bullets[currentBullet] always stays aligned with the paragraph being read.
                currentBullet++;

                subTextArea.do__7(text);

                IGenericEnumerator<IPortion> portionEnumerator = paragraph.getPortions().iterator();
                try {
                    while (portionEnumerator.hasNext()) {
                        Portion portion = (Portion) portionEnumerator.next();
                        IBasePortionFormatEffectiveData portionFormat = portion.getPortionFormat().getEffective();
                        gh subRun = new gh();
                        subRun.if__8(portionFormat.getAlternativeLanguageId());
                        subRun.do__14(portionFormat.getFontBold());
                        subRun.int__4(portionFormat.getTextCapType());

                        // A font name equal to the empty string is passed as null rather than as a
                        // named font. The same rule applies to the east Asian, Latin and symbol
                        // fonts below.
                        subRun.for__6(!StringHelper.equals(portionFormat.getComplexScriptFont().getFontName(), StringHelper.EMPTY)
                                        ? new gn(portionFormat.getComplexScriptFont().getFontName())
                                        : null);
                        subRun.if__7(!StringHelper.equals(portionFormat.getEastAsianFont().getFontName(), StringHelper.EMPTY)
                                            ? new gn(portionFormat.getEastAsianFont().getFontName())
                                            : null);
                        // toFillBrush can return null for an unrecognised fill type, and that null
                        // is stored on the run unchanged.
                        subRun.do__8(toFillBrush(portionFormat.getFillFormat()));
                        // The font height is stored times 100, so an 18-point font becomes 1800.
                        subRun.int__3(portionFormat.getFontHeight() * 100.0F);
                        subRun.if__9(portionFormat.getFontItalic());
                        subRun.for__7(portionFormat.getKumimoji());
                        subRun.do__13(portionFormat.getLanguageId());
                        subRun.do__10(!StringHelper.equals(portionFormat.getLatinFont().getFontName(), StringHelper.EMPTY)
                                            ? new gn(portionFormat.getLatinFont().getFontName())
                                            : null);
                        subRun.if__6(toLineFillBrush(portionFormat.getLineFormat().getFillFormat()));
                        // A new dv is set on the run first, and applyLineFormat then fills the
                        // object returned by do__4().
                        subRun.do__9(new dv());
                        applyLineFormat(portionFormat.getLineFormat(), subRun.do__4());
                        subRun.int__6(portionFormat.getNormaliseHeight());
                        subRun.for__5(portionFormat.getStrikethroughType());
                        subRun.int__5(!StringHelper.equals(portionFormat.getSymbolFont().getFontName(), StringHelper.EMPTY)
                                            ? new gn(portionFormat.getSymbolFont().getFontName())
                                            : null);
                        subRun.if__5(portionFormat.getFontUnderline());

                        // Each portion becomes one run carrying its resolved text and its style,
                        // and runs are added in portion order.
                        g8 run = new ej(portion.resolveText());
                        run.do__4(subRun);
                        text.do__6(run);
                    }
                } finally {
                    if (TypeUtil.is(portionEnumerator, IDisposable.class))
                        portionEnumerator.dispose();
                }
            }
        } finally {
            if (TypeUtil.is(paragraphEnumerator, IDisposable.class))
                paragraphEnumerator.dispose();
        }

        ShapeData nvData = layout.format.getPresetTextShape();
        // The list style is built only when layout.hasBullets() is true and nvData.getPreset() is not -1.
        if (layout.hasBullets() && nvData.getPreset() != -1) {
            // The list style is taken from the preset table. When adjustments exist, each named
            // adjustment replaces the matching value on it.
            hd listStyle = hd.do__8(nvData.getPreset());
            if (nvData.adjustments != null) {
                Dictionary.Enumerator kvEnumerator = nvData.nameIndexes.iterator();
                try {
                    while (kvEnumerator.hasNext()) {
                        KeyValuePair kv = (KeyValuePair) kvEnumerator.next();
                        // Dictionary values are 1-based indexes into nvData.adjustments, so a value of 1
                        // reads element 0.
                        double size = nvData.adjustments[((Integer) kv.getValue()).intValue() - 1].getRawValue();
                        listStyle.if__5().do__5((String) kv.getKey(), size);
                    }
                } finally {
                    if (TypeUtil.is(kvEnumerator, IDisposable.class))
                        kvEnumerator.dispose();
                }
            }

            subTextArea.do__4().do__5(listStyle);
        }
    }

    private void applyEffects(ShapeRenderer2 renderer,
                              act context,
                              GraphicsPath[] pathsAll,
                              RectangleF bounds) {
        // The first pass draws only effects: the two outer shadows, then glow. The second loop
        // draws fills and lines afterwards, so the effects of every run end up beneath the text of
        // all runs.
        for (int pathIndex = 0; pathIndex < pathsAll.length; pathIndex++) {
            GraphicsPath path = pathsAll[pathIndex];
            // The path index is also used as the index into the context's source items, so both
            // lists must line up one to one.
            TextRunStyle runStyle = (TextRunStyle) context.getSourceItems().get_Item(pathIndex);
            // Paths with one point or none are skipped in both passes. Shadows need the
            // effect-override flag, and glow needs hasEffects().
            if (path.getPointCount() > 1 && runStyle.isEffectOverride()) {
                applyOuterShadow(runStyle.getEffectOuterShadow(), path, runStyle, bounds.cloneRect(), renderer);
                applyOuterShadow(runStyle.getOuterShadowEffect2(), path, runStyle, bounds.cloneRect(), renderer);
            }

            if (path.getPointCount() > 1 && runStyle.hasEffects()) {
                GlowPathRenderer glowRenderer = new GlowPathRenderer(runStyle.getGlowEffect2());
                glowRenderer.drawGlow(renderer, path, runStyle.getFillFormat(), runStyle.getLineFormat(), null);
            }
        }

        for (int ix = 0; ix < pathsAll.length; ix++) {
            GraphicsPath path = pathsAll[ix];
            if (path.getPointCount() > 1) {
                TextRunStyle style = (TextRunStyle) context.getSourceItems().get_Item(ix);

                // Gradient fills (type 2) and gradient line fills receive a copy of the overall
                // bounds before drawing, so one gradient spans the whole text block.
                if (style.getFillFormat().getFillType() == 2)
                    style.getFillFormat().copyFillBounds(bounds.cloneRect());
                if (style.getLineFormat().fillContext.getFillType() == 2)
                    style.getLineFormat().fillContext.copyFillBounds(bounds.cloneRect());

                renderer.drawPath(path, style.getLineFormat(), style.getFillFormat());
            }
        }
    }

    /**
     * Draws the shape's laid-out text directly through the renderer, positioned by origin and by
     * the shape frame's position, size and rotation.
     */
    public final void drawShape(ShapeRenderer2 renderer,
                                BulletContext inheritedBulletContext,
                                GeometryShape shape,
                                TextFrame layout,
                                PdfByteString origin) {
        Presentation.registerFonts((FontManager) ((FontsManager) shape.getPresentation().getFontsManager()).if__3(), false);

        e7 scene = new e7();
        ShapeTransform frame = createFrameRect(shape.getShapeFrame());
        e4 textArea = new e4(scene, null, createGeometry(shape, frame));

        fillText(layout, textArea.if__3());

        act act1 = new act(renderer.getPaintMode(),
                renderer.getFillRule(),
                renderer.getLineWidth() / 8.0F,
                renderer.getOpacity() / 8.0F);

        try {
            PdfByteString textTransform = origin.copy();
            // The frame rotation is stored as degrees times 60000, so a shape rotated by 30 gives
            // a text angle of -30. When try__4().for__3() is true, the angle becomes 150.
            float textAngle = (float) -frame.getRotation() / 60000.0F;
            float effectiveAngle = textArea.do__4().try__4().for__3() ? textAngle + 180.0F : textAngle;

            // The rotation is applied about the frame centre in points. A frame at (0, 0) sized
            // 1270000 by 635000 EMU rotates about (50, 25).
            textTransform.rotateAt(effectiveAngle,
                    new PointF2((float) (frame.getPosition().getX() + frame.getSize().getWidth() / 2.0) / 12700.0F,
                            (float) (frame.getPosition().getY() + frame.getSize().getHeight() / 2.0) / 12700.0F),
                    1);
            PdfByteString textSpecificTransform = origin.copy();

            // The renderer's transform is origin shifted back by the rotated transform's offsets,
            // while the act context uses the rotated transform itself.
            textSpecificTransform.translate(-textTransform.getOffsetX(), -textTransform.getOffsetY());

            act1.setTransform(textTransform);

            renderer.setTransform(textSpecificTransform);
            layout.applyLayout(act1, inheritedBulletContext);
            textArea.if__3().do__5(act1.getShapes(), act1.getFillStates());

            RectangleF drawBounds = new RectangleF();
            RectangleF[] sizeBounds = new RectangleF[] { drawBounds };

            GraphicsPath[] pathsAll = textArea.if__3().do__9(sizeBounds);
            sizeBounds[0].copyTo(drawBounds);

            applyEffects(renderer, act1, pathsAll, drawBounds.cloneRect());

            // The renderer and act transforms pushed above are popped once the effects and runs
            // have been drawn.
            renderer.popTransform();
            act1.popTransform();
        } finally {
            act1.dispose();
        }
    }

    // A curve takes three points; the last one's flags decide whether the figure is closed.
    private static void appendPathData(GraphicsPath path, al geometry) {
        PointF2[] points = path.getPoints();
        byte[] types = path.getPathTypes();
        int count = path.getPointCount();
        // The loop counter also advances inside the curve branch. A curve consumes three entries,
        // so a type with both low bits set must be followed by at least two more points.
        for (int i = 0; i < count; i++) {
            byte type = types[i];
            // Type 0 starts a new figure at the point. Its low bits are clear, so neither of the
            // next branches runs for it.
            if (type == 0) {
                Point point = toEmuPoint(points[i].copy()).copy();
                geometry.new__4(point.getPointX(), point.getPointY());
            }
            int kind = type & 0xff;
            if ((kind & 3) == 3) {
                Point point = toEmuPoint(points[i].copy()).copy();
                Point first = new Point(point.getPointX(), point.getPointY());
                i++;
                toEmuPoint(points[i].copy()).copyTo(point);
                Point second = new Point(point.getPointX(), point.getPointY());
                i++;
                toEmuPoint(points[i].copy()).copyTo(point);
                // The type is re-read from the third point, so the 0x80 check below looks at the
                // curve's last point. For the types 0, 1, 3, 3, 0x83 the result is a start, a
                // line, one curve built from the last three points, and then a close.
                type = types[i];
                Point third = new Point(point.getPointX(), point.getPointY());
                geometry.do__13(first.copy(), second.copy(), third.copy());
            } else if ((kind & 1) == 1) {
                Point point = toEmuPoint(points[i].copy()).copy();
                geometry.try__5(point.getPointX(), point.getPointY());
            }
            // Bit 0x80 closes the current figure after that point's segment has been added.
            if ((type & 0xff & 0x80) == 128)
                geometry.new__3();
        }
    }

    /**
     * Runs the same layout as drawShape but draws nothing. It returns the run paths, writes their
     * bounds through highlightBoxes, and stores the run styles in highlightRuns[0].
     */
    public static GraphicsPath[] prepareShapeGeometry(ShapeRenderer2 renderer,
                                               BulletContext inheritedBulletContext,
                                               GeometryShape shape,
                                               TextFrame layout,
                                               PdfByteString origin,
                                               List<TextRunStyle>[] highlightRuns,
                                               RectangleF[] highlightBoxes) {
        Presentation.registerFonts((FontManager) ((FontsManager) shape.getPresentation().getFontsManager()).if__3(), false);

        e7 scene = new e7();
        ShapeTransform frame = createFrameRect(shape.getShapeFrame());
        e4 textArea = new e4(scene, null, createGeometry(shape, frame));

        fillText(layout, textArea.if__3());

        act drawContext = new act(renderer.getPaintMode(),
                renderer.getFillRule(),
                renderer.getLineWidth() / 8.0F,
                renderer.getOpacity() / 8.0F);

        GraphicsPath[] pathsAll;
        try {
            PdfByteString textTransform = origin.copy();

            float textAngle = (float) -frame.getRotation() / 60000.0F;
            // The angle and pivot are derived exactly as in drawShape, so the returned paths match
            // what drawShape would lay out.
            float effectiveAngle = textArea.do__4().try__4().for__3() ? textAngle + 180.0F : textAngle;

            textTransform.rotateAt(effectiveAngle,
                    new PointF2((float) (frame.getPosition().getX() + frame.getSize().getWidth() / 2.0) / 12700.0F,
                            (float) (frame.getPosition().getY() + frame.getSize().getHeight() / 2.0) / 12700.0F),
                    1);

            PdfByteString oldTransform = origin.copy();

            oldTransform.translate(-textTransform.getOffsetX(), -textTransform.getOffsetY());

            drawContext.setTransform(textTransform);

            layout.applyLayout(drawContext, inheritedBulletContext);
            textArea.if__3().do__5(drawContext.getShapes(), drawContext.getFillStates());

            // highlightBoxes is passed straight to do__9, so the caller must supply an array with
            // a slot for the bounds.
            pathsAll = textArea.if__3().do__9(highlightBoxes);

            // The source items are stored before the context is disposed. They are indexed the
            // same way as the returned paths.
            highlightRuns[0] = drawContext.getSourceItems();

            drawContext.popTransform();
        } finally {
            drawContext.dispose();
        }
        return pathsAll;
    }

    private void disposeInternal(boolean disposing) {
        // Repeated calls do nothing. The resource is disposed only when disposing is true and the
        // resource is non-null, yet the object is marked disposed either way.
        if (!this.disposed) {
            if (disposing) {
                if (this.resource != null)
                    this.resource.dispose();
            }
            this.disposed = true;
        }
    }

    public ShapeRenderer3(cs resource) {
        this.resource = resource;
    }

    @Override
    public final void dispose() {
        disposeInternal(true);

        // Finalization is suppressed after the resource has been released.
        GC.suppressFinalize(this);
    }
}
