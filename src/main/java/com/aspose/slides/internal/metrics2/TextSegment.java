/*
 * Holds one font face with its glyph runs, kern pairs and a missing-glyph fallback. Static filters
 * narrow a list of segments by weight, by boldness and by a face flag. KerningMetrics looks glyphs
 * up here by character and kern pairs by glyph name. Each filter returns a new list and leaves its
 * input list unchanged.
 */
package com.aspose.slides.internal.metrics2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fontdata.FontElement;
import com.aspose.slides.internal.fontdata.FontFace;
import com.aspose.slides.internal.fontdata.FontWeights;
import com.aspose.slides.internal.fontdata.GlyphInfo;
import com.aspose.slides.internal.fontdata.KernPair;
import com.aspose.slides.internal.fontdata.MissingGlyph;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class TextSegment
{
    private FontFace font;
    public List<GlyphInfo> runs = new List<GlyphInfo>();
    private FontElement kernTable;
    public List<KernPair> kernPairs = new List<KernPair>();
    public List<KernPair> extraPairs = new List<KernPair>();
    private MissingGlyph glyph;

    /**
     * Keeps the segments whose normalized weight is nearest to the normalized target, and a face
     * weight of "all" counts as a signed difference of 50. On a tie, a segment with a difference
     * above 50 goes to the front and any other goes to the end; for example, differences of +100
     * and -100 tie at 100, and the +100 segment ends up first. An empty input gives an empty list.
     */
    public static List<TextSegment> selectClosest(
            List<TextSegment> segments, int weight)
    {
        List<TextSegment> result = new List<TextSegment>();

        weight = FontWeights.normalize(weight);

        int min_gap = Integer.MAX_VALUE;

        for (TextSegment s : segments)
        {
            int w;
            if ("all".equals(s.font().getWeight())) {
                w = weight - (weight - 50);
            }
            else {
                String n1 = s.font().getWeight();
                int n = FontWeights.parse(n1);
                int w1 = FontWeights.normalize(n);
                w = weight - w1;
            }
            int gap = MathHelper.abs(w);
            if (min_gap > gap)
            {
                result = new List<TextSegment>();
                result.addItem(s);
                min_gap = gap;
            }
            else if (min_gap == gap)
            {
                if (w > 50)
                    result.insertItem(0, s);
                else
                    result.addItem(s);
            }
        }
        return result;
    }

    /**
     * Keeps the segments whose face boldness matches the request, so the result can be empty.
     */
    public static List<TextSegment> filterBold(
            List<TextSegment> segments, boolean bold)
    {
        List<TextSegment> result = new List<TextSegment>();

        if (bold)
        {
            for (TextSegment s : segments)
                if (s.font().isBold())
                    result.addItem(s);
        }
        else
        {
            for (TextSegment s : segments)
                if (!s.font().isBold())
                    result.addItem(s);
        }
        return result;
    }

    /**
     * Only a flagged request falls back to the whole input when nothing matches; an unflagged
     * request can return an empty list.
     */
    public static List<TextSegment> filterFlagged(
            List<TextSegment> segments, boolean flagged)
    {
        List<TextSegment> result = new List<TextSegment>();

        if (flagged)
        {

            for (TextSegment s : segments)
                if (s.font().isFlagged())
                    result.addItem(s);

            // Fall back to all segments when none are flagged
            if (result.size() == 0)
                result.addRange(segments);

        }
        else
        {
            for (TextSegment s : segments)
                if (!s.font().isFlagged())
                    result.addItem(s);
        }
        return result;
    }

    public final MissingGlyph getGlyph()
    {
        return this.glyph;
    }

    /**
     * Returns the first entry in kernPairs whose first and second names match a and b in that
     * order, so swapping the arguments can find a different pair or none.
     */
    public final KernPair findPair(GlyphInfo a, GlyphInfo b)
    {
        if (a == null || b == null)
            return null;
        for (KernPair k : kernPairs)
            if (StringHelper.areEqual(k.getFirst(), a.getName())
                    && StringHelper.areEqual(
                    k.getSecond(),
                    b.getName()))
                return k;
        return null;
    }

    public final FontFace font()
    {
        return this.font;
    }
    /**
     * Compares each run's unicode text with the one-character string built by lookupGlyph and
     * returns the first match, or null.
     */
    public final GlyphInfo findRun(String c)
    {
        for (GlyphInfo r : runs)
            if (StringHelper.areEqual(r.getUnicode(), c))
                return r;
        return null;
    }

    public final void setGlyph(MissingGlyph value)
    {
        this.glyph = value;
    }
    public final void setKernTable(FontElement value)
    {
        this.kernTable = value;
    }
    public final void setFont(FontFace value)
    {
        this.font = value;
    }
}
