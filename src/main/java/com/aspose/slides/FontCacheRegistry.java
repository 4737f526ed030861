package com.aspose.slides;

class FontCacheRegistry
{
	private static FontCache sharedFonts = new FontCache();
	private static FontCache defaultFonts = new FontCache();
	private final  FontCache fonts = new FontCache();
	
	public static Presentation getPresentation2(IPresentationComponent obj)
	{
		final  Presentation presentation = com.aspose.slides.internal.util.TypeUtil.asType(obj,  Presentation.class);
		if(presentation != null)
		{
			return presentation;
		}
		else if(obj != null && obj.getPresentation() != null)
		{
			return com.aspose.slides.internal.util.TypeUtil.asType(obj.getPresentation(),  Presentation.class);
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Gets the shared fonts.
	 */
	public static FontCache getSharedFonts()
	{
		return sharedFonts;
	}
	
	/**
	 * Gets fonts object from passed object.
	 * @param obj 
	 */
	public static FontCache getFontsFor(IPresentationComponent obj)
	{
		Presentation presentation = getPresentation2(obj);
		if(presentation != null)
		{
			return  ((FontsManager) presentation.getFontsManager()).getFontCache();
		}
		
		return  getDefaultFonts();
	}
	
	/**
	 * Gets fonts
	 */
	public final FontCache getFonts()
	{
		return fonts;
	}
	
	/**
	 * Gets the fonts of the context's presentation
	 */
	public static FontCache getFontsFromShape(SlideExportContext shapeExporter)
	{
		return shapeExporter.getPresentation().getFontCacheRegistry().getFonts();
	}
	
	/**
	 * Gets the fonts of the context's presentation
	 */
	public static FontCache getFontsFromParagraph(ImageBinder paragraphExporter)
	{
		return paragraphExporter.getPresentation().getFontCacheRegistry().getFonts();
	}
	
	/**
	 * Gets the fonts of the context's presentation
	 */
	public static FontCache getFontsFromPortion(ShapeTextContext portionFormatter)
	{
		return ((Presentation) portionFormatter.getTextFrame().getPresentation()).getFontCacheRegistry().getFonts();
	}
	
	/**
	 * Gets the default collection of fonts.
	 */
	public static FontCache getDefaultFonts()
	{
		return defaultFonts;
	}
}
