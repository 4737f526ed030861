/*
 * Keeps one shared registry of font sources and loose fonts, and resolves a family name plus bold
 * and italic flags to an Interpreter. Sources are searched in the order they were added, and the
 * first match wins. The loose fonts list is checked only when no source matches. If nothing
 * matches, "Arial" is looked up in the sources, and the result may still be null. A default
 * "Fonts" directory is registered lazily on the first lookup made while no sources exist,
 * including after clear.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.font6.DirectoryFontProvider;
import com.aspose.slides.internal.font6.FontProvider;
import com.aspose.slides.internal.font6.Interpreter;
import com.aspose.slides.internal.fileio.DirectoryHelper;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.ms.System.SpecialFolder;
import com.aspose.slides.ms.System.StringHelper;

/**
 Manages a collection of font sources for locating fonts by name. Singleton.
*/
public final class FontRegistry
{
	/**
	 * Created on first use by getInstance and shared by all callers.
	 */
	private static FontRegistry instance;
	private static final Object lock = new Object();

	/**
	 * Each provider is wrapped in a ResourceIndex, and list order decides which source wins.
	 */
	private com.aspose.slides.Collections.Generic.List<ResourceIndex> sources = new com.aspose.slides.Collections.Generic.List<ResourceIndex>();
	private com.aspose.slides.Collections.Generic.List<Interpreter> fonts = new com.aspose.slides.Collections.Generic.List<Interpreter>();

	private FontRegistry()
	{
	}

	public void addFont(Interpreter font)
	{
		if (font == null)
		{
			throw new com.aspose.slides.exceptions.ArgumentNullException("font");
		}

		fonts.addItem(font);
	}

	/**
	 Adds a font source.
	*/
	public void addSource(FontProvider source)
	{
		if (source == null)
		{
			throw new com.aspose.slides.exceptions.ArgumentNullException("source");
		}

		sources.addItem(new ResourceIndex(source));
	}

	/**
	 Adds a directory as a font source; reports an error if the directory does not exist.
	*/
	public void addSourceDirectory(String path)
	{
		if (!DirectoryHelper.exists(path))
		{
			// A missing directory is passed to ExceptionHandler.handle. If that returns, no source
			// is added.
			ExceptionHandler.handle(new com.aspose.slides.exceptions.ArgumentException(StringHelper.concat("Source directory must exist: ", path)));

			return;
		}

		addSource(new DirectoryFontProvider(path));
	}

	/**
	 Access the singleton instance.
	@return Singleton instance.
	*/
	public static FontRegistry getInstance()
	{
		if (instance == null)
		{
			synchronized (lock)
			{
				if (instance == null)
				{
					instance = new FontRegistry();
				}
			}
		}

		return instance;
	}

	Interpreter findFont(String name, boolean bold, boolean italic)
	{
		// No sources yet: register the default "Fonts" directory.
		if (sources.size() == 0)
		{
			addSourceDirectory(PathHelper.combine(DirectoryHelper.getDirectory(SpecialFolder.getFolderPath(37)).getPath(), "Fonts"));
		}

		// The lookup name adds suffixes to the family name. For example, "Arial" with bold true
		// and italic false becomes "Arial Bold".
		String fontName = StringHelper.format("{0}{1}{2}", name, (bold ? " Bold" : StringHelper.Empty), (italic ? " Italic" : StringHelper.Empty));

		Interpreter interpreter = null;

		for (ResourceIndex index : sources)
		{
			interpreter = index.find(fontName);

			if (interpreter != null)
			{
				break;
			}
		}

		if (interpreter == null)
		{
			for (Interpreter f : fonts)
			{
				// Loose fonts are compared by normalized names, and a match is returned at once,
				// skipping the Arial fallback.
				if (StringHelper.equals(StringHelper.normalize(f.getName()), StringHelper.normalize(fontName)))
				{
					return f;
				}
			}
		}

		// Fallback: the first source that has "Arial". This returns null if no source has it.
		if (interpreter == null)
		{
			for (ResourceIndex index : sources)
			{
				interpreter = index.find("Arial");

				if (interpreter != null)
				{
					break;
				}
			}
		}

		return interpreter;
	}

	public boolean hasSources()
	{
		return sources.size() > 0;
	}

	/**
	 Removes all sources and fonts.
	*/
	public void clear()
	{
		// Once sources are empty, the next findFont registers the default directory again.
		sources.clear();
		fonts.clear();
	}

	public boolean hasFonts()
	{
		return fonts.size() > 0;
	}
}
