/*
 * Turns a laid-out page area tree into a tree of vector drawing elements, with one SizedGroup per
 * page, by overriding the traversal callbacks of AbstractRenderer. Each callback appends children
 * to the PathGroup on top of groupStack. beginPage and pushGroup open a nested group, and endGroup
 * or endPage close it. A parallel stack of NamedObject markers tracks named areas and counts the
 * elements created under each one. processShape builds one page, then turns that page's queued
 * internal-link records into hyperlink areas. finish must run after every page: it rebuilds each
 * page through PathRecorder, orders children by z-index, and optionally passes the pages to
 * PathBuilder. Rounded borders take three calls: setGradient stores the corner radii,
 * drawBorderLine stores one pen array per side, and adjustBorders draws the sides and resets that
 * state.
 */
package com.aspose.slides.internal.paths;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Queue;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.nodes.AffineMatrix;
import com.aspose.slides.internal.nodes.BooleanBinding;
import com.aspose.slides.internal.nodes.CharNode;
import com.aspose.slides.internal.nodes.ExpressionSink;
import com.aspose.slides.internal.areatree.ViewportRegion;
import com.aspose.slides.internal.borders.BorderSide;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Image2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.drawing3.SolidBrush;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fontattrs.FontAttribute;
import com.aspose.slides.internal.fontmetrics.FontMetrics;
import com.aspose.slides.internal.fonts.FontRegistry;
import com.aspose.slides.internal.fonts.FontSource;
import com.aspose.slides.internal.fonts.Typeface;
import com.aspose.slides.internal.fontsetup.FontSetupSource;
import com.aspose.slides.internal.geometry4.ScalarElement;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.geometry4.ElementGroup;
import com.aspose.slides.internal.geometry4.FontElement;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.NamedObject;
import com.aspose.slides.internal.geometry4.SizedGroup;
import com.aspose.slides.internal.geometry4.PolyPath;
import com.aspose.slides.internal.geometry4.LabelShape;
import com.aspose.slides.internal.geometry4.ShapeVisitor;
import com.aspose.slides.internal.geometry4.TextLabel;
import com.aspose.slides.internal.geometry4.StyleKey;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.geometry4.TextShape;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.imaging_text.FontResource;
import com.aspose.slides.internal.imaging_text.ImageCache;
import com.aspose.slides.internal.imaging_text.ImageSession;
import com.aspose.slides.internal.imaging_text.ListCursor;
import com.aspose.slides.internal.imaging_text.ListIteratorCursor;
import com.aspose.slides.internal.interop.TypeConverter;
import com.aspose.slides.internal.layout.ValueRef;
import com.aspose.slides.internal.links.LinkAction;
import com.aspose.slides.internal.links.LinkFactory;
import com.aspose.slides.internal.links.LinkRecord;
import com.aspose.slides.internal.links.LinkTarget;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.ms.KnownColors;
import com.aspose.slides.internal.properties.PropertyValue;
import com.aspose.slides.internal.properties.UriUtil;
import com.aspose.slides.internal.resources.PositionedException;
import com.aspose.slides.internal.resources.ResourceContext;
import com.aspose.slides.internal.rendering.AbstractRenderer;
import com.aspose.slides.internal.rendering.RendererBase;
import com.aspose.slides.internal.rendering.TextStyle;
import com.aspose.slides.internal.structure.StructureElement;
import com.aspose.slides.internal.textareas.BlockState;
import com.aspose.slides.internal.textareas.ElseState;
import com.aspose.slides.internal.textareas.ForeignArea;
import com.aspose.slides.internal.textareas.FrameArea;
import com.aspose.slides.internal.textareas.InlineArea;
import com.aspose.slides.internal.textareas.LeaderArea;
import com.aspose.slides.internal.textareas.SpaceArea;
import com.aspose.slides.internal.textareas.WordArea;
import com.aspose.slides.internal.textutil.ColorUtil;
import com.aspose.slides.internal.textutil.GlyphUtil;
import com.aspose.slides.internal.traits.CornerRadii;
import com.aspose.slides.internal.traits.TraitConverter;
import com.aspose.slides.internal.traits.TraitValue;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.xmlwriter2.EmbeddedGraphics;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.Console;
import com.aspose.slides.ms.System.Decimal;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Comparator;

public class PageRenderer extends AbstractRenderer {
    /**
     * Returned by getMimeType.
     */
    public static String mimeType = "application/X-fop-aps";
    /**
     * Option key the constructor looks up in the renderer options; when present, its Boolean value
     * is stored in antialias.
     */
    public static String transparentBackgroundKey = "transparent-page-background";
    /**
     * Set to true at the end of finish.
     */
    private boolean finished;
    /**
     * Kept from setResourceSet before the stream is forwarded to the base class.
     */
    private Stream stream;
    protected double scale = 1.0;
    protected int offset = 0;
    protected int pathCount = 0;
    protected List<ValueRef> pageLayers = new List<ValueRef>();
    /**
     * Index into paths of the page being built; pushGroup uses it to find the page root when the
     * group stack is empty, and processShape increments it after each page.
     */
    private int pageCount = 0;
    protected boolean autoClose = true;
    protected boolean visible = true;
    protected boolean antialias = false;
    /**
     * Path under construction by moveTo, addLine and closePath; it is null between paths, and
     * commitPath installs it as a clip and clears it.
     */
    private TextLine currentPath = null;
    /**
     * End point of the last path command; addLine uses the previous value as the start of a new
     * polyline.
     */
    private PointF2 lastPoint = PointF2.Empty.Clone();
    /**
     * One SizedGroup per page; the constructor replaces it with the caller's list when one is
     * given, and finish swaps every entry for a rebuilt group.
     */
    private List<SizedGroup> paths = new List<SizedGroup>();
    private boolean ownsPaths = true;
    /**
     * Stack of open groups; currentGroup returns its top, which is where most drawing callbacks
     * append their output.
     */
    private Stack<PathGroup> groupStack = new Stack<PathGroup>();
    /**
     * Names of the open non-empty named elements; assignLabel gives new drawing elements the
     * innermost name.
     */
    protected Stack<String> nameStack = new Stack<String>();
    /**
     * Set once, from the region viewport of the first page that has one; finish uses it as the
     * output rectangle when collecting paths.
     */
    private RectangleF bounds = RectangleF.Empty.Clone();
    private boolean collectPaths = false;
    /**
     * Open NamedObject markers; processShape pushes the bottom "root" marker when the first page
     * is added to the list.
     */
    private Stack<NamedObject> elementStack = new Stack<NamedObject>();
    /**
     * Link records queued by recordLink while a page renders; processShape converts them to
     * hyperlink areas and then clears the list.
     */
    private List<LinkRecord> deferredImages = new List<LinkRecord>();
    private LinkFactory imageLoader = new LinkFactory();
    /**
     * Set once any page has queued link records; finish then runs a LinkVisitor over every page.
     */
    private boolean sortRequired = false;
    private CurveFlattener pathBuilder = new CurveFlattener();
    /**
     * Corner radii stored by setGradient; while non-null, createGlyphs only collects pens and
     * adjustBorders draws the rounded sides.
     */
    private CornerRadii gradientFill = null;
    /**
     * One pen array per border side, filled by drawBorderLine; adjustBorders treats slot 0 as top,
     * 1 as right, 2 as bottom and 3 as left.
     */
    private Pen[][] glyphs = new Pen[4][];
    /**
     * FillShapes loaded with isEPS set map to TRUE here; finish hands this map to PathBuilder.
     */
    private Dictionary<Element2, Boolean> transparentFlags = new Dictionary<Element2, Boolean>();

    /**
     * Maps a pen style to an end-cap value: 2 stays 2 and every other value becomes 0. createGlyph
     * applies it only when a dash pattern is given.
     */
    public static int mapFlag(int value) {
            return value == 2 ? 2 : 0;
        
    }

    /**
     * Pops the group opened by the matching beginPage or pushGroup; an unbalanced call leaves
     * later output in the wrong group.
     */
    @Override
    protected void endGroup() {
        popGroup();
    }

    /**
     * Maps a rectangle from the current group's local space to page space by composing the
     * transforms of that group and every StyledElement ancestor. For pure translations the order
     * does not matter: a group moved by (10,0) inside a parent moved by (0,5) maps a rectangle at
     * (1,1) to (11,6) with the same size.
     */
    protected final RectangleF collectPath(RectangleF rect) {
        StyledElement element = currentGroup();
        List<PdfByteString> list = new List<PdfByteString>();
        // The do-while needs a current group, so the group stack must not be empty when this is
        // called.
        do {
            if (element.getTransform() != null) {
                list.addItem(element.getTransform());
            }
            // Climbing stops at the first parent that is not a StyledElement.
            element = TypeUtil.asType(element.getParent(), StyledElement.class);
        } while (element != null);
        PdfByteString byteString = new PdfByteString();
        // Transforms were gathered from innermost to outermost; reversing the list makes the
        // outermost transform multiply first.
        list.reverse();
        List.Enumerator<PdfByteString> iterator = list.iterator();
        try {
            while (iterator.hasNext()) {
                byteString.multiply(iterator.next());
            }
        } finally {
            // The enumerator is disposed only when it implements IDisposable; the same pattern
            // recurs for every list enumeration in this class.
            if (TypeUtil.isAssignable(iterator, IDisposable.class)) {
                iterator.dispose();
            }
        }
        return byteString.transformRect(rect.Clone());
    }

