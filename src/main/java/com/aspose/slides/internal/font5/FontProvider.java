package com.aspose.slides.internal.font5;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericCollection;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.DirectoryHelper;
import com.aspose.slides.internal.fontio.FontConfig;
import com.aspose.slides.internal.fontio.FontNameUtil;
import com.aspose.slides.internal.opentype.ExtraAttribute;
import com.aspose.slides.internal.opentype.FontNameCache;
import com.aspose.slides.internal.textutils.DictionaryFactory;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Abstract base class for font providers that manage a collection of fonts.
 * <p>
 * Provides unified interface for loading, caching, and querying fonts from various sources.
 * Thread-safe lazy initialization of font data sources.
 * </p>
 * 
 */
public abstract class FontProvider
{
	private List<byte[]> fontFiles;

	private List<String> fontNames;

	private final Object lock = new Object();

	/**
	 * No shown code writes this field, so it is always true and alternate names are always
	 * followed.
	 */
	private boolean loaded = true;

	private FontManager fontTable = null;

	/**
	 * Collects font family information from configured font names and system fonts.
	 * <p>
	 * Populates the provided data source collection with named font sources.
	 * </p>
	 * 
	 * @param sources collection to receive font family data sources
	 */
	private void collectFontFamilies(IGenericCollection<FontDataSource> sources)
	{
		if (getFontNames() != null)
		{
			// Keyed by name, so a family reached through several names or alternates produces a
			// single source.
			Dictionary<String, String> dictionary = DictionaryFactory.create();
			List.Enumerator<String> enumerator = getFontNames().iterator();
			try
			{
				while (enumerator.hasNext())
				{
					String fontName = enumerator.next();
					if (!FontNameUtil.isValidName(fontName))
						continue;

					// Runs the onNameAdded hook for each family name found.
					addFamilyNames(fontName, isLoaded(), dictionary);
					if (FontConfig.scanSystemFonts)
					{
						for (String name : FontNameCache.getInstance().getNames())
						{
							// Stops at the first match. The whole cache's family names are added
							// once for this font name.
							if (StringHelper.matchesName(name, fontName))
							{
								FontNameCache.getInstance().collectFamilyNames(dictionary);
								break;
							}
						}
					}
				}
			}
			finally
			{
				if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
				{
					enumerator.dispose();
				}
			}
			// Sources are created only after all names are gathered, in the dictionary's key
			// order.
			Dictionary.KeyCollection.Enumerator keyEnumerator = dictionary.getKeys().iterator();
			try
			{
				while (keyEnumerator.hasNext())
				{
					String name = (String)keyEnumerator.next();
					sources.addItem(new NamedFontSource(name));
				}
			}
			finally
			{
				if (TypeUtil.isInstanceOf(keyEnumerator, IDisposable.class))
				{
					keyEnumerator.dispose();
				}
			}
		}
	}

