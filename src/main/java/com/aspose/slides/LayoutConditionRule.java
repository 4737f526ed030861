/*
 * Decides whether a conditional layout rule holds for a SmartArt node view. evaluateFunction turns
 * one property of the view into a string, and evaluateCondition compares that string with the
 * rule's value using the rule's operator. The property can be a count of selected nodes, a
 * position from the start or end, an even or odd flag, a constraint attribute, a depth, or a
 * maximum depth below the view. Node selection goes through view.selectAll(this, ...), which
 * passes this rule's axis and point-type lists from the base class. When the computed string
 * parses as an integer the comparison is numeric; otherwise only equal and not-equal work.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.imageutil.NameIndex;
import com.aspose.slides.internal.odf.WhenElementData;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class LayoutConditionRule extends LayoutRuleParams
{
	/**
	 * The index of the rule's argument in this list is stored in option, and function 6 passes it
	 * to the constraint lookup as the attribute selector.
	 */
	private static final NameIndex OPTION_NAMES = new NameIndex(new String[] { "none", "animLvl", "animOne", "bulEnabled", "chMax", "chPref", "dir", "hierBranch", "orgChart", "resizeHandles" });

	private WhenElementData source;

	public LayoutConditionRule(WhenElementData when, ChoiceLayoutNode parent)
	{
		super(when);
		source = when;
		// option is read only by function 6 in evaluateFunction.
		option = OPTION_NAMES.indexOf(when.getArg());
		// Function 6 starts its ConstraintName ancestor lookup from this choice node.
		context = parent;
	}

	private int option;
	private ChoiceLayoutNode context;

	/**
	 * Unknown function codes return the empty string, which evaluateCondition then treats as a
	 * non-numeric value.
	 */
	private String evaluateFunction(SmartArtNodeView view, LayoutNode node)
	{
		// A pseudo-root is allowed only when the node has a return context and that context is a
		// text layout. With no return context it is not allowed.
		boolean allowPseudoRoot = node.getReturnContext() != null ? node.getReturnContext().isTextLayout() : false;
		// The selection is made up front for every function code, but only functions 1, 4 and 5
		// read it.
		List<SmartArtNodeView> nodes = view.selectAll(this, allowPseudoRoot);

		switch (source.getFunction())
		{
			case 1:
				// Formatting uses the invariant culture, so a count of 12 always becomes "12"
				// whatever the locale.
				return com.aspose.slides.ms.System.IntFormatter2.format(nodes.size(), CultureInfo.getInvariantCulture());
			case 2:
				return com.aspose.slides.ms.System.IntFormatter2.format(view.getPosition(), CultureInfo.getInvariantCulture());
			case 3:
				int position = view.getPositionFromEnd();

				// An owner code of 6 moves the position down by one, so a position-from-end of 3
				// becomes "2".
				if (view.getOwner() == 6)
				{
					position--;
				}
				return com.aspose.slides.ms.System.IntFormatter2.format(position, CultureInfo.getInvariantCulture());
			case 4:
				// Returns "1" only for an even position that is also in the selection. For
				// example, position 4 when selected gives "1", and position 3 gives "0".
				return (view.getPosition() % 2 == 0 && nodes.containsItem(view)) ? "1" : "0";
			case 5:
				// This mirrors function 4 for odd positions.
				return (view.getPosition() % 2 != 0 && nodes.containsItem(view)) ? "1" : "0";
			case 6:
				return context.getAncestor(ConstraintName.class).getAttributeValue(option, node);
			case 7:
				return com.aspose.slides.ms.System.IntFormatter2.format(view.getDepth(), CultureInfo.getInvariantCulture());
			case 8:
				// This second selection always disallows the pseudo-root, whatever the node's
				// return context is.
				List.Enumerator<SmartArtNodeView> enumerator = view.selectAll(this, false).iterator();
				int depth = 0;
				try
				{
					while (enumerator.hasNext())
					{
						SmartArtNodeView child = enumerator.next();
						// depth starts at 0, so the result is the deepest selected depth, or 0
						// when nothing is selected.
						if (child.getDepth() > depth)
						{
							depth = child.getDepth();
						}
					}
				}
				finally
				{
					// The enumerator is disposed even if the loop throws.
					if (TypeUtil.is(enumerator, IDisposable.class))
					{
						enumerator.dispose();
					}
				}
				// When the rule has more than one axis, the reference depth comes from the first
				// node of a recursive selection rather than from the view itself, if that
				// selection is not empty.
				if (getAxes().size() > 1)
				{
					List<SmartArtNodeView> chains = view.selectRecursive(this, false, 0, false);
					if (chains.size() > 0)
					{
						view = chains.get_Item(0);
					}
				}
				// Deepest depth minus the reference depth: a deepest depth of 5 and a view depth
				// of 2 give "3". The result is negative when nothing deeper was found.
				return com.aspose.slides.ms.System.IntFormatter2.format(depth - view.getDepth(), CultureInfo.getInvariantCulture());

			default:
				return com.aspose.slides.ms.System.StringHelper.EMPTY;
		}
	}

	/**
	 * Throws PptxException when an ordering operator meets a non-numeric value. Operator codes
	 * outside 1 to 6 leave the result false.
	 */
	final boolean evaluateCondition(SmartArtNodeView view, LayoutNode node)
	{
		String value = evaluateFunction(view, node);
		boolean success = false;
		int valueNumber = 0, sourceNumber = 0;
		boolean valueBoolean = false;

		int[] out_valueNumber = {valueNumber };
		// The rule's value is parsed only when the computed value is numeric. For example, a
		// computed "3" against a value of "2" compares 3 with 2 as integers.
		valueBoolean = com.aspose.slides.ms.System.IntFormatter2.tryParse(value, out_valueNumber);
		valueNumber = out_valueNumber[0];
		if (valueBoolean)
		{
			int[] out_sourceNumber = {sourceNumber };
			com.aspose.slides.ms.System.IntFormatter2.tryParse(source.getValue(), out_sourceNumber);
			sourceNumber = out_sourceNumber[0];
		}
		// Operator codes: 1 is equal, 2 is not equal, 3 is greater than, 4 is less than, 5 is
		// greater than or equal, and 6 is less than or equal.
		switch (source.getOperator())
		{
			case 1:
				if (valueBoolean)
				{
					success = valueNumber == sourceNumber;
				}
				else
				{
					// For a non-numeric value such as the empty default, this is a plain string
					// comparison with the rule's value.
					success = com.aspose.slides.ms.System.StringHelper.areEqual(value, source.getValue());
				}
				break;
			case 2:
				if (valueBoolean)
				{
					success = valueNumber != sourceNumber;
				}
				else
				{
					success = !com.aspose.slides.ms.System.StringHelper.areEqual(value, source.getValue());
				}
				break;
			case 3:
				if (valueBoolean)
				{
					success = valueNumber > sourceNumber;
				}
				else
				{
					// Ordering needs numbers, so a non-numeric computed value is rejected here
					// rather than treated as false.
					throw new PptxException("operator \"if\" expression is invalid");
				}
				break;
			case 6:
				if (valueBoolean)
				{
					success = valueNumber <= sourceNumber;
				}
				else
				{
					throw new PptxException("operator \"if\" expression is invalid");
				}
				break;
			case 4:
				if (valueBoolean)
				{
					success = valueNumber < sourceNumber;
				}
				else
				{
					throw new PptxException("operator \"if\" expression is invalid");
				}
				break;
			case 5:
				if (valueBoolean)
				{
					success = valueNumber >= sourceNumber;
				}
				else
				{
					throw new PptxException("operator \"if\" expression is invalid");
				}
				break;
		}
		return success;
	}
}
