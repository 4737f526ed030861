/*
 * Holds one color as a 32-bit int packed as alpha, red, green and blue from the high byte down,
 * and never changes it after construction. Constructors and fromArgb pack components by masking
 * each to its low eight bits and shifting it into place, and the getters shift and mask to read
 * them back. getArgb, toArgb, getValue and toInt all return that same packed int, and equality,
 * hashing and isEmpty all work on it alone. blend composites one color over another, the native
 * conversions go through TypeConverter, and static constants supply common named colors.
 */
package com.aspose.slides.internal.ms;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.conversion.TypeConverter;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
* An immutable color stored as a packed ARGB value.
*/
public class Color2 {
	/**
	 * Stores the packed value as given, so the top byte is taken as alpha: 0x00FFFFFF yields alpha
	 * 0, while 0xFF0000FF, which is negative as a Java int, yields alpha 255.
	 */
	public Color2(int argb) {
		this.argb = argb;
	}

	/**
	 * The arithmetic shift carries the sign bit down, so the mask is what keeps the result in
	 * 0-255; for 0x80FF4020 this gives 0xFF, that is 255.
	 */
	public final int getRed() {
		return (argb >> 16) & 0xFF;
	}

	public final int getGreen() {
		return (argb >> 8) & 0xFF;
	}

	public final int getBlue() {
		return (argb >> 0) & 0xFF;
	}

	/**
	 * For a negative packed value such as 0xFF000000, argb >> 24 is -1 because the sign is
	 * extended, and masking with 0xFF turns it into 255; without the mask, opaque colors would
	 * read as a negative alpha.
	 */
	public final int getAlpha() {
		return (argb >> 24) & 0xFF;
	}

	public final int getArgb() {
		return toArgb();
	}

	public final int toArgb() {
		return argb;
	}
	/** The packed ARGB value. */
	public final int getValue() {
		return argb;
	}
	/**
	 * Only a zero alpha counts, so even at alpha 1 this returns false.
	 */
	public final boolean isTransparent() {
		return getAlpha() == 0;
	}
	/** The value is immutable, so it is its own copy. */
	public final Color2 toColor() {
		return this;
	}
	public final Color2 ch() {
		return this;
	}
	public final int toInt() {
		return argb;
	}
	
	/**
	 * Each component is masked to its low eight bits before shifting, so out-of-range arguments
	 * wrap rather than clamp or throw: alpha 300 becomes 300 & 0xFF = 44, and red -1 becomes 255.
	 */
	public Color2(int alpha, int red, int green, int blue) {
		this.argb = ((alpha & 0xFF) << 24) |
			((red & 0xFF) << 16) |
			((green & 0xFF) << 8) |
			((blue & 0xFF) << 0);
	}

	/**
	 * The color is always opaque, with alpha fixed at 255.
	 */
	public Color2(int red, int green, int blue) {
		this(255, red, green, blue);
	}

	/**
	 * Keeps the red, green and blue bytes of baseColor and replaces only its alpha; baseColor must
	 * not be null, since its getters are called directly.
	 */
	public Color2(int alpha, Color2 baseColor) {
		this(alpha, baseColor.getRed(), baseColor.getGreen(),
			baseColor.getBlue());
	}

	/**
	 * Composites left over right, using left's alpha as the weight for each channel; right's alpha
	 * is never read and the result is always opaque. Example: left alpha 128 gives a weight of
	 * 128/255 ≈ 0.502, so a left red of 255 over a right red of 0 gives about 128.0, which rounds
	 * to 128.
	 */
	public static Color2 blend(Color2 left, Color2 right) {
		// Dividing by a double keeps the fraction; integer division would give 0 for every alpha
		// below 255.
		final double alpha = left.getAlpha() / (double)255;
		final double oneMinusAlpha = 1 - alpha;
		
		int r = TypeUtil.castToInt(MathHelper.round((alpha * left.getRed() + oneMinusAlpha * right.getRed())), 14);
		int g = TypeUtil.castToInt(MathHelper.round((alpha * left.getGreen() + oneMinusAlpha * right.getGreen())), 14);
		int b = TypeUtil.castToInt(MathHelper.round((alpha * left.getBlue() + oneMinusAlpha * right.getBlue())), 14);

		return new Color2(255, r, g, b);
	}
	
	public static Color2 fromArgb(int alpha, int red, int green, int blue) {
		return new Color2(alpha, red, green, blue);
	}

	public static Color2 fromNative(com.aspose.slides.internal.color.Color2 color) {
		return TypeConverter.toWrapper(color.copy());
	}

