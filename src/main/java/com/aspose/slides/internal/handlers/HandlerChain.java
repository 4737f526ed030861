/*
 * Routes each event it overrides to a switchable current handler first and then, through super, to
 * the delegate passed to the constructor, so one event stream feeds two consumers. The current
 * handler starts as a RenderingHandler around the renderer. A marker start swaps it for the
 * NullHandler, and a table-footer start swaps it for a new BookmarkHandler; each is swapped back
 * from handlerStack at the matching end event. A bookmark handler that finishes inside a table
 * element is held on bookmarkStack and attached to the restored handler when that table element
 * ends. Marker, footer and table-element events must arrive properly nested, because both stacks
 * are strictly last-in first-out.
 */
package com.aspose.slides.internal.handlers;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.layout.LayoutContainer;
import com.aspose.slides.internal.layout.LayoutContext;
import com.aspose.slides.internal.layout.LayoutGuide;
import com.aspose.slides.internal.fo.PageSequence;
import com.aspose.slides.internal.rendering.Renderer;
import com.aspose.slides.internal.settings.Settings;
import com.aspose.slides.internal.flow.AnyElement;
import com.aspose.slides.internal.flow.BasicLink;
import com.aspose.slides.internal.flow.Block;
import com.aspose.slides.internal.flow.BlockContainer;
import com.aspose.slides.internal.flow.Footnote;
import com.aspose.slides.internal.flow.FootnoteBody;
import com.aspose.slides.internal.flow.Inline;
import com.aspose.slides.internal.flow.InlineContainer;
import com.aspose.slides.internal.flow.Leader;
import com.aspose.slides.internal.flow.ListBlock;
import com.aspose.slides.internal.flow.ListItem;
import com.aspose.slides.internal.flow.ListItemBody;
import com.aspose.slides.internal.flow.ListItemLabel;
import com.aspose.slides.internal.flow.Marker;
import com.aspose.slides.internal.flow.NodeOptions;
import com.aspose.slides.internal.flow.PageNumber;
import com.aspose.slides.internal.flow.SideFloat;
import com.aspose.slides.internal.flow.Wrapper;
import com.aspose.slides.internal.volatile_.Border;
import com.aspose.slides.internal.tables.TableAndCaption;
import com.aspose.slides.internal.tables.TableCaption;
import com.aspose.slides.internal.tables.TableColumn;
import com.aspose.slides.internal.volatile_.TableElement;
import com.aspose.slides.internal.volatile_.TableFooter;
import com.aspose.slides.internal.volatile_.TableHeader;
import com.aspose.slides.internal.xmlwriter2.DelegatingHandler;
import com.aspose.slides.internal.xmlwriter2.Handler;
import com.aspose.slides.internal.xmlwriter2.TextNode;

/**
 * Swaps happen before a start event is forwarded and after an end event is forwarded, so the
 * substitute handler receives both the start and end of its own element.
 */
public class HandlerChain extends DelegatingHandler {

    /**
     * Holds the handlers suspended by startMarker and startTableFooter. Both methods share it, so
     * a marker that starts inside a footer must end before that footer ends, or the wrong handler
     * is restored.
     */
    private Stack<Handler> handlerStack = new Stack<Handler>();
    /**
     * Holds one slot per open table element. startTableElement pushes null, endTableFooter
     * replaces the top slot with the finished BookmarkHandler, and endTableElement removes it. If
     * two footers end inside one table element, only the last one's handler stays in the slot.
     */
    private Stack<Handler> bookmarkStack = new Stack<Handler>();
    /**
     * One instance serves every marker. It declares no fields, so reusing it across markers
     * carries nothing from one marker to the next.
     */
    private Handler nullHandler = new NullHandler();

    /**
     * rootHandler is wrapped as the initial current handler. mapper becomes the delegate that also
     * receives every event through super.
     */
    public HandlerChain(Renderer rootHandler, Handler mapper) {
        super(mapper);

        this.rootHandler = new RenderingHandler(rootHandler);
        // Until a marker or footer starts, events go straight to the rendering handler.
        this.current = this.rootHandler;
    }

    /**
     * Keeps the rendering handler referenced. The stacks, not this field, are used when current is
     * restored.
     */
    private Handler rootHandler;
    /**
     * Receives the next forwarded event. Only the marker and table-footer start and end methods
     * replace it.
     */
    private Handler current;

    @Override
    public void startDocument() {
        current.startDocument();
        super.startDocument();
    }

    @Override
    public void endDocument() {
        current.endDocument();
        super.endDocument();
    }

    @Override
    public void startSettings(Settings settings) {
        current.startSettings(settings);
        super.startSettings(settings);
    }

    @Override
    public void endSettings(Settings settings) {
        current.endSettings(settings);
        super.endSettings(settings);
    }

    @Override
    public void startPageSequence(PageSequence renderer) {
        current.startPageSequence(renderer);
        super.startPageSequence(renderer);
    }

    @Override
    public void endPageSequence(PageSequence renderer) {
        current.endPageSequence(renderer);
        super.endPageSequence(renderer);
    }

