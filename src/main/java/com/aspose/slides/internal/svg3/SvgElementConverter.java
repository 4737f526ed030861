/*
 * Turns SVG shape elements into drawing elements and adds them to a styled target. Each render
 * method builds a TextLine from the element through the shared SvgShapeConverter, sets a clip from
 * applyClipPath when clip-path or view-clip-id is present, applies any transform through the
 * GlyphTransformer and style through the SvgStyleParser, then adds the result to its target; the
 * order of these steps differs between methods. buildPathCommands turns parsed path commands into
 * absolute point runs, arcs and curve segments grouped by subpath. buildPathCommands keeps its
 * running point list in the instance field values, so calls on one instance share that state.
 * Errors are rethrown unless SvgErrorPolicy.tolerant is set, in which case they are swallowed.
 */
package com.aspose.slides.internal.svg3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedDictionary;
import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.conversion.BrushConverter;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.drawing3.GradientBase;
import com.aspose.slides.internal.drawing3.GradientStop;
import com.aspose.slides.internal.drawing.SolidFill;
import com.aspose.slides.internal.drawing3.TextureBrush;
import com.aspose.slides.internal.imaging3.BlurFilter;
import com.aspose.slides.internal.filters.FilterContext;
import com.aspose.slides.internal.filters.FilterRenderer;
import com.aspose.slides.internal.geometry4.BezierShape;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.GraphicElement;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.PolyPath;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.TransformStackVisitor;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.svgclip.ClipPathDefinition;
import com.aspose.slides.internal.svgconfig.SvgErrorPolicy;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.svgdoc.PathCommand;
import com.aspose.slides.internal.svg.StyleSheetCache;
import com.aspose.slides.internal.svg.SvgProcessor;
import com.aspose.slides.internal.svgdoc.TextLayout;
import com.aspose.slides.internal.svgdom.AnyElement;
import com.aspose.slides.internal.svgdom.AttributeMap;
import com.aspose.slides.internal.svgpath.PathCommandParser;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Decimal;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.ValueConverter;

public class SvgElementConverter
{
    /**
     * Taken from the writer's getTextLayout in the constructor and handed only to the style
     * parser.
     */
    private final TextLayout precision;
    /**
     * Commands 0 and 1, which open a subpath in buildPathCommands; a curve segment followed by
     * either of them ends the current group.
     */
    private final List<Integer> moveCommands;
    private final List<Integer> knownCommands;
    /**
     * The switches in this class compare codeOf results with positions in this list: x1, y1, x2
     * and y2 are 0 to 3, and circle, ellipse, path, polygon, rect and polyline are 4 to 9.
     */
    private static final NameTable shapeNames = new NameTable("x1", "y1", "x2", "y2", "circle",
            "ellipse", "path", "polygon", "rect", "polyline");
    private final Dictionary<Integer, Float> pendingValues = new Dictionary<Integer, Float>();
    private LengthConverter options;
    private SvgShapeConverter pathBuilder;
    /**
     * Running coordinate list of buildPathCommands, keyed by insertion index so that x and y
     * alternate at even and odd keys. It becomes a point array once it holds four or more entries,
     * that is two points, and it is cleared at the start of each call.
     */
    private Dictionary<Integer, Float> values = new Dictionary<Integer, Float>();
    /**
     * Commands 9 to 16, each handed whole to convertPathSegment as one curve segment.
     */
    private final List<Integer> skipCommands;

    /**
     * Applies an element's transform attribute to a built TextLine; also the source of the layout
     * kept in precision.
     */
    private final GlyphTransformer transformWriter;
    private static int lastId = 0;
    /**
     * Created in the constructor with this converter, the style sheet cache, the length options
     * and the layout; it applies the element's style to each built TextLine before or after it is
     * placed in its target, depending on the method.
     */
    private SvgStyleParser styleApplier;

    private SvgContext source;
    /**
     * Lookup by id: applyClipPath reads clip path definitions from it with get, and
     * renderWithFilter finds filter elements through getCachedFonts.
     */
    private StyleSheetCache attributes;

