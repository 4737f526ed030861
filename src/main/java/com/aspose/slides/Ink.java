/*
 * Draws an ink shape's strokes with a ShapeRenderer2. renderShape returns early for a hidden
 * shape, for a frame with a NaN coordinate, or for a frame with zero width and zero height.
 * Otherwise it sets a transform from the absolute frame. It then flattens the stroke groups,
 * recursing through collectStrokes, adds the loose strokes after them, and passes the combined
 * list to renderStrokes before popping the transform. renderStrokes uses the bounding box of all
 * strokes to make point coordinates relative. It draws each stroke either as a polyline or as
 * rectangles stamped along its path. The getters return the live lists held by the Ink, not
 * copies.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

/**
 * Represents the ink element
 */
public class Ink extends GraphicalObject implements IInk {

    private com.aspose.slides.internal.odf.ContentPartNonVisualElement matrix;


    private List<ElementCollections> brushes = new List<ElementCollections>();


    private List<PresetShapeDefinition> inkStrokeGroups = new List<PresetShapeDefinition>();

    private List<InkPath> inkPaths=new List<InkPath>();

    private List<ShapePath> strokes = new List<ShapePath>();

    private List<InkPoint> points = new List<InkPoint>();

    private List<InkSegment> segments = new List<InkSegment>();

    private ElementStyleData inkStyle;

    final com.aspose.slides.internal.odf.ContentPartNonVisualElement getMatrix()
    {
        return matrix;
    }

    Ink(ShapeCollection parentShapeCollection)
    {
        super(parentShapeCollection);
    }

    @Override
    public void renderShape(ShapeRenderer2 renderer, BulletContext renderState, InterruptionToken pixman)
    {
        // A hidden shape draws nothing and does not reach the interruption check.
        if (getHidden())
        {
            return;
        }

        // Cancellation is checked before any geometry or drawing work starts.
        pixman.throwIfInterruptionRequested();

        ShapeFrame shapeFrame = getAbsoluteFrame();
        float x = shapeFrame.getX();
        float y = shapeFrame.getY();
        float cx = shapeFrame.getWidth();
        float cy = shapeFrame.getHeight();
        // A NaN in any frame value means the shape cannot be placed. This return and the next one
        // both come before setTransform, so popTransform at the end only runs after a transform
        // has been set.
        if (com.aspose.slides.ms.System.FloatExtensions.isNaN(x) || com.aspose.slides.ms.System.FloatExtensions.isNaN(y)
                || com.aspose.slides.ms.System.FloatExtensions.isNaN(cx)
                || com.aspose.slides.ms.System.FloatExtensions.isNaN(cy))
        {
            return;
        }

        // Only a frame that is zero in both dimensions is skipped. For example, a 0×10 frame still
        // renders.
        if (shapeFrame.getWidth() == 0 && shapeFrame.getHeight() == 0)
        {
            return;
        }

        com.aspose.slides.internal.drawing3.PdfByteString transform = Shape.createTransform(shapeFrame);
        // renderStrokes shifts points so the strokes' combined bounding box starts at 0,0, and
        // this translation by the frame's x and y is applied to those shifted coordinates.
        transform.translate(x, y);
        renderer.setTransform(transform);

        com.aspose.slides.internal.brush.GraphicsPath thumbRegion = new com.aspose.slides.internal.brush.GraphicsPath();
        thumbRegion.addRectangle(new RectangleF(0, 0, 100, 50));
        ShapeRenderContext renderContext = new ShapeRenderContext(getAbsoluteFrame(), renderer.getCurrentTransform(), thumbRegion, getSlide(), renderState);

        LineFormatSettings lineFormatSettings = new LineFormatSettings(renderContext, getLineFormatView());
        lineFormatSettings.setVisible(true);
        lineFormatSettings.setStyle((byte)0);
        lineFormatSettings.setWidth(1);

        // Group strokes come first, depth-first, followed by the Ink's own strokes. Since drawing
        // follows list order, the loose strokes are drawn after the grouped ones.
        List<ShapePath> strokesP = new List<ShapePath>();
        if (getStrokeGroups().size() > 0)
        {
            List.Enumerator<PresetShapeDefinition> groupEnumerator = getStrokeGroups().iterator();
            try {
                while (groupEnumerator.hasNext()) {
                    collectStrokes(groupEnumerator.next(), strokesP);
                }
            } finally {
                // Each enumerator is disposed in a finally block when it implements IDisposable,
                // so disposal also happens if iteration throws.
                if (TypeUtil.implementsInterface(groupEnumerator, IDisposable.class)) {
                    groupEnumerator.dispose();
                }
            }
        }

        List.Enumerator<ShapePath> strokeEnumerator = getStrokes().iterator();
        try {
            while (strokeEnumerator.hasNext()) {
                strokesP.addItem(strokeEnumerator.next());
            }
        } finally {
            if (TypeUtil.implementsInterface(strokeEnumerator, IDisposable.class)) {
                strokeEnumerator.dispose();
            }
        }

        // All strokes are drawn together so that they share one bounding box for their offsets.
        renderStrokes(renderer, strokesP, renderState);

        renderer.popTransform();
    }

