/*
 * Reads a dash array and a phase from two operands and stores them as pattern data in the current
 * graphics state. Before storing, the array is scanned up to the first nonzero number. Any
 * non-number met on the way replaces the whole array with an empty list. The phase is read as an
 * int, and a negative value becomes a start index of 0.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.ms.System.IDisposable;

public class DashOperator implements OperatorHandler
{
	private final com.aspose.slides.internal.contentstream.GraphicsStateHolder context;

	public DashOperator(com.aspose.slides.internal.contentstream.GraphicsStateHolder context)
	{
		this.context = context;
	}

	@Override
	public final void apply(Operator operator, List<Operand> operands)
	{
		// Too few operands is treated as an error and throws. The wrong-type cases below return
		// silently instead.
		if (operands.size() < 2)
		{
			throw new ArgumentException("Arguments should has 2 operands!");
		}

		// TypeUtil.cast gives null when the operand is not a list, so a wrong type leaves the
		// state untouched.
		ListValue pattern = com.aspose.slides.internal.util.TypeUtil.cast(operands.get_Item(0), ListValue.class);
		if (pattern == null)
		{
			return;
		}

		NumberValue phase = com.aspose.slides.internal.util.TypeUtil.cast(operands.get_Item(1), NumberValue.class);
		if (phase == null)
		{
			return;
		}

		// skip leading zero entries; any non-numeric entry discards the whole pattern
		IGenericEnumerator<Operand> enumerator = pattern.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				Operand item = enumerator.next();
				if (!com.aspose.slides.internal.util.TypeUtil.isInstance(item, NumberValue.class))
				{
					pattern = new ListValue();
					break;
				}
				if (((NumberValue)item).toFloat() != 0)
				{
					break;
				}
			}
		}
		finally
		{
			// The enumerator is disposed only when it implements IDisposable, and this runs even
			// if the scan throws.
			if (com.aspose.slides.internal.util.TypeUtil.implementsType(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		// Example: a phase of 3 gives start index 3, and a phase of -2 gives start index 0.
		int phaseValue = phase.toInt();
		int startIndex = 0;
		if (phaseValue >= 0)
		{
			startIndex = phaseValue;
		}

		com.aspose.slides.internal.pattern2.PatternData data = new com.aspose.slides.internal.pattern2.PatternData(pattern, startIndex);
		// The state is fetched, changed and passed back through setState, so the holder keeps the
		// new pattern.
		com.aspose.slides.internal.contentstream.GraphicsState current = context.getState();
		current.setPattern(data);
		context.setState(current);
	}
}