	public final com.aspose.slides.internal.color.Color2 toNativeColor() {
		return TypeConverter.toDescriptor(this);
	}

	/**
	 * A null result from the TypeUtil.as cast gives false; otherwise colorsEqual compares the
	 * packed values, so alpha counts.
	 */
	@Override public boolean equals(Object obj) {
		Color2 c = TypeUtil.as(obj, Color2.class);
		
		return c != null
			? Color2.colorsEqual(this, c)
			: false;
	}

	/**
	 * Returns the packed value itself, which stays consistent with equals because both depend only
	 * on argb.
	 */
	@Override public int hashCode() {
		return argb;
	}

	@Override public String toString() {
		return StringHelper.format("DrColor [{0}]",
			IntFormatter2.formatInt((int)argb,"X8",CultureInfo.getCurrent()));
	}

	/**
	 * Two null references compare equal because the reference check comes first, and exactly one
	 * null gives false; otherwise the packed ints are compared, so colors that differ only in
	 * alpha are not equal.
	 */
	public static boolean colorsEqual(Color2 left, Color2 right) {
		if (TypeHelper.referenceEquals(left, right)) {
			return true;
		}
		if (TypeHelper.referenceEquals(null, left)) {
			return false;
		}
		if (TypeHelper.referenceEquals(null, right)) {
			return false;
		}

		return left.argb == right.argb;
	}

	/**
	 * True only when all four bytes are zero. Empty and new Color2(0, 0, 0, 0) are therefore
	 * empty, while TransparentWhite, which also has alpha 0, is not, because its color bytes are
	 * nonzero.
	 */
	public final boolean isEmpty() {
		return this.argb == 0;
	}

	public static boolean isEqual(Color2 left, Color2 right) {
		return Color2.colorsEqual(left, right);
	}

	public static boolean isNotEqual(Color2 left, Color2 right) {
		return !Color2.colorsEqual(left, right);
	}



	/**
	 * The colors from AliceBlue to YellowGreen are hexadecimal packed values whose leading alpha
	 * byte is FF. Aqua and Cyan hold one value, as do Fuchsia and Magenta, so each pair compares
	 * equal under equals.
	 */
	public static final Color2 AliceBlue = new Color2(0xFFF0F8FF);

	public static final Color2 AntiqueWhite = new Color2(0xFFFAEBD7);

	public static final Color2 Aqua = new Color2(0xFF00FFFF);

	public static final Color2 Aquamarine = new Color2(0xFF7FFFD4);

	public static final Color2 Azure = new Color2(0xFFF0FFFF);

	public static final Color2 Beige = new Color2(0xFFF5F5DC);

	public static final Color2 Bisque = new Color2(0xFFFFE4C4);

	public static final Color2 Black = new Color2(0xFF000000);

	public static final Color2 BlanchedAlmond = new Color2(0xFFFFEBCD);

	public static final Color2 Blue = new Color2(0xFF0000FF);

	public static final Color2 BlueViolet = new Color2(0xFF8A2BE2);

	public static final Color2 Brown = new Color2(0xFFA52A2A);

	public static final Color2 BurlyWood = new Color2(0xFFDEB887);

	public static final Color2 CadetBlue = new Color2(0xFF5F9EA0);

	public static final Color2 Chartreuse = new Color2(0xFF7FFF00);

	public static final Color2 Chocolate = new Color2(0xFFD2691E);

	public static final Color2 Coral = new Color2(0xFFFF7F50);

	public static final Color2 CornflowerBlue = new Color2(0xFF6495ED);

	public static final Color2 Cornsilk = new Color2(0xFFFFF8DC);

	public static final Color2 Crimson = new Color2(0xFFDC143C);

	public static final Color2 Cyan = new Color2(0xFF00FFFF);

	public static final Color2 DarkBlue = new Color2(0xFF00008B);

	public static final Color2 DarkCyan = new Color2(0xFF008B8B);

	public static final Color2 DarkGoldenrod = new Color2(0xFFB8860B);

	public static final Color2 DarkGray = new Color2(0xFFA9A9A9);

	public static final Color2 DarkGreen = new Color2(0xFF006400);

	public static final Color2 DarkKhaki = new Color2(0xFFBDB76B);

	public static final Color2 DarkMagenta = new Color2(0xFF8B008B);

	public static final Color2 DarkOliveGreen = new Color2(0xFF556B2F);

	public static final Color2 DarkOrange = new Color2(0xFFFF8C00);

	public static final Color2 DarkOrchid = new Color2(0xFF9932CC);

