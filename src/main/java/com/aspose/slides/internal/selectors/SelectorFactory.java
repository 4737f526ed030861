/*
 * Builds combinator, compound and simple selectors. The private constructor means instances come
 * only from create(), and each method returns a new object around its arguments.
 */
package com.aspose.slides.internal.selectors;

public class SelectorFactory
{
	public static SelectorFactory create()
	{
		return new SelectorFactory();
	}

	public final Selector newLinkSelector()
	{
		return new LinkSelector();
	}

	/**
	 * Returns a new FirstChildSelector and takes no arguments.
	 */
	public final Selector newSwitchSelector()
	{
		return new FirstChildSelector();
	}

	/**
	 * Builds a NextSiblingSelector. By contrast, newAdjacentSelector builds an
	 * AdjacentSiblingSelector, which checks only the nearest preceding element sibling.
	 */
	public final Selector newNextSelector(Selector first, Selector second)
	{
		return new NextSiblingSelector(first, second);
	}

	/**
	 * Takes SelectorCondition arguments rather than Selector, as do the descendant and adjacent
	 * builders.
	 */
	public final Selector newOrSelector(SelectorCondition first,
			SelectorCondition second)
	{
		return new OrSelector(first, second);
	}

	public final Selector newConjunctionSelector(Selector first, Selector second)
	{
		return new ConjunctionSelector(first, second);
	}

	public final Selector newDescendantSelector(SelectorCondition first,
			SelectorCondition second)
	{
		return new DescendantSelector(first, second);
	}

	public final Selector newAdjacentSelector(SelectorCondition first,
			SelectorCondition second)
	{
		// The first condition is tested on the sibling and the second on the subject element.
		return new AdjacentSiblingSelector(first, second);
	}

	public final Selector newClassNameSelector(String name)
	{
		return new ClassNameSelector(name);
	}

	public final Selector newNamedPseudoSelector(String name, String data)
	{
		return new NamedPseudoSelector(name, data);
	}

	public final Selector newTypeSelector(String prefix, String name)
	{
		return new TypeSelector(prefix, name);
	}

	/**
	 * The Selector argument is accepted as a SelectorCondition because Selector implements that
	 * interface.
	 */
	public final CompoundSelector newCompoundSelector(Selector first,
			SelectorOperand second)
	{
		return new CompoundSelector(first, second);
	}

	private SelectorFactory()
	{
	}
}
