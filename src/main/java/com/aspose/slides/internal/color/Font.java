/*
 * Wraps a FontFamily with a size, its unit, a charset byte and a vertical flag, and resolves them
 * to a FontDescriptor handle. All constructors funnel into the FontFamily one, where initialize
 * validates size, unit and style before deriving the handle. Style, equality and hashing read that
 * handle, so they throw once dispose clears it.
 */
package com.aspose.slides.internal.color;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.units.UnitConverter;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ExtraAttribute;
import com.aspose.slides.ms.System.IDisposable;

public final class Font implements IDisposable, ExtraAttribute, Cloneable {
	/**
	 * Constructors without a unit pass 3; initialize overwrites this with the accepted unit.
	 */
	private int unit = 3;
	private String name;
	private float size;
	private byte charSet = 1;
	private boolean vertical;
	private com.aspose.slides.internal.fonts2.FontDescriptor handle;
	private boolean disposed;
	private final FontFamily family;
	private String alias;

	public Font(FontFamily family, float emSize) {
		this(family, emSize, 0, 3, (byte) 1, false);
	}

	/**
	 * The result is ratio times size-in-unit-4 times value; e.g. ratio 1.2, converted size 10 and
	 * value 2 give 24.
	 */
	public float toPixels(float value) {
		return (float) (getLineSpacingRatio() * UnitConverter.convert(this.unit, 4, this.size) * value);
	}

	public Font(FontFamily family, float emSize, int style, int unit) {
		this(family, emSize, style, unit, (byte) 1, false);
	}

	/**
	 * Keeps the vertical DPI unless the rendering origin is neither 2 nor 1 and the font unit is
	 * neither 2 nor 0; then it uses that DPI converted from unit 2 to the origin's code.
	 */
	public float measureHeight(Graphics graphics) {
		if (graphics == null) {
			throw new ArgumentNullException("graphics");
		}
		float num = graphics.getDpiY();
		int pageUnit = graphics.getRenderingOrigin();
		if (pageUnit != 2 && pageUnit != 1) {
			if (this.unit != 2 && this.unit != 0) {
				num = (float) UnitConverter.convert(2, graphics.getRenderingOrigin(), graphics.getDpiY());
			}
		}
		return toPixels(num);
	}

	public Font(FontFamily family, float emSize, int style, int unit, byte charSet) {
		this(family, emSize, style, unit, charSet, false);
	}

	/**
	 * The shallow clone shares the family; the handle comes from the source's handle field, which
	 * is null on a disposed source, and the size reaches deriveSize unconverted.
	 */
	public static Font deriveFont(Font font, float size, int unit) {
		Font retval = (Font) font.deepClone();
		retval.size = size;
		retval.unit = unit;
		retval.handle = font.handle.deriveSize(size);
		return retval;
	}

	public Font(FontFamily family, float emSize, int style, int unit, byte charSet, boolean isVertical) {
		if (family == null) {
			throw new ArgumentNullException("family");
		}
		this.family = family;
		initialize(family, emSize, style, unit, charSet, isVertical, false);
	}

	public static Font ofFamily(FontFamily family, float emSize, int style) {
		return new Font(family, emSize, style, 3, (byte) 1, false);
	}

	public Font(String familyName, float emSize) {
		this(familyName, emSize, 0, 3, (byte) 1, isVerticalFamily(familyName));
	}

	public static Font fromName(String familyName, float emSize, int style) {
		return new Font(familyName, emSize, style, 3, (byte) 1, isVerticalFamily(familyName));
	}

	public Font(String familyName, float emSize, int style) {
		this(familyName, emSize, style, 3, (byte) 1, isVerticalFamily(familyName));
	}
	
