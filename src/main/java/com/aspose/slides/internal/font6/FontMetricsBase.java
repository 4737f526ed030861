/*
 * Holds per-glyph advances and bounds plus kerning data for a font, and answers metric queries
 * from them. Glyphs are keyed by GlyphKey, while kerning is keyed by the integer index that
 * subclasses supply through getGlyphIndex, so both kerning methods depend on that mapping.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.Dictionary;

public abstract class FontMetricsBase implements MetricsProvider
{
    public double getUnitsPerEm()
    {
        return unitsPerEm;
    }

    private double unitsPerEm;
    public Dictionary<GlyphKey, GlyphMetric> glyphs = new Dictionary<GlyphKey, GlyphMetric>();
    public KerningTable pairs = new KerningTable();
    private ExecutionState kerning;

    @Override
    public ExecutionState getKerning()
    {
        return kerning;
    }

    @Override
    public double getGlyphAdvance( GlyphKey glyph)
    {
        // A glyph that was never stored reports an advance of zero rather than failing.
        return this.glyphs.containsKey(glyph) ? this.glyphs.get_Item(glyph).advance : 0.0f;
    }

    @Override
    public double scale( double value)
    { 
        // Ratio of units per em to flags, with flags read as an unsigned 32-bit number, times
        // value; for 1000 units, flags 2048 and value 100 this gives 48.828125.
        return (this.getUnitsPerEm() / (this.getFlags() & 0xFFFFFFFFL)) * value; 
    }

    private long flags;

    @Override
    public long getFlags()
    {
        return flags;
    }

    private FontTable bounds;

    public FontTable getBounds()
    {
        return bounds;
    }

    public void setBounds( FontTable value)
    {
        bounds = value;
    }

    @Override
    public double getKerningPair( GlyphKey first, GlyphKey second)
    {
        // The entry for the first glyph's index is expected to map second-glyph indexes to
        // KerningMetric values; a missing entry at either level yields zero.
        Dictionary[] gr1Ref = {null};
        this.pairs.tryGetValue(getGlyphIndex(first), gr1Ref);
        Dictionary gr1 = gr1Ref[0];

        if (gr1 != null)
        {
            int fx = getGlyphIndex(second);
            if (gr1.containsKey(fx))
            {
                return ((KerningMetric) gr1.get_Item(fx)).kerning;
            }
        }
        return 0.0f;
    }

    public void putGlyph( GlyphKey key, double advance, FontTable bounds)
    {
        GlyphMetric glyph = new GlyphMetric();
        glyph.advance = advance;
        glyph.bounds = bounds;

        this.glyphs.set_Item(key, glyph);
    }

    public void putKerningPair(GlyphKey first,GlyphKey second,double value)
    {
        KerningMetric pair=new KerningMetric();
        pair.otherIndex=getGlyphIndex(second);
        pair.kerning=value;
        this.pairs.put(getGlyphIndex(first), pair);
    }

    private boolean loaded;

    public abstract int getGlyphIndex(GlyphKey glyph);

    public final void setLoaded( boolean value)
    {
      loaded = value;
    }
  }
