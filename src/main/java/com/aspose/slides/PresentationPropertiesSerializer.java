/*
 * Reads and writes the presentationPr part of a presentation. On read, it scans the part for that
 * element, looks up four values in its extension list, and copies each one that is present into
 * the presentation's settings object or protection manager. On write, it builds a new element,
 * puts all four current values into its extension list and writes it out. Both paths create the
 * settings object when it is missing, so defaults stand in for values the file lacks. Both methods
 * cast the given presentation to Presentation.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.BooleanValueElement;
import com.aspose.slides.internal.odf.Flag2012Element;
import com.aspose.slides.internal.odf.Flag2017Element;
import com.aspose.slides.internal.odf.PresentationProperties;
import com.aspose.slides.internal.markup.PresentationPropertiesExtensions;
import com.aspose.slides.internal.odf.UnsignedIntElement;
import com.aspose.slides.internal.opc.OpcPart;

class PresentationPropertiesSerializer extends ChartPartBase
{
	public PresentationPropertiesSerializer(OpcPart part, ResourceRegistry options)
	{
		super(part, options);
	}

	public PresentationPropertiesSerializer(OpcPart part, SerializationContext context)
	{
		super(part, context);
	}

	final void readPresentationProperties(IPresentation presentation)
	{
		// The loop runs to the end of the part, so every matching element is applied and a later
		// one overrides an earlier one.
		startReading();
		while (getReader().readNext())
		{
			// Only the local name is compared, so the element's namespace prefix does not affect
			// the match.
			if (getReader().getNodeType() == 1 /*Element*/ && "presentationPr".equals(getReader().getLocalName()))
			{
				Presentation inner = (Presentation) presentation;

				// This gives the setters below a target; an element without these extensions
				// leaves compressed false, revision 220 and enabled true.
				if (inner.getPresentationSettings().getPresentationView() == null)
				{
					inner.getPresentationSettings().setPresentationView(new PresentationPropertiesData());
				}

				PresentationProperties el = new PresentationProperties(getReader());

				// Each lookup yields null when its extension is absent, and the checks below then
				// keep the current value.
				BooleanValueElement compressedFlag = PresentationPropertiesExtensions.getCompressedElement(el.getExtLst());

				UnsignedIntElement revisionValue = PresentationPropertiesExtensions.getRevisionElement(el.getExtLst());

				Flag2012Element flag2012Element = PresentationPropertiesExtensions.getEnabledElement(el.getExtLst());

				Flag2017Element flag2017Element = PresentationPropertiesExtensions.getReadOnlyRecommendedElement(el.getExtLst());

				if (compressedFlag != null)
				{
					inner.getPresentationSettings().getPresentationView().setCompressed(compressedFlag.getValue());
				}

				if (revisionValue != null)
				{
					inner.getPresentationSettings().getPresentationView().setRevision(revisionValue.getValue());
				}

				if (flag2012Element != null)
				{
					inner.getPresentationSettings().getPresentationView().setEnabled(flag2012Element.getValue());
				}

				// The read-only-recommended value goes to the protection manager, not to the
				// settings object.
				if (flag2017Element != null)
				{
					presentation.getProtectionManager().setReadOnlyRecommended(flag2017Element.getValue());
				}

			}
		}
		endReading();
	}

	final void writePresentationProperties(IPresentation presentation)
	{
		beginWrite();
		Presentation inner = (Presentation) presentation;

		// A presentation that was never read from a file still writes the defaults here.
		if (inner.getPresentationSettings().getPresentationView() == null)
		{
			inner.getPresentationSettings().setPresentationView(new PresentationPropertiesData());
		}

		PresentationProperties el = new PresentationProperties();

		// This makes sure an extension list exists, so the four setters below have a container to
		// write into.
		if (el.getExtLst() == null)
		{
			el.getExtLstAdder().create();
		}

		// All four values are always written, even when they equal the defaults.
		PresentationPropertiesExtensions.setCompressed(el.getExtLst(), inner.getPresentationSettings().getPresentationView().getCompressed());
		PresentationPropertiesExtensions.setRevision(el.getExtLst(), inner.getPresentationSettings().getPresentationView().getRevision());
		PresentationPropertiesExtensions.setEnabled(el.getExtLst(), inner.getPresentationSettings().getPresentationView().getEnabled());
		PresentationPropertiesExtensions.setReadOnlyRecommended(el.getExtLst(), presentation.getProtectionManager().getReadOnlyRecommended());

		// The element name matches the one the reader looks for, so the part can be read back.
		el.writeTo(null, getWriter(), "presentationPr");

		endWrite();
	}
}