    @Override
    protected List<Object> newStateList() {
        return new List<Object>();
    }

    /**
     * Draws a character area inside a named marker, so the elements the base class creates are
     * labelled, and then queues any link for the character's page-space rectangle.
     */
    @Override
    protected void drawString(CharNode charNode) {
        String fontName = getFontName(charNode);
        // Layout values are in thousandths, and dividing by 1000F gives drawing units: currentX
        // 72000, offset 144000, width 5000 and height 12000 give the rectangle (72,144,5,12).
        RectangleF rect = new RectangleF(currentX / 1000F, currentBlock.getOffset() / 1000F, charNode.getWidth() / 1000F, charNode.getHeight() / 1000F);
        PdfByteString byteString = new PdfByteString();
        byteString.translate(charNode.getRelativeX() / 1000F, charNode.getRelativeY() / 1000F);
        // The baseline shift moves the rectangle vertically only.
        byteString.translate(0F, charNode.getBaselineShift() / 1000F);
        RectangleF rect2 = byteString.transformRect(rect.Clone()).Clone();
        // pushElement records idPositions from the local rectangle through its own transform
        // chain, so this call must come before rect2 is overwritten.
        pushElement(fontName, rect2.Clone());
        // From here rect2 holds page-space coordinates, which recordLink stores with the link.
        collectPath(rect2.Clone()).CloneTo(rect2);
        try {
            super.drawString(charNode);
            recordLink(charNode, rect2.Clone());
        } finally {
            // Popping in finally keeps elementStack and nameStack balanced even when the base
            // drawing throws.
            popElement();
        }
    }

    /**
     * Returns the ID trait as a string, or an empty string; pushElement keeps empty names off
     * nameStack, and drawTextFrame skips the marker entirely for them.
     */
    protected final String getFontName(ExpressionSink sink) {
        if (sink.hasTrait(BooleanBinding.ID))
            return (String) sink.getTrait(BooleanBinding.ID);
        return StringHelper.Empty;
    }

    /**
     * Builds a pen. decoration becomes the miter limit, style sets both compound style and line
     * join, and shadow becomes the width. Every caller in this class passes 10F for the width and
     * the real line thickness as decoration, which is why adjustBorders reads a side's thickness
     * back from getMiterLimit.
     */
    private static Pen createGlyph(Color2 color2, float decoration, int style, int alignment, float shadow, float[] pattern) {
        Pen pen = new Pen(TypeConverter.toWrapper(color2.Clone()));
        pen.setMiterLimit(decoration);
        pen.setCompoundStyle(style);
        pen.setLineJoin(style);
        pen.setAlignment(alignment);
        pen.setWidth(shadow);
        // Only dashed pens get an end cap, and mapFlag derives it from the style.
        if (pattern != null) {
            pen.setDashPattern(pattern);
            pen.setEndCap(mapFlag(style));
        }
        return pen;
    }

    // The nearest area with an explicit visibility decides; 57 means hidden.
    private static boolean isTextVisible(ExpressionSink linked) {
        do {
            int visibility = linked.getVisibility();
            if (visibility != 0) {
                return linked.getVisibility() != 57;
            }
            // When an area leaves visibility at 0, the decision passes to its parent; a chain with
            // no explicit value counts as visible.
            linked = linked.getParentArea();
        } while (linked != null);
        return true;
    }

    /**
     * Opens a new nested group, not only a page; drawImage, renderText and loadImage also call it,
     * and each call needs a matching endGroup.
     */
    @Override
    protected void beginPage() {
        pushGroup(new PathGroup());
    }

    /**
     * Passes every argument through to the base class unchanged.
     */
    @Override
    protected TextStyle mapStyle(int instruction, int color2, int shadow, int style, Dictionary<FontAttribute, String> fontInfo) {
        return super.mapStyle(instruction, color2, shadow, style, fontInfo);
    }

    /**
     * Appends a line segment to the current path. The first segment of an empty path creates a
     * subpath holding a two-point PolyPath from lastPoint to the new point; later calls append the
     * point to the last PolyPath of the last subpath.
     */
    @Override
    protected void addLine(float x, float y) {
        // The path is created lazily, so a path may start with addLine without a preceding moveTo;
        // it then starts from the previous lastPoint.
        if (currentPath == null)
            assignLabel(currentPath = new TextLine());
        PointF2 previous = lastPoint.Clone();
        lastPoint = new PointF2(x, y);
        if (currentPath.getChildCount() == 0) {
            assignLabel(new ItemGroup());
            currentPath.addChild(new ItemGroup());
            // For example, with lastPoint (0,0), addLine(10,0) creates the polyline (0,0)-(10,0),
            // and a following addLine(10,5) extends it to (10,5).
            PolyPath polyPath = new PolyPath(previous.Clone(), lastPoint.Clone());
            assignLabel(polyPath);
            ((ItemGroup) currentPath.getChild(currentPath.getChildCount() - 1)).addChild(polyPath);
        } else
            TypeUtil.asType(((ItemGroup) currentPath.getChild(currentPath.getChildCount() - 1)).getChild(((ItemGroup) currentPath.getChild(currentPath.getChildCount() - 1)).getChildCount() - 1), PolyPath.class).getPoints().addItem(lastPoint.Clone());
    }

    /**
     * Converts an affine matrix to a Matrix2 and divides only the two translation elements by
     * 1000, matching the scaled coordinates used elsewhere; [1,0,0,1,5000,2000] becomes a
     * translation of (5,2). A null matrix throws NullReferenceException.
     */
    public static Matrix2 toMatrix(AffineMatrix matrix) {
        if (matrix == null) {
            throw new NullReferenceException("Matrix must not be null");
        }
        double[] elements = matrix.toArray();
        return new Matrix2((float) elements[0], (float) elements[1],
                (float) elements[2], (float) elements[3],
                (float) elements[4] / 1000F, (float) elements[5] / 1000F);
    }

    /**
     * Renders one page. It creates the page's SizedGroup in drawing units, starts a fresh group
     * stack under it, lets the base class traverse the page, and then turns the queued link
     * records into hyperlink areas appended to that page.
     */
    @Override
    public void processShape(ValueRef layer) {
        // Only the first page that has a region viewport sets bounds; later pages keep that value.
        if (bounds.isEmpty()) {
            ViewportRegion imageElement = layer.getRegionViewport();
            if (imageElement != null) {
                RectangleF bounds = imageElement.getRegion().getBounds().Clone();
                this.bounds = new RectangleF(bounds.getX() / 1000F, bounds.getY() / 1000F, bounds.getWidth() / 1000F, bounds.getHeight() / 1000F);
            }
        }
        SizeF dimensions = new SizeF(layer.getPageBounds().getWidth() / 1000F, layer.getPageBounds().getHeight() / 1000F);
        SizedGroup group = new SizedGroup(dimensions.getWidth(), dimensions.getHeight());
        paths.addItem(group);
        // This runs only when the new page is the list's single entry, so the root marker is
        // pushed once.
        if (paths.size() == 1) {
            NamedObject element = new NamedObject();
            element.setReferenceCount(0);
            element.setName("root");
            elementStack.push(element);
        }
        // Clearing discards any groups a previous page left open, so pushGroup attaches the new
        // base group to the page root.
        groupStack.clear();
        pushGroup(new PathGroup());
        super.processShape(layer);
        PathGroup textGroup = new PathGroup();
        // createNode ignores z-index values of type 9 when picking a value, so this AUTO value
        // does not override an inherited z-index.
        textGroup.setPathBounds(TraitConverter.toPropertyValue(TraitValue.create(9, "AUTO")));
        if (deferredImages.size() > 0) {
            sortRequired = true;
            // When one record's rectangle lies inside another's, BoundsComparator puts the inner
            // one later, so nested links come after the links that enclose them; records that do
            // not overlap compare as equal.
            deferredImages.sort(new BoundsComparator());
            List.Enumerator<LinkRecord> iterator = deferredImages.iterator();
            try {
                while (iterator.hasNext()) {
                    LinkRecord record = iterator.next();
                    // Only actions that are LinkTargets become areas; any other records are
                    // dropped when the list is cleared.
                    LinkTarget binder = TypeUtil.asType(record.getAction(), LinkTarget.class);
                    if (binder != null) {
                        TextLine area = new TextLine(new Pen(KnownColors.Red));
                        // The hyperlink carries the page-space rectangle, the target id and the
                        // target page reference from the record.
                        area.setHyperlink(new StyleKey(record.getRect().Clone(), binder.getTarget(), binder.getTargetPage()));
                        ItemGroup element = new ItemGroup();
                        // The clickable region is a closed rectangle subpath inside the area.
                        element.addBounds(record.getRect().Clone());
                        element.setClosed(true);
                        area.addChild(element);
                        textGroup.addChild(area);
                    }
                }
            } finally {
                if (TypeUtil.isAssignable(iterator, IDisposable.class))
                    iterator.dispose();
            }
            deferredImages.clear();
            // The link group is added only when at least one record produced an area.
            if (textGroup.getChildCount() > 0)
                group.addChild(textGroup);
        }
        // Advancing the counter makes the next page's base group attach to the next entry of
        // paths.
        pageCount++;
    }

