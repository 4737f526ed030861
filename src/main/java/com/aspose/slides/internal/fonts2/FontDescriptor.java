/*
 * Abstract font description shared by loaded and lazily loaded fonts. It holds name, family, size
 * and a style bit set, and decodes the bits into bold, italic, underline and strikethrough. Glyph
 * queries, metrics, posture and the derive methods are left to subclasses, which return a
 * descriptor with the requested size or style.
 */
package com.aspose.slides.internal.fonts2;

public abstract class FontDescriptor
{
	/**
	 * Immutable measurements taken from a font file; LoadedFont builds one from the file's ascent,
	 * descent, leading and advance.
	 */
	public static class FontMetrics
    {
	    private final int ascent;
	    private final int descent;
	    private final int leading;

	    public FontMetrics(int ascent, int descent, int leading, int advance) {
            this.ascent = ascent;
            this.descent = descent;
            this.leading = leading;
            this.advance = advance;
        }

	    private final int advance;

	    public int getAscent()
	    {
	        return ascent;
	    }

	    public final int getLeading()
	    {
	        return leading;
	    }


	    public final int getDescent()
	    {
	        return descent;
	    }



	    public final int getAdvance()
	    {
	        return advance;
	    }

    }

    protected String name;

    // Font family name
    protected  String family;

    protected float size;

    // Bit flags: 1 = bold, 2 = italic, 4 = underline, 8 = strikethrough
    protected int style;
    public String getName() {
        return name;
    }

    public String getFamily() {
        return family;
    }

    protected FontDescriptor(String name, String family, float size, int style) {
        this.name = name;
        this.family = family;
        this.size = size;
        this.style = style;
    }

    /**
     * LoadedFont passes heightMultiplier unchanged to FontFile.getCharAdvance.
     */
    public abstract float getCharAdvance(char ch, float heightMultiplier);

    public boolean isUnderline()
	{
        return (style & 4) != 0;
    }

    public boolean isStrikethrough()
	{
        return (style & 8) != 0;
    }


    public boolean isBold()
	{
        return (style & 1) != 0;
    }

    public boolean isItalic()
	{
        return (style & 2) != 0;
    }

    public abstract FontDescriptor deriveSize(float size);

    public abstract FontDescriptor deriveFont(float size, int style);

    public abstract FontDescriptor deriveStyle(int style);

    public abstract float getPosture();

    public abstract boolean hasGlyph(char ch);

    public abstract FontMetrics getMetrics();

    public float getSize() {
        return size;
    }

    public abstract boolean hasCodePoint(int codepoint);

    public int getStyle() {
        return style;
    }
}
