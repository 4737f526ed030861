package com.aspose.slides.internal.imaging3;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.marshal.MemoryCopy;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Blur filter.
 * Images are stored as one-dimensional byte array, 4 bytes per pixel.
 * Pixel bytes are read as unsigned values {0;255}, converted to double precision
 * for the kernel computation and converted back to byte afterwards.
 */
public class BlurFilter {

	/**
	 * Applies blur filter to original bitmap.
	 * 
	 * @param originalBitmap Bitmap to which blur filter is going to be applied.
	 * @param gaussianKernel Gaussian kernel matrix.
	 * @param opacity        Multiplier for the alpha component.
	 *
	 * @return Blured Image object.
	 */
	public static Bitmap2 applyBlur(Bitmap2 originalBitmap, double[][] gaussianKernel, float opacity) {
		// A gain of 1.0 and a brightness of 0 leave the weighted sums unchanged before clamping.
		return applyBlurWithGain(originalBitmap, gaussianKernel, opacity, 1.0, 0);
	}

	/**
	 * Applies blur filter to original bitmap with custom gain and brightness
	 * values.
	 * 
	 * @param originalBitmap Image to which blur filter is going to be applied.
	 * @param gaussianKernel Gaussian kernel matrix.
	 * @param opacity        Multiplier for the alpha component.
	 * @param gain           Gain value.
	 * @param brightness     Brightness value.
	 *
	 * @return Blured Image object.
	 */
	public static Bitmap2 applyBlurWithGain(Bitmap2 originalBitmap, double[][] gaussianKernel, float opacity, double gain,
			int brightness) {

		// Get fast stored image pixels, in order to get performance boost
		PixelOptions imgData9 = originalBitmap.lockBits(new Rectangle(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight()), 1, 2498570);
		// Both buffers hold stride * height bytes, so row i starts at i * stride.
		byte[] originalData = new byte[imgData9.getStride() * imgData9.getHeight()];
		byte[] result = new byte[imgData9.getStride() * imgData9.getHeight()];
		// Pixels are copied out before addFrame, and all reads below use this copy.
		MemoryCopy.copyOut(imgData9.getBuffer(), originalData, 0, originalData.length);
		originalBitmap.addFrame(imgData9);
		
		// The kernel is treated as square with an odd size; a size of 5 gives middle = 2.
		int kernelSize = SystemArray.wrapMultiDim(gaussianKernel, 2).getLength(1);
		SystemArray.wrapMultiDim(gaussianKernel, 2).getLength(0);
		
		int middle = (kernelSize - 1) / 2; // Kernel matrix's middle element
		
		// Only pixels at least middle away from every edge are written. Border bytes in result
		// stay 0, which is transparent black.
		for (int i = middle; i < originalBitmap.getHeight() - middle; i++) {
			for (int j = middle; j < originalBitmap.getWidth() - middle; j++) { // 4 bytes per pixel
				// For example, stride 400, i = 3 and j = 2 give idx = 1208.
				int idx = (i * imgData9.getStride()) + j * 4;

				double r = 0.0;
				double g = 0.0;
				double b = 0.0;
				double a = 0.0;

				for (int k = -middle; k <= middle; k++) {
					for (int l = -middle; l <= middle; l++) {

						// Value under kernel matrix.
						int idx2 = idx + (l * 4) + (imgData9.getStride() * k);

						// Compute kernel component
						double bb = originalData[idx2] & 0xff;
						// Byte order within a pixel is B, G, R, A at offsets 0 to 3.
						double gg = originalData[idx2 + 1] & 0xff;
						double rr = originalData[idx2 + 2] & 0xff;
						double aa = originalData[idx2 + 3] & 0xff;

						// k picks the kernel row (vertical offset) and l picks the column
						// (horizontal offset).
						double t = gaussianKernel[k + middle][l + middle];

						bb *= t;
						gg *= t;
						rr *= t;
						aa *= t;

						// Accumulate each kernelcomponent.
						b += bb;
						g += gg;
						r += rr;
						a += aa;
					}
				}

				// Gain scales the sum before brightness is added, and both are applied before
				// clamping.
				r = gain * r + (double) brightness;
				g = gain * g + (double) brightness;
				b = gain * b + (double) brightness;
				a = gain * a + (double) brightness;

				// Clamp to the range [0, 255].
				r = r > 255 ? 255 : r < 0 ? 0 : r;
				g = g > 255 ? 255 : g < 0 ? 0 : g;
				b = b > 255 ? 255 : b < 0 ? 0 : b;
				a = a > 255 ? 255 : a < 0 ? 0 : a;
				// Opacity scales alpha after clamping; for example, 200 at 0.5 becomes 100.
				a = a * opacity;

				result[idx] = TypeUtil.toByte(b, 14);
				result[idx + 1] = TypeUtil.toByte(g, 14);
				result[idx + 2] = TypeUtil.toByte(r, 14);
				result[idx + 3] = TypeUtil.toByte(a, 14);
			}
		}

		// Build new blurred bitmap.
		Bitmap2 blurryImage = new Bitmap2(originalBitmap.getWidth(), originalBitmap.getHeight());

		// Copy result matrix.
		PixelOptions newImgData = blurryImage.lockBits(new Rectangle(0, 0, blurryImage.getWidth(), blurryImage.getHeight()), 2, 2498570);
		MemoryCopy.copyIn(result, 0, newImgData.getBuffer(), result.length);
		blurryImage.addFrame(newImgData);

		return blurryImage;
	}

	/**
	 * Creates Gaussian kernel of given size and sigma.
	 * 
	 * @param kernelSize Kernel matrix size.
	 * @param sigma      Sigma value.
	 * @return Kernel matrix.
	 */
	public static double[][] createGaussianKernel(int kernelSize, double sigma) {
		// kernelSize must be odd. With s = kernelSize / 2, rows and columns run from -s to s and
		// fill exactly kernelSize entries; 5 gives s = 2 and the range -2..2.
		int width = kernelSize;
		int height = kernelSize;

		// Generate gaussian kernel.
		double[][] kernel = new double[height][width];
		// The sum of all raw weights is used for normalisation below.
		double sum = 0.0f;
		int s = kernelSize / 2;

		// sigma must be non-zero, or the exponents divide by zero.
		double sigmaSquareTimesTwo = 2.0f * (sigma * sigma);
		double piSigmaSquareTimesTwo = MathHelper.pow(sigma, 2.0) * (2.0 * Math.PI);

		// 2.0f * PI * (sigma ^ 2)
		double eulerNumerator = 0.0f;
		double exponentNumerator = 0.0f; // -(x ^ 2 + y ^ 2)

		double exponent = 0.0f;
		for (int row = -s; row <= s; row++) {
			for (int col = -s; col <= s; col++) {
				// exp value
				eulerNumerator = 1 / piSigmaSquareTimesTwo;
				// -(x² + y²) / (2σ²); with sigma 1, the entry at (1, 1) gives e^-1.
				exponentNumerator = -((row * row) + (col * col)) / sigmaSquareTimesTwo;

				exponent = MathHelper.exp(exponentNumerator);
				kernel[row + s][col + s] = eulerNumerator * exponent;

				sum = sum + kernel[row + s][col + s];
			}
		}

		// Normalise kernel.
		for (int row = 0; row < height; row++) {
			for (int col = 0; col < width; col++) {
				// After this step the weights sum to 1, so a uniform area keeps its value.
				kernel[row][col] = kernel[row][col] * (1 / sum);
			}
		}

		return kernel;
	}
}