	public static final Color2 DarkRed = new Color2(0xFF8B0000);

	public static final Color2 DarkSalmon = new Color2(0xFFE9967A);

	public static final Color2 DarkSeaGreen = new Color2(0xFF8FBC8B);

	public static final Color2 DarkSlateBlue = new Color2(0xFF483D8B);

	public static final Color2 DarkSlateGray = new Color2(0xFF2F4F4F);

	public static final Color2 DarkTurquoise = new Color2(0xFF00CED1);

	public static final Color2 DarkViolet = new Color2(0xFF9400D3);

	public static final Color2 DeepPink = new Color2(0xFFFF1493);

	public static final Color2 DeepSkyBlue = new Color2(0xFF00BFFF);

	public static final Color2 DimGray = new Color2(0xFF696969);

	public static final Color2 DodgerBlue = new Color2(0xFF1E90FF);

	public static final Color2 Firebrick = new Color2(0xFFB22222);

	public static final Color2 FloralWhite = new Color2(0xFFFFFAF0);

	public static final Color2 ForestGreen = new Color2(0xFF228B22);

	public static final Color2 Fuchsia = new Color2(0xFFFF00FF);

	public static final Color2 Gainsboro = new Color2(0xFFDCDCDC);

	public static final Color2 GhostWhite = new Color2(0xFFF8F8FF);

	public static final Color2 Gold = new Color2(0xFFFFD700);

	public static final Color2 Goldenrod = new Color2(0xFFDAA520);

	public static final Color2 Gray = new Color2(0xFF808080);

	public static final Color2 Green = new Color2(0xFF008000);

	public static final Color2 GreenYellow = new Color2(0xFFADFF2F);


	public static final Color2 Honeydew = new Color2(0xFFF0FFF0);

	public static final Color2 HotPink = new Color2(0xFFFF69B4);

	public static final Color2 IndianRed = new Color2(0xFFCD5C5C);

	public static final Color2 Indigo = new Color2(0xFF4B0082);

	public static final Color2 Ivory = new Color2(0xFFFFFFF0);

	public static final Color2 Khaki = new Color2(0xFFF0E68C);

	public static final Color2 Lavender = new Color2(0xFFE6E6FA);

	public static final Color2 LavenderBlush = new Color2(0xFFFFF0F5);

	public static final Color2 LawnGreen = new Color2(0xFF7CFC00);

	public static final Color2 LemonChiffon = new Color2(0xFFFFFACD);

	public static final Color2 LightBlue = new Color2(0xFFADD8E6);

	public static final Color2 LightCoral = new Color2(0xFFF08080);

	public static final Color2 LightCyan = new Color2(0xFFE0FFFF);

	public static final Color2 LightGoldenrodYellow = new Color2(0xFFFAFAD2);


	public static final Color2 LightGray = new Color2(0xFFD3D3D3);


	public static final Color2 LightGreen = new Color2(0xFF90EE90);


	public static final Color2 LightPink = new Color2(0xFFFFB6C1);


	public static final Color2 LightSalmon = new Color2(0xFFFFA07A);


	public static final Color2 LightSeaGreen = new Color2(0xFF20B2AA);


	public static final Color2 LightSkyBlue = new Color2(0xFF87CEFA);


	public static final Color2 LightSlateGray = new Color2(0xFF778899);


	public static final Color2 LightSteelBlue = new Color2(0xFFB0C4DE);


	public static final Color2 LightYellow = new Color2(0xFFFFFFE0);

	public static final Color2 Lime = new Color2(0xFF00FF00);

	public static final Color2 LimeGreen = new Color2(0xFF32CD32);

	public static final Color2 Linen = new Color2(0xFFFAF0E6);

	public static final Color2 Magenta = new Color2(0xFFFF00FF);

	public static final Color2 Maroon = new Color2(0xFF800000);

	public static final Color2 MediumAquamarine = new Color2(0xFF66CDAA);

	public static final Color2 MediumBlue = new Color2(0xFF0000CD);

	public static final Color2 MediumOrchid = new Color2(0xFFBA55D3);


	public static final Color2 MediumPurple = new Color2(0xFF9370DB);


	public static final Color2 MediumSeaGreen = new Color2(0xFF3CB371);


	public static final Color2 MediumSlateBlue = new Color2(0xFF7B68EE);


	public static final Color2 MediumSpringGreen = new Color2(0xFF00FA9A);


	public static final Color2 MediumTurquoise = new Color2(0xFF48D1CC);


	public static final Color2 MediumVioletRed = new Color2(0xFFC71585);


