/*
 * Moves a graphical object's transform, non-visual properties, locks and extension lists between
 * the object and a chart part. applyShapeStyle reads: it saves the transform and both extension
 * lists into the object's ShapeFormatContext, then reads the non-visual properties and lock
 * effects. applyShapeProperties writes the non-visual properties and lock format, then
 * applyConnectorFormat writes the transform and restores the lists from that same context.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ChartPartBase;
import com.aspose.slides.internal.odf.GraphicFrameElementData;
import com.aspose.slides.internal.odf.GraphicFrameParser;
import com.aspose.slides.internal.odf.NonVisualGraphicFrameProps2;
import com.aspose.slides.internal.odf.VaryColorsBase;
import com.aspose.slides.internal.util.TypeUtil;

class ShapeTransformHelper
{
    private static void applyTransform(final IGraphicalObject graphicalObject, ChartPartBase framePart)
    {
        // The transform is fetched lazily through the callback, which returns the object's frame
        // data.
        ShapeFormatContext formatContext = ((GraphicalObject) graphicalObject).refreshPlaceholders();
        Transform2DPPTXSerialization.applyTransformFrame(new Transform2DPPTXSerialization.GetTransform2D() {
            @Override
            public ShapeGeometry invoke() {
                return ((GraphicalObject) graphicalObject).getFrameDataValue();
            }
        }, framePart.getSers());
        // The outer list comes from the non-visual properties and the inner list from the part
        // itself, and applyConnectorFormat writes each back to the same place.
        formatContext.setOuterFormat(framePart.getVaryColors().getNonVisualProps().getExtLst());
        formatContext.setInnerFormat(framePart.getExtLst());
    }

    public static void applyShapeProperties(IGraphicalObject graphicalObject,
            ChartPartBase framePart, SerializationContext context)
    {
        VaryColorsBase properties = framePart.getVaryColors();
        // Write order is the non-visual properties, the common properties and the lock factory,
        // then the transform and extension lists.
        ShapeSerializer.writeShape(graphicalObject, properties.getNvPr(), context);
        ShapeSerializer.writeShapeCommon(graphicalObject, properties.getNonVisualProps(), context);
        NonVisualGraphicFrameProps2 nonVisualProps = properties.getGraphicFrameProps();
        GraphicalObjectLockBridge.bindLockFormat(graphicalObject.getGraphicalObjectLock(), nonVisualProps.getGraphicFrameLocksFactory());
        applyConnectorFormat(graphicalObject, framePart, context);
    }

    public static void applyShapeStyle(IGraphicalObject graphicalObject, ChartPartBase framePart,
            SlideContext2 context)
    {
        // A null part means nothing is read; applyShapeProperties has no such check.
        if (framePart == null)
            return;
        applyTransform(graphicalObject, framePart);
        VaryColorsBase properties = framePart.getVaryColors();
        ShapeSerializer.readShape(graphicalObject, properties.getNvPr(), context);
        ShapeSerializer.readShapeCommon(graphicalObject, properties.getNonVisualProps(), context);
        NonVisualGraphicFrameProps2 nonVisualProps = properties.getGraphicFrameProps();
        GraphicalObjectLockBridge.bindLockEffects(graphicalObject.getGraphicalObjectLock(), nonVisualProps.getGraphicFrameLocks());
    }

    private static void applyConnectorFormat(IGraphicalObject graphicalObject, ChartPartBase framePart,
            SerializationContext context)
    {
        GraphicalObject shape = (GraphicalObject) graphicalObject;
        ShapeFormatContext formatContext = shape.refreshPlaceholders();
        // The saved inner list is written back only when the part is a GraphicFrameParser; in
        // every other case the inner list is not written.
        if (TypeUtil.isInstance(framePart, GraphicFrameParser.class)) {
            framePart.getExtLstSetter().set(formatContext.getInnerFormat());
        } else {
            TypeUtil.isInstance(framePart, GraphicFrameElementData.class);
        }
        // The transform is written with the context's transform context, and the saved outer list
        // is restored after it.
        Transform2DPPTXSerialization.writeShapeTransform(shape, framePart.getSers(), context.getTransformContext());
        framePart.getVaryColors().getNonVisualProps().getExtLstSetter().set(formatContext.getOuterFormat());
    }
}
