package com.aspose.slides.internal.html4;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.internal.dom.ElementNode;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.dom.DomDocument;
import com.aspose.slides.internal.dom.NodeList3;
import com.aspose.slides.internal.dom.NodeSource;
import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.markup.HtmlAttributeNames;
import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ClrType;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

public class HtmlElement extends DomDocument
{
	/**
	 * Fixed culture, so numeric attribute text parses the same under any default locale.
	 */
	private static final CultureInfo usCulture;

	static
	{
		usCulture = new CultureInfo("en-US");
	}

	/**
	 * Any RuntimeException during conversion is swallowed and defaultValue returned instead.
	 */
	private <T> T parseValue(String value, T defaultValue, Class<T> tClz)
	{
		try
		{
			Object result = ValueConverter.convert(value, ClrType.of(TypeUtil.toClrType(tClz)), usCulture);
			return (T) result;
		}
		catch (RuntimeException e)
		{
			return defaultValue;
		}
	}

	protected final NodeSource createChildren(IGenericEnumerable<String> tagNames)
	{
		return NodeList3.ofEnumerable(this, tagNames);
	}

	/**
	 * An absent attribute and unconvertible text both return defaultValue, so callers cannot tell
	 * them apart.
	 */
	protected final <T> T getAttributeValue(String name, T defaultValue, Class<T> tClz)
	{
		String value = this.getAttribute(name);
		if (value != null)
		{
			return parseValue(value, defaultValue, tClz);
		}

		return defaultValue;
	}

	protected final void setBooleanAttribute(String name, boolean value)
	{
		String v;
		if (value)
		{
			v = "true";
		}
		else
		{
			v = "false";
		}

		setAttribute(name, v);
	}

	protected final <T> T getFormattedAttribute(String name, T defaultValue, Class<T> tClz, String pattern)
	{
		String value = this.getAttribute(name);
		if (value != null)
		{
			// The pattern is compiled on every call and only the first match is converted; for
			// example, pattern \d+ on "12px" converts "12". No match returns defaultValue.
			Match match = new Regex(pattern).match(value);
			if (match.isSuccess())
			{
				return parseValue(match.getValue(), defaultValue, tClz);
			}
		}

		return defaultValue;
	}

	protected final void setFloatAttribute(String name, float value)
	{
		setAttribute(name, FloatHelper.floatToString(value));
	}

	protected final void setIntAttribute(String name, int value)
	{
		setAttribute(name, IntFormatter2.intToString(value));
	}

	/**
	 Creates an HTML element.
	*/
	public HtmlElement(QualifiedName name, XmlDocument2 owner)
	{
		super(name, owner);
	}

	/**
	 * Reads the entry through getEntryByName rather than getAttribute; a missing entry or a null value yields
	 * defaultValue.
	 */
	protected final String getStyleValue(String attributeName, String defaultValue)
	{
		String value = null;
		ElementNode en = getEntryByName(attributeName);
		if (en != null)
		{
			value = en.getValue();
		}

		if (value != null)
		{
			return value;
		}
		else
		{
			return defaultValue;
		}
	}

	/**
	 Specifies the identifier/anchor of the HTML element.
	*/
	public final void setId(String value)
	{
		setAttribute("id", value);
	}

	/**
	 Gets or sets the CSS style associated with this element.
	*/
	public final void setStyle(String value)
	{
		setAttribute(HtmlAttributeNames.STYLE, value);
	}

	/**
	 Gets or sets the title for the element.
	*/
	public final void setTitle(String value)
	{
		setAttribute("title", value);
	}

	/**
	 Gets or sets the class of the element.
	*/
	public final String getClassName()
	{
		// Getters here read through getStyleValue while setters write through setAttribute; with
		// an empty-string default they never return null.
		return getStyleValue("class", StringHelper.EMPTY);
	}

	/**
	 Gets or sets the language of the element's contents.
	*/
	public final String getLang()
	{
		return getStyleValue("lang", StringHelper.EMPTY);
	}

	/**
	 Gets or sets the CSS style associated with this element.
	*/
	public final String getStyle()
	{
		return getStyleValue(HtmlAttributeNames.STYLE, StringHelper.EMPTY);
	}

	/**
	 Gets or sets the language of the element's contents.
	*/
	public final void setLang(String value)
	{
		setAttribute("lang", value);
	}

	protected final NodeSource createChild(String tagName)
	{
		return NodeList3.ofPattern(this, tagName);
	}

	/**
	 Gets or sets the identifier/anchor of the HTML element.
	*/
	public final String getId()
	{
		return getStyleValue("id", StringHelper.EMPTY);
	}

	/**
	 Gets or sets the text direction of the element.
	*/
	public final void setDir(String value)
	{
		setAttribute("dir", value);
	}

	/**
	 Gets or sets a formal advisory title for the HTML element.
	*/
	public final String getTitle()
	{
		return getStyleValue("title", StringHelper.EMPTY);
	}

	/**
	 Gets or sets the text direction of the element.
	*/
	public final String getDir()
	{
		return getStyleValue("dir", StringHelper.EMPTY);
	}

	/**
	 Gets or sets the class of the element.
	*/
	public final void setClassName(String value)
	{
		setAttribute("class", value);
	}
}
