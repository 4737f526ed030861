/*
 * Texture brush that paints with a rectangular region of an image. Every public constructor
 * funnels into the private one, which validates the image, the destination rectangle and the wrap
 * mode, then keeps a copy of the selected region: a cloned region for a Bitmap2, or a Bitmap2
 * built from the cropped native image for a MetafileImage. Transform calls delegate to the Blend
 * base class. Every public method except dispose first checks that the brush has not been
 * disposed.
 */
package com.aspose.slides.internal.color;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidEnumArgumentException;
import com.aspose.slides.exceptions.OutOfMemoryException;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.drawing2d.WrapMode;
import com.aspose.slides.internal.graphics3.GraphicsState;
import com.aspose.slides.internal.metafile4.CompressionType;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.metafile4.MetafileImage;
import com.aspose.slides.internal.imaging4.RasterImage;
import com.aspose.slides.ms.System.EnumHelper;

public final class TextureBrush extends Blend {
	/**
	 * Receives a copy of the destination rectangle during construction.
	 */
	private final RectangleF scratchMatrix = new RectangleF();
	private PixelFormats image = null;
	private ImageAttributes imageAttributes = null;
	private int wrapMode;

	public TextureBrush(PixelFormats image) {
		this(image, 0);
	}

	public TextureBrush(PixelFormats image, int wrapMode) {
		// The default rectangle covers the whole image; boundsOf throws for a null image before
		// the private constructor runs.
		this(image, wrapMode, boundsOf(image));
	}

	public TextureBrush(PixelFormats image, int wrapMode, Rectangle dstRect) {
		this(image, wrapMode, new RectangleF(dstRect.getX(), dstRect.getY(), dstRect.getWidth(), dstRect.getHeight()));
	}

	public TextureBrush(PixelFormats image, int wrapMode, RectangleF dstRect) {
		this(image, wrapMode, dstRect, null, true);
	}

	public TextureBrush(PixelFormats image, RectangleF dstRect) {
		this(image, 0, dstRect.cloneRect());
	}

	public TextureBrush(PixelFormats image, RectangleF dstRect, ImageAttributes imageAttributes) {
		// Wrap mode is 4 when attributes are given and 0 otherwise.
		this(image, imageAttributes != null ? 4 : 0, dstRect.cloneRect(), imageAttributes,
				true);
	}

	private void checkNotDisposed() {
		if (isDisposed()) {
			throw new ArgumentException("TextureBrush object already disposed.");
		}
	}

	/**
	 * Crops the metafile's native raster image to dstRect and wraps the crop in a new Bitmap2,
	 * with default format and compression and the crop's own resolutions.
	 */
	private Bitmap2 createRenderer(MetafileImage metafile, Rectangle dstRect) {
		RasterImage croppedImage = metafile.getCachedDeviceInfo().getNativeImage().crop(dstRect.getX(), dstRect.getY(),
				dstRect.getWidth(), dstRect.getHeight());
		GraphicsState state = new GraphicsState(croppedImage, null, ImageFormatType.getDefault(),
				croppedImage.getVerticalResolution(), croppedImage.getHorizontalResolution(),
				CompressionType.getDefault());
		return new Bitmap2(state);
	}

	private TextureBrush(PixelFormats image, int wrapMode, RectangleF dstRect, ImageAttributes imageAttributes,
			boolean cloneImage) {
		if (image == null) {
			throw new ArgumentNullException("image");
		} else if (dstRect == null) {
			throw new ArgumentNullException("image");
		} else if (dstRect.isEmpty() || !boundsOf(image).containsRectangle(dstRect)) {
			throw new OutOfMemoryException("Out of memory");
		} else if (!EnumHelper.isDefined(WrapMode.class, wrapMode)) {
			throw new InvalidEnumArgumentException("wrapMode");
		}

		// Bounds are checked against the original image before the image is replaced by its
		// cropped region below.
		dstRect.copyTo(scratchMatrix);
		if (image instanceof Bitmap2) {
			if (cloneImage) {
				image = ((Bitmap2) image).cloneRegion(Rectangle.roundFrom(dstRect));
			}
		} else if (image instanceof MetafileImage) {
			image = createRenderer((MetafileImage) image, Rectangle.roundFrom(dstRect));
		} else {
			throw new IllegalArgumentException("Image neither Bitmap nor Metafile");
		}

		this.image = image;
		this.wrapMode = wrapMode;
		this.imageAttributes = imageAttributes;
	}

	private static RectangleF boundsOf(PixelFormats image) {
		if (image == null) {
			throw new ArgumentNullException("image");
		}

		return new RectangleF(0, 0, image.getWidth(), image.getHeight());
	}

	public Matrix2 getTransform() {
		checkNotDisposed();
		return getMatrix();
	}

	public void setTransform(Matrix2 matrix) {
		checkNotDisposed();
		setMatrix(matrix);
	}

	public int getWrapMode() {
		checkNotDisposed();
		return wrapMode;
	}

	public void setWrapMode(int value) {
		checkNotDisposed();
		if (!EnumHelper.isDefined(WrapMode.class, value)) {
			throw new InvalidEnumArgumentException("wrapMode");
		}
		wrapMode = value;
	}

	public void multiplyTransform(Matrix2 matrix) {
		checkNotDisposed();
		super.multiply(matrix);
	}

	public void multiplyTransformWithOrder(Matrix2 matrix, int order) {
		checkNotDisposed();
		super.multiplyWithOrder(matrix, order);
	}

	public void translate(float offsetX, float offsetY) {
		checkNotDisposed();
		super.translateWithOrder(offsetX, offsetY, 0);
	}

	public void translateWithOrder(float offsetX, float offsetY, int order) {
		checkNotDisposed();
		super.translateWithOrder(offsetX, offsetY, order);
	}

	public void rotate(float angle, int order) {
		checkNotDisposed();
		super.rotateWithOrder(angle, order);
	}

	public void scale(float scaleX, float scaleY) {
		checkNotDisposed();
		super.scale(scaleX, scaleY);
	}

	public void shear(float shearX, float shearY, int order) {
		checkNotDisposed();
		super.shearWithOrder(shearX, shearY, order);
	}

	/**
	 * Gives the copy its own deep clone of the image.
	 */
	@Override
	public Object deepClone() {
		checkNotDisposed();
		TextureBrush result = (TextureBrush) copy();
		if (image != null) {
			result.image = (PixelFormats) image.deepClone();
		}

		return result;
	}

	@Override
	public void dispose() {
		// After this, every guarded method throws ArgumentException.
		super.dispose();
		markDisposed();
	}

	public PixelFormats getImage() {
		checkNotDisposed();
		// Returns a deep clone, so changes to the result do not reach the brush's image.
		return (PixelFormats) image.deepClone();
	}
}
