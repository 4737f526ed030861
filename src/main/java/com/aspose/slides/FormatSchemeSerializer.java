/*
 * Moves a format scheme's four style lists and its name between the object model and the theme XML
 * element. readScheme creates one model entry per list item, and writeSchemeStyles emits one XML
 * item per model entry. Both work in the order fill, line, effect, background fill, with the name
 * last.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.odf.EffectStyleItem;
import com.aspose.slides.internal.odf.LineProperties;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.ThemeFormatScheme;
import com.aspose.slides.ms.System.IDisposable;

class FormatSchemeSerializer {
	/**
	 * A null scheme writes nothing, and fssp.create() is not called.
	 */
	public static void writeScheme(IFormatScheme scheme, ThemeFormatScheme.ThemeFormatSchemeHolder fssp, SerializationContext context) {
		if (scheme == null)
			return;
		writeSchemeStyles(scheme, fssp.create(), context);
	}

	/**
	 * A null element is a no-op. The scheme must be a FormatScheme with the concrete collection
	 * classes, as each loop casts. Each list item gets a newly created entry in the matching
	 * collection, in list order.
	 */
	public static void readScheme(IFormatScheme scheme, ThemeFormatScheme fss, ResourceRegistry resources)
	{
		if (fss == null)
			return;
		
		for(NamedValue nv : fss.getFillStyleList().getItems())
			FillFormatXmlCodec.readFill(((FillFormatCollection)scheme.getFillStyles()).createFillFormat(), nv, resources);
		
		for(LineProperties lp : fss.getLnStyleList().getItems())
			LineFormatPPTXSerialization.read(((LineFormatCollection)scheme.getLineStyles()).createLineFormat(), lp);
		
		for(EffectStyleItem esi : fss.getEffectStyleList().getItems())
			EffectStyleSerializer.readStyle(((EffectStyleCollection)scheme.getEffectStyles()).addEffectStyle(), esi, resources);
		
		for(NamedValue nv : fss.getBgFillStyleList().getItems())
			FillFormatXmlCodec.readFill(((FillFormatCollection)scheme.getBackgroundFillStyles()).createFillFormat(), nv, resources);

		((FormatScheme)scheme).setSchemeName(fss.getName());
	}
	
	/**
	 * Each loop disposes its enumerator in a finally block when the enumerator is IDisposable, so
	 * a write that throws still releases it before the exception leaves.
	 */
	public static void writeSchemeStyles(IFormatScheme scheme, ThemeFormatScheme fss, SerializationContext context)
	{
		IGenericEnumerator<IFillFormat> fillItems = scheme.getFillStyles().iterator();
		try {
			while (fillItems.hasNext())
				FillFormatXmlCodec.writeFill(fillItems.next(), fss.getFillStyleList().getFillFactory(), context);
		} finally {
			if (com.aspose.slides.internal.util.TypeUtil.isAssignableTo(fillItems, IDisposable.class))
				fillItems.dispose();
		}
		
		IGenericEnumerator<ILineFormat> lineItems = scheme.getLineStyles().iterator();
		try {
			while (lineItems.hasNext())
				LineFormatPPTXSerialization.writeItem(lineItems.next(), fss.getLnStyleList().addNew(), true);
		} finally {
			if (com.aspose.slides.internal.util.TypeUtil.isAssignableTo(lineItems, IDisposable.class))
				lineItems.dispose();
		}
		
		IGenericEnumerator<IEffectStyle> effectItems = scheme.getEffectStyles().iterator();
		try {
			while (effectItems.hasNext())
				EffectStyleSerializer.writeStyle(effectItems.next(), fss.getEffectStyleList().getFactory(), context);
		} finally {
			if (com.aspose.slides.internal.util.TypeUtil.isAssignableTo(effectItems, IDisposable.class))
				effectItems.dispose();
		}
		
		IGenericEnumerator<IFillFormat> backgroundItems = scheme.getBackgroundFillStyles().iterator();
		try {
			while (backgroundItems.hasNext())
				FillFormatXmlCodec.writeFill(backgroundItems.next(), fss.getBgFillStyleList().getFillFactory(), context);
		} finally {
			if (com.aspose.slides.internal.util.TypeUtil.isAssignableTo(backgroundItems, IDisposable.class))
				backgroundItems.dispose();
		}
		
		// The name is written after the four lists, and the cast requires the scheme to be a
		// FormatScheme.
		fss.setName(((FormatScheme)scheme).getSchemeName());
	}
}
