/*
 * Builds text auto shapes on a chart from an HTML element tree. applyLayout calls formatFrame with
 * a null frame, and formatParagraphs then walks the element's children recursively. A child whose
 * flags include bits 0xc splits the output: the nodes collected so far (non-element nodes and list
 * items) are flushed to a text frame, and the child is then handled on its own. Without a passed
 * frame, each flush and each unflagged element creates a new auto shape at the style's X and Y
 * plus an offset dy, which follows the bottom of the last flagged child. Flags come from the
 * context's flag map.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.lookup.ParentNode;
import com.aspose.slides.internal.nodes.INode;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class AutoShapeTextBuilder extends AutoShapeHolder {
    private final List<Element2> floats = new List<Element2>();

    /**
     * Looks the element up in the context's flag map through a one-slot array used as an out
     * parameter; an element missing from the map counts as having no flag bits.
     */
    private int getFlags(HtmlElement element)
    {
        Integer initialFlags = new Integer(0);
        Integer[] flags = { initialFlags };
        if (getContext().getFlagMap().tryGetValue(element, flags))
        {
            return flags[0];
        }
        else
        {
            return 0;
        }
    }

    /**
     Create new TextFrame.
     @param node The ParentNode.
     @param dy The delta y.
     @return The new text frame.
    */
    private TextFrame createTextFrame(ParentNode node, float dy)
    {
        // The shape takes the width of the layout node's marker, starts with height 0 and sits at
        // the style's Y plus dy; it replaces the holder's current shape, so getShape and
        // getShapeHeight then refer to the newest one.
        RectangleF rect = node.getMarker().cloneRect();
        setShape((AutoShape)getContext().getShapes().addAutoShape(5, getStyle().getX(),
                getStyle().getY() + dy, rect.getWidth(), 0));
        getShape().getShapeStyle().setFillStyleIndex((short)0);
        getShape().getShapeStyle().setLineStyleIndex((int)0);
        getShape().getShapeStyle().setFontCollectionIndex((byte)0);
        getShape().getShapeStyle().getFontColor().setSchemeColor(1);
        getShape().addTextFrame("");
        TextFrame tf = (TextFrame)getShape().getTextFrame();
        tf.getTextFrameFormat().setAutofitType((byte)2);
        tf.getTextFrameFormat().setAnchoringType((byte)0);
        // All four margins are zeroed so the text starts at the shape's edges.
        tf.getTextFrameFormat().setMarginLeft(0);
        tf.getTextFrameFormat().setMarginTop(0);
        tf.getTextFrameFormat().setMarginRight(0);
        tf.getTextFrameFormat().setMarginBottom(0);
        // The paragraphs are cleared after the frame is created, so the writer starts from an
        // empty collection whatever addTextFrame put there.
        tf.getParagraphs().clear();
        return tf;
    }

    public AutoShapeTextBuilder(ChartContext context, HtmlElement element) {
        super(context, element);
    }

    /**
     Entry point for auto shape building.
    */
    @Override
    public void applyLayout()
    {
        // A null frame makes each flush and each unflagged element create its own auto shape
        // instead of writing into one shared frame.
        formatFrame((TextFrame)null);
    }

    /**
     Main method.
     @param frame The frame.
    */
    final void formatFrame(TextFrame frame)
    {
        formatParagraphs(frame, getElement());
    }

    /**
     Flush the paragraphs.
     @param frame The text frame.
     @param dy The delta y.
     @param element The HTML element.
     @param paragraphs The paragraphs.
    */
    private void flushParagraphs(TextFrame frame, float dy, HtmlElement element, IGenericList<INode> paragraphs)
    {
        // An empty batch creates no shape, so back-to-back flagged children or a flagged last
        // child leave no empty text boxes.
        if (paragraphs.size() == 0)
        {
            return;
        }
        TextFrame tf = frame;
        if (frame == null)
        {
            // The frame is sized from the layout node of the parent element, not of the batched
            // paragraphs, and offset by the current dy.
            tf = createTextFrame(getContext().getLayout().getNodeFor(element), dy);
        }
        ParagraphWriter writer = new ParagraphWriter((ParagraphCollection)tf.getParagraphs(),
                getContext().getWriterOptions(), getContext().getDefaults());
        writer.writeParagraphs(element, paragraphs);
        // Clearing the batch lets the caller keep collecting the next run of nodes into the same
        // list.
        paragraphs.clear();
    }

    /**
     Format the parapraphs.
     @param frame The frame.
     @param element The HTML element.
    */
    private void formatParagraphs(TextFrame frame, HtmlElement element)
    {
        float dy = 0;
        // If either bit of 0xc is set, the element is split by its children; otherwise the whole
        // element goes into one frame.
        if ((getFlags(element) & 0xc) != 0)
        {
            List<INode> paragraphs = new List<INode>();
            IGenericEnumerator<INode> children = element.getChildren().iterator();
            try
            {
                while (children.hasNext())
                {
                    INode child = children.next();
                    // Children that are not elements skip these checks and always fall through to
                    // be collected.
                    if (TypeUtil.isInstanceOfType(child, HtmlElement.class))
                    {
                        HtmlElement content = (HtmlElement)child;
                        if ((getFlags(content) & 0xc) != 0)
                        {
                            // Flushing before the flagged child keeps the earlier content in
                            // document order and in a frame of its own.
                            flushParagraphs(frame, dy, element, paragraphs);
                            // Table and media children are not recursed into, but they still
                            // advance dy below.
                            if (!HtmlTagChecks.isTableElement(content) && !HtmlTagChecks.isMediaElement(content))
                            {
                                // The recursive call has its own dy, starting at 0.
                                formatParagraphs(frame, content);
                            }
                            // dy is the distance from this element's marker top to the flagged
                            // child's marker bottom, times 0.75. For example, top 100 and child
                            // bottom 180 give dy = 80 * 0.75 = 60, so the next batch starts 60
                            // below the style's Y.
                            dy = ((getContext().getLayout().getNodeFor(content).getMarker().getBottom() - getContext().getLayout().getNodeFor(element).getMarker().getTop()) * (0.75F));
                            continue;
                        }
                        // Other elements are only collected when they are list items.
                        if (!HtmlTagChecks.isListItem(content))
                        {
                            continue;
                        }
                    }
                    // Reached only by non-element children and by list items.
                    paragraphs.addItem(child);
                }
            }
            finally
            {
                if (TypeUtil.canCast(children, IDisposable.class))
                {
                    children.dispose();
                }
            }
            // Flushes whatever was collected after the last flagged child.
            flushParagraphs(frame, dy, element, paragraphs);
        }
        else
        {
            // dy is still 0 here, so a newly created frame sits at the style's Y.
            TextFrame tf = frame;
            if (tf == null)
            {
                tf = createTextFrame(getContext().getLayout().getNodeFor(element), dy);
            }
            ParagraphWriter writer = new ParagraphWriter((ParagraphCollection)tf.getParagraphs(),
                    getContext().getWriterOptions(), getContext().getDefaults());
            writer.applyFormatting(element);
            // Centering is checked first, so a centered heading gets alignment 1 but is not made
            // bold.
            if (HtmlTagChecks.isCentered(element))
            {
                IGenericEnumerator<IParagraph> paragraphs = tf.getParagraphs().iterator();
                try
                {
                    while (paragraphs.hasNext())
                    {
                        paragraphs.next().getParagraphFormat().setAlignment(1);
                    }
                }
                finally
                {
                    if (TypeUtil.canCast(paragraphs, IDisposable.class))
                    {
                        paragraphs.dispose();
                    }
                }
            }
            else if (HtmlTagChecks.isHeading(element))
            {
                IGenericEnumerator<IParagraph> paragraphs = tf.getParagraphs().iterator();
                try
                {
                    while (paragraphs.hasNext())
                    {
                        IGenericEnumerator<IPortion> portions = paragraphs.next().getPortions().iterator();
                        try
                        {
                            while (portions.hasNext())
                            {
                                // Every portion of every paragraph in the frame is set bold,
                                // including those already there before applyFormatting.
                                portions.next().getPortionFormat().setFontBold((byte)1);
                            }
                        }
                        finally
                        {
                            if (TypeUtil.canCast(portions, IDisposable.class))
                            {
                                portions.dispose();
                            }
                        }
                    }
                }
                finally
                {
                    if (TypeUtil.canCast(paragraphs, IDisposable.class))
                    {
                        paragraphs.dispose();
                    }
                }
            }
        }
    }

    /**
     Add float Element2 to the builder
     @param arg The Element2.
    */
    final void addFloat(Element2 arg)
    {
        floats.addItem(arg);
    }
}
