/*
 * Moves extended document properties between an XML part and a DocumentProperties object. Reading
 * scans the part for the Properties element and copies its fields onto the object. Writing fills a
 * new ExtendedProperties element from the object and, when a presentation is given, from its slide
 * size and PresentationStatistics, then serializes it. Both directions wrap their work in the
 * inherited start and finish calls, and both cast the passed interface to DocumentProperties. The
 * heading-pair vector and the titles-of-parts vector are filled in the same group order: fonts,
 * one theme, then slide titles.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.VariantElement;
import com.aspose.slides.internal.odf.VectorElement;
import com.aspose.slides.internal.odf.ExtendedProperties;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;

import com.aspose.slides.internal.opc.OpcPart;
class DocumentPropertiesHandler extends com.aspose.slides.internal.opc.PartContext
{
    /**
     * Builds the handler over a part with a resource context; the other constructor takes a
     * document context instead.
     */
    public DocumentPropertiesHandler(com.aspose.slides.internal.opc.OpcPart part, com.aspose.slides.internal.opc.ResourceContextBase context)
    {
		super(part, context);
    }

    /**
     * Maps a slide size type to the text written as the presentation format. Values 0 to 5 and 7
     * to 16 each have their own name; 6, negative values and values above 16 reach the inner
     * default and give Custom.
     */
    private static String paperSizeName(int type)
    {
        switch (type)
        {
            case 0:
                return "On-screen Show (4:3)";
            case 1:
                return "Letter Paper (8.5x11 in)";
            case 2:
                return "A4 Paper (210x297 mm)";
            case 3:
                return "35mm Slides";
            case 4:
                return "Overhead";
            case 5:
                return "Banner";
            default:
                switch (type)
                {
                    case 7:
                        return "Ledger Paper (11x17 in)";
                    case 8:
                        return "A3 Paper (297x420 mm)";
                    case 9:
                        return "B4 (ISO) Paper (250x353 mm)";
                    case 10:
                        return "B5 (ISO) Paper (176x250 mm)";
                    case 11:
                        return "B4 (JIS) Paper (257x364 mm)";
                    case 12:
                        return "B5 (JIS) Paper (182x257 mm)";
                    case 13:
                        return "HagakiCard (4x6 in)";
                    case 14:
                        return "On-screen Show (16:9)";
                    case 15:
                        return "On-screen Show (16:10)";
                    case 16:
                        return "Widescreen";
                    default:
                        return "Custom";
                }

        }
    }
	
    public DocumentPropertiesHandler(com.aspose.slides.internal.opc.OpcPart part, com.aspose.slides.internal.opc.DocumentContext context)
    {
		super(part, context);
    }

    /**
     * Copies every matching Properties element onto the target. If several elements match, later
     * ones overwrite earlier values; if none match, the target is left unchanged.
     */
    final void readExtendedProperties(IDocumentProperties documentProperties)
    {
		startReading();
        while (getReader().read())
        {
            // Skips every node that is not of type 1 or is not named Properties in the
            // extended-properties namespace.
            if (getReader().getNodeType() != 1 || (!"http://schemas.openxmlformats.org/officeDocument/2006/extended-properties".equals(getReader().getNamespaceUri())) || (!"Properties".equals(getReader().getLocalName())))
                continue;

            ExtendedProperties vglueProps = new ExtendedProperties(getReader());

            // The cast throws ClassCastException for any other IDocumentProperties implementation.
            DocumentProperties to = (DocumentProperties)documentProperties;
            to.setNameOfApplication(vglueProps.getApplication());
            to.setCompany(vglueProps.getCompany());
            to.setManager(vglueProps.getManager());
            to.setPresentationFormat(vglueProps.getPresentationFormat());
            // Flags are stored as bytes, and only the value 1 reads as true, so 0 or any other
            // byte gives false.
            to.setSharedDoc(vglueProps.getSharedDoc() == 1);
            to.setApplicationTemplate(vglueProps.getTemplate());
            // total time is stored as an unsigned 32-bit value
            to.setTotalEditingTimeValue(TimeSpan.fromMinutes(vglueProps.getTotalTime() & 0xFFFFFFFFL).copy());
            to.setHyperlinkBase(vglueProps.getHyperlinkBase());
            to.setAppVersion(vglueProps.getAppVersion());
            to.setScaleCrop(vglueProps.getScaleCrop() == 1);
            to.setLinksUpToDate(vglueProps.getLinksUpToDate() == 1);
        }

        finishReading();
    }

    /**
     * Fills and writes the element between startWriting and finishWriting. Document fields come
     * from the properties object, while the format, counts and vectors come from the presentation.
     */
    final void buildDocumentProperties(IDocumentProperties documentProperties, IPresentation presentation)
    {
		startWriting();
        ExtendedProperties vglueProps = new ExtendedProperties();

        DocumentProperties to = (DocumentProperties)documentProperties;
        vglueProps.setApplication(com.aspose.slides.ms.System.StringHelper.trim("Aspose.Slides for Android via Java"));

        // The string has two parts, so the third component falls back to 0, and the format gives
        // 21.0100.
        String[] version_Details = StringHelper.split("21.1", '.');
        vglueProps.setAppVersion(StringHelper.format("{0:00}.{1:00}{2:00}", 21, 1,
                version_Details.length > 2 ? com.aspose.slides.ms.System.IntFormatter2.parseInt(version_Details[2]) : 0));

        vglueProps.setCompany(to.getCompany());
        vglueProps.setManager(documentProperties.getManager());
        vglueProps.setPresentationFormat(to.getPresentationFormat());
        // Booleans are written back as byte 1 or 0, the form that readExtendedProperties turns
        // back into true or false.
        vglueProps.setSharedDoc((byte)((to.getSharedDoc()) ? 1 : 0));
        vglueProps.setTemplate(to.getApplicationTemplate());
        vglueProps.setTotalTime(TypeUtil.convert(to.getTotalEditingTimeValue().totalMinutes(), 14));
        vglueProps.setHyperlinkBase(to.getHyperlinkBase());
        vglueProps.setScaleCrop((byte)((to.getScaleCrop()) ? 1 : 0));
        vglueProps.setLinksUpToDate((byte)((to.isLinksUpToDate()) ? 1 : 0));
        // Always written as 0, whatever the properties object holds.
        vglueProps.setHyperlinksChanged((byte)(0));

        // With a null presentation, the copied format is kept and no counts, heading pairs or
        // titles are written.
        if (presentation != null)
        {
            // Type 6 keeps the format copied from the properties object; any other type replaces
            // it with paperSizeName's text.
            if (presentation.getSlideSize().getType() != 6)
                vglueProps.setPresentationFormat(paperSizeName(presentation.getSlideSize().getType()));

            PresentationStatistics gen = new PresentationStatistics(presentation);
            vglueProps.setSlides(gen.getSlideCount());
            vglueProps.setNotes(gen.getNoteCount());
            vglueProps.setHiddenSlides(gen.getHiddenSlideCount());
            vglueProps.setParagraphs(gen.getParagraphCount());
            vglueProps.setMmClips(gen.getMmClipCount());

            VectorElement vector = vglueProps.getHeadingPairsFactory().getVector().getVector();
            // The count is reset so that each addHeadingPair call adds its 2 to an empty vector.
            vector.setCount(0);
            vector.setValueType(1);
            // Each pair's count equals the number of title entries appended for that group below,
            // in the same order.
            addHeadingPair(vector, "Fonts used", gen.getFontNames().size());
            addHeadingPair(vector, "Theme", 1);
            addHeadingPair(vector, "Slide Titles", gen.getSlideTitles().size());

            // Example: with 2 fonts and 3 slide titles, this vector gets 2 + 1 + 3 = 6 lpstr
            // entries and a count of 6.
            VectorElement vector1 = vglueProps.getTitlesOfPartsFactory().getVector().getVector();
            vector1.setValueType(12);
            vector1.setCount(0);


            {
                List.Enumerator<String> enumerator = gen.getFontNames().iterator();
                try
                {

                    while (enumerator.hasNext())
                    {
                        String fontName = enumerator.next();
                        addLpstrProperty(vector1, fontName);
                    }

                }
                finally
                {
                    // Disposes the enumerator in finally so it is released even if appending
                    // throws.
                    if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                    {
                        enumerator.dispose();
                    }
                }
            }

            // Adds exactly one entry, which matches the Theme heading pair's count of 1.
            addLpstrProperty(vector1, presentation.getMasterTheme().getName());

            {
                List.Enumerator<String> enumerator = gen.getSlideTitles().iterator();
                try
                {

                    while (enumerator.hasNext())
                    {
                        String slideTitle = enumerator.next();
                        addLpstrProperty(vector1, slideTitle);
                    }

                }
                finally
                {
                    if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                    {
                        enumerator.dispose();
                    }
                }
            }

        }

        // Serializes under the element name Properties; this must happen after startWriting and
        // before finishWriting.
        vglueProps.writeTo(null, getWriter(), "Properties");
        finishWriting();
    }

    /**
     * Appends one lpstr entry and keeps the vector's count in step with its contents.
     */
    private void addLpstrProperty(VectorElement vector, String value)
    {
        vector.addProperty(new NamedValue("lpstr", value));
        vector.setCount(vector.getCount() + 1);
    }

    /**
     * Sets the lpstr and i4 values on the vector's variant property, then raises the count by 2 to
     * account for the name and its count.
     */
    private void addHeadingPair(VectorElement vector, String headingName, int count)
    {
        ((VariantElement)vector.getProperties().getProperty("variant").getValueElement()).getProperties().getProperty("lpstr").setValue(headingName);
        ((VariantElement)vector.getProperties().getProperty("variant").getValueElement()).getProperties().getProperty("i4").setValue(count);
        // Masking treats the count as unsigned 32-bit both before and after adding 2.
        vector.setCount((vector.getCount() & 0xFFFFFFFFL) + 2L & 0xFFFFFFFFL);
    }

    /**
     * Fetches the writer and then delegates the work to buildDocumentProperties.
     */
    final void writeProperties(IDocumentProperties documentProperties, IPresentation presentation)
    {
        getWriter();
        buildDocumentProperties(documentProperties, presentation);
    }
}
