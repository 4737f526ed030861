/*
 * Implements lang() by taking the element's lang attribute, or the owning document's culture
 * language when the attribute is absent, and testing it against each listed language. A listed
 * language matches when it equals the element's language or is a prefix followed directly by a
 * hyphen. toSelectorString renders the list back, e.g. languages en and fr give ":lang(en, fr)".
 */
package com.aspose.slides.internal.selectors;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class LangSelector extends PseudoClassSelector
{
	private IGenericList<String> languages;

	@Override
	public boolean matches(com.aspose.slides.internal.dom.Element element, String pseudo)
	{
		String lang;
		// The fallback casts the owner document to HtmlDocument, so it applies only to elements
		// owned by such a document. A lang attribute that is present but empty does not fall back;
		// it ends in no match.
		if (element.hasAttribute("lang"))
		{
			lang = element.getAttribute("lang");
		}
		else
		{
			// Fall back to the document's language
			lang = (((com.aspose.slides.internal.model.HtmlDocument)element
					.getOwnerDocument()).getContext().getCulture().getLanguage());
		}

		if (StringHelper.isNullOrEmpty(lang))
		{
			return false;
		}

		// The iterator is disposed in the finally block when it is IDisposable, including when a
		// match returns early.
		IGenericEnumerator<String> iterator = this.languages.iterator();
		try
		{
			while (iterator.hasNext())
			{
				if (this.matchesLang(lang, iterator.next()))
				{
					return true;
				}
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(iterator, IDisposable.class))
			{
				iterator.dispose();
			}
		}

		return false;
	}

	// Matches the language itself or any of its "-" subtags
	private boolean matchesLang(String left, String right)
	{
		// Example: left "en-US" and right "en". Left is longer, it starts with "en", and the
		// character at index 2 is '-', so it matches. Left "eng" fails at that same character.
		if (left.length() < right.length())
		{
			return false;
		}

		if (left.length() == right.length())
		{
			// Equal lengths need a full comparison under mode 5, with no hyphen involved.
			return StringHelper.equalsWithComparison(left, right, (short)5);
		}

		if (!StringHelper.startsWith(left, right, (short)5))
		{
			return false;
		}

		return left.charAt(right.length()) == '-';
	}

	public LangSelector(IGenericList<String> languages)
	{
		super("lang(");
		this.languages = languages;
	}

	@Override
	public String toSelectorString()
	{
		com.aspose.slides.internal.encoding.CharBuilder builder = new com.aspose.slides.internal.encoding.CharBuilder();
		// An empty list renders as ":lang()".
		if (this.languages.size() != 0)
		{
			builder.appendString(this.languages.get_Item(0));
			for (int index = 1; index < this.languages.size(); index++)
			{
				builder.appendString(", ").appendString(this.languages
						.get_Item(index));
			}
		}

		return StringHelper.concatObjects(':', this.getPseudoName(), builder
				.toString(), ')');
	}
}
