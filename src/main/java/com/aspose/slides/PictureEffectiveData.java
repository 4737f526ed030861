/*
 * Holds a picture's resolved state (its image, its list of image transform effects and its long
 * link path) and turns it into a rendered, cached bitmap. renderWithCache builds cache keys from
 * the raw image bytes, the transform hash and the render parameters. It reuses images registered
 * with the owning presentation, or calls applyImageTransforms to decode, shrink, redraw and apply
 * the effects. The result is then downscaled in sqrt(2) steps to fit the target area at the
 * context dpi. loadFromPicture and copyFromData fill the state, flush clears it, and equalsData
 * compares it.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.codecs.CodecRegistry;
import com.aspose.slides.internal.imaging5.ImageFormatDetector;
import com.aspose.slides.internal.binary.PlatformInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

/// <summary>
/// Image holder structure
/// </summary>
class PictureEffectiveData extends AbstractEffect implements IPictureEffectiveData
{

	/**
	 * Created by the constructor and replaced by loadFromPicture and copyFromData, so the size and
	 * iterator calls below can rely on it being non-null.
	 */
	private ImageTransformOCollectionEffectiveData imageTransform;

	/**
	 * Returns the picture rendered for the given transform, size and context: a
	 * presentation-registered image, a context-cached one, or a freshly transformed and possibly
	 * downscaled one.
	 */
	final com.aspose.slides.internal.imagecache.CachedImage renderWithCache(com.aspose.slides.internal.drawing3.PdfByteString imageTransforms, com.aspose.slides.internal.color.SizeF originalSize, BulletContext bulletContext)
	{
		// Keyed on the raw bytes, so pictures sharing identical image data share cache entries.
		com.aspose.slides.internal.imagecache.CacheKey cachedItem = com.aspose.slides.internal.imagecache.CacheKey.fromBytes(this.image.getRawData());

		String transformName = StringHelper.format("{0}:{1}PVI", this.image.getImageId().toString(), this.imageTransform.getHashKey());
		// The transform name joins the base key only when effects exist, so an untransformed image
		// keeps the bytes-only key that applyImageTransforms also uses.
		if (this.imageTransform.size() > 0)
		{
			cachedItem = com.aspose.slides.internal.imagecache.CacheKey.combine(cachedItem, new com.aspose.slides.internal.imagecache.StringKeyPart(transformName));
		}

		String cachesKey = Picture.buildCacheKey(null, bulletContext, originalSize.toSizeF(), false, imageTransforms);

		// The stream key adds the render parameters, giving each distinct request its own
		// reference count.
		com.aspose.slides.internal.imagecache.CacheKey streamKey = com.aspose.slides.internal.imagecache.CacheKey.combine(cachedItem, new com.aspose.slides.internal.imagecache.StringKeyPart(StringHelper.concat(transformName, cachesKey)));

		// Without a presentation the count is fixed at 1, which skips both the registry lookup and
		// every registration below.
		int refCount = presentation != null ? presentation.incrementRefCount(streamKey) : 1;
		com.aspose.slides.internal.imagecache.CachedImage[] cachedStream = { null };
		// A count above 2 can only come from the presentation branch, so presentation is non-null
		// whenever the lookup runs.
		if (refCount > 2 && presentation.getStreamRefs().tryGetValue(streamKey, cachedStream))
		{
			return cachedStream[0];
		}

		com.aspose.slides.internal.imagecache.CachedImage result = applyImageTransforms(bulletContext, cachedItem);

		// A result holding only bytes is decoded here, because the scaling below reads the image's
		// width and height.
		if (!result.hasImage())
		{
			com.aspose.slides.internal.color.PixelFormats bitmap = com.aspose.slides.internal.imageutil.ImageUtils.fromBytes(result.getBytes());
			result = new com.aspose.slides.internal.imagecache.CachedImage(bitmap, result.getBytes());
		}

		// With no context, or a NaN dpi, there is no target resolution, so the full-size image is
		// returned uncached.
		if (bulletContext == null || FloatHelper.isNaN(bulletContext.getDpi()))
		{
			return result;
		}

		bulletContext.getImageCache().put(cachedItem, result);

		if (refCount > 1)
		{
			presentation.registerImage(cachedItem, streamKey, result);
		}

		// Multi-page images bound for vector output are returned unscaled.
		if (bulletContext.isVectorOutput() && com.aspose.slides.internal.imageutil.ImageUtils.hasMultiplePages(result.getImage()))
		{
			return result;
		}

		float dpiX = 1, dpiY = 1;

		// measure how the transform scales the unit vectors along each axis
		if (imageTransforms != null)
		{
			com.aspose.slides.internal.color.PointF2[] points = (com.aspose.slides.internal.color.PointF2[]) com.aspose.slides.ms.System.SystemArray.getStorage(com.aspose.slides.ms.System.SystemArray.newArray(TypeUtil.typeOf(com.aspose.slides.internal.color.PointF2.class), 2));
			points[0] = new com.aspose.slides.internal.color.PointF2(1, 0);
			points[1] = new com.aspose.slides.internal.color.PointF2(0, 1);
			// The transformed unit vectors give each axis's scale; for example, a transform
			// doubling x turns (1,0) into length 2, so at 96 dpi dpiX becomes 48.
			imageTransforms.transformPoints(points);

			dpiX = (float)((double)bulletContext.getDpi() / MathHelper.sqrt(points[0].getX() * points[0].getX() + points[0].getY() * points[0].getY()));
			dpiY = (float)((double)bulletContext.getDpi() / MathHelper.sqrt(points[1].getX() * points[1].getX() + points[1].getY() * points[1].getY()));
		}
		else
		{
			dpiX = bulletContext.getDpi();
			dpiY = dpiX;
		}

		// downscale in steps of sqrt(2) until the image is not bigger than the covered area at the given dpi,
		// so that nearby requested sizes reuse the same rendered image.

		double sqrt2 = MathHelper.sqrt(2);
		double dpiTheshold = sqrt2;

		// Largest allowed pixel width: points times dpi over 72, times sqrt(2). For example, 144
		// pt at 96 dpi gives 192 × 1.414 ≈ 271.5 px; a zero or negative size counts as 1 pt.
		double xMax = (originalSize.getWidth() > 0 ? originalSize.getWidth() : 1) * dpiX / 72 * dpiTheshold;
		double yMax = (originalSize.getHeight() > 0 ? originalSize.getHeight() : 1) * dpiY / 72 * dpiTheshold;

		double dpiFactorX = 1;
		double dpiFactorY = 1;

		// Each pass raises the factor by sqrt(2). For a 1000 px width against 271.5 the quotients
		// are 1000, 707, 500, 354 and then 250, so the factor settles near 4.
		while ((float)result.getImage().getWidth() / (float)dpiFactorX > xMax)
		{
			dpiFactorX *= dpiTheshold;
		}
		while ((float)result.getImage().getHeight() / (float)dpiFactorY > yMax)
		{
			dpiFactorY *= dpiTheshold;
		}

		// align dpi units whenever possible to make things more cache-friendly
		if (dpiFactorX == sqrt2 * dpiFactorY)
		{
			dpiFactorX = dpiFactorY;
		}
		else if (dpiFactorY == sqrt2 * dpiFactorX)
		{
			dpiFactorY = dpiFactorX;
		}

		// if image size smaller or equal covered area - return
		if (dpiFactorX == 1 && dpiFactorY == 1)
		{
			return result;
		}

		// Scaled copies are cached per factor pair under the base key, so requests reaching the
		// same factors reuse one bitmap.
		com.aspose.slides.internal.imagecache.CacheKey target = com.aspose.slides.internal.imagecache.CacheKey.combine(cachedItem, new com.aspose.slides.internal.imagecache.ScaleKeyPart(dpiFactorX, dpiFactorY));
		com.aspose.slides.internal.imagecache.CachedImage[] cachedValue = { null };
		if (!bulletContext.getImageCache().tryGetValue(target, cachedValue))
		{
			com.aspose.slides.internal.color.PixelFormats resize = result.getImage();
			// Sizes are rounded and then clamped to at least 1 px, so a very large factor never
			// yields an empty bitmap.
			com.aspose.slides.internal.color.Size2 newSize = new com.aspose.slides.internal.color.Size2(TypeUtil.convertToInt(Double.valueOf(MathHelper.round((float)resize.getWidth() / (float)dpiFactorX)), 14), TypeUtil.convertToInt(Double.valueOf(MathHelper.round((float)resize.getHeight() / (float)dpiFactorY)), 14));

			if (newSize.getWidth() < 1)
			{
				newSize.setWidth(1);
			}
			if (newSize.getHeight() < 1)
			{
				newSize.setHeight(1);
			}

			com.aspose.slides.internal.color.Bitmap2 bitmap = new com.aspose.slides.internal.color.Bitmap2(resize, newSize.copy());
			result = new com.aspose.slides.internal.imagecache.CachedImage(bitmap);
			bulletContext.getImageCache().put(target, result);
		}
		else
		{
			result = cachedValue[0];
		}

		// Registers the scaled image for the stream key, so a later request with a count above 2
		// returns it directly.
		if (refCount > 1)
		{
			presentation.registerImage(target, streamKey, result);
		}

		return result;
	}

	/**
	 * Produces the transformed image for cachedItem: the context-cached entry if present,
	 * otherwise the decoded image with its conversion, area limit and effects applied.
	 */
	private com.aspose.slides.internal.imagecache.CachedImage applyImageTransforms(BulletContext bulletContext, com.aspose.slides.internal.imagecache.CacheKey cachedItem)
	{
		boolean asPng = false;
		com.aspose.slides.internal.color.PixelFormats bitmap = null;
		float maxImageArea;

		com.aspose.slides.internal.imagecache.CachedImage buffer;

		if (bulletContext != null)
		{
			maxImageArea = bulletContext.getMaxImageArea();
			com.aspose.slides.internal.imagecache.CachedImage[] cachedValue = { null };
			boolean found = bulletContext.getImageCache().tryGetValue(cachedItem, cachedValue);
			buffer = cachedValue[0];
			if (found)
			{
				return buffer;
			}
		}
		else
		{
			// With no context, a fixed default limit of 3,000,000 pixels applies and no cache is
			// consulted.
			maxImageArea = 3000000;
			buffer = null;
		}

		if (buffer != null)
		{
			return buffer;
		}

		com.aspose.slides.internal.imagecache.CachedImage result = new com.aspose.slides.internal.imagecache.CachedImage(this.image.getRawData());
		boolean mustTransponse = false;
		if (bulletContext != null)
		{
			// Rasterization to non-vector output decodes the image up front and caches that
			// decoded form under the base key.
			if (bulletContext.isRasterizationEnabled() && !bulletContext.isVectorOutput())
			{
				result.setImage(((PPImage)this.getImage()).decodeImage());
				bulletContext.getImageCache().put(cachedItem, result);
				// Only single-page images get mustTransponse, which forces the redraw and effect
				// path below even when there are no effects.
				if (!com.aspose.slides.internal.imageutil.ImageUtils.hasMultiplePages(result.getImage()))
				{
					mustTransponse = true;
				}
			}

			if (mustTransponse && com.aspose.slides.internal.imageutil.ImageUtils.needsConversion(result.getImage()))
			{
				// For an image that needs conversion, mustTransponse survives only if the context
				// allows conversion.
				mustTransponse &= bulletContext.isConversionAllowed();
			}
		}

		// With no effects and no forced path, the raw-bytes result is returned unchanged.
		if (imageTransform.size() != 0 || mustTransponse)
		{
			// decode image if not done before, or if has transforms
			if (!result.hasImage())
			{
				result.setImage(((PPImage)this.getImage()).decodeImage());
			}

			com.aspose.slides.internal.color.Size2 s = result.getImage().getSize().copy();
			boolean redrawn = false;

			if (com.aspose.slides.internal.imageutil.ImageUtils.needsConversion(result.getImage()))
			{
				boolean sizeWasChanged = false;

				// Oversized images shrink by sqrt(limit/area). For example, 4000×3000 against
				// 3,000,000 gives a rate of 0.5 and a size of 2000×1500.
				if ((float)s.getWidth() * s.getHeight() > maxImageArea)
				{
					float rate = (float)com.aspose.slides.ms.System.MathHelper.sqrt(maxImageArea / s.getWidth() / s.getHeight());
					s = new com.aspose.slides.internal.color.Size2(TypeUtil.convertToInt(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(s.getWidth() * rate)), 14), TypeUtil.convertToInt(Double.valueOf(com.aspose.slides.ms.System.MathHelper.round(s.getHeight() * rate)), 14));

					if (s.getWidth() < 1)
					{
						s.setWidth(1);
					}
					if (s.getHeight() < 1)
					{
						s.setHeight(1);
					}

					sizeWasChanged = true;
				}

				bitmap = new com.aspose.slides.internal.color.Bitmap2(s.getWidth(), s.getHeight(), 2498570);
				float hRes, vRes;
				if (sizeWasChanged)
				{
					// Resolution is scaled by the same ratio as the pixel size, so the physical
					// size stays the same; for example, 96 dpi halves to 48.
					hRes = PlatformInfo.getHorizontalResolution(result.getImage()) * bitmap.getWidth() / result.getImage().getWidth();
					vRes = PlatformInfo.getVerticalResolution(result.getImage()) * bitmap.getHeight() / result.getImage().getHeight();
				}
				else
				{
					hRes = PlatformInfo.getHorizontalResolution(result.getImage());
					vRes = PlatformInfo.getVerticalResolution(result.getImage());
				}

				bitmap.setResolution(hRes,vRes);

				// The source is drawn at the origin into the new bitmap, and the graphics object
				// is disposed even if drawing fails.
				com.aspose.slides.internal.color.Graphics graph = com.aspose.slides.internal.color.Graphics.wrapGraphics(bitmap);
				try
				{
					graph.drawImageAt(result.getImage(), 0, 0);
				}
				finally
				{
					graph.dispose();
				}

				redrawn = true;
			}

			boolean transformed;
			// Effects run only when at least one is non-default; otherwise the redrawn or decoded
			// bitmap is passed on untouched.
			if (!hasOnlyDefaultEffects(imageTransform))
			{
				if (bitmap == null)
				{
					bitmap = result.getImage();
				}
				bitmap = imageTransform.applyTo(TypeUtil.cast(bitmap, com.aspose.slides.internal.color.Bitmap2.class), mustTransponse);
				transformed = true;
			}
			else
			{
				if (bitmap == null)
				{
					bitmap = TypeUtil.cast(result.getImage(), com.aspose.slides.internal.color.Bitmap2.class);
				}
				transformed = false;
			}

			com.aspose.slides.internal.imagecache.CachedImage ori = BulletContext.findCachedOriginal(bulletContext, cachedItem, this.image);
			// Prefers the bytes of a cached original found through the context, and falls back to
			// the picture's raw data.
			byte[] imageBytes = (ori != null ? ori.getBytes() : this.image.getRawData());
			byte[] resultBytes;

			// images of format 4 without effects are re-encoded
			if (imageBytes != null && ImageFormatDetector.detectImageType(imageBytes) == 4 && !transformed)
			{
				com.aspose.slides.internal.fileio.ByteBufferStream stream = new com.aspose.slides.internal.fileio.ByteBufferStream();
				try
				{
					com.aspose.slides.internal.metafile4.EncoderSettings encoderInfo = CodecRegistry.findEncoder(com.aspose.slides.internal.metafile4.ImageFormatType.getPng());
					com.aspose.slides.internal.metafile4.EncoderParameters encoderParams = new com.aspose.slides.internal.metafile4.EncoderParameters();
					encoderParams.getItems()[0] = new com.aspose.slides.internal.metafile4.ImageHandle(com.aspose.slides.internal.metafile4.FormatId.formatId5, 100L);
					bitmap.save(stream, encoderInfo, encoderParams);

					resultBytes = stream.toArray();
					bitmap = com.aspose.slides.internal.imageutil.ImageUtils.fromBytes(resultBytes);
				}
				finally
				{
					stream.dispose();
				}
				asPng = true;
			}
			else if (!transformed && !redrawn)
			{
				resultBytes = result.getBytes();
			}
			else
			{
				resultBytes = com.aspose.slides.internal.imageutil.ImageUtils.toBytes(bitmap);
			}

			// Any changed image is also cached under a key built from its new bytes, so identical
			// outputs share one entry.
			if (transformed || redrawn || asPng)
			{
				com.aspose.slides.internal.imagecache.CachedImage converted = new com.aspose.slides.internal.imagecache.CachedImage(bitmap, resultBytes);
				if (bulletContext != null)
				{
					com.aspose.slides.internal.imagecache.CacheKey convertedKey = com.aspose.slides.internal.imagecache.CacheKey.fromBytes(resultBytes);
					bulletContext.getImageCache().put(convertedKey, converted);
				}
				return converted;
			}

		}
		return result;
	}

	/// <summary>
	/// Inits this instance.
	/// </summary>
	private void initImageTransform()
	{
		this.imageTransform = new ImageTransformOCollectionEffectiveData();
	}

	PPImage image;
	private Presentation presentation;
	String linkPathLong = null;

	@Override
	void applyToSlide(IBaseSlide slide)
	{
		com.aspose.slides.Collections.Generic.IGenericEnumerator<IEffectEffectiveData> i = imageTransform.iterator();
		try
		{
			while (i.hasNext())
			{
				EffectEffectiveData transform = (EffectEffectiveData)i.next();
				transform.applyToComponent(slide);
			}
		}
		finally
		{
			if (TypeUtil.implementsType(i, IDisposable.class))
			{
				i.dispose();
			}
		}
	}

	@Override
	public void applyToSlideWith(IBaseSlide slide, RenderContext inheritance)
	{
		com.aspose.slides.Collections.Generic.IGenericEnumerator<IEffectEffectiveData> i = imageTransform.iterator();
		try
		{
			while (i.hasNext())
			{
				EffectEffectiveData transform = (EffectEffectiveData)i.next();
				transform.applyToSlide(slide, inheritance);
			}
		}
		finally
		{
			if (TypeUtil.implementsType(i, IDisposable.class))
			{
				i.dispose();
			}
		}
	}

	@Override
	public void mergeEffective(AbstractEffect eff)
	{
		this.copyFromData((PictureEffectiveData)eff);
	}

	/**
	 * Compares the image, the transform list and the link path; presentation takes no part in
	 * equality.
	 */
	boolean equalsData(PictureEffectiveData ped)
	{
		if (ped == null)
		{
			return false;
		}
		if (image == null && ped.getImage() != null)
		{
			return false;
		}
		if (image != null && !image.equals(ped.getImage()))
		{
			return false;
		}
		if (!imageTransform.isEqual(ped.imageTransform))
		{
			return false;
		}
		if (!StringHelper.areEqual(this.linkPathLong, ped.linkPathLong))
		{
			return false;
		}
		return true;
	}

	/**
	 * Returns true for a null or empty list, or when every item is a default effect: a fixed alpha
	 * modulation of 100, or a luminance with zero brightness and zero contrast.
	 */
	static boolean hasOnlyDefaultEffects(ImageTransformOCollectionEffectiveData imageTransform)
	{
		if (imageTransform == null || imageTransform.size() == 0)
		{
			return true;
		}
		int defCount = 0;
		com.aspose.slides.Collections.Generic.IGenericEnumerator<IEffectEffectiveData> i = imageTransform.iterator();
		try
		{
			while (i.hasNext())
			{
				IEffectEffectiveData item = i.next();
				if (TypeUtil.isInstance(item, AlphaModulateFixedEffectiveData.class))
				{
					if (TypeUtil.cast(item, AlphaModulateFixedEffectiveData.class).getAmount() == 100)
					{
						++defCount;
					}
				}
				else if (TypeUtil.isInstance(item, LuminanceEffectiveData.class))
				{
					LuminanceEffectiveData imageBrightnessData = TypeUtil.cast(item, LuminanceEffectiveData.class);
					if (imageBrightnessData.getBrightness() == 0 && imageBrightnessData.getContrast() == 0)
					{
						++defCount;
					}
				}
			}
		}
		finally
		{
			if (TypeUtil.implementsType(i, IDisposable.class))
			{
				i.dispose();
			}
		}

		// For example, an alpha 100 item plus a luminance with brightness 10 gives defCount 1, and
		// 2 − 1 > 0 yields false.
		return (imageTransform.size() - defCount > 0) ? false : true;
	}

	PictureEffectiveData()
	{
		initImageTransform();
	}

	@Override
	public void applyLocalData(Object object)
	{
		loadFromPicture((Picture)object);
	}

	/**
	 * Takes the link path, image and transform items from ped into a fresh list, leaving this
	 * instance's presentation unchanged.
	 */
	void copyFromData(PictureEffectiveData ped)
	{
		this.linkPathLong = ped.getLinkPathLong();
		this.image = (PPImage)ped.getImage();
		this.imageTransform = new ImageTransformOCollectionEffectiveData();
		com.aspose.slides.Collections.Generic.IGenericEnumerator<IEffectEffectiveData> i = ped.getImageTransform().iterator();
		try
		{
			while (i.hasNext())
			{
				IEffectEffectiveData item = i.next();
				this.imageTransform.add(item);
			}
		}
		finally
		{
			if (TypeUtil.implementsType(i, IDisposable.class))
			{
				i.dispose();
			}
		}
	}

	void loadFromPicture(Picture picture)
	{
		// Base data is applied first; the presentation, link path, image and transform list are
		// then rebuilt from the picture.
		super.applyLocalData(picture);

		this.presentation = (Presentation)picture.getPresentation();
		this.linkPathLong = picture.getLinkPathLong();
		this.image = (PPImage)picture.getImage();
		this.imageTransform = new ImageTransformOCollectionEffectiveData();
		com.aspose.slides.Collections.Generic.IGenericEnumerator<IImageTransformOperation> i = picture.getImageTransform().iterator();

		try
		{
			while (i.hasNext())
			{
				ImageTransformOperation newTransform = (ImageTransformOperation)i.next();
				// Each picture transform operation is converted into an effective-data entry by
				// addFrom.
				this.imageTransform.addFrom(newTransform);
			}
		}
		finally
		{
			if (TypeUtil.implementsType(i, IDisposable.class))
			{
				i.dispose();
			}
		}
	}

	@Override
	public boolean matchesEffective(AbstractEffect eff)
	{
		return this.equalsData((PictureEffectiveData)eff);
	}

	/// <summary>
	/// Flushes object bounded data
	/// </summary>
	@Override
	void flush()
	{
		// The transform list is reset in place rather than replaced, and presentation is kept.
		this.imageTransform.reset();

		this.linkPathLong = null;
		this.image = null;
	}

	@Override
	public final IPPImage getImage()
	{
		return image;
	}

	@Override
	public final IImageTransformOCollectionEffectiveData getImageTransform()
	{
		return imageTransform;
	}

	@Override
	public final String getLinkPathLong()
	{
		return linkPathLong;
	}

}
