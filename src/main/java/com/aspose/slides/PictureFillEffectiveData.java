/*
 * Holds a shape's resolved picture fill: a nested picture's effective data plus crop and tile
 * matrices, fill mode, offsets, scales, alignment, flip mode and dpi. loadFromFillFormat reads
 * these from a fill format, copyFromData copies them from another instance, and equalsData
 * compares them all. The crop getters turn the crop matrix into percentages, and rendering calls
 * are forwarded to the nested picture.
 */
package com.aspose.slides;

/// <summary>
/// Picture fill description for picture fill effect
/// </summary>
class PictureFillEffectiveData extends AbstractEffect implements IPictureFillFormatEffectiveData, IFillParamSource
{

	/**
	 * Created once in initDefaults and then refilled in place by load, copy and flush, never
	 * replaced.
	 */
	private PictureEffectiveData picture;
	/**
	 * The crop getters read its M11, M12 and column sums as fractions of the picture.
	 */
	private Matrix2 cropRect;

	private int pictureFillMode;
	private Matrix2 tileRect;
	private double offsetX; // Horizontal offset. 
	private double offsetY; // Vertical offset. 
	private float scaleX; // Horizontal size scaling factor. 
	private float scaleY; // Vertical size scaling factor. 
	private int alignment; // Alignment. 
	private byte flipMode; // Flip mode. 
	/**
	 * Not set in initDefaults, so it starts at 0, the same value flush restores.
	 */
	private int dpi; // Picture dpi
	/// <summary>
	/// Inits this instance.
	/// </summary>
	private void initDefaults()
	{
		this.picture = new PictureEffectiveData();
		this.cropRect = new Matrix2();
		this.tileRect = new Matrix2();
		scaleX = scaleY = 1;
		alignment = 0;
		flipMode = 0;
	}

	/// <summary>
	/// Flushes object bounded data
	/// </summary>
	@Override
	void flush()
	{
		// Restores the matrices to identity and resets scale, alignment, flip and dpi; the offsets
		// and fill mode keep their values.
		this.picture.flush();
		cropRect.setIdentity();
		tileRect.setIdentity();
		scaleX = scaleY = 1;
		alignment = 0;
		flipMode = 0;
		dpi = 0;
	}

	final float getScaleY()
	{
		return scaleY;
	}

	final int getAlignment()
	{
		return alignment;
	}

	final byte getFlipMode()
	{
		return flipMode;
	}

	final PictureEffectiveData getPictureData()
	{
		return picture;
	}

	/**
	 * Maps the full 0,0,width,height rectangle through the crop matrix to get the cropped source
	 * area.
	 */
	final com.aspose.slides.internal.color.RectangleF applyCropBounds(int width, int height)
	{
		return cropRect.transform(new com.aspose.slides.internal.color.RectangleF(0, 0, width, height));
	}

	final Matrix2 getCropRect()
	{
		return this.cropRect;
	}

	final Matrix2 getTileRect()
	{
		return tileRect;
	}

	@Override
	void applyToSlide(IBaseSlide slide)
	{
		this.picture.applyToSlide(slide);
	}

	@Override
	public void mergeEffective(AbstractEffect datum)
	{
		this.copyFromData((PictureFillEffectiveData)datum);
	}

	@Override
	public void applyToSlideWith(IBaseSlide slide, RenderContext inheritance)
	{
		this.picture.applyToSlideWith(slide, inheritance);
	}

	/**
	 * Compares the nested picture deeply, the matrices with isSameAs, and every scalar by exact
	 * equality.
	 */
	boolean equalsData(PictureFillEffectiveData pfed)
	{
		if (pfed == null)
		{
			return false;
		}
		if (!this.picture.equalsData(pfed.picture))
		{
			return false;
		}
		if (!this.cropRect.isSameAs(pfed.cropRect))
		{
			return false;
		}
		if (!this.tileRect.isSameAs(pfed.tileRect))
		{
			return false;
		}
		if (this.pictureFillMode != pfed.pictureFillMode)
		{
			return false;
		}
		if (this.offsetX != pfed.offsetX)
		{
			return false;
		}
		if (this.offsetY != pfed.offsetY)
		{
			return false;
		}
		if (this.scaleX != pfed.scaleX)
		{
			return false;
		}
		if (this.scaleY != pfed.scaleY)
		{
			return false;
		}
		if (this.alignment != pfed.alignment)
		{
			return false;
		}
		if (this.flipMode != pfed.flipMode)
		{
			return false;
		}
		if (this.dpi != pfed.dpi)
		{
			return false;
		}
		return true;
	}

