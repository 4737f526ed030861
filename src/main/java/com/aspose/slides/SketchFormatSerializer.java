/*
 * Converts a sketch format to and from a line-sketch style extension kept in a line's extension
 * list. writeTo builds the extension XML in memory, holding the sketch key, the style name for the
 * sketch type and, when set, custom or preset geometry. It then stores that text as the raw outer
 * XML of a new extension list on the target. readFrom finds the same extension by its URI, parses
 * it into style props and fills the key, type and geometry back in. Sketch type -1 means no
 * sketch: writeTo then writes nothing.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;

class SketchFormatSerializer {
    // Element names, looked up by index when reading
    private static final com.aspose.slides.internal.util.NameTable GEOMETRY_NAMES = new com.aspose.slides.internal.util.NameTable("custGeom", "prstGeom", "lineSketchNone", "lineSketchCurved", "lineSketchFreehand", "lineSketchScribble");

    /**
     * Returns the lineSketchStyleProps child of the extension whose URI matches the one writeTo
     * writes. Returns null when extensible is null or has no children, when no such extension
     * exists, or when that child is absent.
     */
    static com.aspose.slides.ms.System.Xml.XmlElement getStyleElement(com.aspose.slides.internal.odf.ExtensibleElementData extensible) {
        if (extensible != null && extensible.getChildren().length != 0) {
            com.aspose.slides.ms.System.Xml.XmlDocument document = com.aspose.slides.internal.odf.ExtensionLookup.findDocument(extensible, "{C807C97D-BFC1-408E-A445-0C87EB9F89A2}");
            com.aspose.slides.ms.System.Xml.XmlElement element = document == null ? null : document.getDocumentElement();

            if (element != null) {
                return (com.aspose.slides.ms.System.Xml.XmlElement) XmlElementHelper.findChildElement(element, "lineSketchStyleProps", "http://schemas.microsoft.com/office/drawing/2018/sketchyshapes");
            }

        }
        return null;
    }

    public static void writeTo(ISketchFormat source, com.aspose.slides.internal.odf.LineProperties target) {
        SketchFormat sketch = (SketchFormat) source;
        if (sketch.getSketchType() != -1) {
            // The XML is written to an in-memory buffer as ASCII and decoded with the same
            // encoding further down, so the bytes and the resulting string agree.
            com.aspose.slides.internal.fileio.ByteBufferStream stream = new com.aspose.slides.internal.fileio.ByteBufferStream();
            com.aspose.slides.internal.imageutil.XmlWriter writer = new com.aspose.slides.internal.imageutil.XmlWriter(stream, com.aspose.slides.internal.encoding.Encoding.getAscii(), 0);
            writer.writeStartElement("a", "ext", "http://schemas.openxmlformats.org/drawingml/2006/main");
            writer.writeAttributeString("uri", "{C807C97D-BFC1-408E-A445-0C87EB9F89A2}");
            com.aspose.slides.internal.odf.LineSketchStyleProps sp = new com.aspose.slides.internal.odf.LineSketchStyleProps();
            sp.setSd(sketch.getSketchKey());
            String st;
            // Types 1 to 3 get their own style names; 0 and any other value are written as
            // lineSketchNone, which readFrom maps back to type 0.
            switch (sketch.getSketchType()) {
                case 1: {
                    st = "lineSketchCurved";
                    break;
                }
                case 2: {
                    st = "lineSketchFreehand";
                    break;
                }
                case 3: {
                    st = "lineSketchScribble";
                    break;
                }
                default:
                    st = "lineSketchNone";
                    break;
            }
            sp.getAddTypeFactory().create().getPropsFactory().create(st);
            // Geometry index -1 means no geometry, 0 means custom geometry, and any other value is
            // a preset whose index is written as it stands.
            if (sketch.getSketchData().getIndex() != -1) {
                GeometryGuide[] segmentTables = sketch.getSketchData().getEntries();
                AdjustmentValue[] adjustValues = sketch.getSketchData().getDoubleValues();
                GeometryData[] geometries = sketch.getSketchData().getElements();
                GeometryHandle[] commands = sketch.getSketchData().getHandles();

                if (sketch.getSketchData().getIndex() == 0) {
                    // Adjustments, guides, handles and connection sites are each converted against
                    // the same guide table and adjustment values.
                    com.aspose.slides.internal.odf.CustomGeometry2DElementData geom = (com.aspose.slides.internal.odf.CustomGeometry2DElementData) (sp.getGeometryFactory().create("custGeom").getValueElement());
                    GeometryConverter2.writeAdjustments(adjustValues, geom.getAvLstAdder());
                    GeometryConverter2.convertPaths(segmentTables, adjustValues, geom.getGdLstAdder());
                    GeometryConverter2.convertPathCommands(geometries, segmentTables, adjustValues, geom.getAhLstAdder());
                    GeometryConverter2.convertCommands(commands, segmentTables, adjustValues, geom.getCxnLstAdder());
                    GeometryConnection[] g = sketch.getSketchData().getFirstItems();
                    // The text rectangle is written only when first items exist: left and top come
                    // from the first entry, right and bottom from the first entry of second items,
                    // which must then also hold an entry.
                    if (g != null) {
                        com.aspose.slides.internal.odf.RectElement r = geom.getTextRectFactory().create();

                        r.setLeft(GeometryConverter2.convertCoordinate(g[0].getX(), segmentTables, adjustValues));
                        r.setTop(GeometryConverter2.convertCoordinate(g[0].getY(), segmentTables, adjustValues));
                        r.setRight(GeometryConverter2.convertCoordinate(sketch.getSketchData().getSecondItems()[0].getX(), segmentTables, adjustValues));
                        r.setBottom(GeometryConverter2.convertCoordinate(sketch.getSketchData().getSecondItems()[0].getY(), segmentTables, adjustValues));
                    }

                    // A null path list writes no paths; otherwise each path is appended to the
                    // geometry's path list.
                    if (sketch.getSketchData().getFillStyles() != null) {
                        for (GeometryPath p : sketch.getSketchData().getFillStyles()) {
                            PathDataConverter.applyCommands(p, geom.getPathLst(), segmentTables, adjustValues);
                        }
                    }

                } else {
                    com.aspose.slides.internal.odf.PresetGeometry3 g = (com.aspose.slides.internal.odf.PresetGeometry3) (sp.getGeometryFactory().create("prstGeom").getValueElement());

                    GeometryConverter2.writeAdjustments(adjustValues, g.getAdjustments());
                    // For a preset only the adjustments and the preset index are written, not the
                    // guide, handle, connection or path tables.
                    g.setPreset(sketch.getSketchData().getIndex());
                }
            }

            // The props element is nested inside the a:ext element opened above; writeEndElement
            // closes a:ext, and flush and close finish the buffer before its bytes are read.
            sp.writeTo("", writer, "lineSketchStyleProps");
            writer.writeEndElement();
            writer.flush();
            writer.close();
            String xml = com.aspose.slides.internal.encoding.Encoding.getAscii().getString(stream.toArray());
            com.aspose.slides.internal.odf.ExtensionList2 extList = new com.aspose.slides.internal.odf.ExtensionList2();

            ((com.aspose.slides.internal.odf.ExtensionElement) extList.getChildFactory().create()).setOuterXml(xml);

            // Hands the target a new extension list whose single child is the sketch extension.
            target.getExtLstSetter().set(extList);

        }
    }

    /**
     * Leaves target untouched when no style element is found. Otherwise the sketch key and type
     * are always overwritten, and the sketch data is replaced only when a geometry element is
     * present.
     */
    public static void readFrom(ISketchFormat target, com.aspose.slides.internal.odf.ExtensibleElementData extensible) {
        com.aspose.slides.ms.System.Xml.XmlElement element = getStyleElement(extensible);

        if (element != null) {
            com.aspose.slides.ms.System.Xml.XmlReader reader = new com.aspose.slides.ms.System.Xml.XmlElementReader(element);
            reader.moveToContent();
            com.aspose.slides.internal.odf.LineSketchStyleProps sp = new com.aspose.slides.internal.odf.LineSketchStyleProps(reader);
            SketchFormat sketch = (SketchFormat) target;
            if (sp.getGeometry() != null) {
                // A fresh data object is set before either branch fills it, so no earlier geometry
                // values survive.
                sketch.setSketchData(new Geometry2DPPTXUnsupportedProps());
                // Only the names at index 0 and 1 of the shared table are geometry names; any
                // other name, including the four sketch style names, throws.
                switch (GEOMETRY_NAMES.indexOf((sp.getGeometry()).getName())) {
                    case 0: {
                        com.aspose.slides.internal.odf.CustomGeometry2DElementData geometry = (com.aspose.slides.internal.odf.CustomGeometry2DElementData) (sp.getGeometry().getValueElement());
                        // One-element array used as an out slot: readAdjustments can put a
                        // dictionary in slot 0, which is then read back as the guide lookup.
                        Dictionary[] def = {null};
                        sketch.getSketchData().setDoubleValues(GeometryConverter2.readAdjustments(geometry.getAvLst(), null, def));
                        Dictionary guides = def[0];
                        sketch.getSketchData().setIndex(0);
                        List<GeometryGuide> commands = GeometryConverter2.collectGuides(geometry.getGdLst(), guides);
                        sketch.getSketchData().setHandles(GeometryConverter2.convertConnections(geometry.getCxnLst(), guides, commands));
                        sketch.getSketchData().setElements(GeometryConverter2.convertAdjust(geometry.getAhLst(), guides, commands));
                        com.aspose.slides.internal.odf.RectElement textRect = geometry.getRect();

                        if (textRect != null) {
                            sketch.getSketchData().setFirstItems(new GeometryConnection[1]);
                            sketch.getSketchData().getFirstItems()[0] = new GeometryConnection(textRect.getLeft(), textRect.getTop(), guides, commands);
                            sketch.getSketchData().setSecondItems(new GeometryConnection[1]);
                            sketch.getSketchData().getSecondItems()[0] = new GeometryConnection(textRect.getRight(), textRect.getBottom(), guides, commands);
                        }
                        com.aspose.slides.internal.odf.PathListElement paths = geometry.getPathLst();
                        if (paths != null) {
                            List<GeometryPath> p = new List<GeometryPath>();
                            for (com.aspose.slides.internal.odf.PathElement c : paths.getPathArray()) {
                                p.addItem(new GeometryPath(c, guides, commands));
                            }
                            sketch.getSketchData().setFillStyles(p.toArray(new GeometryPath[0]));
                        }
                        // The guide list is stored last, after the connections, handles, text
                        // rectangle and paths have been built with it.
                        sketch.getSketchData().setEntries(commands.toArray(new GeometryGuide[0]));
                        break;
                    }
                    case 1: {
                        com.aspose.slides.internal.odf.PresetGeometry3 pc = (com.aspose.slides.internal.odf.PresetGeometry3) (sp.getGeometry().getValueElement());
                        // The preset name is stored as the geometry index, and the preset's guide
                        // table is set as the parent.
                        sketch.getSketchData().setIndex(pc.getPresetName());
                        sketch.getSketchData().setParent(PresetGuides.getGuides(pc.getPresetName()));
                        // When the data has no adjustments after the parent is set, the adjustment
                        // values in the element are not read.
                        if (sketch.getSketchData().getAdjustments() == null) {
                            break;
                        }
                        Dictionary[] def = {null};
                        sketch.getSketchData().setDoubleValues(GeometryConverter2.readAdjustments(pc.getFormulas(), sketch.getSketchData().getAdjustments().asDictionary(), def));
                        break;
                    }
                    default:
                        throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Unknown element \"", (sp.getGeometry()).getName(), "\""));
                }

            }

            sketch.setSketchValue(sp.getSd());
            com.aspose.slides.internal.odf.NamedValue e = sp.getTypeProps().getProps();
            // Reset to -1 first, so missing style props, or a name outside the four style names,
            // leave no sketch type.
            sketch.setSketchType(-1);
            if (e != null) {
                // The sketch style elements map in order to sketch types 0..3
                switch (GEOMETRY_NAMES.indexOf(e.getName())) {
                    case 2: {
                        sketch.setSketchType(0);
                        break;
                    }
                    case 3: {
                        sketch.setSketchType(1);
                        break;
                    }
                    case 4: {
                        sketch.setSketchType(2);
                        break;
                    }
                    case 5: {
                        sketch.setSketchType(3);
                        break;
                    }

                }
            }
        }
    }
}
