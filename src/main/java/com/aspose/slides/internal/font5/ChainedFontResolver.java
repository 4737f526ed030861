package com.aspose.slides.internal.font5;

/**
 * Font provider that chains system font registry with fallback font provider.
 * <p>
 * First attempts to find fonts in the system font registry, and falls back to the fallback
 * font resolver if not found.
 * </p>
 * 
 */
public class ChainedFontResolver extends FontResolver
{
	/**
	 * Created eagerly when the class initializes.
	 */
	private static final ChainedFontResolver instance = new ChainedFontResolver();

	/**
	 * Returns the singleton instance of the ChainedFontResolver.
	 * 
	 * @return the singleton ChainedFontResolver instance
	 */
	public static ChainedFontResolver getInstance()
	{
		return instance;
	}

	/**
	 * Finds a font by name and face index, searching system fonts first.
	 * <p>
	 * If the font is not found in the system registry, it falls back to the fallback
	 * font resolver.
	 * </p>
	 * 
	 * @param name the name of the font to find
	 * @param faceIndex the face index within the font file
	 * @return the FontFile matching the name and index, or the fallback font if not found
	 */
	@Override
	public FontFile findFont(String name, int faceIndex)
	{
		// The system registry is tried first, with strict matching. The fallback resolver is tried
		// only if that returns null, and the result may still be null.
		FontFile font = SystemFontRegistry.getInstance().findFaceStrict(name, faceIndex);
		if (font == null)
		{
			font = FallbackFontResolver.getInstance().findFaceStrict(name, faceIndex);
		}
		return font;
	}

	/**
	 * Finds a font by name, face index, and fallback name, searching system fonts first.
	 * <p>
	 * If the font is not found in the system registry, it falls back to the fallback
	 * font resolver with the specified fallback name.
	 * </p>
	 * 
	 * @param name the primary name of the font to find
	 * @param faceIndex the face index within the font file
	 * @param fallbackName the alternative name to use if the primary name is not found
	 * @return the FontFile matching the name and index, or the fallback font if not found
	 */
	@Override
	public FontFile findWithFallback(String name, int faceIndex, String fallbackName)
	{
		FontFile font = SystemFontRegistry.getInstance().findFaceStrict(name, faceIndex);
		if (font == null)
		{
			// The fallback's findWithFallback returns a font or throws, so this method never
			// returns null.
			font = FallbackFontResolver.getInstance().findWithFallback(name, faceIndex, fallbackName);
		}
		return font;
	}

	private ChainedFontResolver()
	{
	}
}