	void loadFromFillFormat(PictureFillFormat fillFormat)
	{
		// Base data is applied even when fillFormat is null; every other field is then left
		// unchanged.
		super.applyLocalData(fillFormat);

		if (fillFormat == null)
		{
			return;
		}

		this.picture.loadFromPicture((Picture)fillFormat.getPicture());
		// The primary transforms become the crop matrix and the secondary transforms the tile
		// matrix.
		this.cropRect.assign(fillFormat.getFillState().getPrimaryTransforms());
		this.pictureFillMode = fillFormat.getPictureFillMode();
		this.tileRect.assign(((fillFormat).getFillState().getSecondaryTransforms()));
		this.offsetX = ((fillFormat).getFillState().getOffsetX());
		this.offsetY = ((fillFormat).getFillState().getOffsetY());
		this.scaleX = ((fillFormat).getFillState().getScaleX());
		this.scaleY = ((fillFormat).getFillState().getScaleY());
		this.alignment = ((fillFormat).getFillState().getAlignment());
		this.flipMode = ((fillFormat).getFillState().getMode());
		this.dpi = fillFormat.getDpi();
	}

	void copyFromData(PictureFillEffectiveData pfed)
	{
		// A null source leaves every field unchanged.
		if (pfed == null)
		{
			return;
		}

		this.picture.copyFromData((PictureEffectiveData)pfed.getPictureData());
		this.cropRect.assign(pfed.cropRect);
		this.pictureFillMode = pfed.getPictureFillMode();
		this.tileRect.assign(pfed.tileRect);
		this.offsetX = pfed.getOffsetX();
		this.offsetY = pfed.getOffsetY();
		this.scaleX = pfed.getScaleX();
		this.scaleY = pfed.getScaleY();
		this.alignment = pfed.getAlignment();
		this.flipMode = pfed.getFlipMode();
		this.dpi = pfed.getDpi();
	}

	final double getOffsetX()
	{
		return offsetX;
	}

	final double getOffsetY()
	{
		return offsetY;
	}

	final float getScaleX()
	{
		return scaleX;
	}

	@Override
	public boolean matchesEffective(AbstractEffect datum)
	{
		return equalsData((PictureFillEffectiveData)datum);
	}

	/// <summary>
	/// Initializes a new instance of the PictureFillEffectiveData class.
	/// </summary>
	PictureFillEffectiveData(EffectiveFillFormat manager)
	{
		super();
		initDefaults();
	}

	@Override
	public void applyLocalData(Object object)
	{
		loadFromFillFormat((PictureFillFormat)object);
	}

	/// <summary>
	/// Gets the bottom crop.
	/// </summary>
	/// <value>The bottom crop.</value>
	@Override
	public final float getCropBottom()
	{
		// For example, a column 2 sum of 0.9 gives (1 − 0.9) × 100 = 10 percent cropped from the
		// bottom.
		return (1f - this.cropRect.getColumn2Sum()) * 100;
	}

	/// <summary>
	/// Gets the left crop.
	/// </summary>
	/// <value>The left crop.</value>
	@Override
	public final float getCropLeft()
	{
		// For example, an M11 of 0.05 reads as 5 percent cropped from the left.
		return this.cropRect.getM11() * 100;
	}

	/// <summary>
	/// Gets the right crop.
	/// </summary>
	/// <value>The right crop.</value>
	@Override
	public final float getCropRight()
	{
		return (1f - this.cropRect.getColumn1Sum()) * 100;
	}

	/// <summary>
	/// Gets the top crop.
	/// </summary>
	/// <value>The top crop.</value>
	@Override
	public final float getCropTop()
	{
		return this.cropRect.getM12() * 100;
	}

	@Override
	public final int getDpi()
	{
		return dpi;
	}

	@Override
	public final IPictureEffectiveData getPicture()
	{
		return picture;
	}

	@Override
	public final int getPictureFillMode()
	{
		return pictureFillMode;
	}

}