    /**
     * Builds the clip geometry for shape from its clip-path attribute, or returns null when the
     * attribute is missing, names no ClipPathDefinition, or yields no elements. The value is split
     * on semicolons and each url id is looked up in the style sheet cache; every definition found
     * starts a new TextLine, so the result comes from the last one found. Circles, ellipses and
     * rects are added to that TextLine, while a path or polygon child replaces it with its own
     * result.
     */
    public final TextLine applyClipPath(SizeF proportion, AnyElement shape)
    {
        TextLine paths;
        // Only these tags are rescaled in bounding-box mode; a polyline child is not rescaled and
        // is also not converted below.
        List<String> shapeList = new List<String>(SystemArray.asGenericCollection(new String[]{
                "circle", "ellipse", "path", "polygon", "rect"}));
        if (shape.attributes.containsKey("clip-path"))
        {
            String[] tokens = StringHelper.split(shape.attributes.get("clip-path").toString(), new String[]{";"}, 1);
            paths = null;
            for (String token : tokens)
            {
                String urlId = SvgProcessor.extractUrlId(token);
                ClipPathDefinition clipPathELements = TypeUtil.tryCast(attributes.get(urlId), ClipPathDefinition.class);
                if (clipPathELements != null)
                {
                    // In bounding-box mode child coordinates are fractions of the clipped shape's
                    // size, so that size is measured first; convertPathElement fills only the size
                    // of pathBox, and its location stays as the new RectangleF left it.
                    boolean isBoundingBox = clipPathELements.isBoundingBox();
                    RectangleF pathBox = new RectangleF();
                    if (isBoundingBox)
                    {
                        convertPathElement(shape, proportion.deepClone()).copyTo(pathBox);
                    }

                    paths = new TextLine();
                    SortedDictionary.Enumerator enumerator = clipPathELements.children.iterator();
                    try
                    {
                        while (enumerator.hasNext())
                        {
                            // Children come from a sorted dictionary, so they are visited in key
                            // order; the entry value is the child element.
                            AnyElement shapeElement = (AnyElement) ((KeyValuePair) enumerator.next()).getValue();
                            AnyElement clipChild = shapeElement;
                            // Kept so the finally block can put back the map that
                            // scaleCircleAttributes swaps out.
                            AttributeMap originalAttributes = clipChild.attributes;
                            try
                            {
                                // Only circle, ellipse, path, polygon and rect are scaled, and the
                                // scaling changes the child element itself until it is restored
                                // below (see scaleCircleAttributes).
                                if (isBoundingBox && shapeList.containsItem(shapeElement.tagName))
                                {
                                    // One-element array so the callee can hand back the element;
                                    // the call changes the attributes of the same child in place.
                                    // Example: cx of 0.5 on a clipped shape 200 wide becomes
                                    // "100pt".
                                    AnyElement[] refShapeElement = new AnyElement[]{shapeElement};
                                    scaleCircleAttributes(refShapeElement, pathBox.deepClone());
                                    shapeElement = refShapeElement[0];
                                }

                                ItemGroup paragraphs;
                                switch (shapeNames.codeOf(shapeElement.tagName))
                                {
                                    case 4:
                                        paragraphs = getPathBuilder().convertCircle(shapeElement, proportion.deepClone());
                                        break;
                                    case 5:
                                        paragraphs = getPathBuilder().convertEllipse(shapeElement, proportion.deepClone());
                                        break;
                                    case 6:
                                        // A path or polygon yields a whole TextLine, which
                                        // replaces paths; continue skips the addElement below but
                                        // still runs the finally block, so the attributes are
                                        // restored.
                                        paths = buildPathCommands(shapeElement, proportion.deepClone());
                                        continue;
                                    case 7:
                                        paths = getPathBuilder().convertPolyline(shapeElement, proportion.deepClone(), true);
                                        continue;
                                    case 8:
                                        paragraphs = getPathBuilder().convertRect(shapeElement, proportion.deepClone(), true);
                                        break;
                                    // A polyline (code 9) and any tag outside the list are passed
                                    // over.
                                    default:
                                        continue;
                                }
                                paths.addElement(paragraphs);
                            }
                            finally
                            {
                                clipChild.attributes = originalAttributes;
                            }
                        }
                    }
                    finally
                    {
                        // The enumerator is disposed only when it implements IDisposable.
                        if (TypeUtil.isInstance(enumerator, IDisposable.class))
                        {
                            enumerator.dispose();
                        }
                    }
                }
            }
        }
        else
        {
            paths = null;
        }

        shape.attributes.containsKey("view-clip-id");
        // An empty TextLine is turned into null as well, so callers hand null to setParent
        // whenever no clip geometry came out.
        if (paths != null && paths.getCount() != 0)
        {
            return paths;
        }
        return null;
    }

    /**
     * Measures an element by building the same geometry the render methods use and passing it
     * through convertToShape. Only the size of the measured rectangle is copied into the result;
     * its location is left as a fresh RectangleF has it. Polygon and polyline share the polyline
     * conversion, and any other tag returns the empty rectangle at once.
     */
    public final RectangleF convertPathElement(AnyElement pathRepresentation, SizeF proportion)
    {
        Element2 path;
        RectangleF pathBorder = new RectangleF();
        RectangleF trackBorder;
        switch (shapeNames.codeOf(pathRepresentation.tagName))
        {
            case 4:
                path = new TextLine();
                path.addElement(getPathBuilder().convertCircle(pathRepresentation, proportion.deepClone()));
                trackBorder = convertToShape(path);
                break;

            case 5:
                path = new TextLine();
                path.addElement(getPathBuilder().convertEllipse(pathRepresentation, proportion.deepClone()));
                trackBorder = convertToShape(path);
                break;

            case 6:
                path = buildPathCommands(pathRepresentation, proportion.deepClone());
                trackBorder = convertToShape(path);
                break;

            case 7:
            case 9:
                path = getPathBuilder().convertPolyline(pathRepresentation, proportion.deepClone(), true);
                trackBorder = convertToShape(path);
                break;

            case 8:
                path = getPathBuilder().convertRect(pathRepresentation, proportion.deepClone(), true);
                trackBorder = convertToShape(path);
                break;
            default:
                return pathBorder;
        }

        pathBorder.setSize(trackBorder.getSize().deepClone());

        return pathBorder;
    }

