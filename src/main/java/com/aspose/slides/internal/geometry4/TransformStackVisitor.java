/*
 * Computes the bounding rectangle of an element tree by walking it as a ShapeVisitor. Text lines,
 * styled elements and text runs push their attribute sets onto a stack, each one combined with the
 * set below it, and pop them when left; text lines also push half their pen's miter limit as a
 * padding amount. Each leaf's bounds, and each path point as a zero-size rectangle, is padded,
 * transformed by the top attribute set and unioned into the result. collectPoints resets the
 * result before each walk.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.ms.System.IDisposable;

/**
* Collects the bounds of visited elements, applying the stacked transforms and stroke widths.
*/
public class TransformStackVisitor extends ShapeVisitor
{
	/**
	 * Created on the first curve and reused for later ones.
	 */
	private CurveFlattener helper;
	private CurveFlattener getHelper()
	{
		if (helper == null)
			helper = new CurveFlattener();
		return helper;
	}
	/**
	 * True once result holds a rectangle; until then a rectangle replaces the empty result instead
	 * of being unioned with it.
	 */
	private boolean first;
	private com.aspose.slides.internal.color.RectangleF result = new com.aspose.slides.internal.color.RectangleF();
	/**
	 * Padding amounts pushed by visitTextLine and popped by endTextLine; only the top one is
	 * applied.
	 */
	private Stack<Float> scaleStack = new Stack<Float>();
	/**
	 * Combined attribute sets, one for each open text line, styled element or text run.
	 */
	private Stack<com.aspose.slides.internal.drawing3.PdfByteString> transformStack = new Stack<com.aspose.slides.internal.drawing3.PdfByteString>();
	
	/**
	* Calculates total rectangle bounds for all points collected from visited shapes
	* 
	* @param item Text item
	* @return Text bounds
	*/
	public final com.aspose.slides.internal.color.RectangleF collectPoints(Element2 item)
	{
		// The result and flag are reset even when item is null, in which case Empty is returned.
		com.aspose.slides.internal.color.RectangleF.Empty.copyTo(result);
		first = false;
		if (item == null)
			return com.aspose.slides.internal.color.RectangleF.Empty;
		
		item.accept(this);
		return result;
	}
	
	private void applyTransform(com.aspose.slides.internal.color.RectangleF rect)
	{
		// Each rectangle is grown by the top padding value in both directions before it is
		// transformed.
		if (scaleStack.size() > 0)
		{
			float scale = scaleStack.peek().floatValue();
			(com.aspose.slides.internal.color.RectangleF.inflated(rect.copy(), scale, scale)).copyTo(rect);
		}
		
		if (transformStack.size() > 0)
			(transformStack.peek().transform(rect.copy()))
					.copyTo(rect);
		
		if (first)
			(com.aspose.slides.internal.color.RectangleF.union(result.copy(),
					rect.copy())).copyTo(result);
		else
		{
			rect.copyTo(result);
			first = true;
		}
	}
	
	@Override
	public void leaveStyledElement(StyledElement element)
	{
		popTransform();
	}
	
	@Override
	public void visitFontElement(FontElement element)
	{
		applyTransform(element.computeBounds());
	}
	
	@Override
	public void enterSizedGroup(SizedGroup shape)
	{
	}
	
	@Override
	public void visitStyledElement(StyledElement element)
	{
		// Paired with the pop in leaveStyledElement.
		pushAttributes(element);
	}
	
	@Override
	public void visitTextLine(TextLine line)
	{
		pushAttributes(line);
		// A line without a pen pushes 0, so endTextLine always has a value to pop.
		if (line.getStyle() != null)
			scaleStack.push(line.getStyle().getMiterLimit() / 2);
		else
			scaleStack.push(0.0f);
	}
	
	@Override
	public void visitScalarElement(ScalarElement element)
	{
		applyTransform(element.computeBounds());
	}
	
	@Override
	public void visitItemGroupStart(ItemGroup group)
	{
	}
	
	@Override
	public void visitPolyPath(PolyPath path)
	{
		// Each point is added as a zero-size rectangle, so only the padding gives it extent.
		List.Enumerator<com.aspose.slides.internal.color.PointF2> enumerator = path.getPoints()
				.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				com.aspose.slides.internal.color.PointF2 point = enumerator.next();
				visitPoint(point.copy());
			}
		}
		finally
		{
			// The enumerator is disposed only when it implements IDisposable.
			if (com.aspose.slides.internal.util.TypeUtil.implementsInterface(enumerator, IDisposable.class))
				enumerator.dispose();
		}
	}
	
	@Override
	public void visitTextLabel(TextLabel label)
	{
		applyTransform(label.computeBounds());
	}
	
	@Override
	public void visitFillShape(FillShape shape)
	{
		applyTransform(shape.getBounds());
	}
	
	@Override
	public void visitNative(TextShape shape)
	{
		applyTransform(shape.computeBounds());
	}
	
	@Override
	public void visitNew(BezierShape shape)
	{
		// Curves are measured by the flattener's bounds rather than by their raw control points.
		applyTransform(getHelper().getBounds(shape));
	}
	
	@Override
	public void visitLabelShape(LabelShape shape)
	{
		applyTransform(shape.computeBounds());
	}
	
	@Override
	public void leaveSizedGroup(SizedGroup shape)
	{
	}
	
	/**
	* Pushes a new transformation on the stack
	* 
	* @param item Text item containing attributes
	*/
	private void pushAttributes(TextElement item)
	{
		com.aspose.slides.internal.drawing3.PdfByteString attributes = item.getAttributes();
		if (attributes == null)
		{
			attributes = new com.aspose.slides.internal.drawing3.PdfByteString();
		}
		// The element's own set is copied before it is multiplied with the enclosing one, so the
		// element keeps its own values; with an empty stack it is pushed unchanged.
		if (transformStack.size() > 0)
		{
			com.aspose.slides.internal.drawing3.PdfByteString top = transformStack.peek();
			attributes = attributes.copy();
			attributes.multiply(top, 1);
		}
		transformStack.push(attributes);
	}
	
	/**
	* Pops the top transformation from the stack
	*/
	private void popTransform()
	{
		transformStack.pop();
	}
	
	@Override
	public void endTextLine(TextLine line)
	{
		// Undoes both pushes from visitTextLine.
		scaleStack.pop();
		popTransform();
	}
	
	@Override
	public void visitTextRun(TextRun run)
	{
		// A run's transform applies only to its own bounds, so it is popped again right away.
		pushAttributes(run);
		applyTransform(run.getBounds());
		popTransform();
	}
	
	@Override
	public void visitItemGroupEnd(ItemGroup group)
	{
	}
	
	private void visitPoint(com.aspose.slides.internal.color.PointF2 point)
	{
		applyTransform(new com.aspose.slides.internal.color.RectangleF(point.copy(),
				com.aspose.slides.internal.color.SizeF.Empty.copy()));
	}
	
	@Override
	public boolean acceptClass(NamedObject expression)
	{
		// Every object is accepted.
		return true;
	}
}
