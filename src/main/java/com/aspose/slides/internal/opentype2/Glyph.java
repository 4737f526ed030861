package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.List;

/// Represents a glyph with its outline data, metrics and hints.
public class Glyph
{
    public final List<GlyphPoint> getSegments()
    {
        return segments;
    }
    public final List<Integer> getHintMasks()
    {
        return hintMasks;
    }

    public final List<Segment> getPoints()
    {
        return points;
    }

    /// Gets the advance width.
    public final double getAdvance()
    {
        return advance;
    }
    public final double getLeftBearing()
    {
        return leftBearing;
    }

    public final void setAdvance(double value)
    {
        advance = value;
    }

    public final void setRightBearing(double value)
    {
        rightBearing = value;
    }

    public final void setLeftBearing(double value)
    {
        leftBearing = value;
    }

    public final void setBottom(double value)
    {
        bottom = value;
    }

    public final void setTop(double value)
    {
        top = value;
    }

    public final void setFlags(int value)
    {
        flags = value;
    }

    public final void setHintMasks(List<Integer> value)
    {
        hintMasks = value;
    }

    public final void setPoints(List<Segment> value)
    {
        points = value;
    }

    public final void setSegments(List<GlyphPoint> value)
    {
        segments = value;
    }

    public final void setGlyphName(String value)
    {
        glyphName = value;
    }

    public final void setHasHints(boolean value)
    {
        hasHints = value;
    }

    /// Initializes a new instance of the Glyph class.
    public Glyph()
    {
        // All three lists start empty, so the getters return a usable list on a new glyph. The
        // setters accept any list, including null.
        setSegments(new List<GlyphPoint>());
        setPoints(new List<Segment>());
        setHintMasks(new List<Integer>());
    }

    private double top;
    /// Gets the top.
    public final double getTop()
    {
        return top;
    }

    /**
     * Stored and returned as given; no bits are interpreted here.
     */
    private int flags;

    /**
     * Set independently of hintMasks; nothing here keeps the two in agreement.
     */
    private boolean hasHints;
    private List<Integer> hintMasks;
    private double bottom;
    /// Gets the bottom.
    public final double getBottom()
    {
        return bottom;
    }
    /// Gets the flags.
    public final int getFlags()
    {
        return flags;
    }

    private List<Segment> points;
    private List<GlyphPoint> segments;
    /// The name of the glyph, or null if it is not set.
    private String glyphName;
    /// Gets the has hints.
    public final boolean getHasHints()
    {
        return hasHints;
    }

    /// Gets the name of the glyph, or null if it is not set.
    public final String getGlyphName()
    {
        return glyphName;
    }

    /// Gets or sets the right bearing.
    private double rightBearing;
    /// Gets or sets the left side bearing.
    private double leftBearing;
    /// Gets the right bearing.
    public final double getRightBearing()
    {
        return rightBearing;
    }

    private double advance;
}
