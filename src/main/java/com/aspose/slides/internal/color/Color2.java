/*
 * Represents an ARGB colour as a 32-bit value held in a long, together with a flags bitmask, a
 * known-colour index and an optional name. The factories (fromArgb, fromRgb, withAlpha, fromName,
 * createNamedColor and createKnownColor) range-check channels to 0..255, build the value through
 * fromArgbValues and set the flag bits listed above the flags field. The many lookup methods defer
 * to ColorConverter's known-colour table. Channel reads go through getArgbLong, which fills in a
 * system colour's value from the table on first use, so reading a colour can change its argb
 * field. equals compares the four fields directly, while isSameColor compares resolved values and
 * names.
 */
package com.aspose.slides.internal.color;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.runtime.ArrayFactory;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.backend.System.Drawing.DrawingCodecRegistry;

public class Color2 extends com.aspose.slides.internal.runtime.ValueType {
	/**
	 * Constant true, so the assertion branch in equals never runs.
	 */
	private static final boolean assertionsDisabled = true;
	/**
	 * Shared empty instance with flags 0; EMPTY, empty, getDefault and getDefaultColor all hand
	 * out this same reference, so copyFrom or copyTo into it changes every one of them.
	 */
	public static Color2 Empty;

	/**
	 * Builds the exception that the range checks throw; StringHelper.format fills both {1} slots
	 * with name, so (300, "red") gives "'300' is not a valid value for 'red'. 'red' should be
	 * ...".
	 */
	private static ArgumentException createOutOfRangeException(int arg, String name) {
		String message = "'{0}' is not a valid value for '{1}'. '{1}' should be greater or equal to 0 and less than or equal to 255.";
		return new ArgumentException(StringHelper.format(message, Integer.valueOf(arg), name));
	}

	/**
	 * Field-by-field comparison used by equals: raw argb, flags, knownIndex and name, with a
	 * null-aware name test. It reads the fields directly rather than through getArgbLong, so no
	 * table lookup happens here.
	 */
	private boolean isSameValue(Color2 otherColor) {
		if (otherColor.argb != argb) {
			return false;
		}

		if (otherColor.flags != flags) {
			return false;
		}

		if (otherColor.knownIndex != knownIndex) {
			return false;
		}

		if (!TypeHelper.objectEquals(otherColor.name, name)) {
			return false;
		}

		return true;
	}

	/**
	 * Checks red, then green, then blue, and throws for the first one outside 0..255; for example
	 * (10, 256, -1) reports only green.
	 */
	private static void checkRgb(int red, int green, int blue) {
		if (red > 255 || red < 0) {
			throw createOutOfRangeException(red, "red");
		}
		if (green > 255 || green < 0) {
			throw createOutOfRangeException(green, "green");
		}
		if (blue > 255 || blue < 0) {
			throw createOutOfRangeException(blue, "blue");
		}
	}

	/**
	 * Alpha is checked before the colour channels, so (300, 300, 0, 0) reports alpha.
	 */
	private static void checkArgb(int alpha, int red, int green, int blue) {
		if (alpha > 255 || alpha < 0) {
			throw createOutOfRangeException(alpha, "alpha");
		}

		checkRgb(red, green, blue);
	}

	/**
	 * Same as createNamedColor but also ORs in bit 8, giving flags 13 (system, name and known
	 * bits).
	 */
	static Color2 createKnownColor(int alpha, int red, int green, int blue, String name, int systemColorIndex) {
		Color2 result = createNamedColor(alpha, red, green, blue, name, systemColorIndex).copy();

		result.flags |= 8;

		return result;
	}

	/**
	 * Builds the validated ARGB value, then replaces its flags 2 with 5 (system and name bits),
	 * records colorIndex in knownIndex and takes the name from ColorConverter for that index.
	 */
	static Color2 createNamedColor(int alpha, int red, int green, int blue, String name, int colorIndex) {
		Color2 result = fromArgbValues(alpha, red, green, blue).copy();
		result.flags = 5;
		result.name = ColorConverter.getColorName(colorIndex);
		result.knownIndex = (short) colorIndex;

		return result;
	}

