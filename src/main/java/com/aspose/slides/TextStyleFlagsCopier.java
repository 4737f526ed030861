/*
 * Moves flags between a TextStyleFlags holder and a HeaderFooter element. applyFlags writes them
 * into an element it creates through a delegate, and readFlags fills the holder back from an
 * element.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.HeaderFooter;

class TextStyleFlagsCopier
{
	public static void applyFlags(TextStyleFlags flags, HeaderFooter.HeaderFooterAddExtLstDelegate addDelegate)
	{
		// The element is only created when at least one value is set.
		if (flags.isBold() || flags.isItalic() || flags.isUnderlined() || flags.isShadowed() || flags.getFormatData() != null)
		{
			HeaderFooter headerFooter = addDelegate.create();

			// The pairing is by position, not by name: bold goes to header, shadowed to date-time,
			// italic to footer and underlined to slide number. readFlags uses the same pairing, so
			// the values round-trip.
			headerFooter.setShowHeader(flags.isBold());
			headerFooter.setShowDateTime(flags.isShadowed());
			headerFooter.setShowFooter(flags.isItalic());
			headerFooter.setShowSlideNumber(flags.isUnderlined());
			
			headerFooter.getSetExtLstDelegate().set(flags.getFormatData());
		}
	}

	public static void readFlags(TextStyleFlags flags, HeaderFooter headerFooter)
	{
		// A missing element clears every field. An all-clear holder writes no element, so reading
		// that absence gives back the all-clear state.
		if (headerFooter == null)
		{
			flags.reset();
			return;
		}

		flags.setBold(headerFooter.isShowHeader());
		flags.setShadowed(headerFooter.isShowDateTime());
		flags.setItalic(headerFooter.isShowFooter());
		flags.setUnderlined(headerFooter.isShowSlideNumber());
		flags.setFormatData(headerFooter.getExtLst());
	}
}
