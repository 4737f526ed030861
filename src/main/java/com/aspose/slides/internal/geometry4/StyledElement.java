/*
 * Group element that carries a style byte string, a text layout line, a brush and a StyleKey. As a
 * TextElement it returns the style as its attributes and the layout as its layout, the two values
 * ElementChecks examines. The style is also exposed as the transform and the key as the link, so
 * setStyle and setTransform write the same field. Visiting it always calls visitStyledElement,
 * then visits the children, then calls leaveStyledElement.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.visiting.VisitContext;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.ms.Brush;

public class StyledElement extends ElementGroup implements TextElement, Cloneable
{
    private PdfByteString style;
    private TextLine layout;
    private Brush items;
    private StyleKey key;

    public final void setStyle(PdfByteString value)
    {
        style = value;
    }

    public final void setKey(StyleKey value)
    {
        key = value;
    }

    @Override
    public void accept(ShapeVisitor visitor, VisitContext context)
    {
        // Unlike NamedObject, nothing here gates the visit: the enter call, the child traversal
        // and the leave call always run, in that order.
        visitor.visitStyledElement(this);

        super.accept(visitor, context);

        visitor.leaveStyledElement(this);
    }

    public final void setLayout(TextLine value)
    {
        layout = value;
    }

    public final void setItems(Brush value)
    {
        items = value;
    }

    public final Brush getItems()
    {
        return items;
    }

    public final PdfByteString getStyle()
    {
        return style;
    }

    @Override
    public final PdfByteString getAttributes()
    {
        return style;
    }

    @Override
    public final TextLine getLayout()
    {
        return layout;
    }

    // The names the group's callers use: the style is the group's transform, the key its link.
    public final PdfByteString getTransform()
    {
        return style;
    }

    public final void setTransform(PdfByteString value)
    {
        style = value;
    }

    public final StyleKey getLink()
    {
        return key;
    }

    /**
     * add and addItem both pass the child to addChild and return its result.
     */
    public final int add(Element2 child)
    {
        return addChild(child);
    }

    public final int addItem(Element2 child)
    {
        return addChild(child);
    }

    public final StyleKey getKey()
    {
        return key;
    }
}
