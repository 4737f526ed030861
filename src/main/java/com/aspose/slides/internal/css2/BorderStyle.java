/*
 * Expands the border-style shorthand into four per-side declarations. The parsed value node
 * becomes a list, which is padded to four entries by the usual one-to-four rule. Entries 0 to 3
 * are then written into the declaration block as top, right, bottom and left, with the depends
 * flag passed through unchanged.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.internal.parser.DeclarationBlock;
import com.aspose.slides.internal.parser.ValueLists;
import com.aspose.slides.internal.parser.ValueNode;
import com.aspose.slides.internal.properties.Property;
import com.aspose.slides.internal.style.StyleResolver;

/**
Implements border-style css property
*/
public class BorderStyle extends Property
{
	@Override
	public String getPropertyName()
	{
		return "border-style";
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}
	
	@Override
	public int getId()
	{
		return 57;
	}

	@Override
	public void expandFourSides(StyleResolver resolver, DeclarationBlock block, ValueNode node, boolean depends)
	{
		IGenericList<ValueNode> values = ValueLists.toList(node);

		// Padding example: "solid dotted" has two values, so items 0 and 1 are appended to give
		// solid, dotted, solid, dotted. Three values copy the right entry into the left slot, and
		// four values pass through as given.
		switch (values.size())
		{
			case 1:
				values.addItem(values.get_Item(0));
				values.addItem(values.get_Item(0));
				values.addItem(values.get_Item(0));
				break;
			case 2:
				values.addItem(values.get_Item(0));
				values.addItem(values.get_Item(1));
				break;
			case 3:
				values.addItem(values.get_Item(1));
				break;
		}

		// Five or more values fail here, and the error names the fifth value.
		if (values.size() > 4)
		throw invalidValue(values.get_Item(4));

		block.addDeclaration("border-top-style", values.get_Item(0), depends);
		block.addDeclaration("border-right-style", values.get_Item(1), depends);
		block.addDeclaration("border-bottom-style", values.get_Item(2), depends);
		block.addDeclaration("border-left-style", values.get_Item(3), depends);
	}
}
