package com.aspose.slides.internal.model;

/// <para>NumberFormat.</para>
public class NumberFormat
{

	private String _name;
	private String _decimalSeparator;
	private String _groupSeparator;
	

		/// <summary>
    /// Gets Name.
    /// </summary>
    public final String getName()
	{
		return _name;
	}

	/// <summary>
    /// Gets GroupSeparator.
    /// </summary>
    public final String getGroupSeparator()
	{
		return _groupSeparator;
	}

	/// <summary>
    /// Gets DecimalSeparator.
    /// </summary>
    public final String getDecimalSeparator()
	{
		return _decimalSeparator;
	}

	/// <summary>
    /// Constructor.
    /// </summary>
    public NumberFormat(String name, String decimalSeparator, String groupSeparator)
	{
		_name = name;
		// A null decimal separator becomes the literal "decimal". The name and group separator are
		// kept as given, null included.
		_decimalSeparator = decimalSeparator == null ? "decimal" : decimalSeparator;
		_groupSeparator = groupSeparator;
	}
}
