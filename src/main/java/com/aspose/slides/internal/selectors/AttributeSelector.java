/*
 * Abstract base that keeps an attribute name and value, set once in the constructor and exposed
 * read-only through two getters.
 */
package com.aspose.slides.internal.selectors;

abstract class AttributeSelector extends Selector
{
	private String _name;
	private String _value;

	protected AttributeSelector(String name, String value)
	{
		this._name = name;
		this._value = value;
	}

	public final String getAttributeName()
	{
		return this._name;
	}

	public final String getAttributeValue()
	{
		return this._value;
	}
}