    /**
     * Moves the pen without drawing. A new subpath is started only when the last subpath already
     * has segments, so repeated moves leave no empty subpaths. On an empty path nothing is added,
     * and the next addLine creates the first subpath.
     */
    @Override
    protected void moveTo(float x, float y) {
        if (currentPath == null)
            assignLabel(currentPath = new TextLine());
        lastPoint = new PointF2(x, y);
        if (currentPath.getChildCount() == 0 || ((ItemGroup) currentPath.getChild(currentPath.getChildCount() - 1)).getChildCount() == 0)
            return;
        ItemGroup element = new ItemGroup();
        assignLabel(element);
        currentPath.addChild(element);
    }

    /**
     * Installs a closed rectangle, in the given coordinates, as the clip of the current group.
     */
    @Override
    protected void clipRect(float x, float y, float w, float h) {
        ItemGroup element = new ItemGroup();
        assignLabel(element);
        TextLine area = new TextLine();
        assignLabel(area);
        element.addBounds(new RectangleF(x, y, w, h));
        element.setClosed(true);
        area.addChild(element);
        currentGroup().setClip(area);
    }

    /**
     * Uses the current group's fill paint as a solid brush when one was set through setFillMode;
     * otherwise it passes a null brush, so only the stroke paint, if any, is applied.
     */
    @Override
    protected void drawBackground(float x, float y, float w, float h, BorderSide vertex1, BorderSide vertex2, BorderSide vertex3, BorderSide vertex4) {
        if (currentGroup() != null)
            fillBackground(x, y, w, h, vertex1, vertex2, vertex3, vertex4, Color2.isNotEqual(currentGroup().getFillPaint(), Color2.Empty) ? new SolidBrush(TypeConverter.toWrapper(currentGroup().getFillPaint().Clone())) : null);
    }

    /**
     * Adds a background shape to the current group. It is a plain rectangle unless all four sides
     * carry corner radii, in which case the outline is built edge by edge with rounded corners.
     * Returns at once when there is no current group.
     */
    @Override
    protected void fillBackground(float x, float y, float w, float h, BorderSide vertex1, BorderSide vertex2, BorderSide vertex3, BorderSide vertex4, Paint2 brushData) {
        if (currentGroup() == null)
            return;
        // A single missing side or missing radii falls back to the square-cornered rectangle.
        if (vertex1 == null || vertex1.radii == null || vertex2 == null || vertex2.radii == null || vertex3 == null || vertex3.radii == null || vertex4 == null || vertex4.radii == null) {
            TextLine area = new TextLine();
            assignLabel(area);
            // An Empty stroke paint means no pen is set, so only the brush, when given, paints the
            // shape.
            if (Color2.isNotEqual(currentGroup().getStrokePaint(), Color2.Empty))
                area.setStyle(new Pen(TypeConverter.toWrapper(currentGroup().getStrokePaint().Clone())));
            if (brushData != null)
                area.setFormat(brushData);
            ItemGroup element = new ItemGroup();
            assignLabel(element);
            element.addBounds(new RectangleF(x, y, w, h));
            element.setClosed(true);
            area.addChild(element);
            area.setFillRule(0);
            currentGroup().addChild(area);
        } else {
            TextLine area = new TextLine();
            if (Color2.isNotEqual(currentGroup().getStrokePaint(), Color2.Empty))
                area.setStyle(new Pen(TypeConverter.toWrapper(currentGroup().getStrokePaint().Clone())));
            if (brushData != null)
                area.setFormat(brushData);
            RectangleF bounds = new RectangleF(x, y, w, h);
            ItemGroup element = new ItemGroup();
            // The edges run clockwise, and each takes its two corner radii from a different side:
            // the top edge uses vertex1's top corners, the right edge vertex4's right corners, the
            // bottom edge vertex2's bottom corners, and the left edge vertex3's left corners.
            // Appending the segments in this order makes one continuous outline.
            ElementGroup pathGroup = pathBuilder.topEdge(bounds.Clone(), new PointF2(vertex1.radii.topLeftX, vertex1.radii.topLeftY), new PointF2(vertex1.radii.topRightX, vertex1.radii.topRightY));
            for (int i = 0; i < pathGroup.getChildCount(); i++)
                element.addChild(pathGroup.getChild(i));
            ElementGroup group3 = pathBuilder.rightEdge(bounds.Clone(), new PointF2(vertex4.radii.topRightX, vertex4.radii.topRightY), new PointF2(vertex4.radii.bottomRightX, vertex4.radii.bottomRightY));
            for (int i = 0; i < group3.getChildCount(); i++)
                element.addChild(group3.getChild(i));
            ElementGroup group = pathBuilder.bottomEdge(bounds.Clone(), new PointF2(vertex2.radii.bottomRightX, vertex2.radii.bottomRightY), new PointF2(vertex2.radii.bottomLeftX, vertex2.radii.bottomLeftY));
            for (int i = 0; i < group.getChildCount(); i++)
                element.addChild(group.getChild(i));
            pathGroup = pathBuilder.leftEdge(bounds.Clone(), new PointF2(vertex3.radii.bottomLeftX, vertex3.radii.bottomLeftY), new PointF2(vertex3.radii.topLeftX, vertex3.radii.topLeftY));
            for (int i = 0; i < pathGroup.getChildCount(); i++)
                element.addChild(pathGroup.getChild(i));
            // Closing the subpath joins the end of the left edge back to the start of the top
            // edge.
            element.setClosed(true);
            area.addChild(element);
            area.setFillRule(1);
            currentGroup().addChild(area);
        }
    }

    /**
     * Draws one border side, or only stores its pens when rounded corners are pending.
     * RectangleF.fromLTRB treats x, y, w and h as left, top, right and bottom, so (10,20,110,22)
     * gives a rectangle 100 wide and 2 high.
     */
    @Override
    protected void drawBorderLine(float x, float y, float w, float h, boolean emphasizeX, boolean emphasizeY, int size, Color2 color, int slot) {
        Pen[] glyphs = createGlyphs(RectangleF.fromLTRB(x, y, w, h).Clone(), emphasizeX, emphasizeY, size, color.Clone());
        // Pens are kept only when radii are pending and the style produced pens; styles that
        // return an empty array leave the slot untouched.
        if (gradientFill != null && glyphs.length > 0)
            this.glyphs[slot] = glyphs;
    }

    /**
     * Saved states are never restored here, and newStateList always returns an empty list.
     */
    @Override
    protected void restoreStates(List<Object> imageList) {
    }

    /**
     * Counts the new element against the innermost marker and gives it the innermost open name.
     * popElement uses this count to decide whether the marker itself must be added to the output.
     */
    protected final void assignLabel(Element2 element) {
        if (elementStack.size() > 0) {
            NamedObject element2 = TypeUtil.asType(elementStack.peek(), NamedObject.class);
            if (element2 != null) {
                // The count is stored boxed, so it is unboxed, incremented and written back.
                element2.setReferenceCount(TypeUtil.unboxAs(element2.getReferenceCount(), int.class).intValue() + 1);
                if (nameStack.size() > 0)
                    element.setName(nameStack.peek());
            }
        }
    }

    /**
     * Reorders a page's children by z-index while keeping equal values in their original order.
     * Each child is paired with its index, the pairs are sorted, and the children are re-added in
     * sorted order. A null page is ignored.
     */
    private static void sortItems(SizedGroup parent) {
        if (parent == null)
            return;
        List<SortKey> sortedItems = new List<SortKey>();
        for (int i = 0; i < parent.getChildCount(); i++)
            sortedItems.addItem(new SortKey(parent.getChild(i), i));
        sortedItems.sort(new SortKeyComparator());
        parent.clearChildren();
        List.Enumerator<SortKey> iterator = sortedItems.iterator();
        try {
            while (iterator.hasNext())
                parent.addChild(iterator.next().getPosition());
        } finally {
            if (TypeUtil.isAssignable(iterator, IDisposable.class))
                iterator.dispose();
        }
    }

    /**
     * Sets the area's pen and adds a two-point subpath from start to end; the area is appended to
     * a group by the caller.
     */
    private void addGlyphSegment(TextLine area, Pen pen, PointF2 start, PointF2 end) {
        area.setStyle(pen);
        ItemGroup element = new ItemGroup();
        assignLabel(element);
        element.addPair(start.Clone(), end.Clone());
        area.addChild(element);
    }

    /**
     * Builds a closed polygon from the points and sets it as area2's clip path; adjustBorders uses
     * it to confine each rounded side to its own wedge of the frame.
     */
    private static void addClosedSegment(TextLine area2, PointF2[] points) {
        TextLine area = new TextLine();
        ItemGroup element = new ItemGroup();
        element.addItems(points);
        element.setClosed(true);
        area.addChild(element);
        area2.setClipPath(area);
    }

    /**
     * Stamps the group with the current z-index and an identity transform when it has none, then
     * attaches it to the current group, or to the page root when the stack is empty, and makes it
     * the current group.
     */
    private void pushGroup(PathGroup element) {
        element.setPathBounds(zIndex);
        if (element.getTransform() == null)
            element.setTransform(new PdfByteString());
        (groupStack.size() > 0 ? currentGroup() : (SizedGroup) paths.get_Item(pageCount)).addChild(element);
        groupStack.push(element);
    }

