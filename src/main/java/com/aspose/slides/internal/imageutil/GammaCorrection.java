package com.aspose.slides.internal.imageutil;

import com.aspose.slides.ms.System.MathHelper;

/**
 * 0.4545... is 1/2.2, so the two methods undo each other: 0.5 encodes to about 0.73 and decodes
 * back to 0.5; 0 and 1 map to themselves.
 */
public class GammaCorrection
{
	/// <summary>
	/// Applies gamma correction (encoding to perceptual color space) to <c>(R,G,B)</c> values of color.
	/// </summary>
	/// <param name="r">Raw value for red color component.</param>
	/// <param name="g">Raw value for green color component.</param>
	/// <param name="b">Raw value for blue color component.</param>
	public static void encodeGamma(float[] r, float[] g, float[] b)
	{
		// Gamma encode standard sRGB color values.
		r[0] = (float) MathHelper.pow(r[0], 0.45454545454545453);
		g[0] = (float) MathHelper.pow(g[0], 0.45454545454545453);
		b[0] = (float) MathHelper.pow(b[0], 0.45454545454545453);
	}

	/// <summary>
	/// Applies de-gamma correction (decoding to linear color space) to <c>(R,G,B)</c> values of color.
	/// </summary>
	/// <param name="r">Encoded value for red color component.</param>
	/// <param name="g">Encoded value for green color component.</param>
	/// <param name="b">Encoded value for blue color component.</param>
	public static void decodeGamma(float[] r, float[] g, float[] b)
	{
		// Remove the gamma encoding on the standard sRGB color values.
		r[0] = (float) MathHelper.pow(r[0], 2.2);
		g[0] = (float) MathHelper.pow(g[0], 2.2);
		b[0] = (float) MathHelper.pow(b[0], 2.2);
	}
}