	/**
	 * Overwrites all four fields of target; name is shared by reference.
	 */
	public void copyTo(Color2 target) {
		target.argb = this.argb;
		target.flags = this.flags;
		target.knownIndex = this.knownIndex;
		target.name = this.name;
	}

	/**
	 * Splits a packed 0xAARRGGBB int with unsigned shifts and 0xff masks, so every channel lands
	 * in 0..255 and validation cannot fail; for example 0x80FF0000 gives alpha 128, red 255, green
	 * 0, blue 0.
	 */
	public static Color2 fromArgb(int value) {
		return fromArgbValues((value >>> 24) & 0xff, (value >>> 16) & 0xff, (value >>> 8) & 0xff, value & 0xff);

	}

	public static Color2 fromArgb(int alpha, int red, int green, int blue) {
		return fromArgbValues(alpha, red, green, blue);
	}

	/**
	 * Validates, then packs the channels as (a<<24)+(r<<16)+(g<<8)+b in int arithmetic before
	 * widening to long. For alpha 128 or more the int is negative and the stored long is
	 * sign-extended; the channel getters and toArgb only read the low 32 bits, so they are
	 * unaffected. The result has flags 2 and no name or index.
	 */
	public static Color2 fromArgbValues(int alpha, int red, int green, int blue) {
		checkArgb(alpha, red, green, blue);

		Color2 result = new Color2();
		result.flags = 2;
		result.setArgb((alpha << 24) + (red << 16) + (green << 8) + blue);

		return result;
	}

	/**
	 * Looked up in the known-colour table on each call; the static Black field holds one such
	 * result.
	 */
	public static Color2 getBlack() {
		return ColorConverter.fromKnownColor(35);
	}

	public static Color2 getWhite() {
		return ColorConverter.fromKnownColor(164);
	}

	public static Color2 KnownColor164() {
		return getWhite();
	}

	public static Color2 getTransparent() {
		return ColorConverter.fromKnownColor(27);
	}

	public static Color2 getDimGray() {
		return ColorConverter.fromKnownColor(68);
	}

	/**
	 * Goes through areEqual to equals, so color1 must not be null; a null color2 gives true (not
	 * equal).
	 */
	public static boolean isNotEqual(Color2 color1, Color2 color2) {
		return notEqual(color1, color2);
	}

	/**
	 * Channels come back as signed Java bytes, so 255 reads as -1; mask with 0xff to get 0..255,
	 * as withAlpha and getBrightness do.
	 */
	public byte getA() { return getAlpha(); }

	public byte getR() { return getRed(); }

	public byte getG() { return getGreen(); }

	public byte getB() { return getBlue(); }

	public int toInt() { return toArgb(); }

	public int getArgb() { return toArgb(); }

	/**
	 * Tests alpha only and ignores RGB, so fromArgb(0, 255, 255, 255) also counts as transparent.
	 */
	public boolean isTransparent() { return (getAlpha() & 0xff) == 0; }

	/**
	 * These clone aliases all return a separate Color2 built by copy().
	 */
	public Color2 toColor() { return copy(); }

	public Color2 toDrawingColor() { return copy(); }

	public Color2 cloneValue() { return copy(); }

	public Color2 deepClone() { return copy(); }

	public Color2 cloneColor() { return copy(); }

	public void cloneTo(Color2 target) { copyTo(target); }

	/**
	 * Mutates this instance. Applied to a shared static such as Empty or Black, it changes that
	 * value for every holder.
	 */
	public void copyFrom(Color2 source) { source.copyTo(this); }

	/** A copy of this value (the struct clone that callers take before handing a colour on). */
	public Color2 ch() { return copy(); }

	/** This colour itself (callers unwrap a colour that may have come boxed). */
	public Color2 getValue() { return this; }

	/** The default text colour of a device context: black. */
	public static Color2 getDefaultForeground() { return getBlack(); }

