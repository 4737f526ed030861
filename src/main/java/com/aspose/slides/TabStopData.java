/*
 * Pairs a text cursor with a float position as a value type. The constructor, copy, Clone and
 * clone each give the result a newly created TextCursor rather than sharing the source's.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.ObjectUtils;

class TabStopData extends ValueType{
    public TabStopData copy()
    {
        TabStopData obj = new TabStopData();
        copyTo(obj);
        return obj;
    }

    public TabStopData(TextCursor cursor, float position)
    {
        // The field gets a new TextCursor that the argument's copyTo fills, so the field never
        // refers to the caller's instance.
        cursor.copyTo(this.cursor = new TextCursor());
        this.position = position;
    }

    public void copyTo(TabStopData obj)
    {
        // Writes into the target's existing cursor, which must be non-null; the no-arg constructor
        // ensures that.
        cursor.copyTo(obj.cursor);
        obj.position = position;
    }

    TextCursor cursor;
    float position;

    private boolean sameAs(TabStopData v)
    {
        // Cursors compare through ObjectUtils.areEqual and positions with ==, so a NaN position
        // never compares equal.
        return ObjectUtils.areEqual(v.cursor, cursor)
            && (v.position == this.position);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (ObjectUtils.referenceEquals(null, obj))
            return false;
        if (ObjectUtils.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof TabStopData))
            return false;
        return sameAs((TabStopData)obj);
    }

    @Override
    public int hashCode()
    {
        // Hashes only the position, which keeps equal values hashing alike; adding 0.0f turns
        // -0.0f into 0.0f, which matches == treating the two as equal.
        return java.util.Objects.hash(position + 0.0f);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object obj)
    {
        copyTo((TabStopData)obj);
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    public TabStopData()
    {
        cursor = new TextCursor();
    }
}
