/*
 * Renders a picture's image into a cached image sized for a target frame and dpi, and holds the
 * picture's image, link path and list of transform operations. renderPicture builds cache keys
 * from the image bytes, the transform description and the render settings, and checks the
 * presentation's reference counts and stream refs. It then either renders at the image's own size
 * through renderDirect and renderTransformed, or uses computeScaleFactors to work out a downscale
 * and renders at the reduced size. Results go into the bullet context's cache and are registered
 * with the presentation once a request key has been counted more than once. Each mutator bumps a
 * version counter, which getVersion combines with the image handle and the transform collection's
 * version.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.imageinfo.ImageInfoReader;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.imagecache.CacheKey;
import com.aspose.slides.internal.imagecache.CachedImage;
import com.aspose.slides.internal.imagecache.RectKeyPart;
import com.aspose.slides.internal.imagecache.SizeKeyPart;
import com.aspose.slides.internal.imagecache.StringKeyPart;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.imageutil.ImageUtils;
import com.aspose.slides.internal.binary.PlatformInfo;
import com.aspose.slides.internal.codecs.CodecRegistry;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile4.EncoderSettings;
import com.aspose.slides.internal.metafile4.FormatId;
import com.aspose.slides.internal.metafile4.EncoderParameters;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.metafile4.ImageHandle;
import com.aspose.slides.internal.metafile4.MetafileImage;
import com.aspose.slides.internal.imaging5.ImageFormatDetector;
import com.aspose.slides.ms.System.BooleanFormatter;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

/// <summary>
/// Represents an image in a Presentation document.
/// </summary>
/// <seealso cref="VersionedComponent" />
/// <seealso cref="ISlidesPicture" />
class Picture implements ISlidesPicture, VersionedComponent {
	/**
	 * Shared default built by the private constructor; initialize copies its current link path,
	 * which starts as null, into every picture made through the package constructor.
	 */
	static final Picture Instance = new Picture();

	// FIELDS
	/**
	 * Lock to synchronize image rendering by ImageUtils.renderImage function in renderPicture method.
	 */
	private static Object syncLock = new Object();

	/**
	 * Renders the cached image at the size of its own image.
	 *
	 * @param rc The rendering context; can be null.
	 * @param cached The cached image.
	 * @param slide The slide.
	 * @param color The color.
	 * @returns The rendered cached image.
	 */
	private CachedImage renderDirect(BulletContext rc, CachedImage cached, IBaseSlide slide, ColorValue color) {
		// Passes the cached image's own pixel size, so renderTransformed produces an unscaled
		// result unless a vector image exceeds the pixel budget.
		return renderTransformed(rc, cached, slide, color, cached.getPixelFormats().getSize().copy());
	}

	/**
	 * Resolved lazily from parentImmediate by getParent_IPresentationComponent and kept once
	 * non-null.
	 */
	private IPresentationComponent parentComponent;

	/**
	 * Local change counter; getVersion adds the image handle and the transform collection version
	 * to it.
	 */
	private long version;

	private ParentObject parentImmediate;

	/**
	 * May be null after setImage(null) or setLinkPathLong; renderPicture reads it without a check,
	 * so it must be set before rendering.
	 */
	private PPImage image;

	private String linkPathLong;

	private ImageTransformOperationCollection imageTransform;

	/**
	 * Save state whose svgEmbedded flag decides whether changing the link path drops the image.
	 */
	private PictureSaveState linkPathState;

	/**
	 * Within this class it builds Instance: no image, no link path, and a fresh transform
	 * collection and save state owned by this picture.
	 */
	private Picture() {
		image = null;
		linkPathLong = null;
		imageTransform = new ImageTransformOperationCollection(this);
		linkPathState = new PictureSaveState(this);
	}

	/**
	 * The caller supplies the transform collection and save state; the version starts at zero.
	 */
	Picture(ParentObject parentObject, ImageTransformOperationCollection imageTransform,
			PictureSaveState linkPathState) {
		initialize(parentObject, imageTransform, linkPathState);
	}

	// METHODS
	private CachedImage renderTransformed(BulletContext rc, CachedImage cached, IBaseSlide slide, ColorValue color, Size2 size) {
		float maxPixels;

		// Pixel budget for rasterizing vector images, taken from the context or defaulting to
		// 3,000,000 pixels when there is none.
		if (rc != null) {
			maxPixels = rc.getMaxPixels();
		} else {
			maxPixels = 3E06F;
		}

		// Rendering happens when transforms apply, the image is vector, or caching calls for it;
		// otherwise the input is returned, and metafiles are also stored in the cache.
		if (needsRendering(rc, cached.getPixelFormats())) {
			Size2 sz = size.copy();
			boolean metaApplyBitmapResolution = false;

			if (ImageUtils.isVectorImage(cached.getPixelFormats())) {
				if ((float) sz.getWidth() * sz.getHeight() > maxPixels) {
					// Scaling both sides by sqrt(budget / area) keeps the aspect ratio and brings
					// the area to the budget, e.g. 4000x3000 (12M) with a 3M budget gives factor
					// 0.5 and 2000x1500.
					float factor = (float) MathHelper.sqrt(maxPixels / sz.getWidth() / sz.getHeight());

					sz = new Size2(TypeUtil.castToInt(Double.valueOf(MathHelper.round(sz.getWidth() * factor)), 14),
							TypeUtil.castToInt(Double.valueOf(MathHelper.round(sz.getHeight() * factor)), 14));

					// Rounding can yield 0 for very thin images, so each side is clamped to at
					// least one pixel.
					if (sz.getWidth() < 1) {
						sz.setWidth(1);
					}

					if (sz.getHeight() < 1) {
						sz.setHeight(1);
					}

					metaApplyBitmapResolution = true;
				}
			}

			Bitmap2 bitmap;

			// Metafiles are rasterized into a rectangle of the target size, from the raw bytes
			// when the cached data is a metafile and from the loaded image object otherwise.
			if (TypeUtil.isInstanceOf(cached.getPixelFormats(), MetafileImage.class)) {
				RectangleF rect = new RectangleF(new PointF2(0, 0), Size2.toSizeF(sz).copy());

				if (cached.isMetafile()) {
					bitmap = ImageUtils.renderImageDefault(cached.getData(), rect.cloneRect());
				} else {
					bitmap = ImageUtils.renderToImage((MetafileImage) cached.getPixelFormats(), rect.cloneRect(),
							null, null);
				}
			} else {
				bitmap = new Bitmap2(cached.getPixelFormats(), sz.getWidth(), sz.getHeight());
			}

			// Resolution is scaled by the pixel ratio so the physical size is kept, e.g. 96 dpi at
			// 4000 px shrunk to 2000 px becomes 48 dpi.
			if (metaApplyBitmapResolution) {
				bitmap.setResolution(
						(PlatformInfo.getHorizontalResolution(cached.getPixelFormats()) * bitmap.getPixelWidth())
						/ cached.getPixelFormats().getPixelWidth(),
						(PlatformInfo.getVerticalResolution(cached.getPixelFormats()) * bitmap.getPixelHeight())
						/ cached.getPixelFormats().getPixelHeight());
			}

			PixelFormats resultImg;
			boolean svgOnly;

			// svgOnly is true only when transforms were applied; only untransformed output can
			// take the PNG encoding branch below.
			if (!hasNoEffectiveTransforms(imageTransform)) {
				resultImg = imageTransform.applyTo(slide, color, bitmap);
				svgOnly = true;
			} else {
				resultImg = bitmap;
				svgOnly = false;
			}

			byte[] arr;

			// For metafile input of this detected type with no transforms, the result is encoded
			// as PNG at quality 100; every other case uses ImageUtils.toBytes.
			if (cached.isMetafile() && ImageFormatDetector.detectImageType(cached.getData()) == 4 && !svgOnly) {
				ByteBufferStream memStream = new ByteBufferStream();

				try {
					EncoderSettings encoder = CodecRegistry.findEncoder(ImageFormatType.getPng());
                    EncoderParameters holder = new EncoderParameters();
                    holder.getHandles()[0] = new ImageHandle(FormatId.quality, 100L);
                    resultImg.save(memStream, encoder, holder);
                    arr = memStream.toArray();
				} finally {
					// Disposed in finally so the stream is released even if encoding throws.
					memStream.dispose();
				}
			} else {
				arr = ImageUtils.toBytes(resultImg);
			}

			CachedImage cit = new CachedImage(ImageUtils.loadMetafile(arr), arr);
			// The bitmap is disposed only after its bytes are taken, since resultImg may be the
			// bitmap itself.
			bitmap.dispose();

			// Keyed by the output bytes, so identical renders share one cache entry.
			CacheKey cacheKey = CacheKey.fromBytes(arr);

			if (rc != null) {
				rc.getCache().store(cacheKey, cit);
			}

			return cit;
		}

		if (rc != null && cached.isMetafile()) {
			CacheKey kk = CacheKey.fromBytes(cached.getData());
			rc.getCache().store(kk, cached);
		}

		return cached;
	}

	/**
	 * Produces the image for a picture drawn in a frame of size location, choosing between
	 * native-size rendering, 4x rasterization of small vector images and stepped downscaling, and
	 * caching each result.
	 */
	final CachedImage renderPicture(ShapeRenderContext rc, SizeF location, BulletContext rcb, IBaseSlide slide, ColorValue color,
			boolean forceBitmap) {
		PdfByteString srcMat = rc.getRenderData();
		// The base key depends only on the image bytes; transformDesc pairs the image file name
		// with the transform description for this slide and colour.
		CacheKey cacheKey = CacheKey.fromBytes(image.getBytes());

		String transformDesc = StringHelper.format("{0}:{1}", image.getFileName().toString(), imageTransform.getDescription(slide, color));

		// The description is appended only for effective transforms, so pictures with neutral
		// transforms share the plain image's entry.
		if (!hasNoEffectiveTransforms(imageTransform)) {
			cacheKey = CacheKey.append(cacheKey, new StringKeyPart(transformDesc));
		}

		String settingsDescription = buildCacheKey(rc, rcb, location.copy(), forceBitmap, srcMat);
		// stableKey also covers the render settings and identifies this exact request; it is used
		// for reference counting and registration.
		CacheKey stableKey = CacheKey.append(cacheKey, new StringKeyPart(StringHelper.concat(transformDesc,
				settingsDescription)));

		// Without a slide the count is 1, so none of the registration branches below runs and
		// slide is never dereferenced on a null path.
		int refCount = slide != null ? ((Presentation) slide.getPresentation()).incrementRefCount(stableKey) : 1;

		// Check stream refs if already available
		CachedImage[] streamCached = {null};
		boolean streamRefHit = false;
		// Stream refs are looked up only from the third request on; the first two requests always
		// render.
		if (refCount > 2) {
			streamRefHit = ((Presentation) slide.getPresentation()).getStreamRefs().tryGetValue(stableKey, streamCached);
		}
		CachedImage streamResult = streamCached[0];
		if (streamRefHit) {
			return streamResult;
		}

		CachedImage cit = BulletContext.renderBase(rcb, cacheKey, image);
		// Direct rendering at the image's own size is used when there is no context, the dpi
		// is zero, or the cache is skipped for a WMF image.
		if (rcb == null || FloatHelper.isZero(rcb.getDpi()) || (rcb.isCacheSkipped() && ImageUtils.isWmf(cit.getPixelFormats()))) {
			CachedImage noScaleRes = renderDirect(rcb, cit, slide, color);
			// Registered only for repeated requests, under a key built from the rendered bytes.
			if (refCount > 1) ((Presentation) slide.getPresentation()).registerImage(CacheKey.fromBytes(noScaleRes.getData()), stableKey, noScaleRes);
			return noScaleRes;
		} else {

			double wScale = 0.0;
			double hScale = 0.0;
			double[] wScaleOut = {0.0};

			double[] hScaleOut = {0.0};

			// Fills the one-element arrays with the width and height downscale factors.
			computeScaleFactors(cit.getPixelFormats(), rcb.getDpi(), location.copy(), srcMat, wScaleOut, hScaleOut);
			wScale = wScaleOut[0];
			hScale = hScaleOut[0];

			// calculate image scaling due to affine matrix
			if (rc.getSettings() != null && rc.getSettings().getLayout().getTransform().getElements()[0] != 0.0F && rc.getSettings().getLayout().getTransform().getElements()[3] != 0.0F && wScale > 1 && hScale > 1) {
				// Transforming unit vectors gives the layout's x and y scale (dx, dy); dividing by
				// them cancels downscale for enlarged layouts, e.g. wScale 4 with dx 2 becomes 2.
				PointF2[] pts = {new PointF2(1, 0), new PointF2(0, 1)};
				rc.getSettings().getLayout().getTransform().transformPoints(pts);

				float dx = (float) MathHelper.sqrt(pts[0].getX() * pts[0].getX() + pts[0].getY() * pts[0].getY());
				float dy = (float) MathHelper.sqrt(pts[1].getX() * pts[1].getX() + pts[1].getY() * pts[1].getY());

				wScale /= dx;
				hScale /= dy;

				// reduce the scale for images whose width or height value exceeds 144
				if (TypeUtil.isInstanceOf(rc.getSettings(), ScaledRenderSettings.class) && !ImageUtils.isVectorImage(cit.getPixelFormats())) {
					if (cit.getPixelFormats().getWidth() > 144) {
						// Divides by the rounded number of 144-pixel spans, e.g. width 500 gives
						// divisor 3.
						wScale /= MathHelper.round(cit.getPixelFormats().getWidth() / 144);
					}
					if (cit.getPixelFormats().getHeight() > 144) {
						hScale /= MathHelper.round(cit.getPixelFormats().getHeight() / 144);
					}
				}
			}

			// no significant scaling needed
			if (MathHelper.abs(wScale - 1.0) < 0.05 && MathHelper.abs(hScale - 1.0) < 0.05) {
				// Scales within 5% of 1 count as no scaling: the base key's cache entry is used,
				// or the image is rendered at its own size.
				CachedImage[] ctiEn = {null};
				boolean found = rcb.getCache().tryGet(cacheKey, ctiEn);
				CachedImage cti = ctiEn[0];
				if (!found) {
					cti = renderDirect(rcb, cit, slide, color);
				}

				// A vector image shown larger than its pixel size, or with forceBitmap set, is
				// rasterized separately, keyed with the frame size.
				if (ImageUtils.isVectorImage(cit.getPixelFormats()) && (forceBitmap || location.getWidth() > cit.getPixelFormats().getPixelWidth()
						|| location.getHeight() > cit.getPixelFormats().getPixelHeight())) {
					cacheKey = CacheKey.append(cacheKey, new RectKeyPart(location.getWidth(), location.getHeight()));

					CachedImage[] imgEn = {null};
					boolean metaFound = rcb.getCache().tryGet(cacheKey, imgEn);
					CachedImage img = imgEn[0];

					if (!metaFound) {
						// Rasterizes at four times the frame size, e.g. a 100x50 frame gives
						// 400x200.
						SizeF sz = new SizeF(location.getWidth() * 4.0f, location.getHeight() * 4.0f);

						Bitmap2 bitmap = ImageUtils.renderImageDefault(cit.getData(), new RectangleF(new PointF2(0, 0),
								sz.copy()));

						PixelFormats resultImg;
						if (!hasNoEffectiveTransforms(imageTransform)) {
							resultImg = imageTransform.applyTo(slide, color, bitmap);
						} else {
							resultImg = bitmap;
						}

						img = new CachedImage(resultImg);

						// Stored under the size-extended key, so each frame size keeps its own
						// raster.
						rcb.getCache().store(cacheKey, img);
					}

					if (refCount > 1) ((Presentation) slide.getPresentation()).registerImage(cacheKey, stableKey, img);
					return img;
				}
				if (refCount > 1) ((Presentation) slide.getPresentation()).registerImage(CacheKey.fromBytes(cti.getData()), stableKey, cti);
				return cti;
			}

			// The key includes the transform description and both scales, so each scale step gets
			// its own entry.
			cacheKey = CacheKey.append(cacheKey, new SizeKeyPart(new StringKeyPart(transformDesc), wScale, hScale));

			CachedImage[] imgEn = {null};
			boolean metaFound = rcb.getCache().tryGet(cacheKey, imgEn);
			CachedImage img = imgEn[0];

			if (!metaFound) {
				// Target size is the image's own pixel size divided by the scale, e.g. 2000 px
				// with wScale 2 gives 1000 px.
				Size2 sz = new Size2(TypeUtil.castToInt(Double.valueOf(MathHelper.round((float) cit.getPixelFormats().getPixelWidth() / (float) wScale)), 14),
						TypeUtil.castToInt(Double.valueOf(MathHelper.round((float) cit.getPixelFormats().getPixelHeight() / (float) hScale)), 14));


				CachedImage cr = renderTransformed(rcb, cit, slide, color, sz.copy());

				PixelFormats cti = cr.getPixelFormats();

				// Used directly when renderTransformed returned exactly the requested size; a
				// vector image cut down by the pixel budget falls through to re-rendering.
				if (cti.getSize().equals(sz.copy())) {
					if (refCount > 1) ((Presentation) slide.getPresentation()).registerImage(CacheKey.fromBytes(cr.getData()), stableKey, cr);
					return cr;
				}

				if (ImageUtils.isVectorImage(cr.getPixelFormats())) {
					// Vector images are re-rendered from the original binary data at a size chosen
					// from the image info.
					byte[] buffer = getImage().getBinaryData();
					ImageInfoReader imageInfo = new ImageInfoReader(buffer);
					boolean isEmfStrech = imageInfo.getType() == 5
							&& imageInfo.getImageSize().getWidth()
							!= imageInfo.getFrameInfo().getFrameWidth()
							&& imageInfo.getImageSize().getResolution() > 0
							&& imageInfo.getImageSize().getHeight() > 0
							&& imageInfo.getImageSize().getWidth() < 2000;

					// For a stretched image with a non-degenerate layout transform, the size is
					// the frame size times the absolute diagonal scale elements.
					if (rc.getSettings() != null && rc.getSettings().getLayout().getTransform().getElements()[0] != 0.0F && rc.getSettings().getLayout().getTransform().getElements()[3] != 0.0F && isEmfStrech) {
						sz = new Size2(
								TypeUtil.castToInt(Float.valueOf(location.getWidth() * MathHelper.abs(rc.getSettings().getLayout().getTransform().getElements()[0])), 13),
								TypeUtil.castToInt(Float.valueOf(location.getHeight() * MathHelper.abs(rc.getSettings().getLayout().getTransform().getElements()[3])), 13));
					} else if (!isEmfStrech) {
						// Compares the image width at 96 dpi with the frame width: smaller renders
						// at 4x the frame, otherwise at 2x, e.g. 600 px at 96 dpi in an 800 frame
						// gives ratio 0.75 and 4x.
						if (imageInfo.getImageSize().getWidth() * 96.0f / imageInfo.getDpi() / location.getWidth()
								< 1) {
							sz = new Size2(
									TypeUtil.castToInt(Float.valueOf(location.getWidth() * 4), 13),
									TypeUtil.castToInt(Float.valueOf(location.getHeight() * 4), 13));
						} else {
							sz = new Size2(
									TypeUtil.castToInt(Float.valueOf((location.getWidth() * 4) / 2), 13),
									TypeUtil.castToInt(Float.valueOf((location.getHeight() * 4) / 2), 13));
						}
					}

					SizeF toSize;

					// For scaled settings the render scale is 3/4 of the size-to-frame ratio, e.g.
					// sz 400 over location 100 gives 3; otherwise it is 1.
					if (rc.getSettings() != null && TypeUtil.isInstanceOf(rc.getSettings(), ScaledRenderSettings.class)) {
						float wRatio = sz.getWidth() / location.getWidth();
						float hRatio = sz.getHeight() / location.getHeight();

						toSize = new SizeF(wRatio * 3 / 4, hRatio * 3 / 4);
					} else {
						toSize = new SizeF(1, 1);
					}

					byte[] arr;
					// The static lock serializes ImageUtils.renderImage across all pictures.
					synchronized (syncLock) {
						arr = ImageUtils.toBytes(ImageUtils.renderImage(buffer, ((rc.getSettings() != null
								&& TypeUtil.isInstanceOf(rc.getSettings(), TextPainter.class))
								? rc.getSettings().getLayout() : null), new RectangleF(0, 0, sz.getWidth(), sz.getHeight()), toSize.copy()));
					}

					img = new CachedImage(ImageUtils.loadMetafile(arr), arr);

					CacheKey resultCacheKey = CacheKey.fromBytes(img.getData());

					rcb.getCache().store(resultCacheKey, img);
				} else {
					// Raster results are resampled into a bitmap of the target size, encoded, and
					// the bitmap disposed in finally.
					Bitmap2 bitmap = new Bitmap2(cr.getPixelFormats(), sz.copy());

					try {
						byte[] arrBitmap = ImageUtils.toBytes(bitmap);
						img = new CachedImage(ImageUtils.loadMetafile(arrBitmap), arrBitmap);

						CacheKey resultCacheKey = CacheKey.fromBytes(img.getData());

						rcb.getCache().store(resultCacheKey, img);
					} finally {
						bitmap.dispose();
					}
				}
			}
			// Final result of the downscale path; registered under its byte key when the request
			// repeats.
			if (refCount > 1) ((Presentation) slide.getPresentation()).registerImage(CacheKey.fromBytes(img.getData()), stableKey, img);
			return img;
		}
	}



	/**
	 * Gets the image link path.
	 */
	public final String getLinkPath() {
		// Returns the same stored value as getLinkPathLong.
		return linkPathLong;
	}

	/**
	 * Builds the cache key for picture rendering based on given parameters.
	 *
	 * @param rc The shape rendering context.
	 * @param bulletContext The bullet context containing rendering parameters.
	 * @param size The size of the picture frame.
	 * @param forceBitmap Whether bitmap rendering should be forced.
	 * @param srcMat The source transformation matrix; can be null.
	 * @return A string representing the computed cache key.
	 */
	static String buildCacheKey(ShapeRenderContext rc, BulletContext bulletContext, SizeF size, boolean forceBitmap,
			PdfByteString srcMat) {
		// Joins the fields with '|': frame size and forceBitmap first, then context,
		// bullet-context and matrix parts only when present, so the same values with a missing
		// part give a different key.
		CharBuilder builder = new CharBuilder();

		builder.appendString("|");
		builder.appendString(size.toString());
		builder.appendString("|");
		builder.appendString(BooleanFormatter.format(forceBitmap));
		builder.appendString("|");

		if (rc != null) {
			// The frame index is written as its ShapeType name.
			builder.appendString(EnumHelper.toName(ShapeType.class, rc.getFrameIndex()));
			builder.appendString("|");

			if (rc.getFrame() != null) {
				builder.appendString(((ShapeFrame) rc.getFrame()).getFrameData().toString());
				builder.appendString("|");
			}

			if (rc.getPath() != null) {
				builder.appendString(rc.getPath().getClass().getName());
				builder.appendString("|");
			}

			if (rc.getSettings() != null) {
				builder.appendString(IntFormatter2.format(rc.getSettings().getPaintMode()));
				builder.appendString("|");
				builder.appendString(IntFormatter2.format(rc.getSettings().getFillRule()));
				builder.appendString("|");
			}
		}

		if (bulletContext != null) {
			builder.appendString(bulletContext.getTag().toString());
			builder.appendString("|");
			builder.appendString(BooleanFormatter.format(bulletContext.isCacheEnabled()));
			builder.appendString("|");
			builder.appendString(BooleanFormatter.format(bulletContext.isDirty()));
			builder.appendString("|");
			builder.appendString(IntFormatter2.format(bulletContext.getColorMode()));
			builder.appendString("|");
			builder.appendString(FloatHelper.formatFloat(bulletContext.getMaxPixels()));
			builder.appendString("|");
			builder.appendString(IntFormatter2.format(bulletContext.getTransparency()));
			builder.appendString("|");
			builder.appendString(FloatHelper.formatFloat(bulletContext.getDpi()));
			builder.appendString("|");
		}

		if (srcMat != null) {
			builder.appendString(srcMat.toString());
		}

		return builder.toString();
	}

	final void loadEffectiveData(IPictureEffectiveData source) {
		// A null source is ignored and leaves the version unchanged.
		if (source == null) {
			return;
		}

		linkPathLong = source.getLinkPathLong();
		image = (PPImage) source.getImage();

		// Cleared first so repeated loads replace the transforms instead of appending to them.
		imageTransform.clear();

		IGenericEnumerator<IEffectEffectiveData> enumerator = source.getImageTransform().iterator();
		try {
			while (enumerator.hasNext()) {
				IEffectEffectiveData item = enumerator.next();
				// Each effective-data entry is turned into an operation by the factory.
				imageTransform.add(EffectFactory.getImageTransformFactory().create(item));
			}
		} finally {
			// Disposed only when the enumerator implements IDisposable.
			if (TypeUtil.implementsType(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}

		incrementVersion();
	}

	/**
	 * src must be non-null, and every source operation must be an ImageTransformOperation or the
	 * cast throws; the operations are passed to add without creating new ones.
	 */
	final void copyFrom(ISlidesPicture src) {
		linkPathLong = src.getLinkPathLong();
		image = TypeUtil.<PPImage>cast(src.getImage(), PPImage.class);

		imageTransform.clear();

		IGenericEnumerator<IImageTransformOperation> enumerator = src.getImageTransform().iterator();
		try {
			while (enumerator.hasNext()) {
				ImageTransformOperation item = (ImageTransformOperation) enumerator.next();
				imageTransform.add(item);
			}
		} finally {
			if (TypeUtil.implementsType(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}

		incrementVersion();
	}

	/**
	 * Helper function to calculate effective image dpi from resolution
	 * and Page transformation matrix.
	 */
	private static void computeScaleFactors(PixelFormats bmp, float imgDpi, SizeF dstFrameSize,
			PdfByteString srcMat, double[] wScale,
			double[] hScale) {
		// use the smaller image value divided by sqrt(2) when it is above 72 and below the given dpi
		float effImgDpi = (float) MathHelper.floor(MathHelper.min(bmp.getWidth(), bmp.getHeight()) / MathHelper.sqrt(2));
		// Caps the dpi at floor(min side / sqrt 2) when that value exceeds 72, e.g. a 1000x800
		// image gives 565, so a requested 600 drops to 565 while 300 stays.
		if (effImgDpi > 72 && imgDpi > effImgDpi) {
			imgDpi = effImgDpi;
		}

		float xDpi = imgDpi;
		float yDpi = imgDpi;

		// A matrix scale divides the dpi on each axis, e.g. a scale of 2 halves it.
		if (srcMat != null) {
			PointF2[] pts = {new PointF2(1, 0), new PointF2(0, 1)};
			srcMat.transformPoints(pts);

			xDpi = (float) (imgDpi / MathHelper.sqrt(pts[0].getX() * pts[0].getX() + pts[0].getY() * pts[0].getY()));
			yDpi = (float) (imgDpi / MathHelper.sqrt(pts[1].getX() * pts[1].getX() + pts[1].getY() * pts[1].getY()));
		}

		// scale down in steps of sqrt(2) until the image fits the target size
		double dpiRatio = MathHelper.sqrt(2);
		// Target pixel size is frame points times dpi / 72, with a sqrt 2 margin, e.g. 100 pt at
		// 72 dpi gives about 141.4 px.
		double bmpWidth = dstFrameSize.getWidth() * xDpi / 72f * dpiRatio;
		double bmpHeight = dstFrameSize.getHeight() * yDpi / 72f * dpiRatio;

		wScale[0] = 1;
		hScale[0] = 1;
		// Each step multiplies the scale by sqrt 2 until the scaled size fits, e.g. 500 px against
		// 141.4 stops at scale 4 (125 px); a non-positive target leaves the scale at 1.
		while (bmpWidth > 0 && bmp.getPixelWidth() / wScale[0] > bmpWidth - 0.001f) {
			wScale[0] *= dpiRatio;
		}

		while (bmpHeight > 0 && bmp.getPixelHeight() / hScale[0] > bmpHeight - 0.001f) {
			hScale[0] *= dpiRatio;
		}

		// equalize scales that differ by a single step
		if (wScale[0] == dpiRatio * hScale[0]) {
			wScale[0] = hScale[0];
		} else if (hScale[0] == dpiRatio * wScale[0]) {
			hScale[0] = wScale[0];
		}

	}

	/**
	 * Initializes a new instance of the Picture class.
	 *
	 * @param parentObject      The parent object.
	 * @param imageTransform    The image transform.
	 * @param linkPathState     State of the link path.
	 **/
	private void initialize(ParentObject parentObject, ImageTransformOperationCollection imageTransform,
			PictureSaveState linkPathState) {
		this.parentImmediate = parentObject;
		this.imageTransform = imageTransform;
		this.linkPathState = linkPathState;
		// Link path comes from Instance, not from the arguments.
		this.linkPathLong = Picture.Instance.getLinkPathLong();
	}

	/**
	 * Assigns a link path to a file.
	 *
	 * @param linkPath Absolute or relative to the presentation file path. An empty string is stored as null.
	 */
	public final void assignLinkPath(String linkPath) {
		// An empty string is stored as null; the version is bumped even when the value is
		// unchanged.
		this.linkPathLong = (linkPath != null && linkPath.length() == 0) ? null : linkPath;
		incrementVersion();
	}

	/**
	 * Checks whether imageTransform has no effective transforms.
	 *
	 * @param imageTransform The image transform.
	 * @returns A bool.
	 */
	static boolean hasNoEffectiveTransforms(IImageTransformOperationCollection imageTransform) {
		// A null or empty collection has no effective transforms.
		if (imageTransform == null || imageTransform.size() == 0) {
			return true;
		}

		int neutralCount = 0;

		IGenericEnumerator<IImageTransformOperation> enumerator = imageTransform.iterator();
		try {
			while (enumerator.hasNext()) {
				IImageTransformOperation item = enumerator.next();
				// Neutral operations are AlphaModulateFixed with amount 100 and Luminance with
				// zero brightness and contrast; any other operation counts as effective.
				if (TypeUtil.isInstanceOf(item, AlphaModulateFixed.class)) {
					if (TypeUtil.cast(item, AlphaModulateFixed.class).getAmount() != 100) {
						continue;
					}
				} else {
					if (!TypeUtil.isInstanceOf(item, Luminance.class)) {
						continue;
					}

					Luminance lum = TypeUtil.cast(item, Luminance.class);

					if (lum.getBrightness() != 0 || lum.getContrast() != 0) {
						continue;
					}
				}

				neutralCount++;
			}
		} finally {
			if (TypeUtil.implementsType(enumerator, IDisposable.class)) {
				enumerator.dispose();
			}
		}

		// True only when every operation is neutral, e.g. [alpha 100, luminance 0/0] gives true,
		// and adding any other operation gives false.
		return imageTransform.size() - neutralCount <= 0;
	}

	/**
	 * Determine whether image rendering is needed.
	 *
	 * @param rcb    The rcb.
	 * @param bm     The bitmap.
	 * @returns A bool.
	 */
	private boolean needsRendering(BulletContext rcb, PixelFormats bm) {
		// Caching applies with an enabled cache, unless it is skipped for a WMF image.
		boolean shouldCache = rcb != null
				&& rcb.isCacheEnabled()
				&& (!rcb.isCacheSkipped() || !ImageUtils.isWmf(bm));

		if (shouldCache && ImageUtils.isVectorImage(bm)) {
			shouldCache = rcb.isForceRender();
		}

		// Any effective transform or any vector image makes rendering needed; a raster with
		// neutral transforms needs it only when shouldCache holds.
		return !hasNoEffectiveTransforms(imageTransform) || ImageUtils.isVectorImage(bm) || shouldCache;
	}

	/**
	 * Increments the version.
	 */
	private void incrementVersion() {
		this.version = this.version + 1;
	}

	/**
	 * Determines whether the specified object is equal to the current object.
	 *
	 * @param obj The object to compare with the current object.
	 * @returns true if the specified object  is equal to the current object; otherwise, false.
	 */
	@Override
	public boolean equals(Object obj) {
		ISlidesPicture pic = TypeUtil.<ISlidesPicture>cast(obj, ISlidesPicture.class);

		if (pic == null) {
			// Non-picture objects fall back to Object equality.
			return super.equals(obj);
		}

		if (this.getImageTransform().size() != pic.getImageTransform().size()) {
			return false;
		}

		// Transforms must match in count and order before the link path and image are compared.
		for (int i = 0; i < this.getImageTransform().size(); i++) {
			if (!this.getImageTransform().get_Item(i).equals(pic.getImageTransform().get_Item(i))) {
				return false;
			}
		}

		return ExceptionHandler.areEqual(this.getLinkPathLong(), pic.getLinkPathLong()) && ExceptionHandler.areEqual(this.getImage(), pic.getImage());
	}

	/**
	 * Gets the the image.
	 */
	@Override
	public final IPPImage getImage() {
		return image;
	}

	/**
	 * Gets the effects transforms.
	 */
	@Override
	public final IImageTransformOperationCollection getImageTransform() {
		return imageTransform;
	}

	/**
	 * Gets the image link path.
	 */
	@Override
	public final String getLinkPathLong() {
		return linkPathLong;
	}

	/** The save state kept for writing the picture back (svg embedding, relationship id, blip data). */
	public final PictureSaveState getSaveState() {
		return linkPathState;
	}

	/**
	 * Gets a parent of this component.
	 */
	@Override
	public final IPresentationComponent getParent_IPresentationComponent() {
		// Resolution is retried on each call while the result stays null.
		if (parentComponent == null) {
			{
				IPresentationComponent[] tempVar = new IPresentationComponent[]{parentComponent};
				ComponentResolver.<IPresentationComponent>resolve(IPresentationComponent.class, parentImmediate, tempVar);
				parentComponent = tempVar[0];
			}
		}
		return parentComponent;
	}

	/**
	 * Gets a direct parent of this component.
	 */
	@Override
	public final ParentObject getParent_Immediate() {
		return parentImmediate;
	}

	/*
	 * Gets the presentation object.
	 */
	@Override
	public final IPresentation getPresentation() {
		// Null when no parent presentation component resolves.
		return this.getParent_IPresentationComponent() != null ? this.getParent_IPresentationComponent().getPresentation() : null;
	}

	/**
	 * Gets the version.
	 */
	@Override
	public final long getVersion() {
		// Each part is masked to 32 bits and the sum wraps, e.g. version 3, handle 10 and
		// transform version 2 give 15.
		long versions = version & 0xFFFFFFFFL;
		long imageVers = ((image != null) ? image.getHandle() : 0) & 0xFFFFFFFFL;

		versions = (versions + imageVers) & 0xFFFFFFFFL;
		versions += imageTransform.getVersion() & 0xFFFFFFFFL;
		return versions & 0xFFFFFFFFL;
	}

	/**
	 * Serves as a hash function for a particular type.
	 *
	 * @returns A hash code for the current object.
	 */
	@Override
	public int hashCode() {
		// Uses only the link path and transform count, both of which equal pictures share.
		return java.util.Objects.hash(getLinkPathLong(), getImageTransform().size());
	}

	/**
	 * Sets the the image.
	 */
	@Override
	public final void setImage(IPPImage value) {
		if (value == null) {
			// Clearing the image resets svgEmbedded and folds the combined version, including the
			// old image handle, into the counter so the version does not fall when the handle
			// becomes 0.
			linkPathState.setSvgEmbedded(false);

			this.version = this.getVersion();
		}

		incrementVersion();

		image = (PPImage) value;

		// Throws only when both the image and this picture have presentations that differ; a
		// picture whose presentation does not resolve accepts any image.
		if (image != null && image.getPresentation() != null && this.getPresentation() != null && image.getPresentation() != this.getPresentation()) {
			throw new PptxEditException("Can't assign an image from the other presentation.");
		}
	}

	/**
	 * Sets the image link path.
	 */
	@Override
	public final void setLinkPathLong(String value) {
		// On a real change the combined version is folded in; the image is dropped unless SVG is
		// embedded, and in that case a first non-empty link also drops it and clears the flag.
		if (!StringHelper.equals(value, linkPathLong)) {
			this.version = this.getVersion();

			if (!linkPathState.getSvgEmbedded()) {
				image = null;
			} else if (linkPathLong == null && !StringHelper.isNullOrEmpty(value)) {
				image = null;
				linkPathState.setSvgEmbedded(false);
			}
		}

		// Empty is stored as null, as in assignLinkPath.
		if (value != null && value.length() == 0) {
			this.linkPathLong = null;
		} else {
			this.linkPathLong = value;
		}

		incrementVersion();
	}

	/**
	 * Returns a string that represents the current object.
	 *
	 * @returns A string that represents the current object.
	 */
	@Override
	public String toString() {
		return "Picture";
	}
}
