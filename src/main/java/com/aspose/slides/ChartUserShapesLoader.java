/*
 * Reads and writes the shapes that sit on top of a chart, stored in their own chart part under a
 * userShapes element. Loading walks the part's reader and turns each anchor's child element into a
 * new shape in the chart's user-shapes group, then places that shape at the anchor's bounds scaled
 * to the chart frame. Saving does the reverse: it stores each shape's bounds as chart-relative
 * fractions in a relSizeAnchor and passes the shape body to the matching converter. Both
 * directions use a private helper that undoes a ninety-degree rotation, and both run between the
 * base class's begin and end calls.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.drawing2d.Matrix3x3;
import com.aspose.slides.internal.odf.AbsSizeAnchorData;
import com.aspose.slides.internal.odf.ConnectorElementData;
import com.aspose.slides.internal.odf.ContainerElementData;
import com.aspose.slides.internal.odf.GroupShapeElement;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.PictureShape;
import com.aspose.slides.internal.odf.RelSizeAnchor;
import com.aspose.slides.internal.odf.ShapeElementBase2;
import com.aspose.slides.internal.odf.UserShapesElementData;
import com.aspose.slides.internal.odf.ViewPropertiesBase;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

class ChartUserShapesLoader extends ChartPartBase
{

    /**
     * Overload taking a ResourceRegistry, forwarded unchanged to ChartPartBase.
     */
    public ChartUserShapesLoader(OpcPart part, ResourceRegistry resources) {
        super(part, resources);
    }

    /**
     * Positions in this table drive both switch statements in loadUserShapes: entries 0 and 1 are
     * anchor kinds and entries 2 to 6 are shape kinds, so reordering the entries changes which
     * case handles an element. An anchor named like a shape, or a shape named like an anchor,
     * falls into a default branch and throws.
     */
    private static final NameTable userShapeTypes = new NameTable(
            "relSizeAnchor",
            "absSizeAnchor",
            "sp",
            "grpSp",
            "cxnSp",
            "pic",
            "graphicFrame"
    );

    /**
     * Scans the whole part and acts only on userShapes elements at depth 1, skipping every other
     * node. For each such element it takes the chart width and height from the chart's frame data,
     * adds one shape per anchor to the user-shapes collection in anchor order, and then maps the
     * group's child coordinates onto the chart frame. The casts require the chart to be a Chart
     * and its user shapes a GroupShape whose shapes are a ShapeCollection.
     */
    final void loadUserShapes(IChart chart, SlideContext2 context)
    {
        beginLoad();
        while (getReader().moveNext())
        {
            if (getReader().getDepth() == 1 && "userShapes".equals(getReader().getLocalName()))
            {
                UserShapesElementData data = new UserShapesElementData(getReader());
                ShapeGeometry frameDataValue = ((Chart)chart).getFrameDataValue();
                double chartWidth = frameDataValue.getWidth();
                double chartHeight = frameDataValue.getHeight();
                IGroupShape rootShape = chart.getUserShapes();

                GroupShape rootShapeAsGroup = (GroupShape)rootShape;
                ShapeCollection userShapesCollection = (ShapeCollection) rootShapeAsGroup.getShapes();

                for (NamedValue anchor : data.getAnchors())
                {
                    float x;
                    float y;
                    float width;
                    float height;
                    NamedValue shapeFactory;

                    switch (userShapeTypes.indexOf(anchor.getName()))
                    {
                        case 0: // relSizeAnchor
                            RelSizeAnchor relSizeAnchor = (RelSizeAnchor)anchor.getValueElement();
                            shapeFactory = relSizeAnchor.getShape();
                            // Relative anchor points are fractions of the chart size. For a 400 by
                            // 300 chart with from (0.1, 0.2) and to (0.5, 0.6): x = 40, y = 60,
                            // width = 200 - 40 = 160, height = 180 - 60 = 120, each rounded to two
                            // decimals. Width and height subtract the already rounded x and y.
                            x = (float)MathHelper.roundToDigits(relSizeAnchor.getFrom().getX() * chartWidth, 2);
                            y = (float)MathHelper.roundToDigits(relSizeAnchor.getFrom().getY() * chartHeight, 2);
                            width = (float)MathHelper.roundToDigits((relSizeAnchor.getTo().getX() * chartWidth - x), 2);
                            height = (float)MathHelper.roundToDigits((relSizeAnchor.getTo().getY() * chartHeight - y), 2);
                            // A to point that lies before the from point would give a negative
                            // extent, so it is clamped to zero and the shape gets an empty size.
                            if (height < 0)
                            {
                                height = 0;
                            }

                            if (width < 0)
                            {
                                width = 0;
                            }

                            break;
                        case 1: // absSizeAnchor
                            AbsSizeAnchorData absSizeAnchor = (AbsSizeAnchorData)anchor.getValueElement();
                            shapeFactory = absSizeAnchor.getChildElement();


                            // Position and size are not read from absSizeAnchor; placeholder bounds are used.

                            x = (float) (chart.getWidth() * 0.7);
                            y = (float) (chart.getHeight() * 0.5);
                            width = (float) (chart.getWidth() * 0.1) - x;
                            height = (float) (chart.getHeight() * 0.5) - y;
                            context.getMode().warn("Chart UserShapes shapeX, shapeY, shapeWidth, shapeHeight loading is not implemented yet for absSizeAnchor case.", 2);
                            break;
                        // Any other anchor name, including a shape name, aborts the load with an
                        // exception that names the element.
                        default:
                            throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown element \"", anchor.getName(), "\""));
                    }

                    // An anchor without a child element creates no shape, and the bounds step
                    // below is skipped for it.
                    Shape shape = null;
                    if (shapeFactory != null)
                    {
                        switch (userShapeTypes.indexOf(shapeFactory.getName()))
                        {
                            case 2: // sp
                                ViewPropertiesBase autoShapeData = (ViewPropertiesBase) shapeFactory.getValueElement();
                                // The shape is added to the collection before its data is read, so
                                // the collection order follows the anchor order.
                                AutoShape autoShape = (AutoShape) userShapesCollection.addAutoShape();
                                shape = autoShape;
                                AutoShapeConverter.readAutoShape(autoShape, autoShapeData, context);
                                break;
                            case 3: // grpSp
                                GroupShapeElement groupShapeData = (GroupShapeElement) shapeFactory.getValueElement();
                                // continue skips the bounds step below, so a group keeps the
                                // geometry that the group converter set.
                                GroupShapeConverter.readGroupShape(userShapesCollection.addGroupShape(), groupShapeData, context);
                                continue;
                            case 4: // cxnSp
                                ContainerElementData connectorData = (ContainerElementData)shapeFactory.getValueElement();
                                Connector connector = userShapesCollection.addConnector();
                                shape = connector;
                                ConnectorDataWriter.writeConnectorData(connector, connectorData, context);
                                break;
                            case 5: // pic
                                ShapeElementBase2 pictureShapeData = (ShapeElementBase2) shapeFactory.getValueElement();
                                PictureFrame pictureFrame = userShapesCollection.addPictureFrame();
                                shape = pictureFrame;
                                PictureFrameConverter.readPictureFrame(pictureFrame, pictureShapeData, context);

                                break;
                            case 6: //graphicFrame
                                context.getMode().warn("graphicFrame Chart UserShapes loading is not implemented yet.", 1);
                                continue;
                            default:
                                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown element \"", shapeFactory.getName(), "\""));

                        }
                        // Runs after the converter so that isRotatedNinety sees the rotation read
                        // from the shape data, and so that the anchor bounds replace the frame
                        // position the converter set.
                        setRotatedBounds(shape, x, y, width, height);
                    }
                }

                // The root group takes the chart frame's position, size, rotation and flips, so
                // the user shapes move and rotate with the chart.
                rootShapeAsGroup.getTransform().setGeometry(frameDataValue.getLeft(), frameDataValue.getTop(),
                        frameDataValue.getWidth(), frameDataValue.getHeight(), frameDataValue.getRotation(),
                        frameDataValue.getFlipHorizontal(), frameDataValue.getFlipVertical());

                // Child coordinates run from 0 to the chart width and height, the same scale used
                // for the anchors. A shape at x = 40 in a 400-wide chart therefore sits a tenth of
                // the way across the frame.
                rootShapeAsGroup.getTransform().setBounds2(0.0, 0.0, chartWidth, chartHeight);

            }
        }
        endLoad();
    }

    /**
     * Overload taking a SerializationContext instead of a ResourceRegistry; it too forwards to
     * ChartPartBase.
     */
    public ChartUserShapesLoader(OpcPart part, SerializationContext context) {
        super(part, context);
    }

    /**
     * Builds a fresh userShapes element with one relative anchor per top-level user shape, its
     * bounds stored as chart-relative fractions, and writes the element to this part. The type
     * checks run in order: auto shape, group, connector, picture frame.
     */
    final void saveUserShapes(IChart chart, ChartIdContext context)
    {
        beginSave();
        UserShapesElementData data = new UserShapesElementData();
        IGroupShape rootShape = chart.getUserShapes();

        SerializationContext serializationContext = context.getWriter().getSettings();
        IGenericEnumerator<IShape> enumerator = rootShape.getShapes().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                Shape shape = (Shape)enumerator.next();
                // Every shape is stored under a relSizeAnchor, and its kind element is added to
                // that anchor's shape factory below.
                RelSizeAnchor anchor = (RelSizeAnchor)data.getAddAnchorInternal().getOrAdd("relSizeAnchor").getValueElement();
                writeAnchorBounds(anchor, shape, chart.getWidth(), chart.getHeight());

                if (TypeUtil.isInstance(shape, IAutoShape.class))
                {
                    ViewPropertiesBase sp = (ViewPropertiesBase) anchor.getShapeFactory().getOrAdd("sp").getValueElement();
                    IAutoShape autoShape = (IAutoShape)shape;
                    // Reads the first paragraph, so an auto shape's text frame must hold at least
                    // one paragraph. A default portion font height of exactly 11 is replaced by
                    // NaN on the shape itself, not on a copy, before the converter writes it.
                    if ((autoShape.getTextFrame().getParagraphs().get_Item(0).getParagraphFormat().getDefaultPortionFormat().getFontHeight() == 11.0F))
                    {
                        autoShape.getTextFrame().getParagraphs().get_Item(0).getParagraphFormat().getDefaultPortionFormat().setFontHeight(Float.NaN);
                    }
                    AutoShapeConverter.writeAutoShape(autoShape, sp, context.getWriter(), context);
                    continue;
                }
                if (TypeUtil.isInstance(shape, IGroupShape.class)) {
                    GroupShapeElement grpSp = (GroupShapeElement) anchor.getShapeFactory().getOrAdd("grpSp").getValueElement();
                    GroupShapeConverter.writeGroupShape((IGroupShape) shape, grpSp, context.getWriter(), context);
                    continue;
                }
                if (TypeUtil.isInstance(shape, IConnector.class)) {
                    ContainerElementData cxnSp = (ContainerElementData)anchor.getShapeFactory().getOrAdd("cxnSp").getValueElement();
                    ConnectorDataWriter.applyConnectorData((IConnector)shape, cxnSp, serializationContext);
                    continue;
                }
                if (TypeUtil.isInstance(shape, IPictureFrame.class)) {
                    PictureShape pic = (PictureShape)anchor.getShapeFactory().getOrAdd("pic").getValueElement();
                    PictureFrameConverter.writePictureFrame((IPictureFrame)shape, pic, serializationContext);
                    continue;
                }
                throw new NotImplementedException();
            }
        }
        finally
        {
            // The enumerator is disposed even when a shape throws, but only if it implements
            // IDisposable.
            if (TypeUtil.isAssignable(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        // Written once, after every anchor is built, as this part's userShapes element.
        data.writeTo(null, getWriter(), "userShapes");
        endSave();
    }


    // Applies anchor bounds to the shape; for shapes rotated by ninety degrees the bounds are rotated back first.
    private static void setRotatedBounds(Shape shape, float left, float top, float width, float height)
    {
        // The shape's frame data is changed in place.
        ShapeGeometry chartShapeFrameData = shape.getFrameDataValue();

        if (shape.isRotatedNinety())
        {
            // Only three corners are needed: corner 1 supplies the new left and top, and its
            // differences from corners 0 and 2 supply the extents. For a 200 by 100 box, width and
            // height come out as 100 and 200.
            PointF2[] corners =
                    {
                        new PointF2(left, top),
                        new PointF2(left + width, top),
                        new PointF2(left + width, top + height)
                    };

            Matrix3x3 transform = new Matrix3x3();
            // A -90 degree turn about the box centre reverses the +90 degree turn made in
            // writeAnchorBounds, so a round trip through save and load restores the frame.
            transform.setRotation(-90F, new PointF2((left + width / 2), (top + height / 2)));
            transform.transformPoints(corners);

            left = corners[1].getX();
            top = corners[1].getY();
            // Absolute values keep the extents positive whichever way the corners end up after
            // rotation.
            width = MathHelper.abs(corners[2].getX() - corners[1].getX());
            height = MathHelper.abs(corners[0].getY() - corners[1].getY());
        }

        chartShapeFrameData.setBounds(left, top, width, height);
    }

    // Stores the shape bounds as fractions of the chart size, undoing a ninety degree rotation first.
    private static void writeAnchorBounds(RelSizeAnchor anchor, Shape shape, float chartWidth, float chartHeight)
    {
        ShapeGeometry shapeGeometry = shape.getFrameDataValue();
        double left = shapeGeometry.getLeft();
        double top = shapeGeometry.getTop();
        double width = shapeGeometry.getWidth();
        double height = shapeGeometry.getHeight();

        // Mirrors setRotatedBounds with a +90 degree turn about the centre, so a 200 by 100 frame
        // is stored as 100 by 200.
        if (shape.isRotatedNinety())
        {
            PointF2[] corners =
                    {
                        new PointF2((float)left, (float)top),
                        new PointF2((float)(left + width), (float)top),
                        new PointF2((float)left, (float)(top + height))
                    };

            Matrix3x3 transform = new Matrix3x3();
            transform.setRotation(90F, new PointF2(((float)(left + width / 2)), ((float)(top + height / 2))));
            transform.transformPoints(corners);

            // Corner 2, the rotated image of the original bottom-left corner, gives the stored
            // origin; the differences from corner 0 give the extents.
            left = corners[2].getX();
            top = corners[2].getY();
            width = MathHelper.abs(corners[2].getX() - corners[0].getX());
            height = MathHelper.abs(corners[1].getY() - corners[0].getY());
        }

        // Fractions are rounded to five decimals. For example, left 40 and width 160 in a 400-wide
        // chart store from x = 0.1 and to x = 0.5.
        anchor.getFrom().setX(MathHelper.roundToDigits((left / chartWidth), 5));
        anchor.getFrom().setY(MathHelper.roundToDigits((top / chartHeight), 5));
        anchor.getTo().setX(MathHelper.roundToDigits(((left + width) / chartWidth), 5));
        anchor.getTo().setY(MathHelper.roundToDigits(((top + height) / chartHeight), 5));
    }
}
