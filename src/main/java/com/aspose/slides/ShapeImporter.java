/*
 * Turns the children of a VML-style group element into AutoShapes inside a group shape, and
 * rebuilds SmartArt nodes from a diagram's relation table. populateGroupShapes first derives a
 * ShapeTransform that maps the group's coordinate space onto its frame. It then passes each child
 * entry, chosen by name, to a creator that adds an AutoShape, places it, and applies fill, line,
 * text and the id parsed by tryParseOffset. buildSmartArt clears the default nodes and, depending
 * on the group's type code, arranges SmartArtNodeBuilder objects as a tree, a chain or a flat
 * list. The same parsed id sets a shape's frame offset and lets a SmartArt node find the text box
 * whose shape id equals it.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.ExtraAttribute;
import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

class ShapeImporter {

    /**
     * Maps a child coordinate c to c * scale + offset on each axis. It is built once per group in
     * populateGroupShapes and passed unchanged to every child creator.
     */
    private static class ShapeTransform
    {
        public final float offsetX;
        public final float offsetY;
        public final float scaleX;
        public final float scaleY;

        public ShapeTransform(float offsetX, float offsetY, float scaleX, float scaleY)
        {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }
    }

    /**
     * The positions in this list are the case labels in populateGroupShapes and
     * collectShapeChildren, so reordering or inserting a name changes which creator each entry
     * reaches.
     */
    private static final NameTable shapeTypeNames = new NameTable(
            "arc", "curve", "image", "line", "oval",
            "polyline", "rect", "roundrect", "shape"
    );

    /**
     * Maps group type codes 3 to 7 to fixed shape type values, for example code 4 to 114; a null
     * node or any other code yields 78.
     */
    public static int mapShapeType(com.aspose.slides.internal.odf.GroupElement diagramNode)
    {
        if (diagramNode != null)
        {
            switch (diagramNode.getTypeCode())
            {
                case 3:
                    return 17;
                case 4:
                    return 114;
                case 5:
                    return 16;
                case 6:
                    return 20;
                case 7:
                    return 18;
            }
        }
        return 78;
    }

    private static AutoShape createAutoShape(int shapeType, com.aspose.slides.internal.odf.ElementHandler shapeDiagram, ShapeCollection group, ShapeTransform xf, ResourceRegistry registry)
    {
        // Shared body of the oval, rect and roundrect creators, which differ only in the shape
        // type value they pass.
        AutoShape autoShape = group.addAutoShape();
        autoShape.setShapeType(shapeType);
        // The empty text frame must exist before its first paragraph's alignment is set and before
        // applyTextData fills in the imported text.
        autoShape.addTextFrame("");
        ((TextFrame)autoShape.getTextFrame()).format.setWrapMode((byte)0);
        autoShape.getTextFrame().getTextFrameFormat().setAnchoringType((byte)1);
        autoShape.getTextFrame().getParagraphs().get_Item(0).getParagraphFormat().setAlignment((int)1);
        // The frame is placed before fill, line and text are applied. The id is parsed last, and a
        // missing or unparsable id leaves the frame state offset unchanged.
        applyFrame(autoShape, shapeDiagram, xf);
        FillAndLineApplier.applyFillAndLine(autoShape.getFillFormat(), autoShape.getLineFormat(), shapeDiagram, registry);
        TextBoxVmlImporter.applyTextData(autoShape, shapeDiagram, registry);
        applyParsedOffset(autoShape, shapeDiagram);
        return autoShape;
    }

    private static Dictionary<String, com.aspose.slides.internal.odf.ShapeTypeElement> collectShapeTypes(com.aspose.slides.Collections.Generic.IGenericEnumerable<com.aspose.slides.internal.odf.GroupElement> diagramNodes)
    {
        // Keys are each shape type's shape id; createShapeFromType looks entries up by its
        // reference with the first character removed.
        Dictionary<String, com.aspose.slides.internal.odf.ShapeTypeElement> shapeTypes = new Dictionary<String, com.aspose.slides.internal.odf.ShapeTypeElement>();
        com.aspose.slides.Collections.Generic.IGenericEnumerator<com.aspose.slides.internal.odf.GroupElement> enumerator1 = diagramNodes.iterator();
        try
        {
            while (enumerator1.hasNext())
            {
                com.aspose.slides.internal.odf.GroupElement dn = enumerator1.next();
                // Only entries whose name equals "shapetype" exactly are taken, and their values
                // are cast to ShapeTypeElement.
                for (com.aspose.slides.internal.odf.NamedValue att : dn.getEntries())
                {
                    if ("shapetype".equals(att.getName()))
                    {
                        com.aspose.slides.internal.odf.ShapeTypeElement shapeType = (com.aspose.slides.internal.odf.ShapeTypeElement)att.getValueElement();
                        shapeTypes.addItem(shapeType.getShapeId(), shapeType);
                    }
                }
            }
        }
        finally
        {
            if (TypeUtil.isInstance(enumerator1, IDisposable.class))
            {
                enumerator1.dispose();
            }
        }
        return shapeTypes;
    }

    private static com.aspose.slides.internal.odf.RelationEntry takeMatchingLink(
            com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.odf.RelationEntry> links,
            boolean matchTarget,
            String previousId)
    {
        // Removes and returns the first entry that matches, so each entry can be taken only once;
        // this removal is what ends the chain loop in buildSmartArt. With a null previousId, a
        // self-referencing entry matches; otherwise matchTarget true compares the source id and
        // false compares the destination id. Example: for [A->A, A->B, B->C], a call with null
        // returns A->A, then true with "A" returns A->B, true with "B" returns B->C, and true with
        // "C" returns null.
        for (int i = 0; i < links.size(); i++)
        {
            com.aspose.slides.internal.odf.RelationEntry l = links.get_Item(i);
            if (previousId == null && StringHelper.matches(l.getSrcId(), l.getDestId()))
            {
                links.removeAt(i);
                return l;
            }

            if (matchTarget)
            {
                if (StringHelper.matches(l.getSrcId(), previousId))
                {
                    links.removeAt(i);
                    return l;
                }
            }
            else
            {
                if (StringHelper.matches(l.getDestId(), previousId))
                {
                    links.removeAt(i);
                    return l;
                }
            }
        }
        return null;
    }

    // Connector shapes get a doubled line width.
    private static void scaleConnectorLine(GeometryShape vmlShape)
    {
        if (Connector.validConnectorTypes.containsKey(vmlShape.getShapeType()))
        {
            // Callers run this after fill and line have been applied, so the doubling acts on the
            // imported width. Shape types that are not keys of Connector.validConnectorTypes keep
            // their width.
            vmlShape.getLineFormat().setWidth((float) (vmlShape.getLineFormat().getWidth() * 2));
        }
    }

    public static void populateGroupShapes(IGroupShape shape, com.aspose.slides.internal.odf.GroupElement group,
                                           com.aspose.slides.Collections.Generic.IGenericEnumerable<com.aspose.slides.internal.odf.GroupElement> sharedTypes,
                                           ResourceRegistry registry)
    {
        ShapeTransform transform;
        {
            float shapeScaleX;

            // Each scale is frame size divided by coordinate size, and if the coordinate size does
            // not parse to exactly two values, 1000 is used on both axes. Example: a frame 500
            // wide at x 40, coordinate width 1000 and origin x 200 give scaleX 0.5, groupOriginX
            // 100 and offsetX -60, so a child at x 200 lands at 40, the frame's left edge.
            long[] sizeCoords = VmlUtil.parseCoords(group.getCoordSize(), 10000);
            float shapeWidth = shape.getRawFrame().getWidth();
            float shapeHeight = shape.getRawFrame().getHeight();
            float coordWidth = sizeCoords.length == 2 ? sizeCoords[0] : 1000;
            float coordHeight = sizeCoords.length == 2 ? sizeCoords[1] : 1000;
            shapeScaleX = shapeWidth / coordWidth;
            float shapeScaleY = shapeHeight / coordHeight;
            // The coordinate origin is scaled before it is subtracted, so the offset is in frame
            // units; a missing or malformed origin counts as 0 on both axes.
            long[] offsetCoords = VmlUtil.parseCoords(group.getOffset(), 0);
            float groupOriginX = shapeScaleX * (offsetCoords.length == 2 ? offsetCoords[0] : 0);
            float groupOriginY = shapeScaleY * (offsetCoords.length == 2 ? offsetCoords[1] : 0);
            float baseX = shape.getRawFrame().getX() - groupOriginX;
            float baseY = shape.getRawFrame().getY() - groupOriginY;
            transform = new ShapeTransform(baseX, baseY, shapeScaleX, shapeScaleY);
        }

        // Shared shape types are gathered once here and reused by every "shape" child in the loop.
        Dictionary<String, com.aspose.slides.internal.odf.ShapeTypeElement> sharedTypeMap = collectShapeTypes(sharedTypes);
        ShapeCollection collection = (ShapeCollection)shape.getShapes();

        for (com.aspose.slides.internal.odf.NamedValue shapeType : group.getEntries())
        {
            // Children are created in entry order, each one appended to the group's collection.
            switch (shapeTypeNames.indexOf(shapeType.getName()))
            {
                // Arc, curve, image and polyline children all go through createRectShape, so their
                // value element must be a VmlRectElement.
                case 0: // arc
                case 1: // curve
                case 2: // image
                case 5: // polyline
                case 6: // rect
                    createRectShape((com.aspose.slides.internal.odf.VmlRectElement)shapeType.getValueElement(), collection, transform, registry);
                    break;

                case 3: // line
                    createLineShape((com.aspose.slides.internal.odf.LineElement)shapeType.getValueElement(), collection, transform, registry);
                    break;
                case 4: // oval
                    createOvalShape((com.aspose.slides.internal.odf.OvalElement)shapeType.getValueElement(), collection, transform, registry);
                    break;
                case 7: // roundrect
                    createRoundRectShape((com.aspose.slides.internal.odf.RoundRectElement)shapeType.getValueElement(), collection, transform, registry);
                    break;
                case 8: // shape
                    createShapeFromType((com.aspose.slides.internal.odf.VmlShapeElement)shapeType.getValueElement(), collection, transform, registry, sharedTypeMap);
                    break;
            }
        }
    }

    /**
     * Builds one SmartArt node per RelationEntry. It holds the first child element whose
     * namespace equals the relation's target id without its first character.
     */
    private static class SmartArtNodeBuilder
    {
        /**
         * The relation entry this node stands for. Its destination id selects matchedElement and
         * is compared with other entries' source ids to find children.
         */
        private final com.aspose.slides.internal.odf.RelationEntry info;

        /**
         * Filled only by addChildNodes; builders made for the chain and flat layouts keep it
         * empty.
         */
        private final com.aspose.slides.Collections.Generic.List<SmartArtNodeBuilder> children;
        /**
         * Stays null when no element's namespace matches; appendNodes then adds nothing for this
         * builder or any of its children.
         */
        private com.aspose.slides.internal.odf.ElementHandler matchedElement;

        public final com.aspose.slides.internal.odf.RelationEntry getInfo()
        {
            return info;
        }

        public final void appendNodes(ISmartArtNodeCollection nodes, IShapeCollection normalShapes)
        {
            if (matchedElement != null)
            {
                ISmartArtNode smartArtNode = nodes.addNode();
                long textBoxId = 0;
                long[] coords = new long[]{textBoxId};
                // The id is parsed from the matched element's namespace. Only if it parses are
                // AutoShapes searched for one whose shape id equals it, to take its text.
                boolean r = tryParseOffset(matchedElement.getNamespace(), coords);
                textBoxId = coords[0];
                if (r)
                {
                    // find matching textbox to extract text.
                    com.aspose.slides.Collections.Generic.IGenericEnumerator<IShape> enumerator1 = normalShapes.iterator();
                    try
                    {
                        // The search does not stop at the first match, so if several shapes share
                        // the id, the last one with non-empty text sets the node text. Empty text
                        // leaves the node's text as created.
                        while (enumerator1.hasNext())
                        {
                            IShape s = (IShape)enumerator1.next();
                            AutoShape textBox = TypeUtil.as(s, AutoShape.class);
                            if (textBox != null)
                            {
                                if (textBox.getShapeIdValue() == textBoxId)
                                {
                                    if (textBox.getTextFrameInternal() != null)
                                    {
                                        ITextFrame frame = textBox.getTextFrameInternal();
                                        if (!StringHelper.matches(frame.getText(), StringHelper.EMPTY))
                                        {
                                            smartArtNode.getTextFrame().setText(frame.getText());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    finally
                    {
                        if (TypeUtil.isInstance(enumerator1, IDisposable.class))
                        {
                            enumerator1.dispose();
                        }
                    }
                }

                // The node is marked as an assistant exactly when the matched element has two
                // children.
                smartArtNode.setAssistant(matchedElement.getChildCount() == 2);
                smartArtNode.setOrganizationChartLayout(getLayoutType());
                com.aspose.slides.Collections.Generic.List.Enumerator<SmartArtNodeBuilder> enumerator2 = children.iterator();
                try
                {
                    while (enumerator2.hasNext())
                    {
                        SmartArtNodeBuilder child = enumerator2.next();
                        // Children go into the new node's own child collection, so the node depth
                        // mirrors the builder tree, and siblings keep relation-table order.
                        child.appendNodes(smartArtNode.getChildNodes(), normalShapes);
                    }
                }
                finally
                {
                    if (TypeUtil.isInstance(enumerator2, IDisposable.class))
                    {
                        enumerator2.dispose();
                    }
                }
            }
        }

        public final void addChildNodes(com.aspose.slides.internal.odf.RelationTable diagramData,
                                        com.aspose.slides.Collections.Generic.IGenericEnumerable<com.aspose.slides.internal.odf.ElementHandler> normalData)
        {
            for (com.aspose.slides.internal.odf.RelationEntry di : diagramData.getRelationEntries())
            {
                // A child is any other entry whose source id equals this entry's destination id;
                // the reference check keeps a self-referencing root from adding itself. The
                // recursion is depth-first, so each child's subtree is complete before the next
                // sibling is built.
                if (getInfo() != di && StringHelper.matches(di.getSrcId(), getInfo().getDestId()))
                {
                    SmartArtNodeBuilder childItem = new SmartArtNodeBuilder(this, di, normalData);
                    this.children.addItem(childItem);
                    childItem.addChildNodes(diagramData, normalData);
                }
            }
        }

        /**
         * Takes the first element, in normalData order, whose namespace equals the destination id
         * without its first character; for example, destination "x12" looks for namespace "12".
         */
        public SmartArtNodeBuilder(SmartArtNodeBuilder smartArtNodeBuilder, com.aspose.slides.internal.odf.RelationEntry info, com.aspose.slides.Collections.Generic.IGenericEnumerable<com.aspose.slides.internal.odf.ElementHandler> normalData)
        {
            this.info = info;
            this.children = new com.aspose.slides.Collections.Generic.List<SmartArtNodeBuilder>();
            com.aspose.slides.Collections.Generic.IGenericEnumerator<com.aspose.slides.internal.odf.ElementHandler> enumerator1 = normalData.iterator();
            try
            {
                while (enumerator1.hasNext())
                {
                    com.aspose.slides.internal.odf.ElementHandler nd = (com.aspose.slides.internal.odf.ElementHandler)enumerator1.next();
                    if (StringHelper.matches(nd.getNamespace(), StringHelper.substring(info.getDestId(), 1)))
                    {
                        this.matchedElement = nd;
                        break;
                    }
                }
            }
            finally
            {
                if (TypeUtil.isInstance(enumerator1, IDisposable.class))
                {
                    enumerator1.dispose();
                }
            }
        }

        /**
         * Called only from appendNodes once matchedElement is known to be non-null. Attribute
         * counts 1, 2 and 3 give 2, 4 and 3; zero or more than three gives 1.
         */
        private int getLayoutType()
        {
            switch (matchedElement.getAttributeCount())
            {
                case 1:
                    return 2;
                case 2:
                    return 4;
                case 3:
                    return 3;
                default:
                    return 1;
            }
        }
    }

    public static void buildSmartArt(ISmartArt smartArt, com.aspose.slides.internal.odf.GroupElement node, IShapeCollection normalShapes)
    {
        // Without a child named "diagram" the SmartArt is left exactly as it was.
        com.aspose.slides.internal.odf.DiagramDataAttributes scheme = (com.aspose.slides.internal.odf.DiagramDataAttributes)node.findChildByName("diagram");
        if (scheme != null)
        {
            // Reversed is set for reverse values 1 and 3 and cleared for any other value.
            smartArt.setReversed(scheme.getReverse() == 1 || scheme.getReverse() == 3);
            // Default nodes are removed only when a relation table exists; without one the
            // SmartArt keeps its existing nodes.
            if (scheme.getRelationTable() != null)
            {
                // remove default nodes
                while (smartArt.getNodes().size() > 0)
                {
                    // Removing whatever sits at index 0 on each pass empties the collection
                    // without the index shifting that a forward loop would hit.
                    smartArt.getNodes().removeNode(smartArt.getNodes().get_Item(0));
                }

                // map shapes
                com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.odf.ElementHandler> normalData = collectShapeChildren(node);

                // build hierarchy

                SmartArtNodeBuilder root = null;
                com.aspose.slides.internal.odf.RelationTable diagramData = scheme.getRelationTable();
                // Type codes 2 and 3 build a tree: only the first self-referencing entry becomes
                // the root. If there is none, nothing is added after the defaults were removed.
                if (node.getTypeCode() == 2 || node.getTypeCode() == 3)
                {
                    // the self-referencing item is the root of the hierarchy
                    for (com.aspose.slides.internal.odf.RelationEntry r : diagramData.getRelationEntries())
                    {
                        if (StringHelper.matches(r.getDestId(), r.getSrcId()))
                        {
                            root = new SmartArtNodeBuilder(null, r, normalData);
                            root.addChildNodes(diagramData, normalData);
                            break;
                        }
                    }
                    if (root != null)
                    {
                        root.appendNodes(smartArt.getNodes(), normalShapes);
                    }
                }
                else if (node.getTypeCode() == 4)
                {
                    // rearrange items into a flat chain of links

                    com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.odf.RelationEntry> links = new com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.odf.RelationEntry>(
                            com.aspose.slides.ms.System.SystemArray.<com.aspose.slides.internal.odf.RelationEntry>asGenericList(diagramData.getRelationEntries()));

                    // The list is a copy, so takeMatchingLink's removals leave the relation table
                    // intact. The self-referencing entry found here anchors the chain but is not
                    // turned into a node.
                    com.aspose.slides.internal.odf.RelationEntry info = takeMatchingLink(links, false, null);
                    if (info != null)
                    {
                        // Looks for an entry ending at the anchor's source id, to place ahead of
                        // the chain. For A->A, A->B, B->C, nothing but A->A ends at A, so first is
                        // null and parsed holds A->B then B->C.
                        com.aspose.slides.internal.odf.RelationEntry first = takeMatchingLink(links, false, info.getSrcId());
                        com.aspose.slides.Collections.Generic.List<SmartArtNodeBuilder> parsed = new com.aspose.slides.Collections.Generic.List<SmartArtNodeBuilder>();
                        if (first != null)
                        {
                            parsed.addItem(new SmartArtNodeBuilder(null, first, normalData));
                        }

                        com.aspose.slides.internal.odf.RelationEntry previous = info;
                        while (true)
                        {
                            // Each step takes the entry whose source is the previous destination.
                            // Since taken entries are removed, each is used at most once and the
                            // loop stops when none remains.
                            previous = takeMatchingLink(links, true, previous.getDestId());
                            if (previous == null)
                            {
                                break;
                            }
                            SmartArtNodeBuilder item = new SmartArtNodeBuilder(null, previous, normalData);
                            parsed.addItem(item);
                        }

                        com.aspose.slides.Collections.Generic.List.Enumerator<SmartArtNodeBuilder> enumerator2 = parsed.iterator();
                        try
                        {
                            while (enumerator2.hasNext())
                            {
                                SmartArtNodeBuilder item = enumerator2.next();
                                // Chain builders have no children, so each becomes a top-level
                                // node in chain order.
                                item.appendNodes(smartArt.getNodes(), normalShapes);
                            }
                        }
                        finally
                        {
                            if (TypeUtil.isInstance(enumerator2, IDisposable.class))
                            {
                                enumerator2.dispose();
                            }
                        }
                    }
                }
                else
                {
                    // Type codes 6 and 7 give a flat list that leaves out self-referencing
                    // entries; any other code keeps them.
                    if (node.getTypeCode() == 6 || node.getTypeCode() == 7)
                    {
                        // skip items referencing themselves.
                        for (com.aspose.slides.internal.odf.RelationEntry r : diagramData.getRelationEntries())
                        {
                            if (StringHelper.matches(r.getDestId(), r.getSrcId()))
                            {
                                continue;
                            }
                            new SmartArtNodeBuilder(null, r, normalData).appendNodes(smartArt.getNodes(), normalShapes);
                        }
                    }
                    else
                    {
                        for (com.aspose.slides.internal.odf.RelationEntry r : diagramData.getRelationEntries())
                        {
                            // addChildNodes is never called here, so every entry becomes a
                            // top-level node with no nesting.
                            new SmartArtNodeBuilder(null, r, normalData).appendNodes(smartArt.getNodes(), normalShapes);
                        }
                    }
                }
            }
        }
    }

    private static void applyParsedOffset(Shape shape, com.aspose.slides.internal.odf.ElementHandler autoShapeDiagram)
    {
        long offset = 0;
        long[] coords = new long[]{offset};
        // The frame state offset changes only when the namespace yields a number.
        boolean r = tryParseOffset(autoShapeDiagram.getNamespace(), coords);
        offset = coords[0];
        if (r)
            shape.getFrameState().setOffset(offset);
    }

    private static void applyFrame(Shape shape, com.aspose.slides.internal.odf.ElementHandler shapeDiagram, ShapeTransform xf)
    {
        {
            float x;
            float y;
            float width;
            float height;
            float rotation;
            byte flipH;
            byte flipV;

            // The frame is parsed from the element's value text. Below, both branches replace x,
            // y, width and height; rotation always passes through unchanged, and the flips are
            // swapped only in the 270-degree branch.
            ShapeFrame frameInfo = FrameHelper.parseFrame(shapeDiagram.getValueText());
            x = frameInfo.getX();
            y = frameInfo.getY();
            width = frameInfo.getWidth();
            height = frameInfo.getHeight();
            rotation = frameInfo.getRotation();
            flipH = frameInfo.getFlipH();
            flipV = frameInfo.getFlipV();

            // For a rotation of 270 degrees either way the scales of width and height
            // and the two flips are swapped.
            if (!FloatHelper.isNaN(rotation) && MathHelper.abs(rotation) == 270)
            {
                // The centre is mapped through the transform first and the swapped extents are
                // laid around it, so the box stays centred on the mapped point. Example: x 100, y
                // 0, width 200, height 100, scaleX 0.5, scaleY 1 and zero offsets give centre
                // (100, 50) and extents 200 by 50, hence x 0 and y 25.
                float centerX = frameInfo.getX() + frameInfo.getWidth() / 2;
                centerX *= xf.scaleX;
                centerX += xf.offsetX;
                float centerY = frameInfo.getY() + frameInfo.getHeight() / 2;
                centerY *= xf.scaleY;
                centerY += xf.offsetY;
                float extX = frameInfo.getWidth() * xf.scaleY;
                float extY = frameInfo.getHeight() * xf.scaleX;
                x = centerX - extX / 2;
                y = centerY - extY / 2;
                width = extX;
                height = extY;
                flipV = frameInfo.getFlipH();
                flipH = frameInfo.getFlipV();
            }
            else
            {
                // A NaN rotation, or any rotation other than plus or minus 270 (90 included),
                // takes this plain scale-and-offset path.
                x = frameInfo.getX();
                x *= xf.scaleX;
                x += xf.offsetX;
                y = frameInfo.getY();
                y *= xf.scaleY;
                y += xf.offsetY;
                width = frameInfo.getWidth() * xf.scaleX;
                height = frameInfo.getHeight() * xf.scaleY;
            }
            shape.getFrameDataValue().setGeometry(x, y, width, height, rotation, flipH, flipV);
        }
    }

    private static void createLineShape(com.aspose.slides.internal.odf.LineElement lineDiagram, ShapeCollection group, ShapeTransform xf, ResourceRegistry registry)
    {
        AutoShape shape = group.addAutoShape();
        shape.setShapeType(1);

        // Geometry, fill, line, offset and connector width are applied only when both endpoints
        // parse to two values; the shape added above stays in the collection either way.
        long[] fromTo = VmlUtil.parseCoords(lineDiagram.getStartCoords(), 10);
        long[] toTo = VmlUtil.parseCoords(lineDiagram.getEndCoords(), 10);
        if (fromTo.length == 2 && toTo.length == 2)
        {
            // The box comes from the minimum and maximum of the endpoints, so width and height are
            // never negative, and the drawing direction is kept in the flips. Example: start (300,
            // 50) and end (100, 150) give x 100 to 300, y 50 to 150, flipH 1 and flipV 0.
            float fromX = MathHelper.min(fromTo[0], toTo[0]);
            float toX = MathHelper.max(fromTo[0], toTo[0]);
            float fromY = MathHelper.min(fromTo[1], toTo[1]);
            float toY = MathHelper.max(fromTo[1], toTo[1]);

            ShapeFrame frameInfo = FrameHelper.parseFrame(lineDiagram.getValueText());
            byte flipH = (byte)((fromTo[0] > toTo[0] ? 1 : 0));
            byte flipV = (byte)((fromTo[1] > toTo[1] ? 1 : 0));

            // A flip value other than -1 in the parsed frame overrides the flip derived from the
            // endpoints.
            flipH = frameInfo.getFlipH() != -1 ? frameInfo.getFlipH() : flipH;
            flipV = frameInfo.getFlipV() != -1 ? frameInfo.getFlipV() : flipV;

            // Position and size come only from the endpoints mapped through the transform, and
            // rotation is always 0.
            shape.getFrameDataValue().setGeometry(
                    fromX * xf.scaleX + xf.offsetX,
                    fromY * xf.scaleY + xf.offsetY,
                    (toX - fromX) * xf.scaleX,
                    (toY - fromY) * xf.scaleY,
                    0,
                    (flipH),
                    (flipV));

            FillAndLineApplier.applyFillAndLine(shape.getFillFormat(), shape.getLineFormat(), lineDiagram, registry);
            applyParsedOffset(shape, lineDiagram);
            scaleConnectorLine(shape);
        }
    }

    private static void createOvalShape(com.aspose.slides.internal.odf.OvalElement ovalDiagram, ShapeCollection group, ShapeTransform xf, ResourceRegistry registry)
    {
        createAutoShape(35, ovalDiagram, group, xf, registry);
    }

    private static void createRectShape(com.aspose.slides.internal.odf.VmlRectElement rectDiagram, ShapeCollection group, ShapeTransform xf, ResourceRegistry registry)
    {
        createAutoShape(5, rectDiagram, group, xf, registry);
    }

    private static void createRoundRectShape(com.aspose.slides.internal.odf.RoundRectElement shapeDiagram, ShapeCollection group, ShapeTransform xf, ResourceRegistry registry)
    {
        createAutoShape(26, shapeDiagram, group, xf, registry);
    }

    private static void createShapeFromType(com.aspose.slides.internal.odf.VmlShapeElement nd, ShapeCollection group, ShapeTransform xf,
                                            ResourceRegistry registry, Dictionary<String, com.aspose.slides.internal.odf.ShapeTypeElement> sharedTypeMap)
    {
        AutoShape shape = group.addAutoShape();
        // The frame is placed before the shape type is resolved and before fill, line and text are
        // applied.
        ShapeImporter.applyFrame(shape, nd, xf);
        // find shared shapeType definition;
        String typeReference = nd.getShapeTypeRef();

        if (typeReference != null && typeReference.length() > 0)
        {
            // The first character of the reference is dropped to match the keys built by
            // collectShapeTypes; an empty reference stays empty.
            typeReference = StringHelper.substring(typeReference, 1);
        }

        com.aspose.slides.internal.odf.ShapeTypeElement sharedType = null;
        // When no shared type matches, null is passed on, and applyShapeType and
        // applyFillAndLineStyle work from the element alone.
        if (sharedTypeMap.containsKey(typeReference))
        {
            sharedType = sharedTypeMap.get_Item(typeReference);
        }

        VmlUtil.applyShapeType(shape, nd, sharedType);
        FillAndLineApplier.applyFillAndLineStyle(shape.getFillFormat(), shape.getLineFormat(), nd, sharedType, registry);
        TextBoxVmlImporter.applyTextData(shape, nd, registry);
        applyParsedOffset(shape, nd);
        scaleConnectorLine(shape);
    }

    // Parses the number that follows the first two characters of an id.
    public static boolean tryParseOffset(String ns, long[] offset)
    {
        // The out slot is reset first, so a false result always leaves 0 in it. A string of two or
        // fewer characters returns false without parsing; for "xy42", the text "42" goes to
        // LongFormatter.tryParse.
        offset[0] = 0;

        if (!StringHelper.isNullOrEmpty(ns) && ns.length() > 2)
        {
            return LongFormatter.tryParse(StringHelper.substring(ns, 2), offset);
        }
        return false;
    }

    private static com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.odf.ElementHandler> collectShapeChildren(com.aspose.slides.internal.odf.GroupElement group)
    {
        com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.odf.ElementHandler> normalData = new com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.odf.ElementHandler>();
        for (com.aspose.slides.internal.odf.NamedValue shapeType : group.getEntries())
        {
            // This covers the same nine names that populateGroupShapes handles, line included.
            // Entry order is kept, which matters because SmartArtNodeBuilder takes the first
            // namespace match.
            switch (shapeTypeNames.indexOf(shapeType.getName()))
            {
                case 0: // arc
                case 1: // curve
                case 2: // image
                case 3: // line
                case 4: // oval
                case 5: // polyline
                case 6: // rect
                case 7: // roundrect
                case 8: // shape
                    // Every matched value is cast to ElementHandler, so each of the nine element
                    // kinds must be one.
                    normalData.addItem((com.aspose.slides.internal.odf.ElementHandler)shapeType.getValueElement());
                    break;
            }
        }
        return normalData;
    }

}