    /**
     * Draws the pending rounded border sides, each stroked with the first pen of its slot. rect is
     * inset by half of each side's thickness so the stroke lies inside the frame, while borders is
     * grown outward by the same amounts to bound the clipping wedges. Returns at once when no
     * radii are pending.
     */
    @Override
    protected void adjustBorders(RectangleF rect) {
        RectangleF borders = rect.Clone();
        if (gradientFill == null)
            return;
        if (glyphs[0] != null) {
            // Half of a side's thickness, stored in the pen's miter limit. With a top thickness of
            // 4 and rect (0,0,100,50), rect becomes y 2, height 48 and borders becomes y -2,
            // height 52, so both keep their bottom at 50.
            float halfStroke = glyphs[0][0].getMiterLimit() / 2;
            rect.setY(rect.getY() + halfStroke);
            rect.setHeight(rect.getHeight() - halfStroke);
            borders.setY(borders.getY() - halfStroke);
            borders.setHeight(borders.getHeight() + halfStroke);
        }
        if (glyphs[1] != null) {
            float halfStroke = glyphs[1][0].getMiterLimit() / 2;
            rect.setWidth(rect.getWidth() - halfStroke);
            borders.setWidth(borders.getWidth() + halfStroke);
        }
        if (glyphs[2] != null) {
            float halfStroke = glyphs[2][0].getMiterLimit() / 2;
            rect.setHeight(rect.getHeight() - halfStroke);
            borders.setHeight(borders.getHeight() + halfStroke);
        }
        if (glyphs[3] != null) {
            float halfStroke = glyphs[3][0].getMiterLimit() / 2;
            rect.setX(rect.getX() + halfStroke);
            rect.setWidth(rect.getWidth() - halfStroke);
            borders.setX(borders.getX() - halfStroke);
            borders.setWidth(borders.getWidth() + halfStroke);
        }
        // Inner apex points, each half the rect's height in from an end along its vertical middle,
        // where the wedges of adjacent sides meet; rect (0,0,100,50) gives (25,25) and (75,25).
        PointF2 point1 = new PointF2(rect.getX() + rect.getHeight() / 2F, rect.getY() + rect.getHeight() / 2F);
        PointF2 point2 = new PointF2(rect.getRight() - rect.getHeight() / 2F, rect.getY() + rect.getHeight() / 2F);
        TextLine segment2;
        ElementGroup paths;
        if (glyphs[0] != null) {
            segment2 = new TextLine(glyphs[0][0]);
            paths = pathBuilder.topEdge(rect.Clone(), new PointF2(gradientFill.topLeftX, gradientFill.topLeftY), new PointF2(gradientFill.topRightX, gradientFill.topRightY));
            segment2.addChild(paths);
            // The top wedge is the quadrilateral from the left apex through the outer top corners
            // to the right apex, so the top stroke stops where the side strokes begin.
            addClosedSegment(segment2, new PointF2[] { point1, new PointF2(borders.getLeft(), borders.getTop()), new PointF2(borders.getRight(), borders.getTop()), point2 });
            currentGroup().addChild(segment2);
        }
        if (glyphs[1] != null) {
            segment2 = new TextLine(glyphs[1][0]);
            paths = pathBuilder.rightEdge(rect.Clone(), new PointF2(gradientFill.topRightX, gradientFill.topRightY), new PointF2(gradientFill.bottomRightX, gradientFill.bottomRightY));
            segment2.addChild(paths);
            // The right wedge is a triangle from the right apex to the outer right corners.
            addClosedSegment(segment2, new PointF2[] { point2, new PointF2(borders.getRight(), borders.getTop()), new PointF2(borders.getRight(), borders.getBottom()) });
            currentGroup().addChild(segment2);
        }
        if (glyphs[2] != null) {
            segment2 = new TextLine(glyphs[2][0]);
            paths = pathBuilder.bottomEdge(rect.Clone(), new PointF2(gradientFill.bottomRightX, gradientFill.bottomRightY), new PointF2(gradientFill.bottomLeftX, gradientFill.bottomLeftY));
            segment2.addChild(paths);
            // The bottom wedge mirrors the top one along the outer bottom corners.
            addClosedSegment(segment2, new PointF2[] { point2, new PointF2(borders.getRight(), borders.getBottom()), new PointF2(borders.getLeft(), borders.getBottom()), point1 });
            currentGroup().addChild(segment2);
        }
        if (glyphs[3] != null) {
            segment2 = new TextLine(glyphs[3][0]);
            paths = pathBuilder.leftEdge(rect.Clone(), new PointF2(gradientFill.bottomLeftX, gradientFill.bottomLeftY), new PointF2(gradientFill.topLeftX, gradientFill.topLeftY));
            segment2.addChild(paths);
            // The left wedge is a triangle from the left apex to the outer left corners.
            addClosedSegment(segment2, new PointF2[] { point1, new PointF2(borders.getLeft(), borders.getBottom()), new PointF2(borders.getLeft(), borders.getTop()) });
            currentGroup().addChild(segment2);
        }
        // Resetting both fields ends the rounded-border cycle; without it, later plain borders
        // would keep storing pens instead of drawing.
        glyphs = new Pen[4][];
        gradientFill = null;
    }

    /**
     * true stores the colour as the current group's fill paint and false as its stroke paint;
     * drawBackground and fillBackground read them back.
     */
    @Override
    protected void setFillMode(Color2 color, boolean mode) {
        if (mode)
            currentGroup().applyFill(color.Clone());
        else
            currentGroup().applyStroke(color.Clone());
    }

    /**
     * Multiplies the current group's transform by the converted matrix, which affects every
     * element later drawn in that group.
     */
    @Override
    protected void setColor(Matrix2 pixelMap) {
        currentGroup().getTransform().multiply(MatrixConverter.toMatrix(pixelMap));
    }

    @Override
    public void setResourceSet(Stream stream) {
        this.stream = stream;
        super.setResourceSet(stream);
    }

    /**
     * Stores the font registry, then configures the environment's font manager with one font
     * source built from its font cache and the context's font settings, resolved against the font
     * base URI.
     */
    @Override
    public void initialize(FontRegistry codeTable) {
        this.fontRegistry = codeTable;
        FontSetupSource psOptions = new FontSetupSource(context.getEnvironment().getFontManager().getFontCache());
        psOptions.setFontSettings(context.getFontSettings());
        FontSource[] listener = new FontSource[] { psOptions };
        context.getEnvironment().getFontManager().configure(getFontBaseUri(), listener);
    }

    /**
     * Stores the radii of the first side that has any, checking color, colorList, center and then
     * alphaList. If color is null and colorList has radii, those are used. When no side has radii,
     * gradientFill keeps its previous value.
     */
    @Override
    protected void setGradient(BorderSide color, BorderSide colorList, BorderSide center, BorderSide alphaList) {
        CornerRadii radii;
        if ((color == null || (radii = color.radii) == null) && (colorList == null || (radii = colorList.radii) == null) && (center == null || (radii = center.radii) == null)) {
            if (alphaList == null)
                return;
            radii = alphaList.radii;
            if (radii == null)
                return;
        }
        gradientFill = radii;
    }

    /**
     * Adds one text run at the given position, using the same colour for both colour arguments and
     * the measured ascent of the string. The run is appended to the current group and then
     * labelled.
     */
    protected void drawGlyph(FontInfo fontInfo, Color2 colorLight, PointF2 position, String character, PdfByteString transform) {
        TextRun line = new TextRun(fontInfo, TypeConverter.toWrapper(colorLight.Clone()), TypeConverter.toWrapper(colorLight.Clone()), position.Clone(), character, fontInfo.measureLine(character).getAscent(), 0F);
        line.setGlyphTransform(transform);
        currentGroup().addChild(line);
        assignLabel(line);
    }

    /**
     * Queues a link for the given rectangle. An internal link is considered only when no external
     * link trait is present, and it needs a non-empty id reference. A record is added only when an
     * action was created, which happens in the internal-link branch; processShape turns the queued
     * records into hyperlink areas.
     */
    protected final void recordLink(ExpressionSink linked, RectangleF rect) {
        String link;
        boolean hasQLink = false;
        BooleanBinding.ExternalLink binding = (BooleanBinding.ExternalLink) linked.getTrait(BooleanBinding.EXTERNAL_LINK);
        boolean hasLink;
        if (binding != null) {
            String uri = binding.getUri();
            String target = binding.getTarget();
            if (uri != null) {
                uri.length();
            }
            if (target != null) {
                target.length();
            }
            hasLink = true;
        } else {
            hasLink = false;
        }
        BooleanBinding.InternalLink qBinding = null;
        LinkAction handler = null;
        if (!hasLink && (qBinding = (BooleanBinding.InternalLink) linked.getTrait(BooleanBinding.INTERNAL_LINK)) != null && (link = qBinding.getIdRef()) != null && link.length() > 0) {
            hasQLink = true;
            LinkTarget b = new LinkTarget(link, qBinding.getPageRef());
            // The factory builds the action from the id and the page reference.
            handler = imageLoader.createAction(b);
        }
        if ((hasLink || hasQLink) && handler != null) {
            // The action also carries the area's structure element trait.
            handler.setStructureElement((StructureElement) linked.getTrait(BooleanBinding.STRUCTURE_ELEMENT));
            LinkRecord record = new LinkRecord(handler, rect.Clone());
            deferredImages.addItem(record);
        }
    }

