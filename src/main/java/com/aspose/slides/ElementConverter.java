/*
 * Maps one ink context element to and from ElementStyleData. importElement copies the eight id and
 * reference strings. Then, for each child that is present (canvas, canvas transform, trace format,
 * ink source, brush, timestamp), it builds a fresh data object and passes it to that child's
 * converter. exportElement mirrors this: it creates a new ODF element for each non-null field and
 * attaches it through the context element's setter delegates.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.BrushElement;
import com.aspose.slides.internal.odf.CanvasElement;
import com.aspose.slides.internal.odf.ContextElement;
import com.aspose.slides.internal.odf.InkMappingElement;
import com.aspose.slides.internal.odf.InkSource;
import com.aspose.slides.internal.odf.InkTimestamp;
import com.aspose.slides.internal.odf.InkTraceFormat;

class ElementConverter {

    /**
     * A null context element returns at once and leaves e as it was.
     */
    public static void importElement(Ink ink, ElementStyleData e, ContextElement inkElement) {
        if (inkElement == null) {
            return;
        }

        // The references land under differently named fields: context ref to url, canvas ref to
        // alias, canvas transform ref to caption, trace format ref to style, ink source ref to
        // format, brush ref to title, timestamp ref to description.
        e.setId(inkElement.getXmlId());
        e.setUrl(inkElement.getContextRef());
        e.setAlias(inkElement.getCanvasRef());
        e.setCaption(inkElement.getCanvasTransformRef());
        e.setStyle(inkElement.getTraceFormatRef());
        e.setFormat(inkElement.getInkSourceRef());
        e.setTitle(inkElement.getBrushRef());
        e.setDescription(inkElement.getTimestampRef());

        // Each child is converted only when present; an absent child leaves the matching field on
        // e untouched, which is null for a new ElementStyleData.
        if (inkElement.getCanvas() != null) {
            CanvasFill canvas = new CanvasFill();
            CanvasElementConverter.loadCanvasElementData(ink, canvas, inkElement.getCanvas());
            e.setFill(canvas);
        }

        if (inkElement.getCanvasTransform() != null) {
            CanvasTransform linte = new CanvasTransform();
            CanvasTransformConverter.loadCanvasTransformElementData(ink, linte, inkElement.getCanvasTransform());
            e.setLine(linte);
        }

        if (inkElement.getTraceFormat() != null) {
            ShapeGeometry2 effect = new ShapeGeometry2();
            GeometryConverter3.populateGeometry(ink, effect, inkElement.getTraceFormat());
            e.setEffect(effect);
        }

        if (inkElement.getInkSource() != null) {
            InkContextData pattern = new InkContextData();
            InkContextMapper.readProperties(ink, pattern, inkElement.getInkSource());
            e.setPattern(pattern);
        }

        // The brush child is read as a ShadowElement and stored as the shadow.
        if (inkElement.getBrush() != null) {
            ShadowElement shadow = new ShadowElement();
            ShadowConverter.importShadow(ink, shadow, inkElement.getBrush());
            e.setShadow(shadow);
        }

        // The timestamp child is read as StrokePointData and stored as the glow.
        if (inkElement.getTimestamp() != null) {
            StrokePointData ti = new StrokePointData();
            StrokePointMapper.readPoint(ink, ti, inkElement.getTimestamp());
            e.setGlow(ti);
        }
    }

    /**
     * Both arguments must be non-null. The reference strings are written even when null, while a
     * child element is attached only for a non-null field.
     */
    public static void exportElement(ElementStyleData e, ContextElement inkElement) {
        inkElement.setXmlId(e.getId());
        inkElement.setContextRef(e.getUrl());
        inkElement.setCanvasRef(e.getAlias());
        inkElement.setCanvasTransformRef(e.getCaption());
        inkElement.setTraceFormatRef(e.getStyle());
        inkElement.setInkSourceRef(e.getFormat());
        inkElement.setBrushRef(e.getTitle());
        inkElement.setTimestampRef(e.getDescription());


        if (e.getFill() != null) {
            CanvasElement canvas = new CanvasElement();
            CanvasElementConverter.writeCanvasData(e.getFill(), canvas);
            // Each new element is fully populated by its converter before the setter delegate
            // attaches it to the context element.
            inkElement.getCanvasSetter().apply(canvas);
        }

        if (e.getLine() != null) {
            InkMappingElement lineElement = new InkMappingElement();
            CanvasTransformConverter.writeCanvasTransformData(e.getLine(), lineElement);
            inkElement.getCanvasTransformSetter().apply(lineElement);
        }

        if (e.getEffect() != null) {
            InkTraceFormat effect = new InkTraceFormat();
            GeometryConverter3.writeGeometry(e.getEffect(), effect);
            inkElement.getTraceFormatSetter().handle(effect);
        }

        if (e.getPattern() != null) {
            InkSource element = new InkSource();
            InkContextMapper.writeProperties(e.getPattern(), element);
            inkElement.getInkSourceSetter().accept(element);
        }

        if (e.getShadow() != null) {
            BrushElement brush = new BrushElement();
            ShadowConverter.exportShadow(e.getShadow(), brush);
            inkElement.getBrushSetter().apply(brush);
        }

        if (e.getGlow() != null) {
            InkTimestamp element = new InkTimestamp();
            StrokePointMapper.writePoint(e.getGlow(), element);
            inkElement.getTimestampSetter().handle(element);
        }
    }
}