	/** The default background colour of a device context: white. */
	public static Color2 getDefaultBackground() { return getWhite(); }

	/** The default (unset) colour value, Empty. */
	public static Color2 getDefault() { return Empty; }

	/** The default (unset) colour value, Empty. */
	public static Color2 getDefaultColor() { return Empty; }

	public static boolean notEquals(Color2 color1, Color2 color2) { return notEqual(color1, color2); }

	/**
	 * Opaque colour: alpha is fixed at 255 and the channels are range-checked as in
	 * fromArgbValues.
	 */
	public static Color2 fromRgb(int red, int green, int blue) {
		return fromArgbValues(255, red, green, blue);
	}

	/**
	 * Keeps the RGB of color and replaces its alpha; the masks turn the signed getters back into
	 * 0..255. The result is a plain flags-2 colour, so a named or known colour loses its name;
	 * withAlpha(128, getWhite()) is unnamed and prints its A, R, G and B numbers.
	 */
	public static Color2 withAlpha(int alpha, Color2 color) {
		return fromArgbValues(alpha, color.getRed() & 0xff, color.getGreen() & 0xff, color.getBlue() & 0xff);
	}

	/**
	 * Delegates to equals, so colours match only when argb, flags, knownIndex and name all match;
	 * a named colour and a fromArgb colour with the same channels are unequal.
	 */
	public static boolean areEqual(Color2 color1, Color2 color2) {
		return color1.equals(color2);
	}

	public static boolean notEqual(Color2 color1, Color2 color2) {
		return !areEqual(color1, color2);
	}

	/**
	 * Null maps to null. Otherwise DrawingCodecRegistry converts the colour and the result is cast
	 * unchecked to T, so a wrong T fails only where the caller uses the value.
	 */
	public static <T> T toPlatform(Color2 color) {
		if (color == null) {
			return null;
		}
		return (T) DrawingCodecRegistry.getInstance().toNative(color);
	}

	/**
	 * Null maps to a new empty Color2 (flags 0) rather than to null, unlike toPlatform.
	 */
	public static <T> Color2 fromPlatform(T nativeColor) {
		return nativeColor == null ? new Color2() : DrawingCodecRegistry.getInstance().fromNative(nativeColor);
	}

	/**
	 * Parses colorName into a KnownColor value and looks it up in the table. If that throws a
	 * com.aspose.slides.exceptions.Exception, it returns transparent black with flags 6 (ARGB and
	 * name bits) carrying the given name, so isNamedColor is true and getName returns colorName.
	 * Exceptions of other types propagate.
	 */
	public static Color2 fromName(String colorName) {
		try {
			return ColorConverter.fromKnownColor((int) EnumHelper.parse(KnownColor.class, colorName, Boolean.TRUE));
		} catch (com.aspose.slides.exceptions.Exception e) {
			Color2 result = fromArgbValues(0, 0, 0, 0).copy();
			result.name = colorName;
			result.flags |= 4;
			return result;
		}

	}

	public String getName() {
		{
			// Named colors take the table name by knownIndex, computed on first call and cached in
			// the field; all others take toArgb() formatted as hex, which is not cached.
			if (name == null) {
				if (!isNamedColor()) {
					return StringHelper.format("{0:x}", Integer.valueOf(toArgb()));
				}
				name = ColorConverter.getKnownColorName(knownIndex);
			}

			return name;
		}
	}

	/**
	 * Package-private raw setter; it leaves flags untouched, so callers set those separately.
	 */
	void setArgb(long argb) {
		this.argb = argb;
	}

	/**
	 * Compares resolved values through getArgbLong, which may fill in a system colour's argb, then
	 * compares the named, known and empty states. Names are compared only for named colours, via
	 * getName. Unlike equals, flags are not compared bit for bit and knownIndex is not compared.
	 */
	public static boolean isSameColor(Color2 color1, Color2 color2) {
		if (color1.getArgbLong() != color2.getArgbLong()) {
			return false;
		}

		if (color1.isNamedColor() != color2.isNamedColor()) {
			return false;
		}

		if (color1.isKnownColor() != color2.isKnownColor()) {
			return false;
		}

		if (color1.isEmpty() != color2.isEmpty()) {
			return false;
		}

		if (color1.isNamedColor()) {
			if (!StringHelper.stringEquals(color1.getName(), color2.getName())) {
				return false;
			}

		}

		return true;
	}