    /**
     * Opens a new group for an image, clips it to the bounds when they are non-empty, and applies
     * the image matrix with its translation divided by 1000. The group stays open, so the caller
     * must close it.
     */
    @Override
    protected void drawImage(AffineMatrix pixelMap, RectangleF bounds) {
        beginPage();
        if (!bounds.isEmpty())
            clipRect(bounds.getX() / 1000F, bounds.getY() / 1000F, bounds.getWidth() / 1000F, bounds.getHeight() / 1000F);
        currentGroup().getTransform().multiply(MatrixConverter.toMatrix(PageRenderer.toMatrix(pixelMap)));
    }

    /**
     * Draws a text block and always leaves currentX at its start plus the block's allocated width,
     * whatever the drawing did. A hidden block only advances currentX.
     */
    @Override
    protected void renderText(BlockState block) {
        int startX = currentX;
        if (!isTextVisible(block)) {
            currentX = startX + block.getAllocatedWidth();
            return;
        }
        updateCursor(block);
        // The glyph origin is the block's baseline: currentX 10000 with offsetX 500 gives x 10500,
        // which becomes a translation of 10.5.
        int x = currentX + block.getOffsetX();
        int y = currentBlock.getOffset() + block.getOffsetY() + block.getBaselineOffset();
        FontMetrics metric = resolveFontMetrics(block);
        // Glyphs go into their own group under the translation, and endGroup closes it before
        // drawRun runs in the enclosing group.
        beginPage();
        PdfByteString transform = new PdfByteString();
        transform.translate(x / 1000F, y / 1000F);
        drawBlock(block, transform, metric);
        endGroup();
        // The typeface comes from the registry under the metric's key, together with the block's
        // text-style trait and the same origin.
        drawRun((Typeface) fontRegistry.getTypefaces().get_Item(metric.getKey()), block.getTraitValue(BooleanBinding.TEXT_STYLE), block, y, x);
        currentX = startX + block.getAllocatedWidth();
    }

    /**
     * Walks the block's inline children, keeping a running x offset in drawing units. Words are
     * drawn one of three ways, depending on the font type and the letter spacing, and each word
     * then advances the offset by its measured width plus any letter spacing. Space areas advance
     * by the width of their character plus adjustable spacing. Any other child throws
     * InvalidOperationException.
     */
    public final void drawBlock(BlockState block, PdfByteString transform, FontMetrics metric) {
        Color2 paint = TypeUtil.unboxAs(block.getTrait(BooleanBinding.COLOR), Color2.class).Clone();
        FontInfo fontInfo = metric.getFontInfo();
        // The running offset is a Decimal, so repeated additions do not pile up floating-point
        // error.
        Decimal cursorX = TypeUtil.toDecimal(0, 9).Clone();
        ListCursor cursor = new ListIteratorCursor<>(block.getChildren());
        while (cursor.hasNext()) {
            InlineArea child = (InlineArea) cursor.next();
            if (TypeUtil.isInstanceOf(child, WordArea.class)) {
                WordArea textChild = (WordArea) child;
                String text = textChild.getText();
                int[] offsets = textChild.getLetterAdjust();
                if (offsets != null || block.getLetterSpacing() != 0 || block.getWordSpacing() != 0) {
                    int[] d = measureGlyphs(text, metric, block, offsets);
                    for (int i = 0; i < d.length; i++) {
                        int glyphAdvance = d[i];
                    }
                }
                float currentX;
                // For font type 131 each character is drawn separately. Characters accepted by
                // CharHelper2.isSurrogate are drawn as their upper-invariant form, scaled
                // horizontally by the width ratio and vertically by x-height over cap-height.
                if (metric.getFontType() == 131) {
                    float pivotY = fontInfo.getFont().toPoints(fontInfo.getFont().getCapHeight(), fontInfo.getSize());
                    float lastYAdd = fontInfo.getFont().toPoints(fontInfo.getFont().getXHeight(), fontInfo.getSize());
                    double startX = TypeUtil.toDouble(cursorX, 15);
                    for (int i = 0; i < text.length(); i++) {
                        char character = text.charAt(i);
                        float charMetric = metric.getCharWidth(character);
                        Color2 region;
                        PointF2 orientation;
                        String glyph;
                        PdfByteString glyphTransform;
                        if (CharHelper2.isSurrogate(character)) {
                            char surrogate = CharHelper2.toUpperInvariant(character);
                            float firstSurrogate = metric.getCharWidth(surrogate);
                            glyphTransform = transform.Clone();
                            glyphTransform.scale(charMetric / firstSurrogate, lastYAdd / pivotY);
                            // The position is divided in advance by the horizontal scale so the
                            // scaled glyph still lands at startX. With charMetric 500, substitute
                            // width 700 and startX 10, the position becomes 14.0, and 14 times
                            // 500/700 gives 10.
                            double startY = TypeUtil.toInt(firstSurrogate / charMetric * (startX * 1000.0), 14) / 1000.0;
                            region = paint.Clone();
                            orientation = new PointF2((float) startY, 0F);
                            glyph = StringHelper.newString(surrogate, 1);
                        } else {
                            region = paint.Clone();
                            orientation = new PointF2((float) startX, 0F);
                            glyph = StringHelper.newString(character, 1);
                            glyphTransform = transform;
                        }
                        drawGlyph(fontInfo, region, orientation, glyph, glyphTransform);
                        // The advance uses the original character's width, not the substitute's.
                        startX += (double) (charMetric / 1000F);
                    }
                    // No extra advance is added for this branch, so the offset moves by the
                    // measured width of the word alone.
                    currentX = 0F;
                } else if (block.getLetterSpacing() != 0) {
                    double startX = TypeUtil.toDouble(cursorX, 15);
                    // The extra advance is the letter spacing times the character count: 200 for a
                    // three-letter word adds 0.6, while each glyph steps by (width + 200)/1000.
                    currentX = block.getLetterSpacing() * text.length() / 1000F + 0F;
                    for (int i = 0; i < text.length(); i++) {
                        char character = text.charAt(i);
                        float charMetric = metric.getCharWidth(character);
                        drawGlyph(fontInfo, paint.Clone(), new PointF2((float) startX, 0F), StringHelper.newString(character, 1), transform);
                        startX += (double) ((charMetric + block.getLetterSpacing()) / 1000F);
                    }
                } else {
                    drawGlyph(fontInfo, paint.Clone(), new PointF2(TypeUtil.toFloat(cursorX, 15), 0F), text, transform);
                    currentX = 0F;
                }
                // The offset advances by the measured width plus the extra, kept to three decimals
                // through the integer conversion.
                Decimal.add(cursorX, TypeUtil.toDecimal(TypeUtil.toInt((fontInfo.measureLine(text).getWidth() + currentX) * 1000F, 13) / 1000F, 13)).CopyTo(cursorX);
            } else {
                if (!TypeUtil.isInstanceOf(child, SpaceArea.class))
                    throw new InvalidOperationException("Unsupported child element: " + child);
                SpaceArea spacing = (SpaceArea) child;
                // Only the first character of a space area is measured.
                char value = spacing.getText().charAt(0);
                // Adjustable spaces take both spacings: word spacing 300, letter spacing 100 and a
                // character width of 250 advance by (250+400)/1000 = 0.65.
                int advance = spacing.isAdjustable() ? block.getWordSpacing() + block.getLetterSpacing() : 0;
                Decimal.add(cursorX, TypeUtil.toDecimal((metric.getCharWidth(value) + advance) / 1000F, 13)).CopyTo(cursorX);
            }
        }
    }

    /**
     * Draws a frame's content inside a named marker, but only when the frame has a non-empty ID,
     * then queues a link for its page-space rectangle.
     */
    @Override
    public void drawTextFrame(FrameArea block, RectangleF rect) {
        RectangleF bounds = collectPath(new RectangleF((currentX + rect.getX()) / 1000F, (currentBlock.getOffset() + rect.getY()) / 1000F, rect.getWidth() / 1000F, rect.getHeight() / 1000F)).Clone();
        String name = getFontName(block);
        if (name.length() > 0)
            pushElement(name, bounds.Clone());
        try {
            drawContent(block.getContent(), rect.Clone(), false);
            recordLink(block, bounds.Clone());
        } finally {
            // The name check is repeated so a marker is popped only if one was pushed.
            if (name.length() > 0)
                popElement();
        }
    }

    /**
     * Computes the viewport's page-space rectangle before the base class draws it, then queues any
     * link for that rectangle.
     */
    @Override
    protected void drawViewport(ElseState element) {
        RectangleF bounds = new RectangleF(currentX / 1000F, (currentBlock.getOffset() / 1000F) + (element.getOffsetY() / 1000F), element.getWidth() / 1000F, element.getHeight() / 1000F);
        collectPath(bounds.Clone()).CloneTo(bounds);
        super.drawViewport(element);
        recordLink(element, bounds.Clone());
    }

