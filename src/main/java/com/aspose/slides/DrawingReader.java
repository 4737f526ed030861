/*
 * Loads a SmartArt drawing part into a data model and writes it back. Reading parses each drawing
 * element into a DiagramDrawingParser, which is stored as the quick style part. It then zeroes
 * repeated shape ids in that parser's shape tree and builds the group shape's shapes from the tree
 * for the given slide. Writing works the other way: the group shape is serialized into a fresh
 * parser's shape tree, which is written out as the drawing element.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.DiagramDrawingParser;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.ViewPropertiesBase;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.util.TypeUtil;

class DrawingReader extends ChartPartBase {
    public DrawingReader(OpcPart part, ResourceRegistry resource) {
        super(part, resource);
    }

    public DrawingReader(OpcPart part, SerializationContext context) {
        super(part, context);
    }

    void readDrawing(SmartArtDataModel layout, SlideContext2 slide) {
        beginRead();
        while (getReader().read()) {
            // node type 1 is an element
            if (getReader().getNodeType() != 1 ||
                    !"drawing".equals(getReader().getLocalName())) {
                continue;
            }

            layout.setQuickStylePart(new DiagramDrawingParser(getReader()));

            // clear shape ids that occur more than once
            List<Long> ids = new List<Long>();
            for (NamedValue item : layout.getQuickStylePart().getSpTree().getChildren()) {
                if (!"sp".equals(item.getName())) {
                    continue;
                }

                ViewPropertiesBase style = (ViewPropertiesBase) item.getValueElement();
                long id = style.getItems().getCNvPr().getId();
                // Ids that convert to zero are skipped. The first sp with a given id keeps it, and
                // later duplicates get 0, so ids 5, 7, 5 become 5, 7, 0.
                if (TypeUtil.toUInt64(Long.valueOf(id), 10) != 0L) {
                    if (ids.containsItem(id)) {
                        style.getItems().getCNvPr().setId(0L);
                    } else {
                        ids.addItem(id);
                    }
                }
            }

            // Runs after the duplicate ids are cleared, so shapes are built from the adjusted
            // tree.
            ShapeTreeSerializer.readShapes(layout.getGroupShape(), layout.getQuickStylePart().getSpTree(), slide);
        }
        endRead();
    }

    void writeDrawing(SmartArtDataModel layout, SlideComponentRegistry resource) {
        beginWrite();
        DiagramDrawingParser diagDraw = new DiagramDrawingParser();
        ShapeTreeSerializer.writeShapes(layout.getGroupShape(), diagDraw.getSpTree(), resource, null);
        diagDraw.writeTo(null, getWriter(), "drawing");
        endWrite();
    }
}