    /**
     * Turns the parsed commands of a path element into a TextLine of ItemGroups. Absolute points
     * collect in values and are flushed into the current group as a point array, while arcs and
     * curve segments are added as their own elements. A move after two or more points, or a close,
     * finishes the group, marks it compound and opens a new one, which joins the result at once.
     * The element must be a PathCommandParser, and the result is empty when parsing gives nothing.
     * Each command records the absolute coordinates it produced in its pointMap, which a later
     * close reads.
     */
    public final TextLine buildPathCommands(AnyElement input, SizeF boundaries)
    {
        Element2 item;
        List<PathCommand> fragmentList;
        ItemGroup currentGroup;
        // Index of the command that opened the current subpath; a close reads that subpath's first
        // point from its pointMap. It starts at 0 and after each close moves to the command after
        // it.
        int commandPosition = 0;

        TextLine item1 = new TextLine();
        fragmentList = ((PathCommandParser) input).parseCommands(options, boundaries.deepClone());
        if (fragmentList == null || fragmentList.size() == 0) {
            return item1;
        }

        // values is an instance field reused between calls, so leftovers from an earlier path are
        // removed here.
        values.clear();
        item = new ItemGroup();
        currentGroup = (ItemGroup) item;
        item1.addElement((ItemGroup) item);
        float startX = 0;
        float startY = 0;

        for (int i = 0; i < fragmentList.size(); i++) {

            pendingValues.clear();

            try {
                PathCommand item2 = fragmentList.get_Item(i);
                // nextToken is only checked for a following move after a curve segment; prevToken
                // is null only for the first command, which then gets no leading current point in
                // the line commands below.
                PathCommand nextToken = i < fragmentList.size() - 1 ? fragmentList.get_Item(i + 1) : null;
                PathCommand prevToken = i > 0 ? fragmentList.get_Item(i - 1) : null;
                switch (item2.command) {
                    case 0:
                        // A move with two or more points pending flushes them into the current
                        // group first, so each subpath's points land in their own group.
                        if (values.size() >= 4) {
                            currentGroup.addElement(pathBuilder.buildPointArray(input, values, false));
                            currentGroup.setCompound(true);
                            values = new Dictionary<Integer, Float>();
                            item = new ItemGroup();
                            currentGroup = (ItemGroup) item;
                            item1.addElement((ItemGroup) item);
                        }

                        // Absolute move: arguments are copied as they are, so several pairs each
                        // become points of the same run.
                        for (int j = 0; j < item2.arguments.size(); j++) {
                            values.addItem(values.size(), item2.arguments.get_Item(j));
                            item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                        }

                        // The last pair written becomes the current point for the next command.
                        startX = values.get_Item(values.size() - 2);
                        startY = values.get_Item(values.size() - 1);
                        break;

                    case 1:
                        if (values.size() >= 4) {
                            currentGroup.addElement(pathBuilder.buildPointArray(input, values, false));
                            currentGroup.setCompound(true);
                            values = new Dictionary<Integer, Float>();
                            item = new ItemGroup();
                            currentGroup = (ItemGroup) item;
                            item1.addElement((ItemGroup) item);
                        }

                        // Each pair is offset from the pair before it, the first from the point
                        // current before the command. From (10,10), arguments 5,0 give (15,10).
                        for (int j = 0; j < item2.arguments.size(); j += 2) {
                            values.addItem(values.size(), (startX + item2.arguments.get_Item(j)));
                            item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                            values.addItem(values.size(), (startY + item2.arguments.get_Item(j + 1)));
                            item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                            startX = values.get_Item(values.size() - 2);
                            startY = values.get_Item(values.size() - 1);
                        }

                        startX = values.get_Item(values.size() - 2);
                        startY = values.get_Item(values.size() - 1);
                        break;

                    case 3:
                        // Not for the first command: the current point is pushed again so the line
                        // starts there. Example: after M 10 10, values is [10,10]; L 20 20 makes
                        // it [10,10,10,10,20,20], which still runs from (10,10) to (20,20).
                        if (prevToken != null) {
                            values.addItem(values.size(), startX);
                            values.addItem(values.size(), startY);
                        }

                        // Absolute line: every argument is copied, so the current point ends at
                        // the last pair.
                        for (int j = 0; j < item2.arguments.size(); j++) {
                            values.addItem(values.size(), item2.arguments.get_Item(j));
                            item2.pointMap.addItem(values.size() - 1, values.get_Item(values.size() - 1));
                        }

                        startX = values.get_Item(values.size() - 2);
                        startY = values.get_Item(values.size() - 1);
                        break;

                    case 4:
                        if (prevToken != null) {
                            values.addItem(values.size(), startX);
                            values.addItem(values.size(), startY);
                        }

                        // Offsets chain from pair to pair through localX and localY while startX
                        // and startY stay put until the loop ends. Example: from (10,10),
                        // arguments 5 0 5 5 give (15,10) then (20,15).
                        float localX = startX;
                        float localY = startY;

                        for (int j = 0; j < item2.arguments.size(); j += 2) {
                            values.addItem(values.size(), (localX + item2.arguments.get_Item(j)));
                            item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                            values.addItem(values.size(), (localY + item2.arguments.get_Item(j + 1)));
                            item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                            localX = values.get_Item(values.size() - 2);
                            localY = values.get_Item(values.size() - 1);
                        }

                        startX = values.get_Item(values.size() - 2);
                        startY = values.get_Item(values.size() - 1);
                        break;

                    case 5:
                        if (prevToken != null) {
                            values.addItem(values.size(), startX);
                            values.addItem(values.size(), startY);
                        }

                        // Each argument is an absolute x paired with the current y. Example: from
                        // (10,20), arguments 30 40 give (30,20) and (40,20), leaving (40,20) as
                        // the current point.
                        for (int j = 0; j < item2.arguments.size(); j++) {
                            values.addItem(values.size(), item2.arguments.get_Item(j));
                            item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                            values.addItem(values.size(), startY);
                            item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                        }

                        startX = values.get_Item(values.size() - 2);
                        startY = values.get_Item(values.size() - 1);
                        break;

                    case 6:
                        // Relative horizontal run, done only when a command came before: each
                        // argument moves x from the previous point and y stays. Example: from
                        // (10,10), arguments 5 5 give (15,10) and (20,10). As the first command it
                        // adds nothing.
                        if (prevToken != null) {
                            values.addItem(values.size(), startX);
                            values.addItem(values.size(), startY);
                            localX = startX;
                            localY = startY;
                            for (int j = 0; j < item2.arguments.size(); j++) {
                                localX = (localX + item2.arguments.get_Item(j));
                                values.addItem(values.size(), localX);
                                item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                                values.addItem(values.size(), localY);
                                item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                                localX = values.get_Item(values.size() - 2);
                                localY = values.get_Item(values.size() - 1);
                            }

                            startX = values.get_Item(values.size() - 2);
                            startY = values.get_Item(values.size() - 1);
                        }
                        break;

                    case 7:
                        // Each argument is an absolute y paired with the current x. Example: from
                        // (10,10), arguments 30 40 give (10,30) and (10,40). Skipped when it is
                        // the first command.
                        if (prevToken != null) {
                            values.addItem(values.size(), startX);
                            values.addItem(values.size(), startY);
                            for (int j = 0; j < item2.arguments.size(); j++) {

                                values.addItem(values.size(), startX);
                                item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                                values.addItem(values.size(), item2.arguments.get_Item(j));
                                item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                            }
                            startX = values.get_Item(values.size() - 2);
                            startY = values.get_Item(values.size() - 1);
                        }
                        break;

                    case 8:
                        // Relative vertical run: each argument moves y from the previous point and
                        // x stays. Example: from (10,10), arguments 5 5 give (10,15) and (10,20).
                        if (prevToken != null) {
                            values.addItem(values.size(), startX);
                            values.addItem(values.size(), startY);
                            localX = startX;
                            localY = startY;
                            for (int j = 0; j < item2.arguments.size(); j++) {
                                localY = (localY + item2.arguments.get_Item(j));
                                values.addItem(values.size(), localX);
                                item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                                values.addItem(values.size(), localY);
                                item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                                localX = values.get_Item(values.size() - 2);
                                localY = values.get_Item(values.size() - 1);
                            }

                            startX = values.get_Item(values.size() - 2);
                            startY = values.get_Item(values.size() - 1);
                        }

                        break;

                    case 2:
                        // close the subpath with a line back to the point of its opening command
                        values.addItem(values.size(), startX);
                        values.addItem(values.size(), startY);

                        // Both branches read the same command when commandPosition is 0; the start
                        // point is the first pair its pointMap recorded. Example: M 10 10 L 20 10
                        // L 20 20 Z appends (20,20) and then (10,10).
                        if (commandPosition > 0) {
                            values.addItem(values.size(), fragmentList.get_Item(commandPosition).pointMap.get_Item(0));
                            item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                            values.addItem(values.size(), fragmentList.get_Item(commandPosition).pointMap.get_Item(1));
                            item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                        } else {

                            values.addItem(values.size(), fragmentList.get_Item(0).pointMap.get_Item(0));
                            item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                            values.addItem(values.size(), fragmentList.get_Item(0).pointMap.get_Item(1));
                            item2.pointMap.addItem(item2.pointMap.size(), values.get_Item(values.size() - 1));
                        }

                        // At least two points are flushed and the group is finished; with fewer,
                        // no new group is opened and the points are dropped by the reset below.
                        if (values.size() >= 4) {
                            currentGroup.addElement(pathBuilder.buildPointArray(input, values, false));
                            currentGroup.setCompound(true);
                            item = new ItemGroup();
                            currentGroup = (ItemGroup) item;
                            item1.addElement((ItemGroup) item);

                        }

                        // The current point is read before the reset, and after a close it is the
                        // subpath's starting point.
                        startX = values.get_Item(values.size() - 2);
                        startY = values.get_Item(values.size() - 1);
                        values = new Dictionary<Integer, Float>();
                        // The next command, usually a move, becomes the start of the next subpath;
                        // a close at the end of the list leaves commandPosition as it was.
                        if (i < fragmentList.size() - 1)
                            commandPosition = i + 1;
                        break;

                    // Pending points are flushed into the current group but the group stays open,
                    // so the arcs continue the same group. Command 18 offsets only the end point
                    // by the current point; radii, angle and flags are taken as they are.
                    case 17:
                    case 18:
                        if (values.size() >= 4) {
                            currentGroup.addElement(pathBuilder.buildPointArray(input, values, false));
                        }

                        // each arc takes seven arguments: rx, ry, angle, large-arc flag, sweep flag, x, y
                        for (int j = 0; j < item2.arguments.size(); j += 7) {

                            // Example for command 18: from (10,10), arguments 5 5 0 0 1 10 0 end
                            // the arc at (20,10), which also becomes the start of the next arc in
                            // the same command.
                            float m_rx = 0;
                            float m_ry = 0;

                            if (item2.command == 18) {
                                m_rx = startX;
                                m_ry = startY;
                            }

                            PointF2 start = new PointF2(startX, startY);
                            PointF2 end = new PointF2((item2.arguments.get_Item(j + 5) + m_rx), (item2.arguments.get_Item(j + 6) + m_ry));
                            float rX = item2.arguments.get_Item(j + 0);
                            float rY = item2.arguments.get_Item(j + 1);
                            float angle = item2.arguments.get_Item(j + 2);
                            boolean large = item2.arguments.get_Item(j + 3) != 0;
                            boolean outside = item2.arguments.get_Item(j + 4) != 0;

                            SvgShapeConverter.convertArc(start, end,
                                    new SizeF(rX, rY), angle, large, outside, currentGroup);

                            startX = (item2.arguments.get_Item(j + 5) + m_rx);
                            startY = (item2.arguments.get_Item(j + 6) + m_ry);
                        }

                        // Points flushed before the arcs are dropped here, so the next line
                        // command starts a fresh run.
                        values = new Dictionary<Integer, Float>();

                        break;

                    default:
                        // Curve segments: pending points are flushed, then the converter gets this
                        // one command with the previous command and the current point. A command
                        // code outside every handled case also lands here and adds nothing unless
                        // it is in skipCommands.
                        if (skipCommands.containsItem(item2.command)) {
                            if (values.size() >= 4) {
                                currentGroup.addElement(pathBuilder.buildPointArray(input, values, false));

                            }

                            BezierShape shape = pathBuilder.convertPathSegment(input, new PathCommand[]{item2}, prevToken, true, startX, startY);
                            currentGroup.addElement(shape);
                            // A following move ends the group here, so the move's own flush check
                            // finds values empty and does not open a second group.
                            if (nextToken != null && moveCommands.containsItem(nextToken.command)) {
                                currentGroup.setCompound(true);
                                item = new ItemGroup();
                                currentGroup = (ItemGroup) item;
                                item1.addElement((ItemGroup) item);
                            }

                            values = new Dictionary<Integer, Float>();
                            // The current point becomes the end of the built curve.
                            startX = shape.getCurve().getEnd().getX();
                            startY = shape.getCurve().getEnd().getY();
                        }
                        break;
                }

            } catch (RuntimeException e) {
                // In tolerant mode a failing command is skipped and the loop goes on; points it
                // added before failing stay in values.
                if (!SvgErrorPolicy.tolerant)
                    throw e;
            }
        }

        // A path that does not end with a close still gets its last run of points.
        if (values.size() >= 4) {
            currentGroup.addElement(pathBuilder.buildPointArray(input, values, false));
        }


        // The transform is applied once to the whole result, after every group is built.
        if (input.attributes.containsKey("transform")) {
            transformWriter.transformGlyph(input, item1, boundaries.deepClone());
        }
        return item1;
    }