	// Predefined colors, each looked up by its known color index.
	public static Color2 knownColor63() {
		return ColorConverter.fromKnownColor(63);
	}

	public static Color2 knownColor124() {
		return ColorConverter.fromKnownColor(124);
	}

	public static Color2 knownColor115() {
		return ColorConverter.fromKnownColor(115);
	}

	public static Color2 knownColor116() {
		return ColorConverter.fromKnownColor(116);
	}

	public static Color2 knownColor117() {
		return ColorConverter.fromKnownColor(117);
	}

	public static Color2 knownColor118() {
		return ColorConverter.fromKnownColor(118);
	}

	public static Color2 knownColor119() {
		return ColorConverter.fromKnownColor(119);
	}

	public static Color2 knownColor120() {
		return ColorConverter.fromKnownColor(120);
	}

	public static Color2 knownColor121() {
		return ColorConverter.fromKnownColor(121);
	}

	public static Color2 knownColor122() {
		return ColorConverter.fromKnownColor(122);
	}

	public static Color2 knownColor123() {
		return ColorConverter.fromKnownColor(123);
	}

	public static Color2 knownColor89() {
		return ColorConverter.fromKnownColor(89);
	}

	public static Color2 knownColor90() {
		return ColorConverter.fromKnownColor(90);
	}

	public static Color2 knownColor53() {
		return ColorConverter.fromKnownColor(53);
	}

	public static Color2 knownColor91() {
		return ColorConverter.fromKnownColor(91);
	}

	public static Color2 knownColor92() {
		return ColorConverter.fromKnownColor(92);
	}

	public static Color2 knownColor93() {
		return ColorConverter.fromKnownColor(93);
	}

	public static Color2 knownColor94() {
		return ColorConverter.fromKnownColor(94);
	}

	public static Color2 knownColor96() {
		return ColorConverter.fromKnownColor(96);
	}

	public static Color2 knownColor95() {
		return ColorConverter.fromKnownColor(95);
	}

	public static Color2 knownColor97() {
		return ColorConverter.fromKnownColor(97);
	}

	public static Color2 knownColor98() {
		return ColorConverter.fromKnownColor(98);
	}

	public static Color2 knownColor99() {
		return ColorConverter.fromKnownColor(99);
	}

	public static Color2 knownColor100() {
		return ColorConverter.fromKnownColor(100);
	}

	public static Color2 knownColor101() {
		return ColorConverter.fromKnownColor(101);
	}

	public static Color2 knownColor102() {
		return ColorConverter.fromKnownColor(102);
	}

	public static Color2 knownColor103() {
		return ColorConverter.fromKnownColor(103);
	}

	public static Color2 knownColor104() {
		return ColorConverter.fromKnownColor(104);
	}

	public static Color2 knownColor105() {
		return ColorConverter.fromKnownColor(105);
	}

	public static Color2 knownColor106() {
		return ColorConverter.fromKnownColor(106);
	}

	public static Color2 knownColor107() {
		return ColorConverter.fromKnownColor(107);
	}

	public static Color2 knownColor108() {
		return ColorConverter.fromKnownColor(108);
	}

	public static Color2 knownColor109() {
		return ColorConverter.fromKnownColor(109);
	}

	public static Color2 knownColor110() {
		return ColorConverter.fromKnownColor(110);
	}

	public static Color2 knownColor111() {
		return ColorConverter.fromKnownColor(111);
	}

	public static Color2 knownColor112() {
		return ColorConverter.fromKnownColor(112);
	}

	public static Color2 knownColor113() {
		return ColorConverter.fromKnownColor(113);
	}