    /**
     * Draws a leader as one horizontal line from x1 to x2, using the area's colour and rule
     * thickness, and then calls the base class.
     */
    @Override
    protected void drawArrow(LeaderArea line) {
        updateCursor(line);
        float yWidth = line.getRuleThickness() / 1000F;
        float x1 = (currentX + line.getOffsetX()) / 1000F;
        float yCentre = (currentBlock.getOffset() + line.getOffsetY() + (yWidth / 2F)) / 1000F;
        float x2 = (currentX + line.getOffsetX() + line.getWidth()) / 1000F;
        Color2 color2 = TypeUtil.unboxAs(line.getTrait(BooleanBinding.COLOR), Color2.class).Clone();
        PointF2 point1 = new PointF2(x1, yCentre);
        PointF2 point2 = new PointF2(x2, yCentre);
        TextLine area = new TextLine();
        addGlyphSegment(area, createGlyph(color2.Clone(), yWidth, 1, 0, 10F, null), point1.Clone(), point2.Clone());
        currentGroup().addChild(area);
        super.drawArrow(line);
    }

    /**
     * Embeds foreign content only when it is EmbeddedGraphics. Its elements are moved into a new
     * group translated to the current position and stamped with the current z-index; that group is
     * appended directly and never becomes the current group.
     */
    @Override
    public void drawNative(ForeignArea state, RectangleF br) {
        flushPending();
        EmbeddedGraphics chunk = TypeUtil.asType(state.foreignObject, EmbeddedGraphics.class);
        if (chunk != null) {
            int startX = currentX;
            int startY = currentBlock.getOffset();
            PdfByteString transform = new PdfByteString();
            transform.translate(startX / 1000F, startY / 1000F);
            PathGroup group = new PathGroup();
            group.setTransform(transform);
            group.setPathBounds(zIndex);
            for (int i = 0; i < chunk.elements.getChildCount(); i++)
                group.addChild(chunk.elements.getChild(i));
            currentGroup().addChild(group);
        }
    }

    /**
     * Opens a named marker under the innermost open marker. A non-empty key also goes onto
     * nameStack so later elements take its name. When the context keeps idPositions, the key is
     * mapped to the rectangle transformed by buildTransform. Every call needs a matching
     * popElement.
     */
    protected final void pushElement(String key, RectangleF rect) {
        NamedObject element = new NamedObject();
        element.setName(key);
        if (element.getName().length() > 0)
            nameStack.push(key);
        if (context.idPositions != null && key.length() > 0)
            context.idPositions.set_Item(element.getName(), buildTransform().transformRect(rect.Clone()).Clone());
        element.setReferenceCount(0);
        if (elementStack.size() > 0)
            elementStack.peek().addChild(element);
        elementStack.push(element);
    }

    /**
     * Loads an image through the environment's image cache and adds it as a FillShape at the
     * current position, wrapped in its own group. Unknown images return silently. The image is
     * re-saved in its raw format into memory, and those bytes are given to the shape.
     */
    @Override
    protected void loadImage(String name, RectangleF clipRegion, IGenericDictionary<FontAttribute, String> textureBounds, boolean isEPS) {
        String url = UriUtil.normalize(name);
        ImageCache cache = getResourceContext().getEnvironment().getImageCache();
        try {
            ImageSession session = getResourceContext().getImageSession();
            FontResource imgs = cache.getImageInfo(url, session);
            if (imgs == null)
                return;
            Image2 image1 = cache.getImage(imgs, session);
            ByteBufferStream ms = new ByteBufferStream();
            image1.save(ms, image1.getRawFormat());
            beginPage();
            // A negative clip y is shifted by verticalOffset: an offset of 2000 moves -500 to
            // 1500.
            if (verticalOffset != 0 && clipRegion.getY() < 0)
                clipRegion.setY(clipRegion.getY() + verticalOffset);
            FillShape path = new FillShape(new PointF2((currentX + clipRegion.getX()) / 1000F, (currentBlock.getOffset() + clipRegion.getY()) / 1000F), new SizeF(clipRegion.getWidth() / 1000F, clipRegion.getHeight() / 1000F), ms.toArray());
            // EPS images are flagged so finish can pass them to PathBuilder.
            if (isEPS)
                transparentFlags.addItem(path, Boolean.TRUE);
            ElementGroup vgix = new StyledElement();
            vgix.addChild(path);
            currentGroup().addChild(vgix);
            assignLabel(path);
            endGroup();
        } catch (IOException ex) {
            // An IOException is reported on the console and not rethrown.
            Console.getOut().writeLine("Error: Image loading");
        }
    }

    /**
     * Returns each character's advance in thousandths: the glyph width, plus the next letter
     * adjustment, plus the letter spacing except after the last character, plus word spacing for
     * space glyphs. "ab" with widths 500 and letter spacing 100 gives [600, 500]. For a surrogate
     * pair, the advance of the combined code point is stored at the low surrogate's index.
     */
    private static int[] measureGlyphs(String value, FontMetrics fontInfo, BlockState block, int[] offsets) {
        int length = value.length();
        int numArray[] = new int[length];
        for (int i = 0; i < length; i++) {
            int result = value.charAt(i);
            if (CharHelper2.isHighSurrogate(value.charAt(i))) {
                char character = value.charAt(i++);
                result = CharHelper2.toCodePoint(character, value.charAt(i));
            }
            int glyphID = fontInfo.getGlyphIndex(result);
            int flags = GlyphUtil.isSpaceGlyph(glyphID) ? block.getWordSpacing() : 0;
            numArray[i] = fontInfo.getGlyphWidth(glyphID) + (offsets != null && i < length - 1 ? offsets[i + 1] : 0) + (i < length - 1 ? block.getLetterSpacing() : 0) + flags;
        }
        return numArray;
    }

