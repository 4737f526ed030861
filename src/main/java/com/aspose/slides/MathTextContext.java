/*
 * Holds the state one math paragraph needs while it is laid out: its text frame, paragraph,
 * renderer shape, bullet options, an insets rectangle and a change notifier. The constructor hands
 * the insets rectangle to the owner of the bullet options, which can fill it. The four inset
 * getters then read the rectangle's slots and convert each to int.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.color.RectangleF;

/** 
 Represents context for MathParagraph.
*/
class MathTextContext
{
    private TextFrame frame;
    private ShapeRenderer2 shape;
    private MathParagraph paragraph;
    private BulletContext options;
    private RectangleF insets = new RectangleF();
    private ChangeNotifier notifier;
    public final TextFrame getFrame()
    {
        return frame;
    }
    public final void setParagraph(MathParagraph value)
    {
        paragraph = value;
    }

    public final void setFrame(TextFrame value)
    {
        frame = value;
    }

    public final void setOptions(BulletContext value)
    {
        options = value;
    }

    public final void setShape(ShapeRenderer2 value)
    {
        shape = value;
    }

    MathTextContext(TextFrame frame, MathParagraph paragraph, ShapeRenderer2 shape, BulletContext options)
    {
        // The rectangle is registered only when options are given, before any field is set; with
        // null options nothing registers it.
        if (options != null)
            options.getOwner().registerInsets(insets);
        setFrame(frame);
        setParagraph(paragraph);
        setShape(shape);
        setOptions(options);
        // The notifier is created last, after every field is assigned, and receives this context.
        notifier = new ChangeNotifier(this);
    }

    /**
     * All four insets share one rectangle: left reads its width, right its height, top its x and
     * bottom its y. Code that fills the rectangle has to use the same slots.
     */
    public final int getLeftInset()
    {
        return TypeUtil.convertToInt(insets.getWidth(), 13);
    }

    public final int getRightInset()
    {
        return TypeUtil.convertToInt(insets.getHeight(), 13);
    }

    public final ChangeNotifier getNotifier()
    {
        return notifier;
    }

    public final ShapeRenderer2 getShape()
    {
        return shape;
    }

    public final MathParagraph getParagraph()
    {
        return paragraph;
    }

    public final BulletContext getOptions()
    {
        return options;
    }

    public final int getTopInset()
    {
        return TypeUtil.convertToInt( insets.getX(), 13);
    }

    public final int getBottomInset()
    {
        return TypeUtil.convertToInt( insets.getY(), 13);
    }
}