	public static Color2 knownColor114() {
		return ColorConverter.fromKnownColor(114);
	}

	public static Color2 knownColor64() {
		return ColorConverter.fromKnownColor(64);
	}

	public static Color2 knownColor160() {
		return ColorConverter.fromKnownColor(160);
	}

	public static Color2 knownColor151() {
		return ColorConverter.fromKnownColor(151);
	}

	public static Color2 knownColor152() {
		return ColorConverter.fromKnownColor(152);
	}

	public static Color2 knownColor153() {
		return ColorConverter.fromKnownColor(153);
	}

	public static Color2 knownColor154() {
		return ColorConverter.fromKnownColor(154);
	}

	public static Color2 knownColor155() {
		return ColorConverter.fromKnownColor(155);
	}

	public static Color2 knownColor156() {
		return ColorConverter.fromKnownColor(156);
	}

	public static Color2 knownColor157() {
		return ColorConverter.fromKnownColor(157);
	}

	public static Color2 knownColor158() {
		return ColorConverter.fromKnownColor(158);
	}

	public static Color2 knownColor159() {
		return ColorConverter.fromKnownColor(159);
	}

	public static Color2 knownColor125() {
		return ColorConverter.fromKnownColor(125);
	}

	public static Color2 knownColor126() {
		return ColorConverter.fromKnownColor(126);
	}

	public static Color2 knownColor127() {
		return ColorConverter.fromKnownColor(127);
	}

	public static Color2 knownColor128() {
		return ColorConverter.fromKnownColor(128);
	}

	public static Color2 knownColor129() {
		return ColorConverter.fromKnownColor(129);
	}

	public static Color2 knownColor130() {
		return ColorConverter.fromKnownColor(130);
	}

	public static Color2 knownColor131() {
		return ColorConverter.fromKnownColor(131);
	}

	public static Color2 knownColor132() {
		return ColorConverter.fromKnownColor(132);
	}

	public static Color2 knownColor133() {
		return ColorConverter.fromKnownColor(133);
	}

	public static Color2 knownColor134() {
		return ColorConverter.fromKnownColor(134);
	}

	public static Color2 knownColor135() {
		return ColorConverter.fromKnownColor(135);
	}

	public static Color2 knownColor136() {
		return ColorConverter.fromKnownColor(136);
	}

	public static Color2 knownColor137() {
		return ColorConverter.fromKnownColor(137);
	}

	public static Color2 knownColor138() {
		return ColorConverter.fromKnownColor(138);
	}

	public static Color2 knownColor139() {
		return ColorConverter.fromKnownColor(139);
	}

	public static Color2 knownColor47() {
		return ColorConverter.fromKnownColor(47);
	}

	public static Color2 knownColor140() {
		return ColorConverter.fromKnownColor(140);
	}

	public static Color2 knownColor141() {
		return ColorConverter.fromKnownColor(141);
	}

	public static Color2 knownColor142() {
		return ColorConverter.fromKnownColor(142);
	}

	public static Color2 knownColor29() {
		return ColorConverter.fromKnownColor(29);
	}

	public static Color2 knownColor143() {
		return ColorConverter.fromKnownColor(143);
	}

	public static Color2 knownColor144() {
		return ColorConverter.fromKnownColor(144);
	}

	public static Color2 knownColor145() {
		return ColorConverter.fromKnownColor(145);
	}

	public static Color2 knownColor146() {
		return ColorConverter.fromKnownColor(146);
	}

	public static Color2 knownColor147() {
		return ColorConverter.fromKnownColor(147);
	}

	public static Color2 knownColor148() {
		return ColorConverter.fromKnownColor(148);
	}

	public static Color2 knownColor149() {
		return ColorConverter.fromKnownColor(149);
	}

	public static Color2 knownColor150() {
		return ColorConverter.fromKnownColor(150);
	}

	public static Color2 knownColor65() {
		return ColorConverter.fromKnownColor(65);
	}

	public static Color2 knownColor161() {
		return ColorConverter.fromKnownColor(161);
	}