    public final SvgContext getSource()
    {
        return source;
    }

    /**
     * Bounds come from TransformStackVisitor.collectPoints on the given element and are returned
     * as they are.
     */
    public final RectangleF convertToShape(GraphicElement elements)
    {
        RectangleF fillShape = new TransformStackVisitor().collectPoints(elements);
        return fillShape;
    }

    /**
     * Converts with convertCircle; the TextLine joins the paragraph before it is filled, so in
     * tolerant mode a failure in a later step still leaves it, possibly partly built, in the
     * paragraph. Clip, then transform, then style are applied in that order.
     */
    public final void renderElement(AnyElement shape, StyledElement paragraph, SizeF boundaries)
    {
        TextLine item;
        try
        {
            shape.beginRender();
            item = new TextLine();
            paragraph.addContent(item);
            item.addElement(pathBuilder.convertCircle(shape, boundaries.deepClone()));
            // applyClipPath returns null when nothing resolves, and that null is passed to
            // setParent.
            if (shape.attributes.containsKey("clip-path") || shape.attributes.containsKey("view-clip-id"))
            {
                TextLine element = applyClipPath(boundaries.deepClone(), shape);
                item.setParent(element);
            }
            if (shape.attributes.containsKey("transform"))
                transformWriter.transformGlyph(shape, item, boundaries.deepClone());
            styleApplier.applyStyle(item, shape, boundaries.deepClone(), paragraph);
        }
        catch (RuntimeException e)
        {
            if (!SvgErrorPolicy.tolerant)
                throw e;
        }
    }

