/*
 * Temporarily replaces the clip of a renderer, either the owner's parent or the renderer in a
 * one-slot array, and later puts it back. attachBounds or applyTargetBounds must run first. They
 * save the renderer's getGlyphMetrics rectangle in bounds. When the renderer is a Shape2, they
 * also keep it in group and switch to a copy of it. applyBounds or resolveTarget then either folds
 * the copy's recorder into the kept group and restores the group, or sets the saved rectangle back
 * as the clip.
 */
package com.aspose.slides;

class ShapeBoundsHelper
{
	private ChartRenderContext owner;
	private com.aspose.slides.internal.color.RectangleF bounds = new com.aspose.slides.internal.color.RectangleF();
	private Shape2 group;

	ShapeBoundsHelper()
	{
	}

	final void applyBounds()
	{
		if (group != null)
		{
			com.aspose.slides.internal.geometry4.StyledElement recorder =
					com.aspose.slides.internal.util.TypeUtil.castAs(owner.getParent(), Shape2.class).getRecorder();
			group.getRecorder().add(recorder);
			owner.setParent(group);
		}
		else
		{
			owner.getParent().setClip(bounds.cloneRect());
		}
	}

	ShapeBoundsHelper(ChartRenderContext owner)
	{
		this.owner = owner;
	}

	final void attachBounds(com.aspose.slides.internal.color.RectangleF clip)
	{
		com.aspose.slides.internal.color.RectangleF clipRect = new com.aspose.slides.internal.color.RectangleF(clip.getX(), clip.getY(), clip.getWidth(), clip.getHeight());

		if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(this.owner.getParent(), Shape2.class))
		{
			this.group = (Shape2)this.owner.getParent();
			this.owner.setParent(this.group.copy());
			// The new clip is mapped through the copy's current transform, so the rectangle is
			// expressed in the copy's coordinate space.
			this.owner.getParent().getCurrentTransform().transformRect(clipRect.cloneRect()).copyTo(clipRect);
		}

		owner.getParent().getGlyphMetrics().copyTo(bounds);
		owner.getParent().setClip(clipRect.cloneRect());
	}

	final void resolveTarget(ShapeRenderer2[] target)
	{
		if (group != null)
		{
			com.aspose.slides.internal.geometry4.StyledElement recorder =
					com.aspose.slides.internal.util.TypeUtil.castAs(target[0], Shape2.class).getRecorder();
			group.getRecorder().add(recorder);
			target[0] = group;
		}
		else
		{
			target[0].setClip(bounds.cloneRect());
		}
	}

	final void applyTargetBounds(ShapeRenderer2[] target, com.aspose.slides.internal.color.RectangleF rect)
	{
		if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(target[0], Shape2.class))
		{
			target[0] = (this.group = (Shape2)target[0]).copy();
		}

		target[0].getGlyphMetrics().copyTo(bounds);
		target[0].setClip(rect.cloneRect());
	}
}
