/*
 * Mutable value type with the text parameters of a graphics state: font, size, horizontal scale,
 * leading, rise and character spacing. copy, clone and Clone all create a new instance and fill it
 * through copyTo, which CloneTo also calls on an existing instance, so copyTo is the one place
 * that decides which fields a copy carries.
 */
package com.aspose.slides.internal.contentstream;

import com.aspose.slides.internal.font.PdfFont;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.TypeHelper;

public class TextState extends ValueType
{
    private float fontSize;
    private float horizontalScale;
    private float leading;
    private float rise;
    private float charSpacing;
    /**
     * Passed on by reference in copyTo, so copies point to the same font object.
     */
    private PdfFont font;

    public final float getFontSize()
    {
        return this.fontSize;
    }
    
    public final float getHorizontalScale()
    {
        return this.horizontalScale;
    }
    
    public final float getLeading()
    {
        return this.leading;
    }

    public final float getRise()
    {
        return this.rise;
    }

    public final void setFontSize(float value)
    {
        this.fontSize = value;
    }

    public final void setRise(float value)
    {
        this.rise = value;
    }

    public final void setLeading(float value)
    {
        this.leading = value;
    }

    public final void setCharSpacing(float value)
    {
        this.charSpacing = value;
    }

    private boolean sameAs(TextState other)
    {
        return true;
    }

    public final void setFont(PdfFont value)
    {
        this.font = value;
    }

    /**
     * Assigns all six fields onto other, overwriting its previous values; other must be non-null.
     */
    public void copyTo(TextState other)
    {
        other.charSpacing = this.charSpacing;
        other.font = this.font;
        other.fontSize = this.fontSize;
        other.leading = this.leading;
        other.horizontalScale = this.horizontalScale;
        other.rise = this.rise;
    }

    @Override
    public Object Clone()
    {
        return this.copy();
    }

    @Override
    public void CloneTo(Object destination)
    {
        this.copyTo(((TextState)destination));
    }

    /**
     * Starts from a default instance, with zeros and a null font, and copies every field over it.
     */
    public TextState copy()
    {
        TextState result = new TextState();

        this.copyTo(result);
        return result;
    }

    @Override
    public Object clone()
    {
        return this.copy();
    }

    /**
     * Null and non-TextState arguments give false and the same reference gives true; any other
     * instance is decided by sameAs.
     */
    @Override
    public boolean equals(Object other)
    {
        if (TypeHelper.referenceEquals(null, other))
        {
            return false;
        }
        else if (TypeHelper.referenceEquals(this, other))
        {
            return true;
        }
        else if (!(other instanceof TextState))
        {
            return false;
        }
        else
        {
            return this.sameAs(((TextState)other));
        }
    }

    public final float getCharSpacing()
    {
        return this.charSpacing;
    }

    public final PdfFont getFont()
    {
        return this.font;
    }
}
