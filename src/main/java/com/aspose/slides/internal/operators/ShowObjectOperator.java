/*
 * Draws a named object loaded from the resource dictionary at the top of the shared stack,
 * choosing the path by the loaded type. A FormatImage is painted through the text painter with a
 * rectangle, an angle and flip flags derived from the current matrix. A FormImage has its content
 * stream run by the form handler, and any other type is ignored. For a form, the form's own matrix
 * is combined into the current matrix first. Its resources sit on the stack only while the stream
 * is processed.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.contentstream.MatrixUtils;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.pdfname.FilterChain;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.page.ResourceDictionary;
import com.aspose.slides.internal.image.FormImage;
import com.aspose.slides.internal.image.FormatImage;
import com.aspose.slides.internal.image.ImageBase;
import com.aspose.slides.ms.System.MathHelper;

public class ShowObjectOperator implements OperatorHandler
{
	private final com.aspose.slides.internal.contentstream.GraphicsStateHolder context;
	private final Stack<ResourceDictionary> stateStack;
	private final com.aspose.slides.internal.contentstream.ResourceTable resourceSource;
	private final com.aspose.slides.internal.rendering.TextPainter textPainter;
	private final com.aspose.slides.internal.rendering2.PathSink painter;
	private final com.aspose.slides.internal.contentstream.FormHandler formHandler;

	public ShowObjectOperator(com.aspose.slides.internal.contentstream.GraphicsStateHolder context
			, Stack<ResourceDictionary> stateStack
			, com.aspose.slides.internal.contentstream.ResourceTable resourceSource
			, com.aspose.slides.internal.rendering.TextPainter textPainter
			, com.aspose.slides.internal.rendering2.PathSink painter
			, com.aspose.slides.internal.contentstream.FormHandler formHandler)
	{
		this.context = context;
		this.stateStack = stateStack;
		this.resourceSource = resourceSource;
		this.textPainter = textPainter;
		this.painter = painter;
		this.formHandler = formHandler;
	}

	/**
	 * Runs a form's content stream. It reads an optional matrix entry from the stream, folds it
	 * into the current matrix, then processes the stream with the form's resources on top of the
	 * stack when it has any.
	 */
	private void invokeForm(FormImage form)
	{
		FilterChain text = form.getStream();
		Matrix2 matrix = MatrixUtils.toMatrix(text.getValue(PdfName.matrixKey()));
		if (matrix != null)
		{
			com.aspose.slides.internal.contentstream.GraphicsState state = context.getState();
			// The form matrix is multiplied with the current matrix using order argument 1, and
			// the product replaces the state's matrix. When no matrix entry converts, the current
			// matrix stays as it is.
			matrix.multiplyWithOrder(state.getMatrix(), 1);
			state.setMatrix(matrix);
			context.setState(state);
		}
		//Resources
		ResourceDictionary resources = form.getThumbnail();
		if (resources != null)
		{
			// Push and pop bracket the processing, so lookups made during the form, such as the
			// peek in apply, find its resources first. If process throws, the pop is skipped.
			stateStack.push(resources);
			formHandler.process(text);
			stateStack.pop();
		}
		else
		{
			formHandler.process(text);
		}
	}

	/**
	 * Paints a FormatImage. It derives a rotation angle from the current matrix and maps a unit
	 * square to page space to get a rectangle. It then passes the rectangle, the reversed angle in
	 * degrees, the last path and two flip flags to the text painter.
	 */
	private void applyGradient(PdfName name, FormatImage gradient)
	{
		Matrix2 gradientMatrix = context.getState().getMatrix();
		float horzScale = MatrixUtils.getHorizontalScale(gradientMatrix);
		float vertScale = MatrixUtils.getVerticalScale(gradientMatrix);

		float[] tmp = gradientMatrix.getElements();
		// The angle starts as acos of the first element over the horizontal scale, so it lies
		// between 0 and π radians. The branches below adjust it from the signs of the other
		// elements, and only the first matching branch runs.
		float angle = (float)MathHelper.acos(tmp[0] / horzScale);
		// Example: a negative second element with a positive third turns π/2 into -π/2.
		if (tmp[1] < 0 && tmp[2] > 0)
		{
			angle = -angle;
		}
		else if (horzScale < 0 && vertScale < 0)
		{
			// When both scales are negative, the angle is set to π outright, whatever acos gave.
			angle = 3.1415927f;
		}
		else if (tmp[0] < 0 && tmp[1] > 0 && tmp[2] > 0)
		{
			// This branch and the three after it shift the angle by π. They use the sign of the
			// first or the fourth element, combined with the signs of the second and third.
			angle -= 3.1415927f;
		}
		else if (tmp[0] < 0 && tmp[1] < 0 && tmp[2] < 0)
		{
			angle = 3.1415927f - angle;
		}
		else if (tmp[3] < 0 && tmp[1] > 0 && tmp[2] > 0)
		{
			angle -= 3.1415927f;
		}
		else if (tmp[3] < 0 && tmp[1] < 0 && tmp[2] < 0)
		{
			angle = 3.1415927f - angle;
		}

		// degrees = rad*180/PI

		Matrix2 trans = gradientMatrix.copy();
		// The page-height translation from MatrixUtils is combined into trans with order 1 before
		// any point is mapped.
		Matrix2 flipTransform = MatrixUtils.createFlippedTranslation(resourceSource.getPageHeight());
		trans.multiplyWithOrder(flipTransform, 1);

		// The centre of the unit square, (0.5, 0.5), is mapped first and used as the pivot for
		// rotating trans by the angle converted to degrees.
		PointF2[] pts = new PointF2[] { new PointF2(0.5f, 0.5f) };
		trans.transformPointsInPlace(pts);
		trans.rotateAtWithOrder((float)(angle * 180 / Math.PI), pts[0].copy().copy(), 1);

		// The mapped points give the rectangle: the smaller coordinates are its corner and the
		// absolute differences its size. A second point lower than the first sets that axis's flip
		// flag. Example: points (10, 30) and (40, 20) give corner (10, 20), size 30 by 10, flipX
		// false and flipY true.
		PointF2[] rotatedPoints = new PointF2[] { new PointF2(0, 1), new PointF2(1, 0) };
		trans.transformPointsInPlace(rotatedPoints);

		boolean flipX = (rotatedPoints[1].getX() < rotatedPoints[0].getX());
		boolean flipY = (rotatedPoints[1].getY() < rotatedPoints[0].getY());
		PointF2 loc = new PointF2(MathHelper.min(rotatedPoints[1].getX(), rotatedPoints[0].getX()), MathHelper.min(rotatedPoints[1].getY(), rotatedPoints[0].getY()));
		SizeF size = new SizeF(MathHelper.abs(rotatedPoints[1].getX() - rotatedPoints[0].getX()), MathHelper.abs(rotatedPoints[1].getY() - rotatedPoints[0].getY()));
		RectangleF rect = new RectangleF(loc.copy(), size.copy());
		String styleName = name.getName();
		// The painter receives the negated angle in degrees, so a rotation of π/2 radians arrives
		// as -90. It also receives the sink's last path.
		textPainter.paint(styleName, gradient, rect.cloneRect(), (float)(-angle * 180 / Math.PI), painter.getLastPath(), flipX, flipY);
	}

	@Override
	public final void apply(Operator operator, List<Operand> operands)
	{
		// The first operand must be a name, or the cast throws. The object is loaded from the
		// dictionary at the top of the stack, which must not be empty.
		PdfName name = (PdfName)operands.get_Item(0);
		ImageBase o = stateStack.peek().loadStream(name);
		if (com.aspose.slides.internal.util.TypeUtil.isInstance(o, FormatImage.class))
		{
			applyGradient(name, com.aspose.slides.internal.util.TypeUtil.cast(o, FormatImage.class));
		}
		else if (com.aspose.slides.internal.util.TypeUtil.isInstance(o, FormImage.class))
		{
			invokeForm(com.aspose.slides.internal.util.TypeUtil.cast(o, FormImage.class));
		}
	}
}