    /**
     * Draws one border side in the style chosen by size and returns the pens used. When radii are
     * pending, most styles return pens without drawing, so adjustBorders can stroke them later. A
     * negative width or height returns an empty array and adds nothing.
     */
    public final Pen[] createGlyphs(RectangleF bound, boolean emphasizeX, boolean emphasizeY, int size, Color2 color) {
        float left = bound.getX();
        float top = bound.getY();
        float right = bound.getWidth() + left;
        float bottom = bound.getHeight() + top;
        float width = bound.getWidth();
        float height = bound.getHeight();
        Pen[] pens = new Pen[0];
        if (!(width < 0) && !(height < 0)) {
            // The area is appended to the current group even when nothing is drawn into it.
            TextLine area = new TextLine();
            assignLabel(area);
            switch (size) {
                case 31: {
                    if (!emphasizeX) {
                        int position = TypeUtil.toInt(height / MathHelper.abs(width * 2F), 13) % 2;
                        float x = left + width / 2F;
                        pens = new Pen[1];
                        // Case 31 draws a single centred line as thick as the side, with dash
                        // pattern {3,2}.
                        Pen pen = createGlyph(color.Clone(), width, 0, 0, 10F, new float[] { 3F, 2F });
                        pens[0] = pen;
                        if (gradientFill == null)
                            addGlyphSegment(area, pen, new PointF2(x, top), new PointF2(x, bottom));
                    } else {
                        int position = TypeUtil.toInt(width / MathHelper.abs(height * 2F), 13) % 2;
                        float y = top + height / 2F;
                        pens = new Pen[1];
                        Pen pen = createGlyph(color.Clone(), height, 0, 0, 10F, new float[] { 3F, 2F });
                        pens[0] = pen;
                        if (gradientFill == null)
                            addGlyphSegment(area, pen, new PointF2(left, y), new PointF2(right, y));
                    }
                    break;
                }
                case 55:
                case 119: {
                    // Cases 55 and 119 draw three parallel lines, each a third of the side's
                    // thickness. The colours are adjusted by -0.4, 0, and then +0.4 for 55, and in
                    // reverse for 119. A height of 3 from top 0 puts the lines at 0.5, 1.5 and
                    // 2.5. These lines are drawn even when radii are pending, and pens stays
                    // empty.
                    float emphasis = size == 55 ? 0.4F : -0.4F;
                    Color2 d1 = ColorUtil.adjustBrightness(color.Clone(), -emphasis).Clone();
                    Color2 b1 = ColorUtil.adjustBrightness(color.Clone(), emphasis).Clone();
                    if (emphasizeX) {
                        float thickness = height / 3F;
                        float y1 = top + thickness / 2F;
                        Pen[] linePens = new Pen[3];
                        linePens[0] = createGlyph(d1.Clone(), thickness, 1, 0, 10F, null);
                        linePens[1] = createGlyph(color.Clone(), thickness, 1, 0, 10F, null);
                        linePens[2] = createGlyph(b1.Clone(), thickness, 1, 0, 10F, null);
                        addGlyphSegment(area, linePens[0], new PointF2(left, y1), new PointF2(right, y1));
                        float y2 = y1 + thickness;
                        addGlyphSegment(area, linePens[1], new PointF2(left, y2), new PointF2(right, y2));
                        float y3 = y2 + thickness;
                        addGlyphSegment(area, linePens[2], new PointF2(left, y3), new PointF2(right, y3));
                    } else {
                        float thickness = width / 3F;
                        float x1 = left + thickness / 2F;
                        Pen[] linePens = new Pen[3];
                        linePens[0] = createGlyph(d1.Clone(), thickness, 1, 0, 10F, null);
                        linePens[1] = createGlyph(color.Clone(), thickness, 1, 0, 10F, null);
                        linePens[2] = createGlyph(b1.Clone(), thickness, 1, 0, 10F, null);
                        addGlyphSegment(area, linePens[0], new PointF2(x1, top), new PointF2(x1, bottom));
                        float x2 = x1 + thickness;
                        addGlyphSegment(area, linePens[1], new PointF2(x2, top), new PointF2(x2, bottom));
                        float x3 = x2 + thickness;
                        addGlyphSegment(area, linePens[2], new PointF2(x3, top), new PointF2(x3, bottom));
                    }
                    break;
                }
                // Case 57 draws nothing and returns no pens.
                case 57:
                    break;
                case 67:
                case 101: {
                    float emphasis = size == 101 ? 0.4F : -0.4F;
                    // The brightness shift is +0.4 for 101 and -0.4 for 67, with the sign flipped
                    // when emphasizeY is false. The shifted colour is written back into color.
                    ColorUtil.adjustBrightness(color.Clone(), (emphasizeY ? 1 : -1) * emphasis).CloneTo(color);
                    pens = new Pen[1];
                    if (emphasizeX) {
                        float y = top + height / 2F;
                        Pen pen = createGlyph(color.Clone(), height, 1, 0, 10F, null);
                        pens[0] = pen;
                        if (gradientFill == null)
                            addGlyphSegment(area, pen, new PointF2(left, y), new PointF2(right, y));
                    } else {
                        float x = left + width / 2F;
                        Pen pen = createGlyph(color.Clone(), width, 1, 0, 10F, null);
                        pens[0] = pen;
                        if (gradientFill == null)
                            addGlyphSegment(area, pen, new PointF2(x, top), new PointF2(x, bottom));
                    }
                    break;
                }
                case 36: {
                    if (emphasizeX) {
                        int position = TypeUtil.toInt(width / MathHelper.abs(height * 2F), 13) % 2;
                        float y = top + height / 2F;
                        pens = new Pen[1];
                        // Case 36 uses pen style 2 with dash pattern {0,2}, so mapFlag gives it
                        // end cap 2.
                        Pen pen = createGlyph(color.Clone(), height, 2, 0, 10F, new float[] { 0F, 2F });
                        pens[0] = pen;
                        if (gradientFill == null)
                            addGlyphSegment(area, pen, new PointF2(left, y), new PointF2(right, y));
                    } else {
                        int position = TypeUtil.toInt(height / MathHelper.abs(width * 2F), 13) % 2;
                        float x = left + width / 2F;
                        pens = new Pen[1];
                        Pen pen = createGlyph(color.Clone(), width, 2, 0, 10F, new float[] { 0F, 2F });
                        pens[0] = pen;
                        if (gradientFill == null)
                            addGlyphSegment(area, pen, new PointF2(x, top), new PointF2(x, bottom));
                    }
                    break;
                }
                case 37: {
                    if (emphasizeX) {
                        // Case 37 draws two lines, each a third of the thickness, at the outer
                        // thirds with a third-wide gap between them; a height of 3 places them at
                        // 0.5 and 2.5. They are drawn regardless of pending radii, and pens stays
                        // empty.
                        float thickness = height / 3F;
                        float y1 = top + thickness / 2F;
                        float y2 = y1 + thickness + thickness;
                        Pen[] linePens = new Pen[1];
                        addGlyphSegment(area, linePens[0] = createGlyph(color.Clone(), thickness, 1, 0, 10F, null), new PointF2(left, y1), new PointF2(right, y1));
                        addGlyphSegment(area, linePens[0], new PointF2(left, y2), new PointF2(right, y2));
                    } else {
                        float thickness = width / 3F;
                        float x1 = left + thickness / 2F;
                        float x2 = x1 + thickness + thickness;
                        Pen[] linePens = new Pen[1];
                        addGlyphSegment(area, linePens[0] = createGlyph(color.Clone(), thickness, 1, 0, 10F, null), new PointF2(x1, top), new PointF2(x1, bottom));
                        addGlyphSegment(area, linePens[0], new PointF2(x2, top), new PointF2(x2, bottom));
                    }
                    break;
                }
                // Any other style draws one solid centred line as thick as the side.
                default: {
                    pens = new Pen[1];
                    if (emphasizeX) {
                        float y = top + height / 2F;
                        Pen pen = createGlyph(color.Clone(), height, 1, 0, 10F, null);
                        pens[0] = pen;
                        if (gradientFill == null)
                            addGlyphSegment(area, pen, new PointF2(left, y), new PointF2(right, y));
                    } else {
                        float x = left + width / 2F;
                        Pen pen = createGlyph(color.Clone(), width, 1, 0, 10F, null);
                        pens[0] = pen;
                        if (gradientFill == null)
                            addGlyphSegment(area, pen, new PointF2(x, top), new PointF2(x, bottom));
                    }
                    break;
                }
            }
            currentGroup().addChild(area);
        }
        return pens;
    }

    /**
     * A non-null dataSource becomes the page list, and this renderer does not own it. collect
     * decides whether finish runs PathBuilder. The renderer registers itself with the resource
     * context.
     */
    public PageRenderer(ResourceContext resources, List<SizedGroup> dataSource, boolean collect) {
        super(resources);
        if (dataSource != null) {
            paths = dataSource;
            ownsPaths = false;
        }
        collectPaths = collect;
        resources.setRenderer(this);
        if (resources.getRendererOptions().containsKey(transparentBackgroundKey))
            antialias = (Boolean) resources.getRendererOptions().get_Item(transparentBackgroundKey);
    }

    /**
     * Composes the current group's transform with the transforms of its PathGroup ancestors, then
     * shifts down by (pages - 1) times the first page's height. With three pages of height 842,
     * the shift is 1684. With no open group it returns the identity.
     */
    private PdfByteString buildTransform() {
        if (groupStack.size() == 0)
            return new PdfByteString();
        PdfByteString argument = currentGroup().getTransform() != null ? currentGroup().getTransform().Clone() : new PdfByteString();
        Element2 item = currentGroup().getParent();
        PathGroup element;
        while ((element = TypeUtil.asType(item, PathGroup.class)) != null) {
            if (element.getTransform() != null)
                argument.multiplyWithOrder(element.getTransform().Clone(), 1);
            item = element.getParent();
        }
        float yDelta = (paths.size() - 1) * paths.get_Item(0).getHeight();
        if (yDelta > 0)
            argument.multiplyWithOrder(new PdfByteString(1F, 0F, 0F, 1F, 0F, yDelta), 1);
        return argument;
    }

    private void popGroup() {
        groupStack.pop();
    }