	public static final Color2 MidnightBlue = new Color2(0xFF191970);


	public static final Color2 MintCream = new Color2(0xFFF5FFFA);


	public static final Color2 MistyRose = new Color2(0xFFFFE4E1);


	public static final Color2 Moccasin = new Color2(0xFFFFE4B5);


	public static final Color2 NavajoWhite = new Color2(0xFFFFDEAD);


	public static final Color2 Navy = new Color2(0xFF000080);


	public static final Color2 OldLace = new Color2(0xFFFDF5E6);


	public static final Color2 Olive = new Color2(0xFF808000);


	public static final Color2 OliveDrab = new Color2(0xFF6B8E23);


	public static final Color2 Orange = new Color2(0xFFFFA500);


	public static final Color2 OrangeRed = new Color2(0xFFFF4500);


	public static final Color2 Orchid = new Color2(0xFFDA70D6);


	public static final Color2 PaleGoldenrod = new Color2(0xFFEEE8AA);


	public static final Color2 PaleGreen = new Color2(0xFF98FB98);


	public static final Color2 PaleTurquoise = new Color2(0xFFAFEEEE);


	public static final Color2 PaleVioletRed = new Color2(0xFFDB7093);


	public static final Color2 PapayaWhip = new Color2(0xFFFFEFD5);


	public static final Color2 PeachPuff = new Color2(0xFFFFDAB9);


	public static final Color2 Peru = new Color2(0xFFCD853F);


	public static final Color2 Pink = new Color2(0xFFFFC0CB);


	public static final Color2 Plum = new Color2(0xFFDDA0DD);


	public static final Color2 PowderBlue = new Color2(0xFFB0E0E6);


	public static final Color2 Purple = new Color2(0xFF800080);


	public static final Color2 Red = new Color2(0xFFFF0000);


	public static final Color2 RosyBrown = new Color2(0xFFBC8F8F);


	public static final Color2 RoyalBlue = new Color2(0xFF4169E1);


	public static final Color2 SaddleBrown = new Color2(0xFF8B4513);


	public static final Color2 Salmon = new Color2(0xFFFA8072);


	public static final Color2 SandyBrown = new Color2(0xFFF4A460);


	public static final Color2 SeaGreen = new Color2(0xFF2E8B57);


	public static final Color2 SeaShell = new Color2(0xFFFFF5EE);


	public static final Color2 Sienna = new Color2(0xFFA0522D);


	public static final Color2 Silver = new Color2(0xFFC0C0C0);


	public static final Color2 SkyBlue = new Color2(0xFF87CEEB);


	public static final Color2 SlateBlue = new Color2(0xFF6A5ACD);


	public static final Color2 SlateGray = new Color2(0xFF708090);


	public static final Color2 Snow = new Color2(0xFFFFFAFA);


	public static final Color2 SpringGreen = new Color2(0xFF00FF7F);


	public static final Color2 SteelBlue = new Color2(0xFF4682B4);


	public static final Color2 Tan = new Color2(0xFFD2B48C);


	public static final Color2 Teal = new Color2(0xFF008080);


	public static final Color2 Thistle = new Color2(0xFFD8BFD8);


	public static final Color2 Tomato = new Color2(0xFFFF6347);


	public static final Color2 Turquoise = new Color2(0xFF40E0D0);


	public static final Color2 Violet = new Color2(0xFFEE82EE);


	public static final Color2 Wheat = new Color2(0xFFF5DEB3);


	public static final Color2 White = new Color2(0xFFFFFFFF);


	public static final Color2 WhiteSmoke = new Color2(0xFFF5F5F5);


	public static final Color2 Yellow = new Color2(0xFFFFFF00);


	public static final Color2 YellowGreen = new Color2(0xFF9ACD32);


	/**
	 * Unlike the named colors above, this one has alpha 0 while keeping white's color bytes, so
	 * isTransparent is true but isEmpty is false.
	 */
	public static final Color2 TransparentWhite = new Color2(0x00FFFFFF);


	//Empty Color
	public static final Color2 Empty = new Color2(0x00000000);
	/**
	 * These aliases must stay below the fields they refer to: static initializers run in textual
	 * order, and a forward reference by simple name would not compile.
	 */
	public static final Color2 EMPTY = Empty;
	public static final Color2 BLACK = Black;
	public static final Color2 TRANSPARENT_WHITE = TransparentWhite;

	/**
	 * The only state of the class. It is final and set once in a constructor, so instances can be
	 * shared, as the static constants and toColor do.
	 */
	private final int argb;
}