	public static Color2 knownColor30() {
		return ColorConverter.fromKnownColor(30);
	}

	public static Color2 knownColor162() {
		return ColorConverter.fromKnownColor(162);
	}

	public static Color2 knownColor163() {
		return ColorConverter.fromKnownColor(163);
	}

	/**
	 * Same index as getWhite and KnownColor164.
	 */
	public static Color2 knownColor164() {
		return ColorConverter.fromKnownColor(164);
	}

	public static Color2 knownColor165() {
		return ColorConverter.fromKnownColor(165);
	}

	public static Color2 knownColor166() {
		return ColorConverter.fromKnownColor(166);
	}

	public static Color2 knownColor167() {
		return ColorConverter.fromKnownColor(167);
	}

	public static Color2 knownColor31() {
		return ColorConverter.fromKnownColor(31);
	}

	public static Color2 knownColor32() {
		return ColorConverter.fromKnownColor(32);
	}

	public static Color2 knownColor54() {
		return ColorConverter.fromKnownColor(54);
	}

	public static Color2 knownColor66() {
		return ColorConverter.fromKnownColor(66);
	}

	public static Color2 knownColor48() {
		return ColorConverter.fromKnownColor(48);
	}

	public static Color2 knownColor39() {
		return ColorConverter.fromKnownColor(39);
	}

	public static Color2 knownColor67() {
		return ColorConverter.fromKnownColor(67);
	}

	public static Color2 knownColor49() {
		return ColorConverter.fromKnownColor(49);
	}

	/**
	 * Same index as getDimGray.
	 */
	public static Color2 knownColor68() {
		return ColorConverter.fromKnownColor(68);
	}

	public static Color2 knownColor33() {
		return ColorConverter.fromKnownColor(33);
	}

	public static Color2 knownColor50() {
		return ColorConverter.fromKnownColor(50);
	}

	public static Color2 knownColor34() {
		return ColorConverter.fromKnownColor(34);
	}

	public static Color2 knownColor69() {
		return ColorConverter.fromKnownColor(69);
	}

	public static Color2 knownColor70() {
		return ColorConverter.fromKnownColor(70);
	}

	public static Color2 knownColor71() {
		return ColorConverter.fromKnownColor(71);
	}

	public static Color2 knownColor60() {
		return ColorConverter.fromKnownColor(60);
	}

	public static Color2 knownColor40() {
		return ColorConverter.fromKnownColor(40);
	}

	public static Color2 knownColor61() {
		return ColorConverter.fromKnownColor(61);
	}

	public static Color2 knownColor57() {
		return ColorConverter.fromKnownColor(57);
	}

	public static Color2 knownColor72() {
		return ColorConverter.fromKnownColor(72);
	}

	public static Color2 knownColor73() {
		return ColorConverter.fromKnownColor(73);
	}

	public static Color2 knownColor74() {
		return ColorConverter.fromKnownColor(74);
	}

	public static Color2 knownColor75() {
		return ColorConverter.fromKnownColor(75);
	}

	public static Color2 knownColor76() {
		return ColorConverter.fromKnownColor(76);
	}

	public static Color2 knownColor41() {
		return ColorConverter.fromKnownColor(41);
	}

	public static Color2 knownColor77() {
		return ColorConverter.fromKnownColor(77);
	}

	public static Color2 knownColor78() {
		return ColorConverter.fromKnownColor(78);
	}

	public static Color2 knownColor51() {
		return ColorConverter.fromKnownColor(51);
	}

	public static Color2 knownColor52() {
		return ColorConverter.fromKnownColor(52);
	}

	public static Color2 knownColor58() {
		return ColorConverter.fromKnownColor(58);
	}

	public static Color2 knownColor42() {
		return ColorConverter.fromKnownColor(42);
	}

	public static Color2 knownColor79() {
		return ColorConverter.fromKnownColor(79);
	}

	public static Color2 knownColor80() {
		return ColorConverter.fromKnownColor(80);
	}

	public static Color2 knownColor43() {
		return ColorConverter.fromKnownColor(43);
	}

