/*
 * Serves as an abstract base for element handlers: each attribute callback does nothing by
 * default, so a subclass overrides only the ones it needs. The default getters return neutral
 * values (0, null or NaN), and the element's entries, names and setters are left abstract. Two
 * concrete helpers build on these: a lookup by name over getEntries() and a resolver that turns an
 * int flag into a boolean.
 */
package com.aspose.slides.internal.odf;

public abstract class ElementHandler extends XmlElementBase {
	public void onCountAttribute(int value)
	{
	}
	public void onIdAttribute(String value)
	{
	}
	public void onIntAttribute(int value)
	{
	}
	public void onFlagAttribute(int value)
	{
	}
	public void onRefAttribute(String value)
	{
	}
	public void onFloatAttribute(float value)
	{
	}
	public void onLinkAttribute(String value)
	{
	}
	public void onTypeAttribute(String value)
	{
	}
	public void onValueAttribute(String value)
	{
	}
	public void onTextAttribute(String value)
	{
	}
	public void onIndexAttribute(int value)
	{
	}
	public void onNameAttribute(String value)
	{
	}

	public int getDefaultCount()
	{
		return 0;
	}

	public abstract int getElementCount();

	public abstract int getChildCount();

	public String getDefaultId()
	{
		return null;
	}

	public String getDefaultRef()
	{
		return null;
	}

	public float getDefaultFloat()
	{
		return Float.NaN;
	}

	public String getDefaultName()
	{
		return null;
	}

	public int getDefaultIndex()
	{
		return 0;
	}

	public String getDefaultKey()
	{
		return null;
	}

	public String getDefaultLabel()
	{
		return null;
	}

	public String getDefaultValue()
	{
		return null;
	}

	public String getDefaultText()
	{
		return null;
	}

	public abstract NamedValue.NamedValueFactory getFactory();

	public abstract void setName(String name);
	public abstract void setType(String type);
	public abstract void setRef(String ref);
	public abstract void setFlag(int flag);
	public abstract void setText(String text);
	public abstract void setIntValue(int value);
	public abstract void setIndex(int index);
	public abstract NamedValue[] getEntries();
	public abstract String getLocalName();
	public abstract String getValueText();
	public abstract String getCurrentName();
	public abstract String getNamespace();
	public abstract String getAttributeValue();
	public abstract int getAttributeCount();
	
	/**
	 * Scans getEntries() in order and returns the value element of the first entry whose name
	 * equals the argument, so later entries with the same name are never reached; returns null
	 * when nothing matches.
	 */
	public final XmlElementBase findChildByName(String name)
	{
		for (NamedValue entry : this.getEntries())
		{
			if (com.aspose.slides.ms.System.StringHelper.equals(entry.getName(), name))
			{
				return entry.getValueElement();
			}
		}

		return null;
	}
	
	/**
	 * Turns a flag into a boolean: 0 keeps currentValue, 1 or 3 give true, and any other value
	 * gives false; for example resolveBool(0, true) is true, resolveBool(3, false) is true and
	 * resolveBool(2, true) is false.
	 */
	public static boolean resolveBool(int flag, boolean currentValue)
	{
		if (flag == 0)
		{
			return currentValue;
		}
		else if (flag == 1 || flag == 3)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