    @Override
    public void startLayoutGuide(LayoutGuide attributeWriter) {
        current.startLayoutGuide(attributeWriter);
        super.startLayoutGuide(attributeWriter);
    }

    @Override
    public void endLayoutGuide(LayoutGuide attributeWriter) {
        current.endLayoutGuide(attributeWriter);
        super.endLayoutGuide(attributeWriter);
    }

    @Override
    public void startLayoutContext(LayoutContext context) {
        current.startLayoutContext(context);
        super.startLayoutContext(context);
    }

    @Override
    public void endLayoutContext(LayoutContext context) {
        current.endLayoutContext(context);
        super.endLayoutContext(context);
    }

    @Override
    public void startLayoutContainer(LayoutContainer container) {
        current.startLayoutContainer(container);
        super.startLayoutContainer(container);
    }

    @Override
    public void endLayoutContainer(LayoutContainer container) {
        current.endLayoutContainer(container);
        super.endLayoutContainer(container);
    }

    /**
     * Text inside a marker goes to the NullHandler and text inside a table footer goes to its
     * BookmarkHandler, while the delegate receives it in every case.
     */
    @Override
    public void handleTextNode(TextNode tree) {
        current.handleTextNode(tree);
        super.handleTextNode(tree);
    }

    @Override
    public void endBlock(Block target) {
        current.endBlock(target);
        super.endBlock(target);
    }

    @Override
    public void startBlock(Block element) {
        current.startBlock(element);
        super.startBlock(element);
    }

    @Override
    public void endAnyElement(AnyElement source) {
        current.endAnyElement(source);
        super.endAnyElement(source);
    }

    @Override
    public void startAnyElement(AnyElement source) {
        current.startAnyElement(source);
        super.startAnyElement(source);
    }

    @Override
    public void endBlockContainer(BlockContainer source) {
        current.endBlockContainer(source);
        super.endBlockContainer(source);
    }

    @Override
    public void startBlockContainer(BlockContainer element) {
        current.startBlockContainer(element);
        super.startBlockContainer(element);
    }

    @Override
    public void endInline(Inline source) {
        current.endInline(source);
        super.endInline(source);
    }

    @Override
    public void handleLeader(Leader element) {
        current.handleLeader(element);
        super.handleLeader(element);
    }

    @Override
    public void endListBlock(ListBlock source) {
        current.endListBlock(source);
        super.endListBlock(source);
    }

    @Override
    public void startInline(Inline element) {
        current.startInline(element);
        super.startInline(element);
    }

    /**
     * The NullHandler receives the end event first. The handler suspended at startMarker is
     * restored before the delegate sees the event.
     */
    @Override
    public void endMarker(Marker target) {
        current.endMarker(target);

        // Pops whatever is on top of the stack, so this relies on every footer opened inside the
        // marker having already ended.
        current = handlerStack.pop();

        super.endMarker(target);
    }

    @Override
    public void handlePageNumber(PageNumber element) {
        current.handlePageNumber(element);
        super.handlePageNumber(element);
    }

    @Override
    public void endListItem(ListItem source) {
        current.endListItem(source);
        super.endListItem(source);
    }

    @Override
    public void startListBlock(ListBlock element) {
        current.startListBlock(element);
        super.startListBlock(element);
    }

    @Override
    public void endListItemBody(ListItemBody source) {
        current.endListItemBody(source);
        super.endListItemBody(source);
    }

    /**
     * Example: with the rendering handler current, a marker start leaves handlerStack as
     * [rendering] and current as the NullHandler, so the marker's blocks and text bypass the
     * rendering handler until endMarker pops it back.
     */
    @Override
    public void startMarker(Marker source) {
        // Nested events go to the null handler until the matching end event
        handlerStack.push(current);

        current = nullHandler;

        // Runs after the swap, so the start event goes to the NullHandler rather than to the
        // handler being suspended.
        current.startMarker(source);

        super.startMarker(source);
    }

    @Override
    public void endNodeOptions(NodeOptions target) {
        current.endNodeOptions(target);
        super.endNodeOptions(target);
    }

    @Override
    public void startListItem(ListItem element) {
        current.startListItem(element);
        super.startListItem(element);
    }

    @Override
    public void endListItemLabel(ListItemLabel source) {
        current.endListItemLabel(source);
        super.endListItemLabel(source);
    }

    @Override
    public void startListItemBody(ListItemBody element) {
        current.startListItemBody(element);
        super.startListItemBody(element);
    }

    @Override
    public void endFootnote(Footnote element) {
        current.endFootnote(element);
        super.endFootnote(element);
    }

    @Override
    public void startNodeOptions(NodeOptions source) {
        current.startNodeOptions(source);
        super.startNodeOptions(source);
    }

    @Override
    public void endFootnoteBody(FootnoteBody element) {
        current.endFootnoteBody(element);
        super.endFootnoteBody(element);
    }

    @Override
    public void startListItemLabel(ListItemLabel source) {
        current.startListItemLabel(source);
        super.startListItemLabel(source);
    }

    @Override
    public void endSideFloat(SideFloat container) {
        current.endSideFloat(container);
        super.endSideFloat(container);
    }

