/*
 * Moves a portion format between a FormatCache and a control-properties element. applyFormat adds
 * a new element under parent and writes the cached format into it, but only when a format is
 * cached. setFormat reads the element's run properties back into the cache and does nothing for a
 * null element.
 */
package com.aspose.slides;

class PortionFormatApplier2 {
	public static void applyFormat(FormatCache formatCache, com.aspose.slides.internal.odf.CtrlPrElement.RPrAdder parent, SerializationContext context)
	{
		if (formatCache.getPortionFormat() != null)
		{
			com.aspose.slides.internal.odf.CtrlPrElement prElement = parent.add();
			EffectiveDataKeys.writePortionFormat(formatCache.getPortionFormat(), prElement.getRPrAdder(),
					context);
		}
	}

	public static void setFormat(FormatCache formatCache, com.aspose.slides.internal.odf.CtrlPrElement prElement, ResourceRegistry context)
	{
		if (prElement != null)
		{
			if ( formatCache.getPortionFormat() == null)
			{
				// A fresh PortionFormat gives the reader a target when the cache holds none.
				formatCache.setPortionFormat(new PortionFormat());
			}

			EffectiveDataKeys.readPortionFormat(formatCache.getPortionFormat(), prElement.getRunProperties(), context);
		}
	}
}