	/**
	 * Collects font file data sources from byte arrays.
	 * <p>
	 * Converts OpenType fonts to TrueType format if necessary.
	 * </p>
	 * 
	 * @param sources collection to receive font file data sources
	 */
	private void collectFontFiles(IGenericCollection<FontDataSource> sources)
	{
		if (getFontFiles() != null)
		{
			List.Enumerator<byte[]> enumerator = getFontFiles().iterator();
			try
			{
				while (enumerator.hasNext())
				{
					byte[] fontFile = enumerator.next();
					ByteFontData fontSource;
					byte[] fontData;
					// A leading "OTTO" tag marks CFF-flavoured OpenType. Such data is converted to
					// TrueType first.
					if (!"OTTO".equals(Encoding.getUtf8().getString(fontFile, 0, 4)))
					{
						fontData = fontFile;
					}
					else
					{
						fontData = ExtraAttribute.toTrueType(fontFile);
					}
					// The hook and the data source both receive the converted bytes, not the
					// original.
					onFontFile(fontData);
					fontSource = new ByteFontData(fontData);
					sources.addItem(fontSource);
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
	 * Gets whether alternate names are followed when collecting family names.
	 * 
	 * @return true if alternate names are followed
	 */
	public final boolean isLoaded()
	{
		return loaded;
	}

	/**
	 * Sets the collection of font family names.
	 * 
	 * @param value the font names list
	 */
	protected final void setFontNames(List<String> value)
	{
		fontNames = value;
	}

	/**
	 * Sets the collection of font file byte arrays.
	 * 
	 * @param value the font file data list
	 */
	protected final void setFontFiles(List<byte[]> value)
	{
		fontFiles = value;
	}

	/**
	 * Called when a font name is added to the provider.
	 * <p>
	 * Override to handle name-specific processing.
	 * </p>
	 * 
	 * @param name the font name that was added
	 */
	protected void onNameAdded(String name)
	{
	}

	/**
	 * Adds family names for a font to the provided dictionary.
	 * <p>
	 * Recursively processes alternate names if requested. Errors are ignored.
	 * </p>
	 * 
	 * @param fontName the font name to process
	 * @param loadAll whether to also process alternate names
	 * @param dictionary the dictionary to receive family names
	 */
	private void addFamilyNames(String fontName, boolean loadAll, IGenericDictionary<String, String> dictionary)
	{
		// Any RuntimeException, including one from an onNameAdded override, is swallowed. Only the
		// remaining names for this fontName are lost.
		try
		{
			String[] names = DirectoryHelper.getFamilyNames(fontName);
			for (String name : names)
			{
				// Setting an existing key overwrites it, so duplicate names do no harm.
				dictionary.set_Item(name, name);
				onNameAdded(name);
			}
			if (loadAll)
			{
				String[] alternateNames = DirectoryHelper.getAlternateNames(fontName);
				for (String alternateName : alternateNames)
				{
					addFamilyNames(alternateName, loadAll, dictionary);
				}
			}
		}
		catch (RuntimeException ignore)
		{
		}
	}

	/**
	 * Called when a font file is loaded.
	 * <p>
	 * Override to handle file-specific processing.
	 * </p>
	 * 
	 * @param fontData the raw font file data
	 */
	protected void onFontFile(byte[] fontData)
	{
	}

	/**
	 * Initializes a new instance of the FontProvider class.
	 * 
	 * @param names array of font family names
	 * @param files array of font file byte arrays
	 */
	protected FontProvider(String[] names, byte[][] files)
	{
		// After construction both lists are non-null. Null arrays give empty lists.
		setFontNames(new List<String>());
		if (names != null)
		{
			getFontNames().addRange(SystemArray.<String>asGenericList(names));
		}
		setFontFiles(new List<byte[]>());
		if (files != null)
		{
			getFontFiles().addRange(SystemArray.toGenericEnumerable(SystemArray.boxArray(files, 1, true)));
		}
	}

	/**
	 * Ensures the font table is loaded from configured sources.
	 * <p>
	 * Thread-safe lazy initialization using double-checked locking pattern.
	 * </p>
	 */
	protected final void ensureTableLoaded()
	{
		if (fontTable == null)
		{
			// The lock ensures sources are collected and the hooks run only once, even with
			// concurrent first calls.
			synchronized (lock)
			{
				if (fontTable == null)
				{
					List<FontDataSource> sourceList = new List<FontDataSource>();
					// Families are added before files, and the array passed to FontManager keeps
					// that order.
					collectFontFamilies(sourceList);
					collectFontFiles(sourceList);
					fontTable = new FontManager(sourceList.toArray(new FontDataSource[0]));
				}
			}
		}
	}

	/**
	 * Finds a font by index in the specific provider's table.
	 * 
	 * @param index the index of the font to find
	 * @return the FontFile at the index, or null if not found
	 */
	public abstract FontFile findByIndex(int index);

	/**
	 * Finds a font by name and face index in the specific provider's table.
	 * 
	 * @param name the name of the font to find
	 * @param faceIndex the face index within the font file
	 * @return the FontFile matching the name and index, or null if not found
	 */
	public abstract FontFile findByName(String name, int faceIndex);

	/**
	 * Finds a font by name and face index in the specific provider's table.
	 * 
	 * @param name the name of the font to find
	 * @param faceIndex the face index within the font file
	 * @return the FontFile matching the name and index, or null if not found
	 */
	public abstract FontFile findFace(String name, int faceIndex);

	/**
	 * Retrieves information about all fonts in the specific provider's table.
	 * 
	 * @return array of FontInfo objects describing each font
	 */
	public abstract FontInfo[] getAllFonts();

	/**
	 * Gets the font manager for this provider.
	 * <p>
	 * Ensures the table is loaded before returning.
	 * </p>
	 * 
	 * @return the FontManager instance
	 */
	public final FontManager getFontTable()
	{
		// The first call builds the table, which runs the name and file hooks and reads font data.
		ensureTableLoaded();
		return fontTable;
	}

	/**
	 * Gets the collection of font family names.
	 * 
	 * @return the font names list
	 */
	protected final List<String> getFontNames()
	{
		return fontNames;
	}

	/**
	 * Gets the collection of font file byte arrays.
	 * 
	 * @return the font file data list
	 */
	protected final List<byte[]> getFontFiles()
	{
		return fontFiles;
	}
}