	private void initialize(FontFamily family, float emSize, int style, int unit, byte charSet, boolean isVertical, boolean vertFamily) {
		// Rejects NaN, infinite, zero and negative sizes.
		if (Float.isNaN(emSize) || Float.isInfinite(emSize) || emSize <= 0) {
			throw new ArgumentException("Parameter 'emSize' is invalid");
		}
		if (unit == 1) {
			throw new ArgumentException("Parameter 'unit' cannot be Graphics.Display");
		}
		if (!family.isStyleAvailable(style)) {
			throw new ArgumentException("Font '" + family.getName() + "' does not support style '" + EnumHelper.getName(FontStyle.class, style) + "'");
		}
		this.unit = unit;
		this.charSet = charSet;
		this.vertical = isVertical;
		this.size = emSize;
		// The stored size keeps the caller's unit; only the descriptor gets the unit-2 value, e.g.
		// emSize 12 in unit 2 passes through unchanged.
		double size = emSize;
		if (unit != 2) {
			size = UnitConverter.convert(unit, 2, emSize);
		}
		// findFace falls back to the family's first face when the style has none.
		handle = family.findFace(style).deriveFont((float) size, style);
		// The name comes from the resolved descriptor, not from the string or family passed in.
		this.name = handle.getFamily();
	}

	public Font(String familyName, float emSize, int style, int unit) {
		this(familyName, emSize, style, unit, (byte) 1, isVerticalFamily(familyName));
	}

	public boolean isValid() {
		return getHandle().isBold();
	}

	public Font(String familyName, float emSize, int style, int unit, byte charSet) {
		this(familyName, emSize, style, unit, charSet, isVerticalFamily(familyName));
	}

	// vertical font families are named with a leading '@'
	private static boolean isVerticalFamily(String familyName) {
		return familyName != null && familyName.length() > 0 && familyName.charAt(0) == '@';
	}

	public Font(String familyName, float emSize, int style, int unit, byte charSet, boolean isVertical) {
		this(com.aspose.slides.internal.fontsupport.FontFamilyProvider.getFamily(familyName), emSize, style, unit, charSet, isVertical);

	}

	Font(String familyName, float emSize, String alias) {
		this(familyName, emSize);
		this.alias = alias;
	}

	private float getLineSpacingRatio() {
		// Both metrics are ints, so the divisor is widened to double to keep the fraction: 1200
		// over 1000 gives 1.2, not 1.
		return (float) (this.family.getLineSpacing(getStyle()) / (double) (this.family.getEmHeight(getStyle())));
	}

	public com.aspose.slides.internal.fonts2.FontDescriptor getHandle() {
		// Guards every handle-based member: style, equality, hashing and toString all throw after
		// dispose.
		if (disposed) {
			throw new ArgumentException("Parameter is invalid");
		}
		return handle;
	}

	public String getName() {
		return name;
	}

	public float getSize() {
		return size;
	}

	public float getEmSize() {
		if (unit == 3) {
			return getSize();
		} else {
			return (float) UnitConverter.convert(getUnit(), 3, getSize());
		}
	}

	@Override
	public Object deepClone() {
		return cloneSelf();
	}

	@Override
	public void dispose() {
		handle = null;
		disposed = true;
	}

	public int getStyle() {
		return getHandle().getStyle();
	}

	@Override
	public boolean equals(Object obj) {
		// Only handles are compared; unit, charset, vertical flag and alias are ignored, and a
		// disposed font on either side throws.
		Font font = obj instanceof Font ? (Font) obj : null;
		return font != null && getHandle().equals(font.getHandle());
	}

	public byte getCharSet() {
		return charSet;
	}

	public boolean isItalic() {
		return getHandle().isStrikethrough();
	}

	@Override
	public int hashCode() {
		return getHandle().hashCode();
	}

	public FontFamily getFamily() {
		return family;
	}

	public boolean isVertical() {
		return vertical;
	}

	public int getUnit() {
		return unit;
	}

	public int getHeightCeil() {
		// Rounds the pixel height up, e.g. 13.2 becomes 14.
		return (int) Math.ceil(getHeight());
	}

	public float getHeight() {
		return toPixels(UnitConverter.getDefaultDpi());
	}

	@Override
	public String toString() {
		return "[Font: Name=" + getName() + ", Size=" + getSize() + ", Style=" + getStyle() + ", Units=" + getUnit() + "]";
	}

	public boolean isGdiCompatible() {
		return getHandle().isItalic();
	}

	protected Object cloneSelf() {
		try {
			return this.clone();
		} catch (CloneNotSupportedException ex) {
			throw new IllegalStateException(ex);
		}
	}
}
