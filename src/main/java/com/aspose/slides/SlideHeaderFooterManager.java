/*
 * Applies slide header and footer visibility flags by handing the slide and its layout slide to
 * the shared update routine in BaseHeaderFooterManager.
 */
package com.aspose.slides;

public final class SlideHeaderFooterManager extends BaseSlideHeaderFooterManager implements ISlideHeaderFooterManager
{
	private final Slide slide;

	SlideHeaderFooterManager(Slide slide)
	{
		super(slide);
		this.slide = slide;
	}

	@Override
	public void setHeaderFooter(byte slideHeaderFooterVisibility)
	{
		BaseHeaderFooterManager.updateHeaderFooterVisibility(slide, slide.getLayoutSlideInternal(),
				slideHeaderFooterVisibility);
	}
}
