/*
 * Bundles a paint image, an optional array of further images, an effect, a format, a scale, an
 * opacity and a string-keyed attribute table. copy builds a new state from the same values. With
 * copyAttributes set, it also stamps the paint and every array image with a fresh shallow clone of
 * the attribute table; otherwise the same images and array are shared by reference. In either case
 * the new state's own attribute table starts empty, because the constructor never fills it.
 */
package com.aspose.slides.internal.graphics3;

import com.aspose.slides.internal.imaging4.RasterImage;
import com.aspose.slides.internal.metafile4.CompressionType;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.ms.System.ExtraAttribute;

import java.util.Hashtable;

public class GraphicsState implements ExtraAttribute
{
	private float scale;
	private ImageFormatType effect;
	private RasterImage paint;
	private RasterImage[] paintArray;
	private float opacity;
	private CompressionType format;
	
	private int revision = 0;
	Hashtable attributes = new Hashtable();
	
	public GraphicsState(RasterImage paint, RasterImage[] paintArray, ImageFormatType effect, float scale, float opacity, CompressionType format)
	{
		this.paint = paint;
		this.paintArray = paintArray;
		this.effect = effect;
		this.scale = scale;
		this.opacity = opacity;
		this.format = format;
	}

	/**
	 * With copyAttributes true, the paint and every paintArray element are dereferenced, so none
	 * may be null; a state from the no-argument constructor has a null paint.
	 */
	public GraphicsState copy(boolean copyAttributes)
	{
		RasterImage paintCopy = getPaint();
		RasterImage[] paintArrayCopy = this.paintArray;
		
		if (copyAttributes)
		{
			// every image gets its own copy of the attribute table
			paintCopy = paintCopy.withProperties((Hashtable)attributes.clone());
			if (this.paintArray != null)
			{
				paintArrayCopy = new RasterImage[this.paintArray.length];
				for (int i = 0; i < this.paintArray.length; i++)
				{
					paintArrayCopy[i] = this.paintArray[i].withProperties((Hashtable)attributes.clone());
				}
			}
		}

		return new GraphicsState(paintCopy, paintArrayCopy, getEffect(), getScale(), getOpacity(), getFormat());
	}

	public ImageFormatType getEffect() 
	{ 
		return effect; 
	}

	public CompressionType getFormat() 
	{
		return format;
	}
	
	public float getScale() 
	{
		return scale;
	}

	public float getOpacity() 
	{
		return opacity;
	}
	
	public RasterImage getPaint()
	{
		return currentPaint();
	}

	public void setScale(float value) 
	{
		scale = value;
	}

	public void setOpacity(float value) 
	{
		opacity = value;
	}
	
	public void setPaint(RasterImage paint)
	{
		assignPaint(paint);
	}
	
	private RasterImage currentPaint()
	{
		return this.paint;
	}
	
	private void assignPaint(RasterImage paint)
	{
		this.paint = paint;
	}
	
 	public Object getAttribute(String key) 
 	{
		return attributes.get(key);
	}
	
 	public Object setAttribute(String key, Object value) 
 	{
		return attributes.put(key, value);
	}

	public GraphicsState(){}

	/**
	 * Gives the attribute-stamping form of copy, so the clone's images carry the attributes while
	 * its own table stays empty.
	 */
	@Override
	public Object deepClone() 
	{
		return copy(true);
	}
}
