/*
 * Expands the pause shorthand into pause-before and pause-after. apply splits the term chain into
 * nodes, duplicates a lone value, and hands each term to applyProperty with the same important
 * flag.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.internal.parsing.CssTerm;
import com.aspose.slides.internal.parsing.NodeUtil;
import com.aspose.slides.internal.parsing.StyleContext;
import com.aspose.slides.internal.propertybase.PauseShorthandBase;
import com.aspose.slides.internal.style.StyleResolver;
import com.aspose.slides.internal.values.PropertyValue;
import com.aspose.slides.internal.values.StyleKeywords;

public class CssPause
	extends PauseShorthandBase
{
	@Override
	public String getCssName()
	{
		return "pause";
	}

	@Override
	public void apply(StyleResolver resolver, StyleContext style, CssTerm term, boolean important)
	{
		IGenericList terms = NodeUtil.getNodes(term);

		// A third term is reported as the unexpected node, so "pause: 1s 2s 3s" fails at 3s.
		if (terms.size() > 2)
			throw unexpectedNode((CssTerm)terms.get_Item(2));

		// One value serves both sides: "pause: 20ms" sets pause-before and pause-after to 20ms.
		if (terms.size() == 1)
			terms.addItem(terms.get_Item(0));

		String h = "pause-before";
		// The first term always goes to pause-before, so "pause: 20ms 40ms" gives before 20ms and
		// after 40ms.
		applyProperty(style, h, (CssTerm)terms.get_Item(0), important);

		String v = "pause-after";
		applyProperty(style, v, (CssTerm)terms.get_Item(1), important);
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}

	@Override
	public int getId() {
		return 207;
	}

	@Override
	public PropertyValue getDefaultValue()
	{
		return StyleKeywords.Predefined.Zero;
	}
}
