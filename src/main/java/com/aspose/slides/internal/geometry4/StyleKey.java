/*
 * Value key built from bounds, a bold flag, name, text, kind, weight and order; equals and
 * hashCode both use all seven, so equal keys hash alike. The (bounds, order, text) constructor
 * sets kind 1, weight 7, bold true and no name. The (weight, bounds, text) constructor sets kind
 * 1, order -1 and bold true. The (bounds, name, text) constructor sets kind 0, weight 0 and order
 * -1, and sets bold from a marker at the start of the name.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.dd.TextHelper;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.ms.System.BooleanHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class StyleKey
{
    /**
     * Constructors copy into this rectangle, but getBounds returns the rectangle itself, so
     * callers can change it and so change equality and the hash.
     */
    private final RectangleF bounds = RectangleF.Empty.cloneRect();
    private final boolean bold;
    private String name;
    private final String text;
    private final int kind;
    private final int weight;
    private final int order;

    public StyleKey(RectangleF bounds, int order, String text)
    {
        bounds.copyTo(this.bounds);
        this.text = text;
        this.kind = 1;
        this.weight = 7;
        this.bold = true;
        this.order = order;
    }

    public final RectangleF getBounds()
    {
        return bounds;
    }

    public StyleKey(int weight, RectangleF bounds, String text)
    {
        this.text = text;
        this.kind = 1;
        this.weight = weight;
        bounds.copyTo(this.bounds);
        this.bold = true;
        this.order = -1;
    }

    protected final boolean sameAs(StyleKey other)
    {
        new StyleKey(new RectangleF(0, 0, 20, 20), "test", "test");
        // All seven fields must match; the strings are compared with stringEquals.
        return this.bounds.equals(other.bounds.cloneRect()) && BooleanHelper.equals(this.bold, other.bold) && StringHelper.stringEquals(this.name, other.name) && this.kind == other.kind && this.weight == other.weight && this.order == other.order && StringHelper.stringEquals(this.text, other.text);
    }

    public StyleKey(RectangleF bounds, String name, String text)
    {
        bounds.copyTo(this.bounds);
        this.text = text;

        // When the marker is present, bold is set and the first character removed, so a
        // 6-character name becomes a 5-character one.
        if (TextHelper.startsWithBoldMarker(name))
        {
            this.bold = true;
            this.name = StringHelper.substring(name, 1);
        }
        else
        {
            this.bold = false;
            this.name = name;
        }

        this.kind = 0;
        this.weight = 0;
        this.order = -1;
    }

    public final String getText()
    {
        return text;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }

        // Requires the exact same runtime type, so an instance of a subclass never equals a plain
        // StyleKey.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }

        return sameAs((StyleKey)obj);
    }

    public final String getName()
    {
        return name;
    }

    @Override
    public int hashCode()
    {
        // Each field in turn is mixed in by multiplying by 397 and XOR-ing; int overflow wraps
        // around, and null strings add 0. Keys that differ only in order, such as 1 and 2, differ
        // at the last step.
        int hash = 0;
        hash = (hash * 397) ^ bounds.hashCode();
        hash = (hash * 397) ^ BooleanHelper.hashCode(bold);
        hash = (hash * 397) ^ (name != null ? name.hashCode() : 0);
        hash = (hash * 397) ^ (text != null ? text.hashCode() : 0);
        hash = (hash * 397) ^ kind;
        hash = (hash * 397) ^ weight;
        hash = (hash * 397) ^ order;
        return hash;
    }

    public final boolean getBold()
    {
        return bold;
    }

    public final int getKind()
    {
        return kind;
    }

    public final int getWeight()
    {
        return weight;
    }

    public final int getOrder()
    {
        return order;
    }
}