    public final SvgShapeConverter getPathBuilder()
    {
        return pathBuilder;
    }

    /**
     * Converts with convertPolyline, passing asAddition through, then clips and styles; the result
     * joins formatting last, so nothing is added when a step fails.
     */
    public final void renderPath(AnyElement pathRepresentation, StyledElement formatting, SizeF proportion, boolean asAddition)
    {
        TextLine path;
        try
        {
            path = pathBuilder.convertPolyline(pathRepresentation, proportion.deepClone(), asAddition);
            if (pathRepresentation.attributes.containsKey("clip-path") || pathRepresentation.attributes.containsKey("view-clip-id"))
            {
                TextLine element = applyClipPath(proportion.deepClone(), pathRepresentation);
                path.setParent(element);
            }

            styleApplier.applyStyle(path, pathRepresentation, proportion.deepClone(), formatting);
            formatting.addContent(path);
        }
        catch (RuntimeException e)
        {
            if (!SvgErrorPolicy.tolerant)
                throw e;
        }
    }

    /**
     * Renders a path element and, when its filter points at a definition holding an feGaussianBlur
     * child, adds a blurred PNG image to target in place of the vector result. Without such a
     * filter, or when the transformed bounds exceed 4,000,000 square units, the vector TextLine is
     * added instead. Only the first feGaussianBlur child is used, and the method returns after
     * adding the image.
     */
    public final void renderWithFilter(AnyElement pathRepresentation, StyledElement target, SizeF proportion)
    {
        try
        {
            String transform = StringHelper.EMPTY;
            float translateX = 0, translateY = 0;
            // x and y become a translate appended to the element's transform attribute, which
            // stays changed after the call. Example: x of 10 with no y and transform "scale(2)"
            // gives "scale(2) translate(10, 0)", with the numbers as FloatHelper formats them.
            if (pathRepresentation.attributes.containsKey("x") || pathRepresentation.attributes.containsKey("y"))
            {
                translateX = pathRepresentation.attributes.containsKey("x")
                        ? options.resolveLength(pathRepresentation.attributes.get("x").toString(), "x", pathRepresentation)
                        : 0;
                translateY = pathRepresentation.attributes.containsKey("y")
                        ? options.resolveLength(pathRepresentation.attributes.get("y").toString(), "y", pathRepresentation)
                        : 0;
                transform = StringHelper.concat(" translate(", FloatHelper.toString(translateX), ", ", FloatHelper.toString(translateY), ")");
                if (pathRepresentation.attributes.containsKey("transform"))
                {
                    pathRepresentation.attributes.set("transform", pathRepresentation.attributes.get("transform") + transform);
                }
                else
                {
                    pathRepresentation.attributes.add("transform", transform);
                }
            }
            // buildPathCommands applies the transform, including the added translate, through the
            // transform writer.
            TextLine rendered = buildPathCommands(pathRepresentation, proportion.deepClone());
            if (pathRepresentation.attributes.containsKey("clip-path") || pathRepresentation.attributes.containsKey("view-clip-id"))
            {
                TextLine clipped = applyClipPath(proportion.deepClone(), pathRepresentation);
                rendered.setParent(clipped);
            }
            styleApplier.applyStyle(rendered, pathRepresentation, proportion.deepClone(), target);
            if (pathRepresentation.attributes.containsKey("filter"))
            {
                String filter = pathRepresentation.attributes.get("filter");
                // Only the url(#id) form is looked up; any other filter value leaves the vector
                // result.
                if (StringHelper.startsWith(filter, "url(#"))
                {
                    String url = SvgProcessor.extractUrlId(filter);
                    if (attributes.getCachedFonts().containsKey(url))
                    {
                        SortedDictionary.Enumerator enumerator = ((AnyElement) attributes.getCachedFonts().get_Item(url)).children.iterator();
                        try
                        {
                            while (enumerator.hasNext())
                            {
                                KeyValuePair entries = (KeyValuePair) enumerator.next();
                                if ("feGaussianBlur".equals(((AnyElement) entries.getValue()).tagName))
                                {
                                    FilterContext context = new FilterContext();
                                    rendered.applyFilter(context);
                                    // The filter bounds are mapped through the rendered element's
                                    // transform, so the area and kernel checks below work on the
                                    // transformed size.
                                    RectangleF clipBounds = context.getFilterBounds().transformBy(MatrixConverter.fromMatrix(rendered.getTransform2())).deepClone();
                                    RectangleF bounds = clipBounds.deepClone();
                                    float area = clipBounds.getWidth() * clipBounds.getHeight();
                                    // too large to rasterize: keep the vector content
                                    if (area > 4000000)
                                    {
                                        break;
                                    }
                                    FilterRenderer predefinedFilter = new FilterRenderer();
                                    float stdDev;
                                    AnyElement filterElement = (AnyElement) entries.getValue();
                                    // A missing stdDeviation counts as 1; the value is parsed with
                                    // the invariant culture.
                                    if (filterElement.attributes.containsKey("stdDeviation"))
                                    {
                                        stdDev = TypeUtil.toFloat(Decimal.parse(filterElement.attributes.get("stdDeviation"),
                                                CultureInfo.getInvariant()), 15);
                                    }
                                    else
                                    {
                                        stdDev = 1f;
                                    }

                                    bounds.setAll(stdDev, stdDev);
                                    // The bitmap is 1.25 times the bounds in each direction.
                                    // Example: bounds 200 by 100 give a 250 by 125 bitmap.
                                    Bitmap2 img = new Bitmap2(TypeUtil.toInt(Float.valueOf(bounds.getWidth() * 1.25f), 13),
                                            TypeUtil.toInt(Float.valueOf(bounds.getHeight() * 1.25f), 13), 2498570);
                                    try
                                    {
                                        img.setResolution(120F, 120F);
                                        Graphics graph = Graphics.wrapGraphics(img);
                                        try
                                        {
                                            // Default brush, white with an alpha argument of 1,
                                            // used when the content is neither a solid fill nor a
                                            // gradient.
                                            Blend brush = new SolidBrush(com.aspose.slides.internal.color.Color2.fromArgbValues(1,
                                                    255, 255, 255).deepClone());
                                            SolidFill solid = TypeUtil.tryCast(rendered.getContent(),
                                                    SolidFill.class);
                                            if (solid != null)
                                            {
                                                SolidBrush solidBrush = (SolidBrush) BrushConverter.toBrush(solid);
                                                brush = solidBrush;
                                                // The fill colour keeps its red, green and blue but
                                                // takes alpha 1, the same alpha as the default
                                                // brush.
                                                solidBrush.setColor(com.aspose.slides.internal.color.Color2.fromArgbValues(1, solidBrush.getColor().getRed() & 0xff,
                                                        solidBrush.getColor().getGreen() & 0xff,
                                                        solidBrush.getColor().getBlue() & 0xff).deepClone());
                                            }
                                            else
                                            {
                                                GradientBase gradient = TypeUtil.tryCast(rendered.getContent(),
                                                        TextureBrush.class);
                                                if (gradient != null)
                                                {
                                                    // render the stops fully transparent, then restore their alpha
                                                    int[] backup = new int[gradient.getStops().length];
                                                    // backup holds each stop's alpha by index so the
                                                    // second loop can put it back.
                                                    for (int i = 0; i < gradient.getStops().length; i++)
                                                    {
                                                        GradientStop stop = gradient.getStops()[i];
                                                        backup[i] = stop.getColor().getAlpha();
                                                        stop.setColor(Color2.fromArgb(0, stop.getColor().getRed(),
                                                                stop.getColor().getGreen(), stop.getColor().getBlue()));
                                                    }
                                                    brush = (GradientBrush) BrushConverter.toBrush(gradient);
                                                    for (int i = 0; i < gradient.getStops().length; i++)
                                                    {
                                                        GradientStop stop = gradient.getStops()[i];
                                                        stop.setColor(Color2.fromArgb(backup[i], stop.getColor().getRed(),
                                                                stop.getColor().getGreen(), stop.getColor().getBlue()));
                                                    }
                                                }
                                            }
                                            graph.setOrigin(brush, new RectangleF(0, 0, img.getWidth(), img.getHeight()));
                                            // The drawing is scaled by 0.75 and moved so the top
                                            // left of bounds lands at the bitmap origin: a bounds
                                            // left of 40 gives an x offset of -30.
                                            graph.setPenWithFlags(new Matrix2(.75f, 0, 0, .75f, (-bounds.getLeft() * .75f),
                                                    (-bounds.getTop() * .75f)));
                                            predefinedFilter.fillPath(rendered, graph);
                                        }
                                        finally
                                        {
                                            graph.dispose();
                                        }
                                        // Element opacity, 1 when absent, goes to the blur as its
                                        // alpha.
                                        float alpha = pathRepresentation.attributes.containsKey("opacity")
                                                ? TypeUtil.toFloat(Decimal.parse(pathRepresentation.attributes.get("opacity"),
                                                CultureInfo.getInvariant()), 15)
                                                : 1f;

                                        int kernelSize;
                                        // Kernel size follows the transformed bounds. Examples:
                                        // 100 by 50 (area 5,000) gives 17, 5 by 50 gives 3 because
                                        // a side is under 10, and 2000 by 1000 (area 2,000,000)
                                        // gives 3 because the area passes 1,000,000.
                                        if (!(clipBounds.getWidth() < 10.0F) && !(clipBounds.getHeight() < 10.0F) && !(area > 1E06F))
                                        {
                                            kernelSize = area > 5E06F ? 15 : 17;
                                        }
                                        else
                                        {
                                            kernelSize = 3;
                                        }

                                        Bitmap2 result = BlurFilter.applyBlur(img,
                                                BlurFilter.createGaussianKernel(kernelSize, stdDev),
                                                alpha);

                                        try
                                        {
                                            ByteBufferStream stream = new ByteBufferStream();
                                            // The blurred bitmap is stored as PNG bytes in a
                                            // FillShape placed at the bounds location with the
                                            // bounds size.
                                            result.save(stream, ImageFormatType.getPng());
                                            byte[] filterRet = stream.toArray();
                                            FillShape innerShape = new FillShape(bounds.getLocation().deepClone(), bounds.getSize().deepClone(), filterRet);
                                            target.addContent(innerShape);
                                        }
                                        finally
                                        {
                                            if (result != null)
                                                result.dispose();
                                        }
                                    }
                                    finally
                                    {
                                        img.dispose();
                                    }
                                    // Returning here skips adding the vector TextLine below, and
                                    // the finally blocks still dispose the enumerator and both
                                    // bitmaps.
                                    return;
                                }
                            }
                        }
                        finally
                        {
                            if (TypeUtil.isInstance(enumerator, IDisposable.class))
                            {
                                enumerator.dispose();
                            }
                        }
                    }
                }
            }

            // Reached without a blur filter, or after the area check breaks out of the loop.
            target.addContent(rendered);
        }
        catch (RuntimeException e)
        {
            if (!SvgErrorPolicy.tolerant)
                throw e;
        }
    }

