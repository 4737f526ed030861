package com.aspose.slides.internal.font5;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.NativeFontHost;
import com.aspose.slides.internal.fontio.FontNameUtil;
import com.aspose.slides.internal.opentype.FontNameCache;

/**
 * Font provider that serves as a fallback when system fonts are not available.
 * <p>
 * Extends FontProvider to provide default font resolution.
 * Implements a singleton pattern for the fallback font source.
 * </p>
 * 
 */
public class FallbackFontResolver extends FontProvider
{
	/**
	 * Created eagerly, so loadSystemFontNames runs when this class initializes.
	 */
	private static final FallbackFontResolver instance = new FallbackFontResolver();

	/**
	 * Returns the singleton instance of the FallbackFontResolver.
	 * 
	 * @return the singleton FallbackFontResolver instance
	 */
	public static FallbackFontResolver getInstance()
	{
		return instance;
	}

	/**
	 * Finds a font by name and face index in the fallback font table.
	 * 
	 * @param name the name of the font to find
	 * @param faceIndex the face index within the font file
	 * @return the FontFile matching the name and index, or null if not found
	 */
	@Override
	public FontFile findFace(String name, int faceIndex)
	{
		return getFontTable().loadFont(name, faceIndex, true);
	}

	/**
	 * Finds a font by index in the fallback font table.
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
	 * Retrieves information about all fonts in the fallback font table.
	 * 
	 * @return array of FontInfo objects describing each font
	 */
	@Override
	public FontInfo[] getAllFonts()
	{
		return getFontTable().getFontInfos();
	}

	/**
	 * Finds a font by name and face index with strict matching in the fallback font table.
	 * 
	 * @param name the exact name of the font to find
	 * @param faceIndex the face index within the font file
	 * @return the FontFile matching the exact name and index, or null if not found
	 */
	public FontFile findFaceStrict(String name, int faceIndex)
	{
		return getFontTable().getFontOrSubstitute(name, faceIndex, true);
	}

	/**
	 * Finds a font using a fallback chain of preferred names and defaults.
	 * <p>
	 * Attempts to find the font with the provided name, then with the fallback name,
	 * then falls back to the default font.
	 * </p>
	 * 
	 * @param name the primary name of the font to find
	 * @param faceIndex the face index within the font file
	 * @param fallbackName the alternative name to try if the primary name is not found, may be null
	 * @return the FontFile matching the criteria, or the default font if none match
	 */
	public final FontFile findWithFallback(String name, int faceIndex, String fallbackName)
	{
		// Lookup order: name, fallbackName, the table default for faceIndex, the name resolved
		// through Font, getDefaultFont, then the system registry by name, by fallbackName and by
		// its default. Each step runs only if the previous one gave null.
		FontFile font = getFontTable().getFontOrSubstitute(name, faceIndex, false);
		if (font == null)
		{
			if (FontNameUtil.isValidName(fallbackName))
			{
				font = getFontTable().getFontOrSubstitute(fallbackName, faceIndex, false);
			}
			if (font == null)
			{
				font = getFontTable().getDefaultFont(faceIndex);
				if (font == null)
				{
					// Only the resolved name is used, so the 10.0 size has no effect on the
					// lookup.
					Font defaultFont = new Font(name, 10.0f);
					font = getFontTable().getFontOrSubstitute(defaultFont.getName(), faceIndex, false);
					if (font == null)
					{
						font = getDefaultFont();
						if (font == null)
						{
							font = SystemFontRegistry.getInstance().getFontTable().getFontOrSubstitute(name, faceIndex, false);
							if (font == null)
							{
								if (FontNameUtil.isValidName(fallbackName))
								{
									font = SystemFontRegistry.getInstance().getFontTable().getFontOrSubstitute(fallbackName, faceIndex, false);
								}
								if (font == null)
								{
									font = getRegistryDefaultFont();
									if (font == null)
									{
										// Reached only when every step returned null, so this
										// method never returns null.
										throw new InvalidOperationException("Cannot find any fonts installed on the system.");
									}
								}
							}
						}
					}
				}
			}
		}
		return font;
	}

	/**
	 * Finds a font by name and face index in the fallback font table.
	 * 
	 * @param name the name of the font to find
	 * @param faceIndex the face index within the font file
	 * @return the FontFile matching the name and index, or null if not found
	 */
	@Override
	public FontFile findByName(String name, int faceIndex)
	{
		return getFontTable().getFontOrSubstitute(name, faceIndex, true);
	}

	/**
	 * Initializes a new instance of the FallbackFontResolver class.
	 * <p>
	 * Loads font names from the font name cache and initializes the font provider.
	 * </p>
	 */
	private FallbackFontResolver()
	{
		super(loadSystemFontNames(), null);
	}

	/**
	 * Loads the list of system font names.
	 * 
	 * @return array of system font names, or null if unavailable
	 */
	private static String[] loadSystemFontNames()
	{
		try
		{
			// Any RuntimeException from the name cache yields null. The base constructor treats
			// null as an empty name list.
			return FontNameCache.getInstance().getNames();
		}
		catch (RuntimeException ex)
		{
			return null;
		}
	}

	/**
	 * The default font to use when no specific font is found.
	 */
	private FontFile defaultFont;

	/**
	 * Gets the default font, loading it from system defaults if necessary.
	 * <p>
	 * Tries to load the font from the table at index 0, then from the native font host's
	 * default family name, and finally falls back to any available font.
	 * </p>
	 * 
	 * @return the default FontFile, or null if no default can be found
	 */
	public final FontFile getDefaultFont()
	{
		// Only a non-null result is cached, so a null outcome is retried on each call.
		if (defaultFont == null)
		{
			FontFile systemDefault = getFontTable().getDefaultFont(0);
			if (systemDefault == null)
			{
				systemDefault = getFontTable().getFontOrSubstitute(NativeFontHost.getInstance().getFontDefaults().getDefaultFamilyName(), 0, false);
			}
			// If getAnyFont also returns null, defaultFont stays null.
			defaultFont = systemDefault == null ? getFontTable().getAnyFont() : systemDefault;
		}
		return defaultFont;
	}

	/**
	 * Gets the default font from the system font registry, loading it if necessary.
	 * <p>
	 * Tries to load the font from the system registry at index 0, and falls back to
	 * any available font from the registry.
	 * </p>
	 * 
	 * @return the default FontFile from the system registry, or null if unavailable
	 */
	public final FontFile getRegistryDefaultFont()
	{
		// Shares the defaultFont field with getDefaultFont, so whichever method fills it first
		// supplies the value both return.
		if (defaultFont == null)
		{
			FontFile systemDefault = SystemFontRegistry.getInstance().getFontTable().getDefaultFont(0);
			defaultFont = systemDefault == null ? SystemFontRegistry.getInstance().getFontTable().getAnyFont() : systemDefault;
		}
		return defaultFont;
	}
}