    @Override
    public void startFootnote(Footnote element) {
        current.startFootnote(element);
        super.startFootnote(element);
    }

    @Override
    public void endInlineContainer(InlineContainer container) {
        current.endInlineContainer(container);
        super.endInlineContainer(container);
    }

    @Override
    public void startFootnoteBody(FootnoteBody element) {
        current.startFootnoteBody(element);
        super.startFootnoteBody(element);
    }

    @Override
    public void endBasicLink(BasicLink container) {
        current.endBasicLink(container);
        super.endBasicLink(container);
    }

    @Override
    public void startSideFloat(SideFloat container) {
        current.startSideFloat(container);
        super.startSideFloat(container);
    }

    @Override
    public void endWrapper(Wrapper source) {
        current.endWrapper(source);
        super.endWrapper(source);
    }

    @Override
    public void startInlineContainer(InlineContainer container) {
        current.startInlineContainer(container);
        super.startInlineContainer(container);
    }

    /**
     * Runs after any table footer inside this element has ended, so current is again the handler
     * that was active when the element started.
     */
    @Override
    public void endTableElement(TableElement target) {
        // Hand the current handler to the bookmark handler collected inside this element
        BookmarkHandler bookmark = (BookmarkHandler) bookmarkStack.pop();
        // The entry is null when no table footer ended inside this table element, because the
        // placeholder from startTableElement was left in place.
        if (bookmark != null) {
            // This runs before the end event is forwarded, so the outer handler handles the table
            // element's end only after attachTo has run.
            bookmark.attachTo(current);
        }
        current.endTableElement(target);
        super.endTableElement(target);
    }

    @Override
    public void startBasicLink(BasicLink element) {
        current.startBasicLink(element);
        super.startBasicLink(element);
    }

    @Override
    public void endTableCaption(TableCaption source) {
        current.endTableCaption(source);
        super.endTableCaption(source);
    }

    @Override
    public void startWrapper(Wrapper element) {
        current.startWrapper(element);
        super.startWrapper(element);
    }

    @Override
    public void endTableAndCaption(TableAndCaption source) {
        current.endTableAndCaption(source);
        super.endTableAndCaption(source);
    }

    /**
     * The start event reaches the current handler before the placeholder is pushed.
     * endTableElement performs the matching pop.
     */
    @Override
    public void startTableElement(TableElement source) {
        current.startTableElement(source);
        // The null placeholder gives a table element without a footer a slot for endTableElement
        // to pop, and gives each nested table element its own slot.
        bookmarkStack.push(null);

        super.startTableElement(source);
    }

    /**
     * The BookmarkHandler receives the footer end event while it is still current. It is then
     * parked on bookmarkStack and the suspended handler returns.
     */
    @Override
    public void endTableFooter(TableFooter target) {
        current.endTableFooter(target);

        // Keep the finished bookmark handler for the enclosing element
        bookmarkStack.pop();
        // Here current is the BookmarkHandler created in startTableFooter, provided every marker
        // inside the footer has ended. Example: [null] becomes [bookmark], so endTableElement
        // finds a non-null entry.
        bookmarkStack.push(current);

        // Restores the handler saved by startTableFooter, so the delegate call and later events
        // see the outer handler again.
        current = handlerStack.pop();

        super.endTableFooter(target);
    }

    @Override
    public void startTableCaption(TableCaption element) {
        current.startTableCaption(element);
        super.startTableCaption(element);
    }

    @Override
    public void endTableHeader(TableHeader target) {
        current.endTableHeader(target);
        super.endTableHeader(target);
    }

    @Override
    public void startTableAndCaption(TableAndCaption element) {
        current.startTableAndCaption(element);
        super.startTableAndCaption(element);
    }

    @Override
    public void endBorder(Border source) {
        current.endBorder(source);
        super.endBorder(source);
    }

    /**
     * A table element must already be open, because endTableFooter overwrites the top of
     * bookmarkStack.
     */
    @Override
    public void startTableFooter(TableFooter context) {
        // Nested events go to a new bookmark handler until the matching end event
        handlerStack.push(current);

        // A fresh instance per footer keeps the events of different footers in separate handlers.
        current = new BookmarkHandler();

        // Called on the new handler, so it receives its own start event.
        current.startTableFooter(context);

        super.startTableFooter(context);
    }

    @Override
    public void endTableColumn(TableColumn source) {
        current.endTableColumn(source);
        super.endTableColumn(source);
    }
    
    @Override
    public void startTableHeader(TableHeader source) {
        current.startTableHeader(source);
        super.startTableHeader(source);
    }

    @Override
    public void startBorder(final Border source) {
        current.startBorder(source);

        super.startBorder(source);
    }

    /**
     * Like the other non-switching events, column events go to whichever handler is current, so
     * inside a footer the BookmarkHandler receives them.
     */
    @Override
    public void startTableColumn(final TableColumn source) {
        current.startTableColumn(source);

        super.startTableColumn(source);
    }

    /**
     * Declares nothing but a constructor, so every event passed to it falls through to the base
     * Handler implementation.
     */
    private static class NullHandler extends Handler {
        public NullHandler() {}
    }
}
