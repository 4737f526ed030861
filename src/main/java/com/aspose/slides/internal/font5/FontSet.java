package com.aspose.slides.internal.font5;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

/**
 * Font provider that indexes font families by their locale-specific face names.
 * 
 */
public class FontSet extends FontProvider
{
	/**
	 * Locale IDs whose face names are indexed for every family.
	 */
	private static int[] localeIds = new int[] {1078, 1052, 1025, 2049, 3073, 4097, 5121, 6145, 7169, 8193, 9217, 10241, 11265, 12289, 13313, 14337, 15361, 16385, 1067, 1101, 1068, 2092, 1069, 1059, 1093, 1026, 1109, 1027, 1028, 2052, 3076, 4100, 5124, 1050, 1029, 1030, 1043, 2067, 1033, 2057, 3081, 4105, 5129, 6153, 7177, 8201, 9225, 10249, 11273, 12297, 13321, 1061, 1080, 1065, 1035, 1036, 2060, 3084, 4108, 5132, 6156, 1079, 1031, 2055, 3079, 4103, 5127, 1032, 1095, 1037, 1081, 1038, 1039, 1057, 1040, 2064, 1041, 1099, 2144, 1087, 1111, 1042, 2066, 1062, 1063, 2087, 1071, 1086, 2110, 1100, 1112, 1102, 2145, 1044, 2068, 1096, 1045, 1046, 2070, 1094, 1048, 1049, 1103, 3098, 2074, 1113, 1051, 1060, 1034, 2058, 3082, 4106, 5130, 6154, 7178, 8202, 9226, 10250, 11274, 12298, 13322, 14346, 15370, 16394, 17418, 18442, 19466, 20490, 1072, 1089, 1053, 2077, 1097, 1092, 1098, 1054, 1055, 1058, 1056, 2080, 1091, 2115, 1066};

	private final Dictionary<String, FontFamily> fontsByLocale = new Dictionary<String, FontFamily>();

	/**
	 * Finds a font by index in the collection.
	 * 
	 * @param index the index of the font to find
	 * @return the FontFile at the specified index, or null if not found
	 */
	@Override
	public FontFile findByIndex(int index)
	{
		return getFontTable().getDefaultFont(index);
	}

	/**
	 * Finds a font by name and index in the collection.
	 * 
	 * @param name the name of the font to find
	 * @param faceIndex the face index within the font file
	 * @return the FontFile matching the name and index, or null if not found
	 */
	public FontFile findFaceStrict(String name, int faceIndex)
	{
		// Passes true to loadFont. findFace passes false for the same lookup.
		return getFontTable().loadFont(name, faceIndex, true);
	}

	/**
	 * Finds a font by name and index in the collection.
	 * 
	 * @param name the name of the font to find
	 * @param faceIndex the face index within the font file
	 * @return the FontFile matching the name and index, or null if not found
	 */
	@Override
	public FontFile findFace(String name, int faceIndex)
	{
		return getFontTable().loadFont(name, faceIndex, false);
	}

	/**
	 * Retrieves information about all fonts in the collection.
	 * 
	 * @return array of FontInfo objects describing each font
	 */
	@Override
	public FontInfo[] getAllFonts()
	{
		return getFontTable().getFontInfos();
	}

	/**
	 * Indexes a font family by all of its locale-specific faces.
	 * <p>
	 * Maps the font's face names for all supported locales to enable language-based font lookup.
	 * </p>
	 * 
	 * @param fontFamily the font family to index, may be null
	 */
	private void indexLocales(FontFamily fontFamily)
	{
		if (fontFamily == null)
		{
			return;
		}
		for (int i = 0; i < localeIds.length; ++i)
		{
			// set_Item overwrites, so a face name shared by several families maps to the last
			// family indexed.
			fontsByLocale.set_Item(fontFamily.getFaceName(localeIds[i]), fontFamily);
		}
	}

	/**
	 * Called when a font name is added to the font list.
	 * <p>
	 * Reads the font set by name and indexes all its locale-specific faces.
	 * </p>
	 * 
	 * @param fontName the name of the font being added
	 */
	@Override
	protected void onNameAdded(String fontName)
	{
		// A null result indexes nothing.
		List<FontFamily> fontSets = FontSetReader.readFontSetsByName(fontName);
		if (fontSets != null)
		{
			List.Enumerator<FontFamily> enumerator = fontSets.iterator();
			try
			{
				while (enumerator.hasNext())
				{
					indexLocales(enumerator.next());
				}
			}
			finally
			{
				if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
				{
					enumerator.dispose();
				}
			}
		}
	}

	/**
	 * Called when font file data is loaded.
	 * <p>
	 * Reads the embedded font set from the font file data and indexes all its locale-specific faces.
	 * </p>
	 * 
	 * @param fontData the raw font file data
	 */
	@Override
	protected void onFontFile(byte[] fontData)
	{
		// A null font set is ignored by indexLocales.
		FontFamily fontSet = FontSetReader.readFontSet(fontData);
		indexLocales(fontSet);
	}

	/**
	 * Initializes a new instance of the FontSet class with specified font names and files.
	 * 
	 * @param fontNames array of font names to index
	 * @param fontFiles array of font file data
	 */
	public FontSet(String[] fontNames, byte[][] fontFiles)
	{
		// The hooks that fill fontsByLocale run only when the font table is first loaded, not
		// here. Until then the map is empty.
		super(fontNames, fontFiles);
	}

	/**
	 * Finds a font by name and face index.
	 * 
	 * @param name the name of the font to find
	 * @param faceIndex the face index within the font file
	 * @return the FontFile matching or best matching the name, or null if not found
	 */
	@Override
	public FontFile findByName(String name, int faceIndex)
	{
		// Passes false to getFontOrSubstitute. FallbackFontResolver.findByName passes true.
		return getFontTable().getFontOrSubstitute(name, faceIndex, false);
	}
}
