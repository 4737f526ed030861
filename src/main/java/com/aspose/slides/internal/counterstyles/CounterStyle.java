/*
 * Holds one named counter style: start (1 by default), style type, prefix, system, fallback,
 * bounds, a list of value strings and a list of numbered symbols. All text added through addValues
 * and addSymbol passes through decodeEscapes, which turns backslash hex escapes into characters.
 * The registry set by CounterStyleRegistry is what resolveBase uses to look up the base system
 * style. CounterStyleType registers the seven numeric style-type constants.
 */
package com.aspose.slides.internal.counterstyles;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.IEnumerator;
import com.aspose.slides.internal.counters.Descriptor;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.regex.RegexMatch;
import com.aspose.slides.internal.regex.RegexPattern;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

import java.util.Iterator;

public class CounterStyle {
	/**
	 * Matches a backslash followed by two to six characters, each a hex digit, newline, carriage
	 * return or form feed.
	 */
	private static RegexPattern escapePattern = new RegexPattern(
			"\\\\([\\n\\r\\f0-9a-fA-F]{2,6})", 0);
	private String Name;

	public final String getName() {
		return Name;
	}

	private int Start;

	public final int getStart() {
		return Start;
	}

	private int StyleType;

	public final int getStyleType() {
		return StyleType;
	}

	private List<String> Values;

	public final List<String> getValues() {
		return Values;
	}
	// Replaces the hex escapes found in the string with the characters they give, keeping other text.
	private String decodeEscapes(String str)
	{
	    CharBuilder sb = new CharBuilder();
		Iterator<RegexMatch> iterator = escapePattern.findAll(str).iterator();
		int pos = 0;
		try
		{
			// Text around the escapes is kept as is. For "\2022" the match is
			// "\2022", substring(1) gives "2022", and hex 2022 becomes the single char U+2022. The
			// char cast keeps only the low 16 bits.
			while (iterator.hasNext())
			{
				// 515 is the hex number parsing style
				String match = iterator.next().getGroup();
				// Finds this match's text at or after pos, so repeated identical escapes are
				// located in order.
				int index = str.indexOf(match, pos);
				// Copies the plain text between the previous escape and this one.
				for (int i = pos; i < index; i++)
				{
					sb.append(str.charAt(i));
				}
				sb.append((char)IntFormatter2.parseWithStyle(StringHelper.substring(match, 1), 515));
				// Moves pos past the escape, so the next search and the final copy start after it.
				pos = index + match.length();
			}
		}
		finally
		{
			// Runs in finally, so the iterator is disposed even when parsing an escape throws.
			if (TypeUtil.isInstance(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
		// Copies the text after the last escape; a string with no escapes comes back whole.
		for (int i = pos; i < str.length(); i++)
		{
			sb.append(str.charAt(i));
		}
		return sb.toString();
	}
	public final void setLowerBound(float value)
	{
		LowerBound = value;
	}
	private float LowerBound;
	private float UpperBound;
	private String system;
	public final void setSystem(String value)
	{
		system = value;
	}
	private CounterStyleLookup registry;
	public final void setStart(int value)
	{
		Start = value;
	}
	public final void setStyleType(int value)
	{
		StyleType = value;
	}
	public final void setPrefix(String value)
	{
		prefix = value;
	}
    private List<Symbol> symbols;
    private String prefix;
    public final void setRegistry(CounterStyleLookup value)
	{
		registry = value;
	}
	private String fallback;

	public final void setFallback(String value)
	{
		fallback = value;
	}

	public static class Symbol
	{
		private int Value;
		public final int getValue()
		{
			return Value;
		}
		private String Text;
		public final String getText()
		{
			return Text;
		}
		public Symbol(int value, String text)
		{
			Value = value;
			Text = text;
		}
	}

	// The arguments come in (value, text) pairs.
	public final void addSymbol(Object ... items)
	{
		IEnumerator enumerator = SystemArray.wrap(items).iterator();
		while (enumerator.hasNext())
		{
			int value = TypeUtil.unbox(enumerator.next(), int.class).intValue();
			enumerator.hasNext();
			String text = decodeEscapes((String)enumerator.next());

			symbols.addItem(new Symbol(value, text));
		}
	}

	public final void addValues(String ... vals)
	{
		for (String v : vals)
		{
			Values.addItem(decodeEscapes(v));
		}
	}

	/**
	 * StyleType stays 0 (Repeating), and prefix, system, fallback and registry stay null until
	 * they are set; the bounds start unbounded.
	 */
	public CounterStyle(String name)
	{
		this.Name = name;
		Start = 1;
		Values = new List<String>();
		LowerBound = Float.NEGATIVE_INFINITY;
		UpperBound = Float.POSITIVE_INFINITY;
		symbols = new List<Symbol>();
	}

	public final Descriptor resolveBase()
	{
		// Needs the registry to be set first; a null or empty system resolves "decimal".
		return (StringHelper.isNullOrEmpty(system) ? registry.resolve("decimal") : registry.resolve(system)).toDescriptor();
	}

	public final List<Symbol> getSymbols()
	{
		return symbols;
	}

	public final Descriptor toDescriptor()
	{
		return Descriptor.create(this);
	}

	/// <summary>List of the predefined values of counter-style type attribute.</summary>
	public static final class CounterStyleType extends EnumHelper {
		static
		{
			EnumHelper.register(new PlainEnumInfo(CounterStyleType.class, Integer.class)
			{{
				addConstant("Repeating", 0L);
				addConstant("Numeric", 1L);
				addConstant("Alphabetic", 2L);
				addConstant("Symbolic", 3L);
				addConstant("Additive", 4L);
				addConstant("NonRepeating", 5L);
				addConstant("Override", 6L);
			}});
		}
		private CounterStyleType()
		{
		}
	}
}
