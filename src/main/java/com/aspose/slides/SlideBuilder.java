/*
 * Walks laid-out page geometry and turns it into slide output items. Each visited element is
 * mapped back to its HTML node, and flags for table, root and inline ancestry are merged into that
 * node and its ancestors. The element then goes to a table builder, to a text builder shared by
 * its inline ancestor, or to a buffer of body-level text runs. The caller sets the current slide,
 * index and page handler before each visit, then lays out and clears the per-page collections
 * afterwards.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.lookup.NodeLookup;
import com.aspose.slides.internal.lookup.ParentNode;
import com.aspose.slides.internal.elements.ShapeHost;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.ShapeVisitor;
import com.aspose.slides.internal.geometry4.SlideNode;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.units.Length;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class SlideBuilder extends ShapeVisitor {
    /**
     * Converts a value in the given unit code. Codes 0, 4 and 8 scale by 0.75, and code 1 takes a
     * percentage of base, so 50 with base 200 gives 100. Codes 2 and 3 multiply by dpi. Code 5
     * maps 2.54 to 54 and code 6 maps 25.4 to 54. Code 7 multiplies by 54 and code 9 by 9. Unknown
     * codes return 0.
     */
    public static float convertUnits(int sourceUnit, float value, float base, float dpi, float scale) {
        switch (sourceUnit) {
            case 8:
            case 4:
            case 0:
                return value * 0.75F;
            case 1:
                return value * base / 100.0F;
            case 3:
            case 2:
                return value * dpi;
            case 5:
                return value * 0.75F / 2.54F * 72.0F;
            case 6:
                return value * 0.75F / 25.4F * 72.0F;
            case 7:
                return value * 0.75F * 72.0F;
            case 9:
                return value * 0.75F * 12.0F;
        }

        return 0.0F;
    }

    public static float convertUnits(Length length, float base, float dpi, float scale) {
        return convertUnits(length.getUnit(), length.getValue(), base, dpi, scale);
    }

    /**
     * Returns a new rectangle with the marker's position and size, so callers can change it
     * without touching the node.
     */
    public static RectangleF copyFinalMetrics(ParentNode node) {
        RectangleF bounds = node.getMarker().cloneRect();
        return new RectangleF(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
    }

    /**
     * Checks the node itself and then each ancestor, returning the nearest one whose element is a
     * media element, or null once the root is passed. The node must not be null.
     */
    private ParentNode findFirstMatch(ParentNode node) {
        do {
            if (HtmlTagChecks.isMediaElement((HtmlElement)node.getElement())) {
                return node;
            }

            node = node.getParent();
        } while (node != null);

        return null;
    }

    /**
     * Same upward search as findFirstMatch, but for the nearest table element.
     */
    private ParentNode findFlaggedNode(ParentNode node) {
        do {
            if (HtmlTagChecks.isTableElement((HtmlElement)node.getElement())) {
                return node;
            }

            node = node.getParent();
        } while (node != null);

        return null;
    }

    // Walks up to the nearest media or table element and returns the outermost inline, non-body element seen.
    private HtmlElement findPreviousTextNode(ParentNode node) {
        HtmlElement result = null;

        HtmlElement element;
        do {
            element = (HtmlElement)node.getElement();
            if (HtmlTagChecks.isInlineContent(element) && !HtmlTagChecks.isBody(element)) {
                result = (HtmlElement)node.getElement();
            }

            node = node.getParent();
        } while (node != null && !HtmlTagChecks.isMediaElement(element) && !HtmlTagChecks.isTableElement(element));

        return result;
    }

    /**
     * Carries marker upward from node to the root: it adds 4 at table elements, 1 at the document
     * root and 2 at other inline elements, and ORs the marker into each node's stored flags. Bits
     * are never cleared on the way up, so for an inline span inside a table the span stores 2, the
     * table stores 6, and its ancestors keep at least 6. Repeated calls only add bits.
     */
    private void accumulateFlagsFrom(HtmlElement node, int marker) {
        while (node != null) {
            if (HtmlTagChecks.isTableElement(node)) {
                marker |= 4;
            } else if (HtmlTagChecks.isDocumentRoot(node)) {
                marker |= 1;
            } else if (HtmlTagChecks.isInlineContent(node)) {
                marker |= 2;
            }

            // Java has no out parameters, so the lookup fills a one-element array. A missing key
            // stores the marker outright, and an existing value is merged with OR.
            Integer[] found = new Integer[]{0};
            boolean missing = !getNodeFlags().tryGetValue(node, found);
            int existing = found[0];
            if (missing) {
                getNodeFlags().set_Item(node, marker);
            } else {
                getNodeFlags().set_Item(node, existing | marker);
            }

            node = TypeUtil.cast(node.getParentElement(), HtmlElement.class);
        }

    }

    /**
     * Needs the first master to exist. Its layouts are scanned in order, and the scan stops at the
     * first one of type 11.
     */
    public SlideBuilder(Presentation presentation, ResourceResolver resourceResolver, String sourceUri, NodeLookup documentTree) {
        this.presentation = presentation;
        this.resourceResolver = resourceResolver;
        this.sourceUri = sourceUri;
        this.documentTree = documentTree;
        ILayoutSlideCollection layoutSlides = presentation.getMasters().get_Item(0).getLayoutSlides();
        IGenericEnumerator<ILayoutSlide> enumerator = layoutSlides.iterator();

        try {
            while (enumerator.hasNext()) {
                LayoutSlide layoutSlide = (LayoutSlide)enumerator.next();
                if (layoutSlide.getLayoutType() == 11) {
                    this.blankLayoutSlide = layoutSlide;
                    break;
                }
            }
        } finally {
            // The enumerator is released in finally, even when the scan breaks early or a cast
            // fails.
            if (TypeUtil.isAssignable(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }

        }

        // Falls back to the first layout of the first master.
        if (this.blankLayoutSlide == null) {
            ILayoutSlideCollection fallbackLayouts = this.presentation.getMasters().get_Item(0).getLayoutSlides();
            this.blankLayoutSlide = (LayoutSlide)fallbackLayouts.get_Item(0);
        }

    }

    /**
     * An element under a media element that itself sits under a table goes to that table's
     * builder, and the method returns true. Any other element returns false and is left to
     * processNode. Each table element gets one TableSlideBuilder, created on first use and added
     * to the output items once, until the states are cleared. The element's node must exist, since
     * the upward search dereferences it.
     */
    private boolean tryProcessElement(Element2 element, SlideBuilder builder) {
        ParentNode node = this.getDocumentTree().lookupNode(element);
        ParentNode mediaNode = this.findFirstMatch(node);
        if (mediaNode == null) {
            return false;
        } else {
            this.accumulateFlags((HtmlElement)node.getElement());
            ParentNode tableNode = this.findFlaggedNode(mediaNode);
            if (tableNode != null) {
                HtmlElement tableElement = (HtmlElement)tableNode.getElement();
                if (!this.getTextStates().containsKey(tableElement)) {
                    TableSlideBuilder tableBuilder = new TableSlideBuilder(ElementContext.forBuilder(this), tableElement);
                    this.getOutputItems().addItem(tableBuilder);
                    this.getTextStates().set_Item((HtmlElement)tableNode.getElement(), tableBuilder);
                }

                this.getTextStates().get_Item((HtmlElement)tableNode.getElement()).accumulate(mediaNode, element, builder);
                return true;
            } else {
                return false;
            }
        }
    }

    private void accumulateFlags(HtmlElement node) {
        accumulateFlagsFrom(node, 0);
    }

    /**
     * When the element's HTML node is the body, text runs are buffered and other elements get
     * their own AutoShapeTextBuilder. Anywhere else, the element is added as a float to one
     * builder shared by its outermost inline ancestor and kept in portionStates. Elements with no
     * node, or with no inline ancestor, add nothing.
     */
    private void processNode(Element2 element) {
        ParentNode node = this.getDocumentTree().lookupNode(element);
        if (node != null) {
            HtmlElement htmlElement = (HtmlElement)node.getElement();
            this.accumulateFlags(htmlElement);
            ElementContext context = ElementContext.forBuilder(this);
            TextRun textRun = TypeUtil.cast(element, TextRun.class);
            if (HtmlTagChecks.isBody(htmlElement)) {
                // Only the first body element is kept, and flushPendingElements passes it to every
                // ShapeItem2.
                if (this.firstNode == null) {
                    this.firstNode = htmlElement;
                }

                if (textRun == null) {
                    AutoShapeTextBuilder textBuilder = new AutoShapeTextBuilder(context, htmlElement);
                    this.getOutputItems().addItem(textBuilder);
                } else {
                    this.pendingElements.addItem(textRun);
                }
            } else {
                // Buffered body runs are emitted before anything built for this element, so the
                // output items keep document order.
                if (this.hasPendingElements()) {
                    this.flushPendingElements(context);
                }

                HtmlElement textNode = this.findPreviousTextNode(node);
                if (textNode != null) {
                    AutoShapeTextBuilder[] found = new AutoShapeTextBuilder[]{null};
                    boolean missing = !this.portionStates.tryGetValue(textNode, found);
                    AutoShapeTextBuilder textBuilder = found[0];
                    if (missing) {
                        textBuilder = new AutoShapeTextBuilder(context, textNode);
                        this.getOutputItems().addItem(textBuilder);
                        this.portionStates.set_Item(textNode, textBuilder);
                    }

                    textBuilder.addFloat(element);
                }
            }
        }
    }

    /**
     * Wraps all buffered runs into one ShapeItem2 and empties the buffer. It adds an item even
     * when the buffer is empty, which is why callers check hasPendingElements first.
     */
    public final void flushPendingElements(ElementContext context) {
        ShapeItem2 item = new ShapeItem2(this.pendingElements.toArray(new TextRun[0]), context, this.firstNode);
        this.getOutputItems().addItem(item);
        this.pendingElements.clear();
    }

    public final Presentation getPresentation() {
        return this.presentation;
    }

    public final ResourceResolver getResolver() {
        return this.resourceResolver;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }

    public final NodeLookup getDocumentTree() {
        return this.documentTree;
    }

    public final List<OutputItem> getOutputItems() {
        return this.outputItems;
    }

    public final List<Slide> getGeneratedSlides() {
        return this.generatedSlides;
    }

    public final Dictionary<HtmlElement, TableSlideBuilder> getTextStates() {
        return this.textStates;
    }

    public final Dictionary<HtmlElement, AutoShapeTextBuilder> getPortionStates() {
        return this.portionStates;
    }

    public final Dictionary<HtmlElement, Integer> getNodeFlags() {
        return this.nodeFlags;
    }

    public final LayoutSlide getBlankLayoutSlide() {
        return this.blankLayoutSlide;
    }

    public final Slide getCurrentSlide() {
        return this.currentSlide;
    }

    public final void setCurrentSlide(Slide currentSlide) {
        this.currentSlide = currentSlide;
    }

    public final int getSlideIndex() {
        return this.slideIndex;
    }

    public final void setSlideIndex(int slideIndex) {
        this.slideIndex = slideIndex;
    }

    public final SlideNode getHandler() {
        return this.handler;
    }

    public final void setHandler(SlideNode handler) {
        this.handler = handler;
    }

    /**
     * Adds a ShapeItem for the shape's HTML element unless the host frame's type kind is 2.
     * Children are visited either way.
     */
    @Override
    public void visitFillShape(FillShape shape) {
        ParentNode node = this.getDocumentTree().lookupNode(shape);
        if (((ShapeHost)node.getElement()).getFrame().getTypeInfo().getKind() != 2) {
            ShapeItem item = new ShapeItem(shape, ElementContext.forBuilder(this), (HtmlElement)node.getElement());
            this.getOutputItems().addItem(item);
        }

        super.visitFillShape(shape);
    }

    /**
     * The line is processed again in endTextLine, after its runs, so runs buffered inside it are
     * flushed when the line's element is not the body.
     */
    @Override
    public void visitTextLine(TextLine line) {
        this.processNode(line);
        super.visitTextLine(line);
    }

    @Override
    public void visitTextRun(TextRun run) {
        // Children are visited before the run itself. Table routing comes first, and processNode
        // only sees runs that no table builder took.
        super.visitTextRun(run);
        if (!this.tryProcessElement(run, this)) {
            this.processNode(run);
        }
    }

    @Override
    public void endTextLine(TextLine line) {
        this.processNode(line);
        super.endTextLine(line);
    }

    public final boolean hasPendingElements() {
        return this.pendingElements.size() > 0;
    }

    /**
     * Page node being visited. The caller sets it before each page, together with currentSlide and
     * slideIndex.
     */
    private SlideNode handler;
    private HtmlElement firstNode;
    private Slide currentSlide;
    private int slideIndex;
    /**
     * The caller clears this map, portionStates and outputItems after each page, while nodeFlags
     * and generatedSlides keep growing across pages.
     */
    private final Dictionary<HtmlElement, TableSlideBuilder> textStates = new Dictionary();
    private final Dictionary<HtmlElement, AutoShapeTextBuilder> portionStates = new Dictionary();
    private final Dictionary<HtmlElement, Integer> nodeFlags = new Dictionary();
    /**
     * Body-level text runs waiting to be grouped into a single ShapeItem2.
     */
    private final List<TextRun> pendingElements = new List();
    private final List<OutputItem> outputItems = new List();
    private final List<Slide> generatedSlides = new List();
    private final Presentation presentation;
    private final ResourceResolver resourceResolver;
    private final String sourceUri;
    private final NodeLookup documentTree;
    private LayoutSlide blankLayoutSlide;
}
