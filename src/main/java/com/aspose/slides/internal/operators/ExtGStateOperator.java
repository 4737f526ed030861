/*
 * Sets the text font and size from a name operand and a number operand. The size goes onto a copy
 * of the current text state. The font is looked up by name in the resource dictionary at the top
 * of the shared stack, and the default font is used when the name is absent. The changed text
 * state is then stored back into the graphics state.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.contentstream.TextState;
import com.aspose.slides.internal.font.FontBase;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.page.ResourceDictionary;

public class ExtGStateOperator implements OperatorHandler
{
	private final com.aspose.slides.internal.contentstream.GraphicsStateHolder context;
	private final Stack<ResourceDictionary> stateStack;

	public ExtGStateOperator(com.aspose.slides.internal.contentstream.GraphicsStateHolder context, Stack<ResourceDictionary> stateStack)
	{
		this.context = context;
		this.stateStack = stateStack;
	}

	@Override
	public final void apply(Operator operator, List<Operand> operands)
	{
		// With fewer than two operands the call does nothing.
		if (operands.size() >= 2)
		{
			PdfName resourceName = (PdfName)operands.get_Item(0);
			float fontSize = ((NumberValue) operands.get_Item(1)).toFloat();
			com.aspose.slides.internal.contentstream.GraphicsState current = context.getState();
			TextState textState = current.getTextState().copy();
			textState.setFontSize(fontSize);

			// peek reads the innermost resources without removing them. The lookup is by exact
			// key, so a name missing from the fonts table falls back to DefaultFont.getDefault().
			ResourceDictionary resources = stateStack.peek();
			String styleName = resourceName.getName();
			textState.setFont(resources.getFonts().containsKey(styleName) ? (FontBase)resources.getFonts().get_Item(styleName) : com.aspose.slides.internal.font.DefaultFont.getDefault());

			current.setTextState(textState.copy());
			context.setState(current);
		}
	}
}