    /**
     * For each stroke, reads each point's values tagged X, Y and F from the stroke's geometry and
     * shifts X and Y by the combined bounding box. It then draws the stroke either as one polyline
     * through drawLines or, when the template's children value is 1, as filled rectangles along
     * the path.
     */
    final void renderStrokes(ShapeRenderer2 renderer, List<ShapePath> strokes, BulletContext renderState) {
        com.aspose.slides.internal.brush.GraphicsPath _path = new com.aspose.slides.internal.brush.GraphicsPath();

        List.Enumerator<ShapePath> boundsEnumerator = strokes.iterator();
        try {
            while (boundsEnumerator.hasNext()) {
                // Each stroke adds a polyline of its scaled points to one shared path. That path
                // is used here only to measure the bounds of all strokes together.
                _path.addPolyline(boundsEnumerator.next().toScaledPoints(Size2.toSizeF(new Size2(0, 0)).copy()).toArray(new PointF2[]{}));
            }
        } finally {
            if (TypeUtil.implementsInterface(boundsEnumerator, IDisposable.class)) {
                boundsEnumerator.dispose();
            }
        }
        // This is the bounding box of every stroke combined. For example, strokes spanning x
        // 40..90 and y 10..30 give left 40 and top 10, so a point at (50, 20) becomes (10, 10).
        RectangleF rectangleF = _path.getPath().cloneRect();

        com.aspose.slides.internal.brush.GraphicsPath thumbRegion = new com.aspose.slides.internal.brush.GraphicsPath();

        thumbRegion.addRectangle(new RectangleF(0, 0, 100, 50));

        ShapeRenderContext renderContext = new ShapeRenderContext(getAbsoluteFrame(), renderer.getCurrentTransform(), thumbRegion, getSlide(), renderState);
        LineFormatSettings lineFormatSettings = new LineFormatSettings(renderContext, getLineFormatView());
        lineFormatSettings.setVisible(true);
        lineFormatSettings.setStyle((byte)0);
        new FillFormat(this);
        ShapeFillState fSettings = new ShapeFillState(renderContext, fillFormat);
        fSettings.setFillType((byte) 1);

        List.Enumerator<ShapePath> strokeEnumerator = strokes.iterator();
        try {
            while (strokeEnumerator.hasNext())
            {
                ShapePath item = strokeEnumerator.next();
                List<PointF2> ListX = new List<PointF2>();
                List<Float> ListF = new List<Float>();

                // This size sets the pen width for polylines and the width and height of each
                // rectangle stamped around a point.
                SizeF size = item.getShapeTemplate().getGuides().getChildren();

                lineFormatSettings.setWidth(size.getWidth());

                // A template source of 2 uses the stroke colour with alpha set to 128. Any other
                // source uses the colour unchanged.
                if (item.getShapeTemplate().getSource() == 2)
                    lineFormatSettings.setFillSource(Color2.withAlpha(128, item.toRenderPath().copy()).copy()); else
                    lineFormatSettings.setFillSource(item.toRenderPath().copy());
                // The rectangles use the line colour for both fill and back colour, so stamped
                // strokes match polyline strokes.
                fSettings.setFillColor(lineFormatSettings.getFillSource().copy());
                fSettings.setBackColor(lineFormatSettings.getFillSource().copy());


                // Each point is a list of values in the same order as the geometry's primary
                // items, and the item at index j carries the tag for value j. Values with other
                // tags are ignored. A point with no X or Y value keeps the PointF2 default for
                // that axis.
                for (int ii = 0; ii < item.getPoints().size(); ii++)
                {
                    PointF2 i = new PointF2();
                    float f = 0;
                    List<Float> trc = (List<Float>) item.getPoints().get_Item(ii);

                    for (int j = 0; j < trc.size(); j++)
                    {
                        if ("X".equals(((BrushData)item.getGeometry().getPrimaryItems().get_Item(j)).getTag()))
                            i.setX(trc.get_Item(j) - rectangleF.getLeft());
                        if ("Y".equals(((BrushData)item.getGeometry().getPrimaryItems().get_Item(j)).getTag()))
                            i.setY(trc.get_Item(j) - rectangleF.getTop());
                        if ("F".equals(((BrushData)item.getGeometry().getPrimaryItems().get_Item(j)).getTag()))
                            f = trc.get_Item(j);
                    }
                    ListX.addItem(i.copy());
                    ListF.addItem(f);
                }

                // A children value of 1 selects rectangle stamping and resets the line width to 1.
                // Every other value falls through to drawLines.
                if (item.getShapeTemplate().getChildren() == 1)
                {
                    lineFormatSettings.setWidth(1);
                    new List<PointF2>();
                    if (ListX.size() > 0)
                    {
                        com.aspose.slides.internal.brush.GraphicsPath gPixtcure = new com.aspose.slides.internal.brush.GraphicsPath();
                        List<PointF2> shape = new List<PointF2>();
                        // p1 is the current centre, and p2..p5 are the corners of a size-width by
                        // size-height rectangle around it. For example, centre (10,10) with size
                        // 4×2 gives p2 (8,11), p3 (12,11), p4 (12,9) and p5 (8,9).
                        PointF2 p1 = ListX.get_Item(0).copy();

                        PointF2 p2 = new PointF2(p1.getX() - size.getWidth() / 2, p1.getY() + size.getHeight() / 2);
                        shape.addItem(p2.copy());
                        PointF2 p3 = new PointF2(p1.getX() + size.getWidth() / 2, p1.getY() + size.getHeight() / 2);
                        shape.addItem(p3.copy());
                        PointF2 p4 = new PointF2(p1.getX() + size.getWidth() / 2, p1.getY() - size.getHeight() / 2);
                        shape.addItem(p4.copy());
                        PointF2 p5 = new PointF2(p1.getX() - size.getWidth() / 2, p1.getY() - size.getHeight() / 2);
                        shape.addItem(p5.copy());
                        shape.addItem(p2.copy());

                        // The first point gets its own rectangle. The outline closes by repeating
                        // p2.
                        gPixtcure.addPolygon(shape.toArray(new PointF2[] {}));
                        renderer.drawPath(gPixtcure, null, fSettings);

                        // For each following point p7, a polygon bridges the rectangle around p1
                        // and the rectangle around p7, choosing corners by the direction of
                        // travel. The eight tests cannot match at the same time, and none matches
                        // when the two points are equal.
                        for (int i = 0; i < ListX.size() - 1; i++)
                        {
                            List<PointF2> pixture = new List<PointF2>();

                            PointF2 p7 = ListX.get_Item(i + 1).copy();

                            // p8..p11 follow the same corner layout around p7 as p2..p5 do around
                            // p1.
                            PointF2 p8 = new PointF2(p7.getX() - size.getWidth() / 2, p7.getY() + size.getHeight() / 2);
                            PointF2 p9 = new PointF2(p7.getX() + size.getWidth() / 2, p7.getY() + size.getHeight() / 2);
                            PointF2 p10 = new PointF2(p7.getX() + size.getWidth() / 2, p7.getY() - size.getHeight() / 2);
                            PointF2 p11 = new PointF2(p7.getX() - size.getWidth() / 2, p7.getY() - size.getHeight() / 2);

                            // Travel toward larger x and smaller y uses a six-corner outline. For
                            // example, p1 (10,10), p7 (14,6) and size 4×2 give p5 (8,9), p11
                            // (12,5), p10 (16,5), p9 (16,7), p3 (12,11), p4 (12,9).
                            if (p1.getX() < p7.getX() && (p1.getY() > p7.getY()))
                            {
                                pixture.addItem(p5.copy());
                                pixture.addItem(p11.copy());
                                pixture.addItem(p10.copy());
                                pixture.addItem(p9.copy());
                                pixture.addItem(p3.copy());
                                pixture.addItem(p4.copy());
                                pixture.addItem(p5.copy());
                            }
                            // Travel straight toward smaller y spans from p1's edge at y−h/2 to
                            // p7's edge at y−h/2. For example, p1 (10,10), p7 (10,6) and size 4×2
                            // give (8,9), (8,5), (12,5), (12,9).
                            if (p1.getX() == p7.getX() && (p1.getY() > p7.getY()))
                            {
                                pixture.addItem(p5.copy());
                                pixture.addItem(p11.copy());
                                pixture.addItem(p10.copy());
                                pixture.addItem(p4.copy());
                                pixture.addItem(p5.copy());
                            }
                            if (p1.getX() > p7.getX() && (p1.getY() > p7.getY()))
                            {
                                pixture.addItem(p2.copy());
                                pixture.addItem(p8.copy());
                                pixture.addItem(p11.copy());
                                pixture.addItem(p10.copy());
                                pixture.addItem(p4.copy());
                                pixture.addItem(p5.copy());
                                pixture.addItem(p2.copy());
                            }
                            if (p1.getX() < p7.getX() && (p1.getY() == p7.getY()))
                            {
                                pixture.addItem(p4.copy());
                                pixture.addItem(p10.copy());
                                pixture.addItem(p9.copy());
                                pixture.addItem(p3.copy());
                                pixture.addItem(p4.copy());
                            }
                            if (p1.getX() > p7.getX() && (p1.getY() == p7.getY()))
                            {
                                pixture.addItem(p5.copy());
                                pixture.addItem(p11.copy());
                                pixture.addItem(p8.copy());
                                pixture.addItem(p2.copy());
                                pixture.addItem(p5.copy());
                            }
                            if (p1.getX() < p7.getX() && (p1.getY() < p7.getY()))
                            {
                                pixture.addItem(p2.copy());
                                pixture.addItem(p8.copy());
                                pixture.addItem(p9.copy());
                                pixture.addItem(p10.copy());
                                pixture.addItem(p4.copy());
                                pixture.addItem(p3.copy());
                                pixture.addItem(p2.copy());
                            }
                            if (p1.getX() == p7.getX() && (p1.getY() < p7.getY()))
                            {
                                pixture.addItem(p2.copy());
                                pixture.addItem(p3.copy());
                                pixture.addItem(p9.copy());
                                pixture.addItem(p8.copy());
                                pixture.addItem(p2.copy());
                            }
                            if (p1.getX() > p7.getX() && (p1.getY() < p7.getY()))
                            {
                                pixture.addItem(p5.copy());
                                pixture.addItem(p11.copy());
                                pixture.addItem(p8.copy());
                                pixture.addItem(p9.copy());
                                pixture.addItem(p3.copy());
                                pixture.addItem(p2.copy());
                                pixture.addItem(p5.copy());
                            }

                            // The list is empty only when p7 equals p1, and then nothing is drawn
                            // for this step.
                            if (pixture.size() > 0)
                            {
                                // The same path object is reused, so reset clears the previous
                                // polygon before the next one is added.
                                gPixtcure.reset();
                                gPixtcure.addPolygon(pixture.toArray(new PointF2[] {}));
                                renderer.drawPath(gPixtcure, null, fSettings);
                            }
                            // p7's values are copied into p1, and the corners are recomputed, so
                            // the next step bridges from this point.
                            p7.cloneTo(p1);

                            p2 = new PointF2(p1.getX() - size.getWidth() / 2, p1.getY() + size.getHeight() / 2);
                            p3 = new PointF2(p1.getX() + size.getWidth() / 2, p1.getY() + size.getHeight() / 2);
                            p4 = new PointF2(p1.getX() + size.getWidth() / 2, p1.getY() - size.getHeight() / 2);
                            p5 = new PointF2(p1.getX() - size.getWidth() / 2, p1.getY() - size.getHeight() / 2);

                        }
                    }
                }
                else
                {
                    // The shifted points are drawn as one connected line using the stroke's width
                    // and colour.
                    renderer.drawLines(lineFormatSettings, ListX.toArray(new PointF2[] {}));
                }
            }
        } finally {
            if (TypeUtil.implementsInterface(strokeEnumerator, IDisposable.class)) {
                strokeEnumerator.dispose();
            }
        }
    }

