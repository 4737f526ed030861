/*
 * Requires two selectors to match the same element. It sums their specificities and concatenates
 * their descriptions with no separator.
 */
package com.aspose.slides.internal.selectors;

import com.aspose.slides.ms.System.StringHelper;

public class ConjunctionSelector extends Selector
{
	private Selector left;
	private Selector right;

	@Override
	public void setContext(com.aspose.slides.internal.style.AtRule context)
	{
		// Context is forwarded to both children but never stored on this selector, because
		// super.setContext is not called.
		this.left.setContext(context);
		this.right.setContext(context);
	}

	@Override
	public boolean matches(com.aspose.slides.internal.dom.Element element, String pseudo)
	{
		return this.left.matches(element, pseudo) && this.right.matches(element, pseudo);
	}

	public ConjunctionSelector(Selector left, Selector right)
	{
		this.left = left;
		this.right = right;
	}

	@Override
	public int getPrecedence()
	{
		return 0;
	}

	@Override
	public int getSpecificity()
	{
		return this.left.getSpecificity() + this.right.getSpecificity();
	}

	@Override
	public boolean canBeEmpty()
	{
		// Only the right selector decides whether the conjunction can be empty; the left one is
		// ignored.
		return this.right.canBeEmpty();
	}

	@Override
	public String describe()
	{
		return StringHelper.concat(this.left.describe(), this.right.describe());
	}
}
