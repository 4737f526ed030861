package com.aspose.slides.internal.imageutil;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.SystemArray;

public class NamedList
{
	/**
	 * Every list built without values shares this one instance.
	 */
	private static List<String> emptyList = new List<String>(0);

	public static List<String> getEmptyList()
	{
		return emptyList;
	}

	/// <summary>
	/// Constructs simply named list without values.
	/// </summary>
	/// <param name="name">Name of list.</param>
	public NamedList(String name)
	{
		setName(name);
		setValues(getEmptyList());
	}

	/// <summary>
	/// Constructs named list from given values,
	/// </summary>
	/// <param name="name">Name of named list.</param>
	/// <param name="values">Values in collection.</param>
	public NamedList(String name, String[] values)
	{
		setName(name);
		setValues(new List<String>(SystemArray.asGenericList(values)));
	}

	private List<String> values;

	/// <summary>
	/// Gets list of values in collection.
	/// </summary>
	public final List<String> getValues()
	{
		return values;
	}
	private void setValues(List<String> value)
	{
		values = value;
	}

	private String name;

	/// <summary>
	/// Gets name of list.
	/// </summary>
	public final String getName()
	{
		return name;
	}
	private void setName(String value)
	{
		name = value;
	}

	@Override
	public String toString()
	{
		// Returns the name as given, so it may be null.
		return getName();
	}
}