	public static Color2 knownColor81() {
		return ColorConverter.fromKnownColor(81);
	}

	/**
	 * Same index as getBlack.
	 */
	public static Color2 knownColor35() {
		return ColorConverter.fromKnownColor(35);
	}

	public static Color2 knownColor44() {
		return ColorConverter.fromKnownColor(44);
	}

	public static Color2 knownColor55() {
		return ColorConverter.fromKnownColor(55);
	}

	public static Color2 knownColor36() {
		return ColorConverter.fromKnownColor(36);
	}

	public static Color2 knownColor45() {
		return ColorConverter.fromKnownColor(45);
	}

	public static Color2 knownColor62() {
		return ColorConverter.fromKnownColor(62);
	}

	public static Color2 knownColor82() {
		return ColorConverter.fromKnownColor(82);
	}

	/**
	 * Same index as getTransparent, which fills TRANSPARENT_WHITE.
	 */
	public static Color2 knownColor27() {
		return ColorConverter.fromKnownColor(27);
	}

	public static Color2 knownColor37() {
		return ColorConverter.fromKnownColor(37);
	}

	public static Color2 knownColor46() {
		return ColorConverter.fromKnownColor(46);
	}

	public static Color2 knownColor59() {
		return ColorConverter.fromKnownColor(59);
	}

	public static Color2 knownColor83() {
		return ColorConverter.fromKnownColor(83);
	}

	public static Color2 knownColor84() {
		return ColorConverter.fromKnownColor(84);
	}

	public static Color2 knownColor28() {
		return ColorConverter.fromKnownColor(28);
	}

	public static Color2 knownColor56() {
		return ColorConverter.fromKnownColor(56);
	}

	public static Color2 knownColor85() {
		return ColorConverter.fromKnownColor(85);
	}

	public static Color2 knownColor38() {
		return ColorConverter.fromKnownColor(38);
	}

	public static Color2 knownColor86() {
		return ColorConverter.fromKnownColor(86);
	}

	public static Color2 knownColor87() {
		return ColorConverter.fromKnownColor(87);
	}

	public static Color2 knownColor88() {
		return ColorConverter.fromKnownColor(88);
	}

	/**
	 * Lightness computed as (max + min) / 510 over the unsigned channels, giving 0..1; for example
	 * R=255, G=128, B=0 gives (255 + 0) / 510 = 0.5. The 0xff masks undo the byte casts.
	 */
	public float getBrightness() {
		byte minColor = (byte) Math.min(getRed() & 0xff, Math.min(getGreen() & 0xff, getBlue() & 0xff));
		byte maxColor = (byte) Math.max(getRed() & 0xff, Math.max(getGreen() & 0xff, getBlue() & 0xff));

		return (((maxColor & 0xff) + (minColor & 0xff)) / 510.0f);
	}

	/**
	 * Only a default-constructed Color2 has flags 0; every factory in this class sets a non-zero
	 * value.
	 */
	public boolean isEmpty() {
		return flags == 0;
	}

	public boolean isKnownColor() {
		return ((flags & 8) != 0);
	}

	public boolean isSystemColor() {
		return ((flags & 1) != 0);
	}

	public Color2 copy() {
		Color2 result = new Color2();
		copyTo(result);
		return result;
	}

	/**
	 * True when bit 1 or bit 4 is set, so colours from createNamedColor, createKnownColor and the
	 * fromName fallback all count as named.
	 */
	public boolean isNamedColor() {
		return (flags & 5) != 0;
	}

	/**
	 * Shifting and masking the long keeps each getter correct whether argb was stored
	 * sign-extended or masked to 32 bits.
	 */
	public byte getAlpha() {
		return (byte) ((getArgbLong() >> 24) & 0xff);
	}

	public byte getRed() {
		return (byte) ((getArgbLong() >> 16) & 0xff);
	}

	public byte getGreen() {
		return (byte) ((getArgbLong() >> 8) & 0xff);
	}

