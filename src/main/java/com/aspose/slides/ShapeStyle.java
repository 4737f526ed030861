package com.aspose.slides;

/** Represents the style of the shape.
 
 <p>With this type of format you can apply a predefined style to a shape.</p> */
public class ShapeStyle implements IShapeStyle, com.aspose.slides.ParentObject
{
	/** Returns the format properties of the effect color.
	 
	 <p>This property is read-only.</p> */
	@Override
	public final com.aspose.slides.IColorFormat getEffectColor() {return effectColor;}

	/**
	 * Line, fill and effect indexes are held as long so each setter can store a masked,
	 * non-negative bit pattern; the getters decode it.
	 */
	private long lineStyleIndex;
    private long fillStyleIndex;
    private long effectStyleIndex;
    private byte fontCollectionIndex;
    private long changeCount;

    /**
     Creates a copy of the current instance.

     @return The copy of the current instance.
     */
    final ShapeStyle copy()
    {
        // The copy keeps a reference to the same owning shape, so getSlide and getParent_Immediate
        // resolve to that shape's slide.
        ShapeStyle copy = new ShapeStyle(shape);
        copy.copyFrom(this);
        return copy;
    }

    /**
     Copies its properties from the input object.

     @param shapeStyle The input object.
     */
    final void copyFrom(IShapeStyle shapeStyle)
    {
        lineColor.copyFromInternal(shapeStyle.getLineColor());
        fillColor.copyFromInternal(shapeStyle.getFillColor());
        effectColor.copyFromInternal(shapeStyle.getEffectColor());
        fontColor.copyFromInternal(shapeStyle.getFontColor());

        ShapeStyle shapeStyleObj = (ShapeStyle) shapeStyle;

        // Raw stored values are copied rather than going through the setters, so no re-encoding
        // happens and markChanged is not called.
        this.lineStyleIndex = shapeStyleObj.lineStyleIndex;
        this.fillStyleIndex = shapeStyleObj.fillStyleIndex;
        this.effectStyleIndex = shapeStyleObj.effectStyleIndex;
        this.fontCollectionIndex = shapeStyleObj.fontCollectionIndex;
    }

    public com.aspose.slides.IBaseSlide getSlide()
    {
        return shape.getSlide();
    }

    ShapeStyle(Shape shape)
    {
        this.shape = shape;
        lineColor = new ColorFormat(this);
        fillColor = new ColorFormat(this);
        effectColor = new ColorFormat(this);
        fontColor = new ColorFormat(this);
    }

    private Shape shape;
    private void markChanged()
    {
        changeCount++;
    }

    private com.aspose.slides.ColorFormat lineColor;

    /** Returns the format properties of the line color.
	 
	 <p>With this property you can format the color of the lines of a shape.</p><p>This property is read-only.</p> */
	@Override
	public final com.aspose.slides.IColorFormat getLineColor()
    {
        return lineColor;
    }

    private com.aspose.slides.ColorFormat fillColor;

    /** Returns the format properties of the fill color.
	 
	 <p>With this property you can format the fill color of a shape.</p><p>This property is read-only.</p> */
	@Override
	public final com.aspose.slides.IColorFormat getFillColor()
    {
        return fillColor;
    }

    private com.aspose.slides.ColorFormat effectColor;

    

    private com.aspose.slides.ColorFormat fontColor;

    /** Returns the default format properties of the text.
	 
	 <p>This property is read-only.</p> */
	@Override
	public final com.aspose.slides.IColorFormat getFontColor()
    {
        return fontColor;
    }

    /** Returns the index to the line style of the shape.
	 
	 <p>Only the lower 16 bits of the stored value are used.</p> */
	@Override
	public final int getLineStyleIndex()
    {
        // Example: a stored 0x12345 reads back as 0x2345.
        return (int)(lineStyleIndex & 0xffffL);
    }

    /** Returns the index to the fill style of the shape.
	 
	 <p>Negative indexes are stored as 1000 minus the index.</p> */
	@Override
	public final short getFillStyleIndex()
    {
        // Decoding example: a stored 1005 gives 1005 % 1000 = 5, and because 1005 >= 1000 the
        // result is -5. Values round-trip only for indexes from -999 to 999.
        long u = (fillStyleIndex & 0xffffffffL) % 1000L;
        return (short)((fillStyleIndex & 0xffffffffL) < 1000L ? u : -u);
    }

    /** Sets the index to the fill style of the shape.
	 
	 <p>Negative indexes are stored as 1000 minus the index.</p> */
	@Override
	public final void setFillStyleIndex(short value)
    {
        // Example: -5 is stored as 1000 - (-5) = 1005.
        int l = value < 0 ? 1000 - value : value;
        fillStyleIndex = (long)(l) & 0xffffffffL;

        markChanged();
    }

    /** Returns the index to the effect style of the shape. */
	@Override
	public final long getEffectStyleIndex()
    {
        return effectStyleIndex;
    }

    /** Sets the index to the effect style of the shape. */
	@Override
	public final void setEffectStyleIndex(long value)
    {
        effectStyleIndex = value;

        markChanged();
    }

    /** Returns the font collection index of the shape. */
	@Override
	public final byte getFontCollectionIndex()
    {
        return fontCollectionIndex;
    }

    /** Sets the font collection index of the shape. */
	@Override
	public final void setFontCollectionIndex(byte value)
    {
        fontCollectionIndex = value;

        markChanged();
    }

    /** Sets the index to the line style of the shape.
	 
	 <p>Only the lower 16 bits of the value are kept.</p> */
	@Override
	public final void setLineStyleIndex(int value)
    {
        // Negative input keeps only its low bits, so -1 is stored as 65535.
        lineStyleIndex = (long)(value) & 0xffffL;

        markChanged();
    }

	@Override
	public final ParentObject getParent_Immediate()
	{
		return shape;
	}

}
