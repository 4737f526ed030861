/*
 * Resolves a family name to a face collection from a font cache: the given source, else
 * TypeUtil.coalesce of the provider's source and a shared SystemFontCache, retrying with the
 * FontNameMapper form of the name. Faces per style are looked up on demand, and metrics are read
 * from the face found. Equality and hashing use the resolved name, with the hash lowercasing it,
 * and the generic getters return clones of three static families.
 */
package com.aspose.slides.internal.color;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.fonts.FontCacheBase;
import com.aspose.slides.internal.fonts.SystemFontCache;
import com.aspose.slides.internal.fontsupport.FontNameMapper;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public final class FontFamily implements Cloneable {

	/**
	 * Default source when none is supplied, and the only source getInstalledFamilies reads.
	 */
	private static final SystemFontCache fontCache = new SystemFontCache();
	/**
	 * Built once by index at class load; the getters hand out shallow clones that share this
	 * instance's face collection.
	 */
	private static final FontFamily genericMonospace = com.aspose.slides.internal.fontsupport.GenericFontFamilies.get(2);
	private static final FontFamily genericSansSerif = com.aspose.slides.internal.fontsupport.GenericFontFamilies.get(1);
	private static final FontFamily genericSerif = com.aspose.slides.internal.fontsupport.GenericFontFamilies.get(0);
	private com.aspose.slides.internal.fontfaces.FontFamily fontFaces;
	private boolean isGeneric;
	private FontCacheBase fontSource;
	private String name;

	public FontFamily(String name) {
		this(name, null);
	}

	private com.aspose.slides.internal.fonts2.FontDescriptor getFace(int style) {
		// On a miss the face is fetched from the source by name and added to the collection, so
		// later lookups can find it there.
		com.aspose.slides.internal.fonts2.FontDescriptor fd = fontFaces.findFont(style, true);
		if (fd == null) {
			fd = fontSource.findFont(getName(), style);
			fontFaces.addFont(fd);
		}
		return fd;
	}

	com.aspose.slides.internal.fonts2.FontDescriptor findFace(int style) {
		com.aspose.slides.internal.fonts2.FontDescriptor fd = fontFaces.findFont(style, false);
		// A missing style yields the collection's first face; Font.initialize takes this path when
		// deriving its handle.
		return fd == null ? fontFaces.getFonts()[0] : fd;
	}

	public float getGlyphWidth(int style, char ch, float size) {
		return getFace(style).getCharAdvance(ch, size);
	}

	public int getAscent(int style) {
		return getFaceEntry(style).getAscent();
	}

	public int getDescent(int style) {
		return getFaceEntry(style).getDescent();
	}

	public int getEmHeight(int style) {
		return getFaceEntry(style).getAscent();
	}

	public int getLineSpacing(int style) {
		return getFaceEntry(style).getAdvance();
	}

	public void reset() {
	}

	public FontFamily(String name, FontCacheBase source) {
		// A null source selects the default chain in initialize.
		initialize(name, source);
	}

	private com.aspose.slides.internal.fontfaces.FontFamily findFamily() {
		return fontSource.findFontFamily(getName());
	}

	public static FontFamily getGenericSansSerif() {
		return (FontFamily) genericSansSerif.cloneSelf();
	}

	public static FontFamily getGenericMonospace() {
		return (FontFamily) genericMonospace.cloneSelf();
	}

	public static FontFamily getGenericSerif() {
		return (FontFamily) genericSerif.cloneSelf();
	}

	protected Object cloneSelf() {
		try {
			return this.clone();
		} catch (CloneNotSupportedException ex) {
			throw new IllegalStateException(ex);
		}
	}

	public String getFaceName(int style) {
		try {
			return fontFaces.getName();
		} catch (Exception ex) {
			return getName();
		}
	}

	public String getName() {
		return name;
	}

	public boolean isStyleAvailable(int style) {
		// Generic families are answered from findFace; others pass when getFace returns a face,
		// or, failing that, when the source's family has styles, else findFace decides.
		if (isGeneric) {
			return hasFace(style);
		}
		boolean retval = getFace(style) != null;
		if (!retval) {
			if (findFamily().getStyleCount() == 0) {
				return hasFace(style);
			}
			return true;
		}
		return retval;
	}

	private void initialize(String familyName, FontCacheBase fontSource) {
		if (familyName == null) {
			throw new ArgumentNullException("name");
		}
		this.fontSource = fontSource == null ? TypeUtil.coalesce(com.aspose.slides.internal.fontsupport.FontFamilyProvider.getFontSource(), fontCache) : fontSource;
		// when the name is not found, retry with its mapped form
		if ((this.fontFaces = this.fontSource.findFontFamily(familyName)) == null && !familyName.equals(FontNameMapper.map(familyName))) {
			this.fontFaces = this.fontSource.findFontFamily(FontNameMapper.map(familyName));
		}
		// Neither the name nor its mapped form was found, so construction fails with the requested
		// name.
		if (this.fontFaces == null) {
			throw new ArgumentException(StringHelper.format("FontFamily '{0}' not found", familyName), familyName);
		}
		// The stored name is the collection's, not the argument; the generic test lowercases it,
		// so SansSerif and DIALOG both count.
		String familyNameLower = (this.name = fontFaces.getName()).toLowerCase();
		this.isGeneric = "sansserif".equals(familyNameLower) || "serif".equals(familyNameLower) || "monospaced".equals(familyNameLower) || "dialog".equals(familyNameLower) || "dialoginput".equals(familyNameLower);
	}

	public static FontFamily[] getInstalledFamilies() {
		return fontCache.getFontFamilies();
	}

	private com.aspose.slides.internal.fonts2.FontDescriptor.FontMetrics getFaceEntry(int style) {
		return getFace(style).getMetrics();
	}

	private boolean hasFace(int style) {
		return findFace(style) != null;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FontFamily)) {
			return false;
		}
		FontFamily that = (FontFamily) obj;
		// Names are compared through StringHelper.compare with its flag true; hashCode lowercases
		// the name so case-only differences hash alike.
		return StringHelper.compare(getName(), that.getName(), true) == 0;
	}

	@Override
	public int hashCode() {
		return getName().toLowerCase().hashCode();
	}

	@Override
	public String toString() {
		return StringHelper.format("[{0}: Name={1}]", FontFamily.class.getName(), getName());
	}
}
