/*
 * Represents a CSS token that belongs to a CssContext.Frame and gives its text with escape
 * sequences resolved. getValue converts getText on its first call and caches the result in value.
 * The static accessors read that cached value from a Leaf entry that holds the token. toString
 * puts the owner frame between slashes in front of the base token text.
 */
package com.aspose.slides.internal.css4;

import com.aspose.slides.internal.ValueTree.Entry;
import com.aspose.slides.internal.ValueTree.Leaf;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.parsing.SourceSpan;
import com.aspose.slides.internal.parsing.Token;
import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.internal.regex.MatchEvaluator;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.internal.style.StyleResolver;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

public class CssToken extends Token
{
	/**
	 * Matches a backslash plus one to six newline, carriage return, form feed or hex digit
	 * characters, and any whitespace after them, so the replacement also consumes that whitespace.
	 */
	private static final Regex ESCAPE_PATTERN = new Regex("\\\\([\\n\\r\\f0-9a-fA-F]{1,6})\\s*");
	private String value;

	public CssToken(int kind, CssContext.Frame owner)
	{
		super(kind);
		this.owner = new CssContext.Frame(owner);
	}

	private static String unescapeCodePoint(Match match)
	{
		// The one-element array is the out slot for tryParse; when the parse fails the result is
		// an empty string, so the escape drops out of the text.
		int[] hex = new int[]{ 0 };

		boolean valid = IntFormatter2.tryParse(StringHelper.substring(match.getValue(), 1), 515, StyleResolver.DEFAULT_LOCALE, hex);
		if (valid)
		{
			return StringHelper.repeat((char)hex[0], 1);
		}
		else
		{
			return StringHelper.EMPTY;
		}
	}

	public final CssToken setOwner(CssContext.Frame owner)
	{
		// Unlike the constructors, this stores the given frame reference as is instead of building
		// a new Frame, and returns this for chaining.
		this.owner = owner;
		return this;
	}

	public CssToken(int kind, CssContext.Frame owner, int cat, int position)
	{
		super(kind);
		this.owner = new CssContext.Frame(owner);
		this.cat = cat;
		this.position = position;
	}

	public static String getDisplayValue(Entry input)
	{
		// Input must be a Leaf holding a CssToken or the cast throws; the first character of the
		// unescaped value is dropped.
		return StringHelper.substring(((CssToken)((Leaf)input).getItem()).getValue(), 1);
	}

	public CssToken(SourceSpan rleta, int leftLineNumber, int leftColumnNumber, int rightLineNumber, int rightColumnNumber)
	{
		super(rleta, leftLineNumber, leftColumnNumber, rightLineNumber, rightColumnNumber);
	}

	public static String getUnescapedValue(Entry input)
	{
		return StringHelper.substring(((CssToken)((Leaf)input).getItem()).getValue(), 1);
	}

	public static String getRawValue(Entry input)
	{
		return ((CssToken)((Leaf)input).getItem()).getValue();
	}

	private CssContext.Frame owner;

	public final CssContext.Frame getOwner()
	{
		return owner;
	}

	public final String getValue()
	{
		// The value is computed once and later calls return the cache; a token whose text is null
		// keeps returning null.
		if (this.value == null && getText() != null)
		{
			String input = getText();
			if (StringHelper.indexOf(input, '\\') != -1)
			{
				input = ESCAPE_PATTERN.replace(input, new MatchEvaluator()
				{
					@Override
					public String evaluate(Match match)
					{
						return unescapeCodePoint(match);
					}

					@Override
					public String getDelegateId()
					{
						return "Aspose.Css.Grammar.CSSToken.ReplaceEscapedIdentifiers(System.Text.RegularExpressions.Match)";
					}
				});
			}

			// Backslashes left from escapes the pattern did not match are removed, so a,
			// backslash, z, b becomes azb.
			this.value = StringHelper.indexOf(input, '\\') != -1 ? StringHelper.replace(input, "\\", StringHelper.EMPTY) : input;
		}
		return this.value;
	}

	@Override
	public String toString()
	{
		CharBuilder sb = new CharBuilder();
		sb.appendString("/").appendObject(owner).appendString("/").appendString(super.toString());
		return sb.toString();
	}
}
