/*
 * Base for slide content; it registers each new element with its parent container when one is
 * given, and otherwise directly with the slide.
 */
package com.aspose.slides.internal.geometry3;

public abstract class SlideElement
{
	private final SlideModel slide;

	private final ElementContainer parent;

	private PathCoordinate importState;

	protected SlideElement(SlideModel slide, ElementContainer parent)
	{
		importState = new PathCoordinate();
		this.slide = slide;
		this.parent = parent;

		if (parent != null)
		{
			parent.addElement(this);
		}
		else
		{
			slide.addElement(this);
		}
	}
}
