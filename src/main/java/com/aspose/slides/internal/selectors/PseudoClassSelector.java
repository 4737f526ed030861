/*
 * Base for pseudo-class selectors. It stores the pseudo name, gives every instance a fixed
 * specificity of 10, and renders itself as ':' followed by the name.
 */
package com.aspose.slides.internal.selectors;

import com.aspose.slides.ms.System.StringHelper;

public abstract class PseudoClassSelector extends SelectorBase
	implements PseudoClass
{
	private String pseudoName;

	protected PseudoClassSelector(String pseudoName)
	{
		this.pseudoName = pseudoName;
	}

	public final String getPseudoName()
	{
		return this.pseudoName;
	}

	@Override
	public int getSpecificity()
	{
		return 10;
	}

	@Override
	public String toSelectorString()
	{
		return StringHelper.concatObjects(':', this.pseudoName);
	}
}
