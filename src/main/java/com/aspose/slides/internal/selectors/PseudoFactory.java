/*
 * Builds pseudo-class and attribute-style selector objects, each call returning a fresh instance.
 * Methods returning PseudoClass take no arguments, a formula, a selector, a text or a language
 * list. Methods returning SelectorTemplate take an attribute name and a value, and most also take
 * a caseSensitive string. The factory keeps no state, so a single instance from create() can serve
 * any number of calls.
 */
package com.aspose.slides.internal.selectors;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.internal.selectors2.NthChildFormula;

public class PseudoFactory
{
	/**
	 * The list is stored by reference. LangSelector reads it on every match and render, so later
	 * changes to the list are seen there.
	 */
	public final PseudoClass newLangSelector(IGenericList<String>
			languages)
	{
		return new LangSelector(languages);
	}

	/**
	 * Builds an NthChildSelector with no formula argument.
	 */
	public final PseudoClass newTransientSelector()
	{
		return new NthChildSelector();
	}

	public final PseudoClass newDefaultSelector()
	{
		return new DefaultSelector();
	}

	/**
	 * Builds a ChildrenSelector. CheckedSelector is built by newCheckedBooleanSelector instead.
	 */
	public final PseudoClass newCheckedSelector()
	{
		return new ChildrenSelector();
	}

	public final PseudoClass newFirstOfTypeSelector()
	{
		return new FirstOfTypeSelector();
	}

	public final PseudoClass newLastOfTypeSelector()
	{
		return new LastOfTypeSelector();
	}

	/**
	 * The argument becomes the negated operand, which receives the context and whose result is
	 * inverted.
	 */
	public final PseudoClass newNotSelector(Selector selector)
	{
		return new NotSelector(selector);
	}

	/**
	 * The formula is passed to a new NthOfTypeSelector.
	 */
	public final PseudoClass newNthChildSelector(NthChildFormula counter)
	{
		return new NthOfTypeSelector(counter);
	}

	public final PseudoClass newOnlyChildSelector(NthChildFormula counter)
	{
		return new OnlyChildSelector(counter);
	}

	public final PseudoClass newNotEmptySelector(NthChildFormula counter)
	{
		return new NotEmptySelector(counter);
	}

	/**
	 * Arguments are forwarded in the same order to the constructor.
	 */
	public final SelectorTemplate newAttributeExistsSelector(String
			attributeName, String value, String caseSensitive)
	{
		return new AttributeExistsSelector(attributeName, value, caseSensitive);
	}

	public final SelectorTemplate newAttributeValueSelector(String
			attributeName, String value, String caseSensitive)
	{
		return new AttributeValueSelector(attributeName, value, caseSensitive);
	}

	public final PseudoClass newScopeSelector(NthChildFormula counter)
	{
		return new ScopeSelector(counter);
	}

	public final PseudoClass newContainsTextSelector(String text)
	{
		return new ContainsTextSelector(text);
	}

	/**
	 * A static entry point; the implicit public constructor also allows direct construction.
	 */
	public static PseudoFactory create()
	{
		return new PseudoFactory();
	}

	/**
	 * This method and the next two take no caseSensitive argument.
	 */
	public final SelectorTemplate newLangPrefixSelector(String
			attributeName, String value)
	{
		return new LangPrefixSelector(attributeName, value);
	}

	/**
	 * The third parameter is named suffix but is passed through as the value.
	 */
	public final SelectorTemplate newAttributeSubstringSelector(String
			attributeName, String suffix, String caseSensitive)
	{
		return new AttributeSubstringSelector(attributeName, suffix,
				caseSensitive);
	}

	public final SelectorTemplate newAttributeContainsSelector(String
			attributeName, String value)
	{
		return new AttributeContainsSelector(attributeName, value);
	}

	public final SelectorTemplate newAttributeEqualsSelector(String
			attributeName, String value)
	{
		return new AttributeEqualsSelector(attributeName, value);
	}

	public final SelectorTemplate newAttributePrefixSelector(String
			attributeName, String value, String caseSensitive)
	{
		return new AttributePrefixSelector(attributeName, value, caseSensitive);
	}

	public final SelectorTemplate newAttributeStartsSelector(String
			attributeName, String value, String caseSensitive)
	{
		return new AttributeStartsSelector(attributeName, value,
				caseSensitive);
	}

	public final SelectorTemplate newAttributeEndsSelector(String
			attributeName, String value, String caseSensitive)
	{
		return new AttributeEndsSelector(attributeName, value, caseSensitive);
	}

	/**
	 * The returned selector fails only when a non-empty value does not fully match a non-empty
	 * pattern.
	 */
	public final PseudoClass newInvalidSelector()
	{
		return new InvalidSelector();
	}

	public final PseudoClass newEnabledSelector()
	{
		return new EnabledSelector();
	}

	public final PseudoClass newRootSelector()
	{
		return new RootSelector();
	}

	public final PseudoClass newRequiredSelector()
	{
		return new RequiredSelector();
	}

	public final PseudoClass newCheckedBooleanSelector()
	{
		return new CheckedSelector();
	}

	public final PseudoClass newReadOnlySelector()
	{
		return new ReadOnlySelector();
	}

	public final PseudoClass newVisitedSelector()
	{
		return new VisitedSelector();
	}

	public final PseudoClass newHoverSelector()
	{
		return new HoverSelector();
	}

	public final PseudoClass newReadWriteSelector()
	{
		return new ReadWriteSelector();
	}

	public final PseudoClass newActiveSelector()
	{
		return new ActiveSelector();
	}

	/**
	 * The returned selector passes an empty or missing value, unlike the invalid variant above.
	 */
	public final PseudoClass newValidSelector()
	{
		return new ValidSelector();
	}

	public final PseudoClass newEmptySelector()
	{
		return new EmptySelector();
	}

	/**
	 * The returned selector compares int values against the min and max attributes.
	 */
	public final PseudoClass newOutOfRangeSelector()
	{
		return new OutOfRangeSelector();
	}

	public final PseudoClass newDisabledSelector()
	{
		return new DisabledSelector();
	}

	public final PseudoClass newFocusSelector()
	{
		return new FocusSelector();
	}
}