    @Override
    public ResourceContext getResourceContext() {
        return context;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    /**
     * Closes the innermost marker and its name. A marker that labelled no elements and has no
     * child markers is appended to the current group, so an empty named area still leaves a mark
     * in the output. There must be a current group when this runs.
     */
    protected final NamedObject popElement() {
        NamedObject element = elementStack.pop();
        if (element.getName().length() > 0)
            nameStack.pop();
        if (TypeUtil.unboxAs(element.getReferenceCount(), int.class).intValue() + element.getChildCount() == 0)
            currentGroup().addChild(element);
        return element;
    }

    @Override
    public void finish() {
        // Each page is rebuilt by PathRecorder into a flat root of groups, sorted by z-index, and
        // written back in place of the original tree.
        for (int i = 0; i < paths.size(); i++) {
            PathRecorder recorder = new PathRecorder();
            paths.get_Item(i).accept(recorder);
            sortItems(recorder.getRoot());
            paths.set_Item(i, recorder.getRoot());
        }
        if (collectPaths) {
            PathBuilder builder = new PathBuilder(transparentFlags);
            // Uses the viewport bounds when they were found, otherwise the first page's size, so
            // at least one page must exist.
            RectangleF rect = (!bounds.isEmpty() ? bounds : new RectangleF(0F, 0F, paths.get_Item(0).getWidth(), paths.get_Item(0).getHeight())).Clone();
            builder.processSegments(paths, rect.Clone());
        }
        // The LinkVisitor runs over the rebuilt pages only when some page queued links.
        if (sortRequired) {
            LinkVisitor visitor = new LinkVisitor();
            List.Enumerator<SizedGroup> iterator = paths.iterator();
            try {
                while (iterator.hasNext())
                    iterator.next().accept(visitor);
            } finally {
                if (TypeUtil.isAssignable(iterator, IDisposable.class))
                    iterator.dispose();
            }
        }
        finished = true;
        if (pageCount == 0)
            new PositionedException("No page could be rendered");
    }

    public final PathGroup currentGroup() {
        return groupStack.peek();
    }

    /**
     * Nothing is buffered, so there is nothing to flush; drawNative still calls it first.
     */
    @Override
    protected void flushPending() {
    }

    /**
     * Closes the page's base group that processShape opened.
     */
    @Override
    protected void endPage() {
        endGroup();
    }

    /**
     * Installs the finished path as the current group's clip and starts a fresh path. Throws
     * InvalidOperationException when no path has been started.
     */
    @Override
    protected void commitPath() {
        if (currentPath == null)
            throw new InvalidOperationException("No current path available!");
        currentGroup().setClip(currentPath);
        currentPath = null;
    }

    /**
     * Marks the last subpath closed only when it has segments.
     */
    @Override
    protected void closePath() {
        if (currentPath.getChildCount() != 0 && ((ItemGroup) currentPath.getChild(currentPath.getChildCount() - 1)).getChildCount() != 0)
            ((ItemGroup) currentPath.getChild(currentPath.getChildCount() - 1)).setClosed(true);
    }

    /**
     * Rebuilds a page tree into a root whose children are flat groups. Visiting each StyledElement
     * creates a group, through createNode, that carries the clips and transforms of every open
     * styled ancestor. Leaf elements go into the newest group. When the outermost styled element
     * closes, every queued group with children is appended to the root in visit order.
     */
    public static class PathRecorder extends ShapeVisitor {
        private SizedGroup root;
        private Stack<StyledElement> openNodes = new Stack<StyledElement>();
        private Stack<StyledElement> openGroups = new Stack<StyledElement>();
        private Queue<StyledElement> pendingQueue = new Queue<StyledElement>();

        private ElementGroup currentGroup() {
            return openGroups.peek();
        }

        public final SizedGroup getRoot() {
            return root;
        }

        /**
         * Climbs to the topmost ancestor of the chain and returns it as a PathGroup.
         */
        private PathGroup findLeaf(Element2 startElement) {
            if (startElement.getParent() == null)
                return (PathGroup) startElement;
            else
                return findLeaf(startElement.getParent());
        }

        @Override
        public void leaveStyledElement(StyledElement element) {
            openNodes.pop();
            openGroups.pop();
            // Queued groups are flushed only when the outermost styled element closes, so nested
            // groups join the root in the order they were opened.
            if (openNodes.size() == 0) {
                ElementGroup target;
                while (pendingQueue.size() != 0) {
                    // Empty groups are dropped here.
                    target = (PathGroup) pendingQueue.dequeue();
                    if (target.getChildCount() > 0)
                        root.addChild(target);
                }
            }
        }

        @Override
        public void visitFontElement(FontElement element) {
            currentGroup().addChild(element);
        }

        @Override
        public void visitStyledElement(StyledElement element) {
            openNodes.push(element);
            PathGroup group = createNode();
            openGroups.push(group);
            // When createNode returned a nested chain, the innermost z-index moves to the chain's
            // top, and the top is queued so the whole chain joins the root.
            if (group.getParent() != null) {
                PropertyValue zIndex = group.getPathBounds();
                group = findLeaf(group.getParent());
                group.setPathBounds(zIndex);
            }
            pendingQueue.enqueue(group);
        }

        @Override
        public void visitScalarElement(ScalarElement element) {
            currentGroup().addChild(element);
        }

        @Override
        public void visitTextLabel(TextLabel element) {
            currentGroup().addChild(element);
        }

        @Override
        public void visitFillShape(FillShape element) {
            currentGroup().addChild(element);
        }

        @Override
        public void visitNative(TextShape shape) {
            currentGroup().addChild(shape);
        }

        @Override
        public void visitLabelShape(LabelShape poly) {
            currentGroup().addChild(poly);
        }

        @Override
        public void enterSizedGroup(SizedGroup group2) {
            // The new root copies the page size; its children arrive from the queue.
            root = new SizedGroup(group2.getWidth(), group2.getHeight());
        }

        @Override
        public void endTextLine(TextLine area) {
            currentGroup().addChild(area);
        }

        @Override
        public void visitTextRun(TextRun text) {
            currentGroup().addChild(text);
        }

        @Override
        public boolean acceptClass(NamedObject marker) {
            currentGroup().addChild(marker);
            return true;
        }

        /**
         * Builds the group for the newest open element from the whole open stack. Transforms of
         * elements without a clip build up in argument. Each element with a clip gets a new group
         * holding a copy of the clip and its own transform, wrapped in an owner group for any
         * transform built up so far. Any leftover transform becomes the group's own transform, or
         * a child owner group that is returned instead.
         */
        private PathGroup createNode() {
            PdfByteString argument = new PdfByteString();
            PropertyValue context = RendererBase.defaultZIndex;
            StyledElement[] elements = openNodes.toArray(new StyledElement[0]);
            PathGroup group = null;
            StyleKey key = null;
            // The last PathGroup met with a link sets key, and the last one with a z-index whose
            // type is not 9 sets context.
            for (int i = elements.length - 1; i >= 0; i--) {
                StyledElement input = TypeUtil.asType(elements[i], PathGroup.class);
                if (input != null && input.getLink() != null)
                    key = input.getLink();
                PathGroup pathGroup;
                if (input != null && (pathGroup = (PathGroup) input).getPathBounds().getType() != 9) {
                    context = pathGroup.getPathBounds();
                } else if (input == null) {
                    input = TypeUtil.asType(elements[i], StyledElement.class);
                }
                if (input.getClip() != null) {
                    PathGroup item = new PathGroup();
                    if (input.getClip() != null)
                        item.setClip(input.getClip().deepCopy());
                    if (input.getTransform() != null)
                        item.setTransform(input.getTransform().Clone());
                    if (!argument.isIdentity()) {
                        PathGroup owner = new PathGroup();
                        owner.setTransform(argument);
                        // The transform built up so far is moved into the owner group, and
                        // accumulation starts again from the identity.
                        argument = new PdfByteString();
                        owner.addChild(item);
                        // The owner is attached under the previous clipped group when there is
                        // one; otherwise the owner becomes the top of the chain that findLeaf
                        // climbs to.
                        if (group != null)
                            group.addChild(owner);
                    } else if (group != null)
                        group.addChild(item);
                    group = item;
                } else if (input.getTransform() != null) {
                    argument.multiplyWithOrder(input.getTransform().Clone(), 0);
                }
            }
            if (group == null) {
                group = new PathGroup();
                group.setTransform(argument);
            } else if (!argument.isIdentity()) {
                PathGroup owner = new PathGroup();
                owner.setTransform(argument);
                group.addChild(owner);
                group = owner;
            }
            group.setPathBounds(context);
            if (key != null)
                group.setLink(key);
            return group;
        }
    }

    /**
     * Compares z-indexes as integers only when both elements are PathGroups; otherwise it compares
     * original indexes. Ties are broken by index, so z 5 sorts after z 2, and two equal z values
     * keep their original order.
     */
    public static class SortKeyComparator implements Comparator<SortKey> {
        @Override
        public int compare(SortKey x, SortKey y) {
            return compareKeys(x, y);
        }

        public final int compareKeys(SortKey key1, SortKey key2) {
            int argument1, argument2;
            PathGroup first = TypeUtil.asType(key1.getPosition(), PathGroup.class);
            PathGroup second = TypeUtil.asType(key2.getPosition(), PathGroup.class);
            argument1 = (first != null && second != null) ? TypeUtil.toInt(first.getPathBounds().getValue(), 14) : key1.getIndex();
            argument2 = (first != null && second != null) ? TypeUtil.toInt(second.getPathBounds().getValue(), 14) : key2.getIndex();
            if (argument1 == argument2) {
                argument1 = key1.getIndex();
                argument2 = key2.getIndex();
            }
            return IntFormatter2.compare(argument1, argument2);
        }
    }

    /**
     * Pairs a child with its original index so sorting can restore document order among equals.
     */
    public static class SortKey {
        private Element2 position;
        private int index;

        public SortKey(Element2 position, int index) {
            this.position = position;
            this.index = index;
        }

        public final int getIndex() {
            return index;
        }

        public final Element2 getPosition() {
            return position;
        }
    }

    /**
     * Orders link records by containment: a record whose rectangle lies inside the other's sorts
     * after it. Rectangles that do not intersect, or only partly overlap, compare as equal.
     */
    private static class BoundsComparator implements Comparator<LinkRecord> {
        @Override
        public int compare(LinkRecord x, LinkRecord y) {
            return compareBounds(x, y);
        }

        public final int compareBounds(LinkRecord a, LinkRecord object) {
            RectangleF result = RectangleF.intersect(a.getRect().Clone(), object.getRect().Clone()).Clone();
            if (result.isEmpty())
                return 0;
            if (RectangleF.isEqual(result, a.getRect()))
                return 1;
            if (RectangleF.isEqual(result, object.getRect()))
                return -1;
            return 0;
        }
    }

    /**
     * A group that adds a z-index and fill and stroke colours to a StyledElement; Color2.Empty
     * means a colour was never set, and the background methods test for that.
     */
    public static class PathGroup extends StyledElement {
        /**
         * Holds the z-index set by pushGroup or createNode; SortKeyComparator reads its value, and
         * createNode reads its type.
         */
        private PropertyValue pathBounds;
        private Color2 fillPaint = Color2.Empty.Clone();
        private Color2 strokePaint = Color2.Empty.Clone();

        public final PropertyValue getPathBounds() {
            return pathBounds;
        }

        public final Color2 getFillPaint() {
            return fillPaint;
        }

        public final void setPathBounds(PropertyValue value) {
            pathBounds = value;
        }

        /**
         * Copies the colour into the existing field; drawBackground and fillBackground read it as
         * the outline pen colour.
         */
        public final void applyStroke(Color2 color) {
            color.CloneTo(strokePaint);
        }

        public final void applyFill(Color2 color) {
            color.CloneTo(fillPaint);
        }

        public final Color2 getStrokePaint() {
            return strokePaint;
        }
    }
}
