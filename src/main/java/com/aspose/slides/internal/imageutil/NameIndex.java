package com.aspose.slides.internal.imageutil;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.StringHelper;

/**
* Maps names to indices that start at a base value, optionally ignoring case.
*/
public class NameIndex
{
	/**
	 * Names map to base + position, so with base 5 the third name gets index 7.
	 */
	private int base = 0;
	public NameIndex(int _base, boolean caseSensitive, String... names)
	{
		init(_base, caseSensitive, names);
	}

	public NameIndex(int _base, String... names)
	{
		init(_base, false, names);
	}

	public NameIndex(String... names)
	{
		init(0, false, names);
	}

	private Dictionary<String, Integer> index;
	String[] names;
	private boolean ignoreCase = false;

	/**
	 * The caseSensitive argument is stored as ignoreCase; when it is true, names are stored
	 * lower-cased with the invariant culture and every lookup lower-cases the same way.
	 */
	private void init(int _base, boolean caseSensitive, String[] names)
	{
		this.base = _base;
		this.names = names;
		this.ignoreCase = caseSensitive;
		index = new Dictionary<String, Integer>();
		if (ignoreCase)
		{
			for (int i = 0; i < names.length; i++)
				index.addItem(StringHelper.toLower(names[i], CultureInfo.getInvariantCulture()), base + i);
		}
		else
		{
			for (int i = 0; i < names.length; i++)
				index.addItem(names[i], base + i);
		}
	}

	/// <summary>
	/// Returns <tt>true</tt> if specified name exists in list.
	/// </summary>
	/// <param name="name">Name for checking.</param>
	/// <returns><tt>true</tt> if specified name exists in list.</returns>
	public boolean contains(String name)
	{
		return ignoreCase ? index.containsKey(StringHelper.toLower(name, CultureInfo.getInvariantCulture())) : index.containsKey(name);
	}

	/// <summary>
	/// Returns index of specified name in internal list.
	/// </summary>
	/// <param name="name">Name for index searching.</param>
	/// <returns>Index of name in internal list.</returns>
	public int indexOf(String name)
	{
		return ignoreCase ? index.get_Item(StringHelper.toLower(name, CultureInfo.getInvariantCulture())) : index.get_Item(name);
	}

	/// <summary>
	/// Returns name by index.
	/// </summary>
	/// <param name="index">Index of name in internal list.</param>
	/// <returns>Name on specified index.</returns>
	public String nameAt(int index)
	{
		// Undoes the base offset: with base 5, nameAt(6) returns names[1]. An index below base or
		// past the end goes outside the array.
		return names[index - base];
	}
}