    /**
     * Walks depth-first and appends each group's child-group paths before the group's own paths.
     * For example, group A with child group B yields B's paths and then A's paths.
     */
    private void collectStrokes(PresetShapeDefinition strokeList, List<ShapePath> res)
    {
        List.Enumerator<PresetShapeDefinition> groupEnumerator = strokeList.getChildren().iterator();
        try {
            while (groupEnumerator.hasNext()) {
                collectStrokes(groupEnumerator.next(), res);
            }
        } finally {
            if (TypeUtil.implementsInterface(groupEnumerator, IDisposable.class)) {
                groupEnumerator.dispose();
            }
        }

        List.Enumerator<ShapePath> pathEnumerator = strokeList.getPaths().iterator();
        try {
            while (pathEnumerator.hasNext()) {
                res.addItem(pathEnumerator.next());
            }
        } finally {
            if (TypeUtil.implementsInterface(pathEnumerator, IDisposable.class)) {
                pathEnumerator.dispose();
            }
        }
    }

    final void setMatrix(com.aspose.slides.internal.odf.ContentPartNonVisualElement value)
    {
        matrix = value;
    }

    /**
     * These getters hand out the lists themselves, so changes a caller makes to them are seen by
     * the next render.
     */
    final List<ShapePath> getStrokes() {
        return strokes;
    }

    final List<PresetShapeDefinition> getStrokeGroups() {
        return inkStrokeGroups;
    }

    final List<InkPath> getInkPaths() {
        return inkPaths;
    }

    final List<ElementCollections> getBrushes() {
        return brushes;
    }

    final ElementStyleData getInkStyle() {
        return inkStyle;
    }

    final List<InkPoint> getPoints() {
        return points;
    }

    final List<InkSegment> getSegments() {
        return segments;
    }
}
