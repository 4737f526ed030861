/*
 * Converts a lower-limit math element between its file form (LimLow) and the MathLimit model, in
 * both directions. Base and limit become math blocks, and the control properties map to the
 * limit's portion format cache.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.LimLow;
import com.aspose.slides.internal.odf.LimLowPr;

class MathLimitConverter2
{
	public static MathLimit createLimit(LimLow lowLimit, ResourceRegistry resources)
	{
		IMathElement data = MathElementConverter.convertToMathBlock(lowLimit.getE(), resources);
		IMathElement limitData = MathElementConverter.convertToMathBlock(lowLimit.getLim(), resources);

		MathLimit limit = new MathLimit(data, limitData, false);
		// Formatting is read only when the properties element exists; otherwise the cache is left
		// untouched.
		if (lowLimit.getLimLowPr() != null)
			PortionFormatApplier2.setFormat(limit.getFormatCache(), lowLimit.getLimLowPr().getCtrlPr(), resources);

		return limit;
	}

	public static LimLow toLimitData(MathLimit limit, SerializationContext context)
	{
		LimLow limitData = new LimLow();
		MathElementConverter.wrapElementInto(limitData.getE(), limit.getBase(), context);
		MathElementConverter.wrapElementInto(limitData.getLim(), limit.getLimit(), context);
		// Properties are written only for a non-empty cache, so an unformatted limit is saved
		// without a properties element.
		if (!limit.getFormatCache().isEmpty())
		{
			LimLowPr props = limitData.getAddLimLowPrDelegate().create();
			PortionFormatApplier2.applyFormat(limit.getFormatCache(), props.getAddCtrlPrDelegate(), context);
		}

		return limitData;
	}
}