	public byte getBlue() {
		return (byte) (getArgbLong() & 0xff);
	}

	// / <summary>
	// /
	// / The following values are used to infer some internal statuses that one
	// color has.
	// /
	// / 0 - empty color
	// / 0x1 - color is a system color
	// / 0x2 - color is created by FromArgb, FromRgb method.
	// / 0x4 - color is from name
	// / 0x8 - color is known color
	// /
	// / </summary>
	short flags;
	/**
	 * ARGB packed in the low 32 bits; on a system colour, zero means not yet resolved (see
	 * getArgbLong).
	 */
	long argb;
	/**
	 * Index into ColorConverter's known-colour table, used by getName and by the lazy value
	 * lookup.
	 */
	short knownIndex;
	/**
	 * Set by the named factories and by the fromName fallback, or cached by getName on its first
	 * call.
	 */
	String name;

	/**
	 * EMPTY and empty alias Empty, and BLACK aliases Black.
	 */
	public static Color2 EMPTY;
	public static Color2 empty;
	public static Color2 Black;
	public static Color2 BLACK;
	public static Color2 TRANSPARENT_WHITE;
	static {
		// Empty must be assigned before the aliases copy its reference; in the other order they
		// would stay null.
		Empty = new Color2();
		EMPTY = Empty;
		empty = Empty;
		Black = getBlack();
		BLACK = Black;
		TRANSPARENT_WHITE = getTransparent();

		// Registers with TypeUtil a factory that returns a new empty Color2 on each newInstance
		// call.
		TypeUtil.registerFactory(Color2.class, new ArrayFactory() {
			public Color2 createColor() {
				return new Color2();
			}

			@Override
			public Object newInstance() {
				return createColor();
			}
		});
	}

	@Override
	public String toString() {
		// The branches are tested in this order, so an empty colour never reaches getName. For
		// example fromArgb(255, 1, 2, 3) prints "Color [A=255, R=1, G=2, B=3]", while a named
		// colour prints its name.
		if (isEmpty()) {
			return "Color [Empty]";
		} else if (isNamedColor()) {
			return "Color [" + getName() + "]";
		} else {
			return StringHelper.format("Color [A={0}, R={1}, G={2}, B={3}]", getAlpha() & 0xff, getRed() & 0xff,
					getGreen() & 0xff, getBlue() & 0xff);
		}
	}

	/**
	 * Keeps the low 32 bits, read through getArgbLong so that system colours are resolved first.
	 */
	public int toArgb() {
		return (int) getArgbLong();
	}

	@Override
	public Object clone() {
		return this.copy();
	}

	@Override
	public int hashCode() {
		// Folds the high word of argb into the low word and mixes in flags. Named colours also mix
		// in the name's hash, and calling getName for it may cache the name.
		int result = (int) ((long) (this.getArgbLong() ^ (getArgbLong() >> 32)) ^ flags ^ (knownIndex >> 16));
		if (isNamedColor()) {
			result ^= this.getName().hashCode();
		}

		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Never fires, since assertionsDisabled is true; a null argument falls to the next check
		// and yields false.
		if (!assertionsDisabled && obj == null) {
			throw new AssertionError();
		}
		if (TypeHelper.referenceEquals(null, obj)) {
			return false;
		}

		if (TypeHelper.referenceEquals(this, obj)) {
			return true;
		}

		if (!(obj instanceof Color2)) {
			return false;
		}

		return isSameValue((Color2) obj);
	}

	// System colors resolve their value lazily from the known color table.
	long getArgbLong() {
		// Resolves only when argb is still zero and bit 1 is set. The looked-up value is masked to
		// unsigned 32 bits and cached, so later reads skip the table.
		if (argb == 0 && isSystemColor()) {
			{
				argb = ColorConverter.fromKnownColor(knownIndex).toArgb() & 0xFFFFFFFFL;
			}

		}
		return argb;
	}

	@Override
	public void CloneTo(Object target) {
		copyTo((Color2) target);
	}

	@Override
	public Color2 Clone() {
		return copy();
	}
}
