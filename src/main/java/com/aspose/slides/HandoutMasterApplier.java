/*
 * Copies an ODF handout master into a MasterHandoutSlide. The name is applied only when
 * OdpHelpers.hasText accepts it, a PlaceholderIndexTracker becomes the context owner, and then
 * each named entry is applied to the slide's shapes.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.HandoutMasterData;
import com.aspose.slides.internal.odf.NamedValue;

class HandoutMasterApplier
{
	public static void applyHandoutMaster(MasterHandoutSlide targetSlide, HandoutMasterData sourceHandoutMaster, OdpSlideContext slideContext)
	{
		if (OdpHelpers.hasText(sourceHandoutMaster.getName()))
		{
			MasterNameApplier.applyName(targetSlide, sourceHandoutMaster.getName(), slideContext);
		}

		// The owner is set before the loop, so every applyNamedValue call receives a context
		// already owned by this slide's tracker.
		slideContext.setOwner(new PlaceholderIndexTracker(targetSlide, null));

		for (NamedValue namedValue : sourceHandoutMaster.getEntries())
		{
			ShapeOdfApplier.applyNamedValue((ShapeCollection)targetSlide.getShapes(), namedValue, slideContext);
		}
	}
}
