/*
 * Models a SmartArt graphic as a tree of nodes, a style resolver and a drawing builder that lays
 * shapes out inside the data model's group shape. The template constructor applies layout,
 * definition, quick-style and colour templates, then buildTree reads connections into nodes and
 * initModel installs a fresh layout part with a new builder. The style setters write new template
 * ids into the layout variables and call rebuild, which clears drawn shapes and sets layoutValid
 * to false. renderShape and updateLayoutIfNeeded then call layoutShapes, which keeps existing
 * shapes when isLayoutUnchanged holds and regenerates them otherwise. writeFormatting pushes this
 * frame's fill, effect, line and 3-D formats into the layout part before serializing each style
 * entry.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.odf.BackgroundFormattingParser;
import com.aspose.slides.internal.odf.ColorsPart;
import com.aspose.slides.internal.odf.DataModelElement;
import com.aspose.slides.internal.odf.LayoutVariables;
import com.aspose.slides.internal.odf.NativeDataPart;
import com.aspose.slides.internal.odf.StyleDefElementData;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class SmartArt extends GraphicalObject implements ISmartArt {
    /**
     * Root of the node tree; its primary text is the resolver shape found with a null name and
     * type code 3, and its child nodes are what getNodes returns.
     */
    private SmartArtNode rootNode;
    /**
     * Connection list read by buildChildNodes; initModel replaces it with the list of the newly
     * created part.
     */
    private SmartArtNodeList connections;
    /**
     * Layout builder; only initModel assigns it, so it stays null until buildTree and initModel
     * have run.
     */
    private SmartArtNodeBuilder drawing;
    /**
     * Resolves shape wrappers by name and type code; buildTree sets it from the current part and
     * initModel replaces it.
     */
    private ShapeEvent styleResolver;
    /**
     * Set to true by layoutShapes and to false by rebuild; updateLayoutIfNeeded runs a layout only
     * while it is false.
     */
    private boolean layoutValid;
    /**
     * Update count recorded at the end of the last layoutShapes; isLayoutUnchanged treats any
     * other count as a change.
     */
    private long layoutStamp;

    /**
     * Creates only the data model and the formats; the tree, resolver and builder are not built
     * here, so reload must run before layoutShapes or renderShape can use drawing.
     */
    SmartArt(ParentObject parentObject) {
        super(parentObject, new SmartArtDataModel());
        initFormats();
    }

    /**
     * Delegates to the current resolver, which after initModel belongs to the freshly installed
     * layout part.
     */
    final SmartArtShapeWrapper resolveStyle(String nodeName, String fallback) {
        return styleResolver.resolve(nodeName, fallback);
    }

    /**
     * All data-model access goes through this cast of the base frame state; it calls the super
     * version, so the override of refreshPlaceholders below does not recurse.
     */
    final SmartArtDataModel applySketchFormat() {
        return (SmartArtDataModel) super.refreshPlaceholders();
    }

    /**
     * Rebuilds with the presentation's resources and no interruption; each style setter calls it
     * after loading a new template.
     */
    final void findSketchGeometry() {
        rebuild(new ResourceRegistry(getPresentation(), InterruptionToken.getNone()));
    }

    SmartArt(ParentObject parentObject, IPresentation presentation, int art) {
        super(parentObject, new SmartArtDataModel());
        initFormats();
        // The templates must be applied before buildTree, because buildTree reads the layout part
        // that they fill; quick style 0 and colours 9 are fixed starting choices.
        SmartArtTemplateLoader.applyLayoutTemplate(this, art);
        SmartArtTemplateLoader.applyLayoutDefinition(this, art);
        SmartArtTemplateLoader.applyQuickStyle(this, 0);
        SmartArtTemplateLoader.applyColorsTemplate(this, 9);
        // The same registry is shared by buildTree and initModel, so both resolvers draw on one
        // resource set.
        ResourceRegistry resourceRegistry = new ResourceRegistry(presentation, InterruptionToken.getNone());
        buildTree(resourceRegistry);
        initModel(resourceRegistry);
    }

    private void buildTree(ResourceRegistry resourceRegistry) {
        // Reads the part that is currently installed; initModel later replaces it.
        DataModelElement parts = applySketchFormat().getLayoutPart();
        styleResolver = new ShapeEvent(parts.getStyleDefinitions(), this, resourceRegistry);
        connections = new SmartArtNodeList(parts.getConnectionDefinitions());
        rootNode = new SmartArtNode(null, this);
        // The root text uses a null name and type code 3, unlike the child lookups, which use
        // codes 1, 2, 5 and 6.
        rootNode.setPrimaryText(styleResolver.getShape(null, 3));
        // Copies 3-D settings from the root text to this frame; writeFormatting copies them back
        // in the opposite direction before saving.
        ensureThreeDFormat().copyFrom(rootNode.getPrimaryText().getThreeDFormat());
        applySketchFormat().setArtTree(SmartArtShapeWrapper.getRaw(rootNode.getPrimaryText()));
        // Grows the whole tree depth-first from the root's text wrapper.
        buildChildNodes(rootNode, rootNode.getPrimaryText());
    }

    /**
     * Marks the layout valid before doing any work, then sizes the builder's group to the frame;
     * for example a 400 by 300 frame gets bounds (0, 0, 400, 300), so child shapes are placed
     * relative to the group's own origin.
     */
    private void layoutShapes(ShapeFrame sz) {
        layoutValid = true;
        drawing.getGroupShape().setFrame(sz);
        drawing.getGroupShape().getTransform().setBounds(0.0, 0.0, sz.getWidth(), sz.getHeight());
        // When the stored shapes still match the nodes, they are only restyled and their small
        // fonts nudged; otherwise they are thrown away and laid out again.
        if (isLayoutUnchanged()) {
            drawing.applyStyles();
            adjustFontSizes();
        } else {
            // Clears the stored shapes so that styles and layout are regenerated from an empty
            // group.
            applySketchFormat().getGroupShape().getShapes().clear();
            drawing.applyStyles();
            drawing.updateLayout();
        }
        // Recording the count here lets the next isLayoutUnchanged detect edits made after this
        // layout.
        layoutStamp = getUpdateCount();
    }

    final String getLayoutId() {
        return getDataModel().getLoTypeId();
    }

    /**
     * Adds a child for every depth-1 connection whose X id equals the parent wrapper's layout id,
     * then recurses into each new child using its sibling wrapper as the next parent.
     */
    private void buildChildNodes(SmartArtNode parent, SmartArtShapeWrapper data) {
        List<SmartArtNode3> connIt = new List<SmartArtNode3>();
        IGenericEnumerator<SmartArtNode3> connEnumerator = connections.iterator();
        try {
            while (connEnumerator.hasNext()) {
                SmartArtNode3 conn = connEnumerator.next();
                if (StringHelper.stringEquals(conn.getX(), data.getLayoutId())) {
                    if (conn.getDepth() == 1) {
                        connIt.addItem(conn);
                    }
                }
            }
        } finally {
            // Each enumerator in this class is disposed in a finally block, and only when it
            // implements IDisposable.
            if (TypeUtil.isInstanceOf(connEnumerator, IDisposable.class)) {
                connEnumerator.dispose();
            }
        }
        // Sorting before anything is added fixes the order in which children are appended,
        // independent of the order of the connection list.
        connIt.sort();
        List.Enumerator<SmartArtNode3> sortedEnumerator = connIt.iterator();
        try {
            while (sortedEnumerator.hasNext()) {
                SmartArtNode3 conn = sortedEnumerator.next();
                // The Y id is looked up first with type code 1 and, when that finds nothing, with
                // code 2.
                SmartArtShapeWrapper sib = styleResolver.getShape(conn.getY(), 1);
                if (sib == null) {
                    sib = styleResolver.getShape(conn.getY(), 2);
                }
                // Label and value wrappers use type codes 5 and 6 with the connection's own label
                // and value ids.
                SmartArtShapeWrapper label = styleResolver.getShape(conn.getLabel(), 5);
                SmartArtShapeWrapper value = styleResolver.getShape(conn.getValue(), 6);
                SmartArtNodeCollection childNodes = (SmartArtNodeCollection) parent.getChildNodes();
                SmartArtNode childNode = childNodes.addChildNode(sib, label, value);
                // The sibling wrapper's layout id selects the grandchildren, so the recursion
                // stops at a node that has no matching connections.
                buildChildNodes(childNode, sib);
            }
        } finally {
            if (TypeUtil.isInstanceOf(sortedEnumerator, IDisposable.class)) {
                sortedEnumerator.dispose();
            }
        }
    }

    /**
     * Builds a fresh, reset data model element with its own style resolver and connection list, attaches
     * the drawing to rootNode, then installs that part in the data model. Afterwards connections
     * and styleResolver refer to the new part, not the ones buildTree read.
     */
    private void initModel(ResourceRegistry resourceRegistry) {
        DataModelElement layoutPart = new DataModelElement();
        // The connection list is created on the new part before the list wrapper below reads its
        // definitions.
        layoutPart.getConnectionAdder().createCxnList();
        ShapeEvent styleEvent = new ShapeEvent(layoutPart.getStyleDefinitions(), this, resourceRegistry);
        SmartArtNodeList connectionList = new SmartArtNodeList(layoutPart.getConnectionDefinitions());
        SmartArtNodeView layoutView = new SmartArtNodeView(null, rootNode);
        layoutView.setStyleResolver(styleEvent);
        layoutView.children(connectionList);
        // The builder takes its bounds from the colors part and starts from a view rooted at
        // rootNode.
        drawing = new SmartArtNodeBuilder(this, applySketchFormat().getColorsPart().getShapeBounds(), layoutView,
                resourceRegistry);
        drawing.addShapeEvent(styleEvent);
        drawing.addConnectionEvent(connectionList);
        drawing.attachToNode(rootNode);
        // Installing the part last means that buildTree, if called again, reads this new part.
        applySketchFormat().setLayoutPart(layoutPart);
        connections = connectionList;
        styleResolver = styleEvent;
    }

    /**
     * Rebuilds the tree from the stored part and then installs a new one; styles are reapplied
     * only when the existing shapes still match, and layoutValid is left as it was.
     */
    final void reload(ResourceRegistry resourceRegistry) {
        buildTree(resourceRegistry);
        initModel(resourceRegistry);
        if (isLayoutUnchanged()) {
            drawing.applyStyles();
        }
    }

    /**
     * Fills in only the layout-part properties that are still missing from this frame's formats,
     * syncs 3-D settings into the root text, rebinds node shapes and serializes every style entry.
     */
    final void writeFormatting(SerializationContext serializationContext) {
        if (applySketchFormat().getLayoutPart().getFormatting() == null) {
            // When no formatting element exists, one is created through the fallback formatting
            // before it is read below.
            applySketchFormat().getLayoutPart().getFallbackFormatting().create();
        }
        BackgroundFormattingParser bf = applySketchFormat().getLayoutPart().getFormatting();
        // Fill and effects are written only when the element has none, so properties that are
        // already present are kept.
        if (bf.getFillProperties() == null) {
            FillFormatXmlCodec.writeFill(fillFormat, bf.getFillFactory(), serializationContext);
        }

        if (bf.getEffectProperties() == null) {
            EffectFormatPPTXSerialization.writeEffects(ensureEffectFormat(), bf.getEffectFactory(),
                    serializationContext);
        }

        // A missing line-formatting element is created through the paragraph formatting before its
        // line properties are checked.
        if (applySketchFormat().getLayoutPart().getLineFormatting() == null) {
            applySketchFormat().getLayoutPart().getParagraphFormatting().create();
        }

        if (applySketchFormat().getLayoutPart().getLineFormatting().getLineProperties() == null) {
            LineFormatPPTXSerialization.writeLineFormat(this.getLineFormatView(),
                    applySketchFormat().getLayoutPart().getLineFormatting().getLineFactory().invoke());
        }

        // Reverses the copy made in buildTree, so edits to this frame's 3-D format reach the saved
        // root text.
        rootNode.getPrimaryText().getThreeDFormat().copyFrom(ensureThreeDFormat());
        // Rebinds every node shape before serialization.
        resetShapes();
        IGenericEnumerator<SmartArtShapeWrapper> styleEnumerator = styleResolver.iterator();
        try {
            while (styleEnumerator.hasNext()) {
                styleEnumerator.next().serialize(serializationContext);
            }
        } finally {
            if (TypeUtil.isInstanceOf(styleEnumerator, IDisposable.class)) {
                styleEnumerator.dispose();
            }
        }
    }

    @Override
    public void renderShape(ShapeRenderer2 renderer, BulletContext bulletContext, InterruptionToken interruptionToken) {
        // Hidden frames draw nothing, and that includes any hyperlink markers.
        if (getHidden()) {
            return;
        }

        if (getHyperlinkClick() != null) {
            renderer.onHyperlink(getHyperlinkClick());
        }

        // A frame with any invalid coordinate skips drawing but still closes an open hyperlink
        // below.
        ShapeFrame srcFrm = getAbsoluteFrame();
        // Only draw when every frame coordinate is valid
        if (!FloatHelper.isInvalid(srcFrm.getX()) && !FloatHelper.isInvalid(srcFrm.getY())
                && !FloatHelper.isInvalid(srcFrm.getWidth()) && !FloatHelper.isInvalid(srcFrm.getHeight())) {
            renderer.setTransform(Shape.createTransform(srcFrm));
            GraphicsPath gp = new GraphicsPath();
            gp.addRectangle2(srcFrm.getRectangle().toRectangle());

            ShapeRenderContext context = new ShapeRenderContext(srcFrm, renderer.getCurrentTransform(), gp, getSlide(),
                    bulletContext);
            // The frame fill is drawn first, then the children are laid out and drawn, and the
            // outline is drawn last, on top of them.
            renderer.render(gp, null, new ShapeFillState(context, fillFormat));
            // Layout runs on every render using the absolute frame, so the shapes follow the
            // frame's current size.
            layoutShapes(srcFrm);
            drawing.getGroupShape().renderShape(renderer, bulletContext, interruptionToken);

            renderer.render(gp, new LineFormatSettings(context, this.getLineFormatView()), null);
            // Pops the transform set above, keeping the renderer's stack balanced.
            renderer.popTransform();
        }

        // Pairs with onHyperlink above.
        if (getHyperlinkClick() != null) {
            renderer.onEnd();
        }
    }

    // Checks whether the existing drawing shapes still match the nodes and their texts
    private boolean isLayoutUnchanged() {
        // Only a model that has a quick-style part and at least one stored shape can count as
        // unchanged.
        boolean styled = applySketchFormat().getQuickStylePart() != null
                && applySketchFormat().getGroupShape().getShapes().size() != 0;
        if (styled) {
            // Any update after the last layout counts as a change.
            if (getUpdateCount() == layoutStamp) {
                IShapeCollection groupShape = applySketchFormat().getGroupShape().getShapes();
                // Differing shape counts mean a change, except when the builder holds an image
                // node.
                if ((drawing.getGroupShape() != null) && !drawing.hasImageNode()
                        && (drawing.getGroupShape().shapes.size() != groupShape.size())) {
                    return false;
                }
                IGenericEnumerator<IShape> shapeEnumerator = groupShape.iterator();
                try {
                    while (shapeEnumerator.hasNext()) {
                        AutoShape anySh = TypeUtil.cast((IShape) shapeEnumerator.next(), AutoShape.class);
                        // Shapes whose name matches no layout item are skipped; matched items copy
                        // the stored shape's style even when the method later returns false.
                        LayoutNode item = drawing.findItemByName(anySh.getAutoShapeData().getName());
                        if (item != null) {
                            item.getLayout().copyStyleFrom(anySh);
                            if (anySh.getTextFrame() != null) {
                                // Line breaks are removed from both sides; for example stored text
                                // "A\r\nB" becomes "AB" and matches references whose texts are "A"
                                // and "B", which concatenate to "AB".
                                String st = StringHelper.replace(StringHelper.replace(
                                        ((com.aspose.slides.TextFrame) anySh.getTextFrame()).getPlainText(), "\r", ""),
                                        "\n", "");
                                String presentSt = StringHelper.empty;
                                List.Enumerator<SmartArtNodeView> viewEnumerator = item.getReferences().iterator();
                                try {
                                    while (viewEnumerator.hasNext()) {
                                        String replace = StringHelper.replace(viewEnumerator.next().getText(), "\r",
                                                "");
                                        presentSt = StringHelper.concat(presentSt,
                                                StringHelper.replace(replace, "\n", ""));
                                    }
                                } finally {
                                    if (TypeUtil.isInstanceOf(viewEnumerator, IDisposable.class)) {
                                        viewEnumerator.dispose();
                                    }
                                }

                                if (!StringHelper.stringEquals(presentSt, st)) {
                                    return false;
                                }
                            }
                        }
                    }
                } finally {
                    if (TypeUtil.isInstanceOf(shapeEnumerator, IDisposable.class)) {
                        shapeEnumerator.dispose();
                    }
                }
                // After the stored shapes pass, the shape text is refreshed, and any node whose
                // primary text reports a change makes the layout count as changed.
                drawing.updateShapeText();
                IGenericEnumerator<ISmartArtNode> nodeEnumerator = getAllNodes().iterator();
                try {
                    while (nodeEnumerator.hasNext()) {
                        SmartArtNode node = (SmartArtNode) nodeEnumerator.next();
                        if (node.getPrimaryText().isChanged()) {
                            return false;
                        }
                    }
                } finally {
                    if (TypeUtil.isInstanceOf(nodeEnumerator, IDisposable.class)) {
                        nodeEnumerator.dispose();
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in both constructors before any template is applied, so fillFormat and lineFormat exist
     * for rendering and writeFormatting.
     */
    private void initFormats() {
        applySketchFormat().setGroupShape(new GroupShape(this));
        lineFormat = new LineFormat(this);
        fillFormat = new FillFormat(this);
    }

    // Raises font heights below the kerning minimum by 0.1
    private void adjustFontSizes() {
        // Only shapes whose names match a layout item are touched; each pass adds 0.1 once, so a
        // height of 10 with a minimum of 12 becomes 10.1, not 12.
        IGenericEnumerator<IShape> shapeEnumerator = applySketchFormat().getGroupShape().getShapes().iterator();
        try {
            while (shapeEnumerator.hasNext()) {
                AutoShape anySh = TypeUtil.cast((IShape) shapeEnumerator.next(), AutoShape.class);

                LayoutNode item = drawing.findItemByName(anySh.getAutoShapeData().getName());
                if (item != null) {
                    item.getLayout().copyStyleFrom(anySh);
                    if (anySh.getTextFrame() != null) {
                        IGenericEnumerator<IParagraph> paragraphEnumerator = anySh.getTextFrame().getParagraphs()
                                .iterator();
                        try {
                            while (paragraphEnumerator.hasNext()) {
                                Paragraph p = (Paragraph) paragraphEnumerator.next();
                                IGenericEnumerator<IPortion> portionEnumerator = p.getPortions().iterator();
                                try {
                                    while (portionEnumerator.hasNext()) {
                                        Portion port = (Portion) portionEnumerator.next();
                                        if (port.getPortionFormat().getFontHeight() < port.getPortionFormat()
                                                .getKerningMinimalSize()) {
                                            port.getPortionFormat()
                                                    .setFontHeight(port.getPortionFormat().getFontHeight() + 0.1F);
                                        }
                                    }
                                } finally {
                                    if (TypeUtil.isInstanceOf(portionEnumerator, IDisposable.class)) {
                                        portionEnumerator.dispose();
                                    }
                                }
                            }
                        } finally {
                            if (TypeUtil.isInstanceOf(paragraphEnumerator, IDisposable.class)) {
                                paragraphEnumerator.dispose();
                            }
                        }
                    }
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(shapeEnumerator, IDisposable.class)) {
                shapeEnumerator.dispose();
            }
        }
    }

    /**
     * Calls bindToNodes on every shape of every node in the full node collection.
     */
    private void resetShapes() {
        SmartArtNodeCollection nodeS = (SmartArtNodeCollection) getAllNodes();
        IGenericEnumerator<ISmartArtNode> nodeEnumerator = nodeS.iterator();
        try {
            while (nodeEnumerator.hasNext()) {
                SmartArtNode node = (SmartArtNode) nodeEnumerator.next();
                IGenericEnumerator<ISmartArtShape> shapeEnumerator = node.getShapes().iterator();
                try {
                    while (shapeEnumerator.hasNext()) {
                        ((SmartArtShape) shapeEnumerator.next()).bindToNodes();
                    }
                } finally {
                    if (TypeUtil.isInstanceOf(shapeEnumerator, IDisposable.class)) {
                        shapeEnumerator.dispose();
                    }
                }
            }
        } finally {
            if (TypeUtil.isInstanceOf(nodeEnumerator, IDisposable.class)) {
                nodeEnumerator.dispose();
            }
        }
    }

    /**
     * The layout variables of the art tree hold the layout, colour and quick-style type ids and
     * category ids.
     */
    private LayoutVariables getDataModel() {
        return applySketchFormat().getArtTree().getPrSet();
    }

    /**
     * Lays out only when no layout is valid and the absolute frame has no invalid coordinate;
     * otherwise it does nothing.
     */
    final void updateLayoutIfNeeded() {
        if (!layoutValid) {
            ShapeFrame srcFrm = getAbsoluteFrame();
            if (FloatHelper.isInvalid(srcFrm.getX()) || FloatHelper.isInvalid(srcFrm.getY())
                    || FloatHelper.isInvalid(srcFrm.getWidth()) || FloatHelper.isInvalid(srcFrm.getHeight())) {
                return;
            } else {
                layoutShapes(srcFrm);
            }
        }
    }

    final boolean isLayoutValid() {
        return layoutValid;
    }

    @Override
    public final ISmartArtNodeCollection getAllNodes() {
        // Builds and populates a new collection from rootNode on each call, so it reflects the
        // current tree.
        SmartArtNodeCollection col = new SmartArtNodeCollection(rootNode);
        col.populate();
        return col;
    }

    @Override
    public final int getColorStyle() {
        // Each getter maps the stored internal id to the public enumeration value through its own
        // mapper.
        return ColorStyleTypeMapper.fromInternal(getDataModel().getCsTypeId());
    }


    @Override
    public final int getLayout() {
        return LayoutTypeMapper.fromInternal(getDataModel().getLoTypeId());
    }

    @Override
    public final ISmartArtNodeCollection getNodes() {
        return rootNode.getChildNodes();
    }

    @Override
    public final int getQuickStyle() {
        return QuickStyleTypeMapper.fromInternal(getDataModel().getQsTypeId());
    }

    /**
     * Clears the drawn shapes, rebinds node shapes, installs a fresh part and builder, then marks
     * the layout invalid so the next render lays it out again.
     */
    final void rebuild(ResourceRegistry resourceRegistry) {
        applySketchFormat().getGroupShape().getShapes().clear();
        resetShapes();
        initModel(resourceRegistry);
        layoutValid = false;
    }

    @Override
    public final boolean isReversed() {
        // Reversal is read from the root node's assistant style.
        return rootNode.hasAssistantStyle();
    }

    @Override
    void reset() {
        super.reset();
        // Takes the frame of the master slide's layout shape at this placeholder's index, then
        // lays out at once.
        setFrameValue(((Slide) getSlideOrNull()).getMasterSlide().getLayoutShape(getPlaceholder().getIndex())
                .getCurrentFrame());
        layoutShapes(getAbsoluteFrame());
    }

    @Override
    public SmartArtDataModel getFrameState() {
        return applySketchFormat();
    }

    @Override
    public final void setColorStyle(int value) {
        // Does nothing when the value is unchanged; otherwise it loads the template, stores the
        // part's unique id and the type of its first category, and rebuilds.
        if (getColorStyle() != value) {
            SmartArtTemplateLoader.applyColorsTemplate(this, value);
            NativeDataPart ws = applySketchFormat().getNativeDataPart();
            getDataModel().setCsTypeId(ws.getUniqueId());
            getDataModel().setCsCatId(ws.getCatLst().getCategories()[0].getType());
            findSketchGeometry();
        }
    }

    @Override
    public final void setLayout(int value) {
        // The value 134 is rejected with ArgumentException before anything is changed.
        if (value == 134) {
            throw new ArgumentException("Layout template for SmartArtLayoutType.Custom does not exist.");
        }
        // The layout id and category are taken from the colors part that the definition template
        // fills, and are followed by a rebuild.
        if (getLayout() != value) {
            SmartArtTemplateLoader.applyLayoutDefinition(this, value);
            ColorsPart cs = applySketchFormat().getColorsPart();
            getDataModel().setLoTypeId(cs.getUniqueId());
            getDataModel().setLoCatId(cs.getCatLst().getCategories()[0].getType());
            findSketchGeometry();
        }
    }

    @Override
    public final void setQuickStyle(int value) {

        // Follows the same pattern with the style part: template, unique id, first category type,
        // then rebuild.
        if (getQuickStyle() != value) {
            SmartArtTemplateLoader.applyQuickStyle(this, value);
            StyleDefElementData qs = applySketchFormat().getStylePart();
            getDataModel().setQsTypeId(qs.getUniqueId());
            getDataModel().setQsCatId(qs.getCatLst().getCategories()[0].getType());
            findSketchGeometry();
        }
    }

    @Override
    public final void setReversed(boolean value) {
        // Changes the assistant flag on the root and rebuilds only when the value differs.
        if (isReversed() != value) {
            rootNode.applyAssistantFlag(value);
            findSketchGeometry();
        }
    }

    /**
     * Returns the same model object that applySketchFormat returns.
     */
    @Override
    ShapeFormatContext refreshPlaceholders() {
        return applySketchFormat();
    }
}
