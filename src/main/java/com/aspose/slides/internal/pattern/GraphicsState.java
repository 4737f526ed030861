package com.aspose.slides.internal.pattern;

import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.pdf.font.FontBase;

/**
 * Mirrors PDF graphics-state parameters that affect painting operations.
 * <p>This state object stores coordinate transform and color/stroke settings used during shape rendering.</p>
 */
public class GraphicsState implements Cloneable
{
	/**
	 * Gets the stroke transparency (CA) for this graphics state object.
	 * 
	 * @return The stroke transparency (CA) for this Graphics object.
	 */
	private float strokeAlpha = 1f;	

	public final float getFillAlpha()
	{
		return fillAlpha;
	}
	
	/**
	 * Gets the transparency (ca) for this graphics state object.
	 * 
	 * @return The transparency (ca) for this Graphics object.
	 */
	private float fillAlpha = 1f;

	/**
	 * cloneState copies fields shallowly, so the matrix is copied separately.
	 * ContentWriter.writeMatrix concatenates into the live state's matrix in place, and a shared
	 * matrix would let later cm operators change a state saved by saveState. The other fields are
	 * only replaced through setters, never changed in place here.
	 */
	public final GraphicsState copy()
	{
		GraphicsState copy = (GraphicsState)cloneState();
		copy.ctm = ctm.copy();
		return copy;
	}

	public final ColorSpace getStrokeColor()
	{
		return strokeColor;
	}
	
	/**
	 * Gets the transform matrix for this Graphics object.
	 * 
	 * @return The transform matrix for this Graphics object.
	 */
	private PdfByteString ctm = new PdfByteString();

	public final PdfByteString getCtm()
	{
		return ctm;
	}
	
	/**
	 * Gets the stroke colorspace for this graphics state object.
	 * 
	 * @return The stroke colorspace for this Graphics object.
	 */
	private ColorSpace strokeColor = ColorSpace.getDeviceGray();

	public final ColorSpace getFillColor()
	{
		return fillColor;
	}
		
	/**
	 * Gets the fill colorspace for this graphics state object.
	 * 
	 * @return The fill colorspace for this Graphics object.
	 */
	private ColorSpace fillColor = ColorSpace.getDeviceGray();
	
	/**
	 * Gets the stroke color for this graphics state object.
	 * 
	 * @return The stroke color for this Graphics object.
	 */
	private com.aspose.slides.internal.ms.Color2 strokeColorValue = Color2.Black;

	public final com.aspose.slides.internal.ms.Color2 getStrokeColorValue()
	{
		return strokeColorValue;
	}
	
	/**
	 * Gets the fill color for this graphics state object.
	 * 
	 * @return The fill color for this Graphics object.
	 */
	private com.aspose.slides.internal.ms.Color2 fillColorValue = Color2.Black;

	public final void setMiterLimit(float miterLimit)
	{
		this.miterLimit = miterLimit;
	}
	
	/**
	 * Gets the miterLimit operator defines a new miter limit for this graphics state object.
	 * 
	 * @return The miter limit for this Graphics object.
	 */
	private float miterLimit = 10;

	public final float getStrokeAlpha()
	{
		return strokeAlpha;
	}

	public final void setStrokeAlpha(float value)
	{
		this.strokeAlpha = value;
	}

	public final void setLeading(float value)
	{
		this.leading = value;
	}
	
	public final void setFillAlpha(float value)
	{
		this.fillAlpha = value;
	}

	public final void setFontSize(float value)
	{
		this.fontSize = value;
	}

	public final void setCharSpacing(float value)
	{
		this.charSpacing = value;
	}

	public final void setLineWidth(float value)
	{
		this.lineWidth = value;
	}

	public final void setRenderingMode(int value)
	{
		this.renderingMode = value;
	}

	public final void setLineJoin(int value)
	{
		this.lineJoin = value;
	}

	public final void setLineCap(int value)
	{
		this.lineCap = value;
	}

	public final void setFont(FontBase value)
	{
		this.font = value;
	}

	public final void setFillColor(ColorSpace value)
	{
		this.fillColor = value;
	}

	public final void setStrokeColor(ColorSpace value)
	{
		this.strokeColor = value;
	}

	public final void setFillColorValue(com.aspose.slides.internal.ms.Color2 value)
	{
		this.fillColorValue = value;
	}

	public final void setStrokeColorValue(com.aspose.slides.internal.ms.Color2 value)
	{
		this.strokeColorValue = value;
	}
	
	/**
	 * Gets the line join style
	 * 
	 * @return The line join style for this Graphics object.
	 */
	private int lineJoin;

	/**
	 * Gets the line cap style
	 * 
	 * @return The line cap style for this Graphics object.
	 */
	private int lineCap;

	public final int getLineCap()
	{
		return lineCap;
	}

	public final com.aspose.slides.internal.ms.Color2 getFillColorValue()
	{
		return fillColorValue;
	}

	public final int getLineJoin()
	{
		return lineJoin;
	}

	
	/**
	 * Gets the line spacing for this graphics state object.
	 * 
	 * @return The line spacing for this Graphics object.
	 */
	private float leading;

	public final float getLeading()
	{
		return leading;
	}

	public final float getMiterLimit()
	{
		return miterLimit;
	}

	/**
	 * The class implements Cloneable, so super.clone() does not throw here. The catch exists only
	 * to satisfy the checked exception. Callers should go through copy(), which also detaches the
	 * matrix.
	 */
	protected Object cloneState()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * Gets the font metrics during the document building
	 * 
	 * @return The font.
	 */
	private FontBase font;

	public final FontBase getFont()
	{
		return font;
	}

	/**
	 * Gets the font size for this graphics state object.
	 * 
	 * @return The font size for this Graphics object.
	 */
	private float fontSize;

	public final float getFontSize()
	{
		return fontSize;
	}

	
	/**
	 * Gets the text rendering mode for this graphics state.
	 * 
	 * @return The text rendering mode for this graphics state object.
	 */
	private int renderingMode;

	public final int getRenderingMode()
	{
		return renderingMode;
	}

	
	/**
	 * Gets the amount by which to alter intercharacter spacing during text output for this graphics state.
	 * 
	 * @return The amount by which to alter intercharacter spacing during text output for this graphics state object.
	 */
	private float charSpacing;

	public final float getCharSpacing()
	{
		return charSpacing;
	}

	
	/**
	 * Defaults must match the PDF initial graphics state: line width 1, miter limit 10, caps,
	 * joins, spacing, leading and rendering mode 0, and black in DeviceGray. ContentWriter skips
	 * an operator when the requested value equals the cached one, so a wrong default would
	 * silently drop the first operator.
	 */
	private float lineWidth = 1;

	public final float getLineWidth()
	{
		return lineWidth;
	}
}