    /**
     * Converts with convertRect, passing the clipped flag through; the result is styled, added to
     * the paragraph, and only then given its clip parent, so in tolerant mode a failing clip
     * leaves the styled item in the paragraph without a clip.
     */
    public final void renderShapeOutline(AnyElement shape, StyledElement paragraph, SizeF boundaries, boolean clipped)
    {
        try
        {
            ItemGroup cachedPaths = pathBuilder.convertRect(shape, boundaries.deepClone(), clipped);
            TextLine paths = new TextLine();
            paths.addElement(cachedPaths);
            styleApplier.applyStyle(paths, shape, boundaries.deepClone(), paragraph);
            paragraph.addContent(paths);
            if (shape.attributes.containsKey("clip-path") || shape.attributes.containsKey("view-clip-id"))
            {
                TextLine element = applyClipPath(boundaries.deepClone(), shape);
                paths.setParent(element);
            }
        }
        catch (RuntimeException e)
        {
            if (!SvgErrorPolicy.tolerant)
                throw e;
        }
    }

    /**
     * Rewrites the element's attribute map for bounding-box clipping: x, cx, r and width are
     * multiplied by the box width, y, cy and height by its height, and each result is written back
     * as a point value. Example: r of 0.25 on a box 80 wide becomes "20pt"; r follows the width
     * even when the height differs. Values are parsed with the invariant culture.
     */
    private void scaleCircleAttributes(AnyElement[] shapeElements, RectangleF bounds)
    {
        List<String> paramsToScaleX = new List<String>(SystemArray.asGenericCollection(new String[]{"x", "cx", "r", "width"}));
        List<String> paramsToScaleY = new List<String>(SystemArray.asGenericCollection(new String[]{"y", "cy", "height"}));
        Dictionary<String, String> attributes = new Dictionary<String, String>();
        // New values go into a separate dictionary, so the element's map is not changed while it
        // is being iterated.
        IGenericEnumerator<KeyValuePair<String, String>> enumerator = shapeElements[0].attributes.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                KeyValuePair<String, String> attr = enumerator.next();
                if (paramsToScaleX.containsItem(attr.getKey()) || paramsToScaleY.containsItem(attr.getKey()))
                {
                    float value = TypeUtil.toFloat(ValueConverter.toDecimal(attr.getValue(), CultureInfo.getInvariant()), 15);
                    if (paramsToScaleX.containsItem(attr.getKey()))
                    {
                        value = value * bounds.getWidth();
                    }

                    if (paramsToScaleY.containsItem(attr.getKey()))
                    {
                        value = value * bounds.getHeight();
                    }

                    attributes.addItem(attr.getKey(), StringHelper.concat(FloatHelper.toString(value), "pt"));
                }
            }
        }
        finally
        {
            if (TypeUtil.isInstance(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }

        // The new map holds only the scaled attributes, so every other attribute of the element,
        // such as d or points, is dropped. The element is changed in place; the caller restores its
        // original attributes after use.
        shapeElements[0].attributes = new AttributeMap(attributes);

    }

    /**
     * Builds the shared shape converter and style parser from the given options and writer; writer
     * is read here for its text layout, so it must not be null. The style parser receives this
     * converter itself.
     */
    public SvgElementConverter(SvgContext context, StyleSheetCache attributes, LengthConverter options, GlyphTransformer writer)
    {
        // These codes match the cases in buildPathCommands: 9 to 16 go to the curve branch, and 0
        // and 1 are the moves.
        skipCommands = new List<Integer>(SystemArray.asGenericList(SystemArray.wrapVector(new int[]{9, 10, 11, 12, 13, 14, 15, 16})));
        moveCommands = new List<Integer>(SystemArray.asGenericList(SystemArray.wrapVector(new int[]{0, 1})));
        knownCommands = new List<Integer>(SystemArray.asGenericList(SystemArray.wrapVector(new int[]{10, 18, 6, 4, 1, 14, 12, 16, 8})));
        source = context;
        this.options = options;
        this.attributes = attributes;
        pathBuilder = new SvgShapeConverter(options, writer);
        transformWriter = writer;
        precision = writer.getTextLayout();
        styleApplier = new SvgStyleParser(this, this.attributes, this.options, precision, writer);
    }

    /**
     * Converts with convertEllipse, then applies clip, transform and style in that order; the item
     * joins the paragraph only after all of them succeed.
     */
    public final void renderBasicShape(AnyElement element, StyledElement paragraph, SizeF boundaries)
    {
        try
        {
            TextLine item = new TextLine();
            item.addElement(pathBuilder.convertEllipse(element, boundaries.deepClone()));
            {
                if (element.attributes.containsKey("clip-path") || element.attributes.containsKey("view-clip-id"))
                {
                    TextLine element2 = applyClipPath(boundaries.deepClone(), element);
                    item.setParent(element2);
                }

                if (element.attributes.containsKey("transform"))
                {
                    transformWriter.transformGlyph(element, item, boundaries.deepClone());
                }
                styleApplier.applyStyle(item, element, boundaries.deepClone(), paragraph);
                paragraph.addContent(item);
            }
        }
        catch (RuntimeException e)
        {
            if (!SvgErrorPolicy.tolerant)
                throw e;
        }
    }

    /**
     * Builds a straight line from x1, y1, x2 and y2 resolved by the length options; a missing
     * coordinate stays 0. Here the transform is applied before the clip. Example: x1 of 10 and y2
     * of 20 alone give a PolyPath on [10, 0, 0, 20].
     */
    public final void renderLine(AnyElement element, StyledElement paragraph, SizeF boundaries)
    {
        try
        {
            TextLine item = new TextLine();
            float[] coord = new float[4];
            IGenericEnumerator<KeyValuePair<String, String>> enumerator = element.attributes.iterator();
            try
            {
                while (enumerator.hasNext())
                {
                    KeyValuePair<String, String> entry = enumerator.next();
                    // Each attribute name is matched against shapeNames; only codes 0 to 3 are
                    // handled, so other attributes, including one named like a shape tag, are
                    // ignored.
                    switch (shapeNames.codeOf(entry.getKey()))
                    {
                        case 0:
                            coord[0] = options.resolveLength(element.attributes.get("x1"), "x1", element);
                            break;
                        case 1:
                            coord[1] = options.resolveLength(element.attributes.get("y1"), "y1", element);
                            break;
                        case 2:
                            coord[2] = options.resolveLength(element.attributes.get("x2"), "x2", element);
                            break;
                        case 3:
                            coord[3] = options.resolveLength(element.attributes.get("y2"), "y2", element);
                            break;
                    }
                }
            }
            finally
            {
                if (TypeUtil.isInstance(enumerator, IDisposable.class))
                {
                    enumerator.dispose();
                }
            }

            // The four values are in the order x1, y1, x2, y2; the line sits in its own ItemGroup
            // inside the TextLine.
            PolyPath path = new PolyPath(coord);
            Element2 group = new ItemGroup();
            group.addElement(path);
            item.addElement(group);
            if (element.attributes.containsKey("transform"))
            {
                transformWriter.transformGlyph(element, item, boundaries.deepClone());
            }

            if (element.attributes.containsKey("clip-path") || element.attributes.containsKey("view-clip-id"))
            {
                TextLine element2 = applyClipPath(boundaries.deepClone(), element);
                item.setParent(element2);
            }
            styleApplier.applyStyle(item, element, boundaries.deepClone(), paragraph);
            paragraph.addContent(item);
        }
        catch (RuntimeException e)
        {
            if (!SvgErrorPolicy.tolerant)
                throw e;
        }
    }
}
