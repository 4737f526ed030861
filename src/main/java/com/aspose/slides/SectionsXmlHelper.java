/*
 * Moves a presentation's slide sections between its section collection and an XML fragment stored
 * under a fixed extension key. Loading reads the fragment from the parsed presentation's extension
 * list and parses it into a SectionList. It then creates one section per entry, starting at the
 * slide whose id matches the entry's first slide reference. Saving rebuilds a SectionList from the
 * current sections, serialises it as p14:sectionLst and replaces the fragment's inner XML,
 * creating the extension entry if needed; with no sections it clears the entry instead. Loading
 * looks slides up by id in presentation.getSlides(), so slides not yet in that collection cannot
 * be matched.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.fileio.StringTextReader;
import com.aspose.slides.internal.fileio.StringTextWriter;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.odf.ExtensionListElement;
import com.aspose.slides.internal.odf.ExtensionLookup;
import com.aspose.slides.internal.odf.PresentationElement;
import com.aspose.slides.internal.odf.SectionList;
import com.aspose.slides.internal.odf.SectionListElement;
import com.aspose.slides.internal.odf.XmlFragmentElementData;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

class SectionsXmlHelper {
    public static void loadSections(IPresentation presentation, PresentationElement presentationData, ResourceRegistry resources) {
        SectionList sectionList = null;
        SectionListElement[] sections;
        XmlFragmentElementData extData;
        // No extension list means no stored sections, so the presentation is left as it is.
        if (presentationData.getExtLst() == null) {
            return;
        }

        extData = ExtensionLookup.findExt(presentationData.getExtLst(), "{521415D9-36F7-43E2-AB2F-B90AF26B5E84}");
        // A missing entry or empty inner XML is treated as having no sections; only non-empty
        // content is parsed.
        if (extData != null && !StringHelper.isNullOrEmpty(extData.getDocument().getDocumentElement().getInnerXml())) {
            StringTextReader reader = new StringTextReader(extData.getDocument().getDocumentElement().getInnerXml());

            try {
                XmlReader xmlReader = new XmlReader(reader);

                try {
                    xmlReader.setResolver(null);

                    // Skip ahead to the first element node.
                    while (!xmlReader.isEof() && xmlReader.getNodeType() != 1) {
                        xmlReader.read();
                    }

                    // If no element is found before end of input, sectionList stays null. Both
                    // readers are still disposed by the finally blocks, and the check below then
                    // raises NullReferenceException.
                    if (!xmlReader.isEof()) {
                        sectionList = new SectionList(xmlReader);
                    }
                } finally {
                    // Disposal is nested, so the XmlReader is released before the StringTextReader
                    // it reads from.
                    xmlReader.dispose();
                }
            } finally {
                reader.dispose();
            }

            if (sectionList == null) {
                throw new NullReferenceException("Section couldn't be empty.");
            }

            sections = sectionList.getSections();
            for (int i = 0; i < sections.length; i++) {
                SectionListElement section = sections[i];
                Slide slideRef;
                // A section with no slide references gets a null start slide.
                if (section.getSldIdList().getItems().length > 0) {
                    // A section starts at the slide referenced by its first entry.
                    long firstSlideRefId = section.getSldIdList().getItems()[0].getSlideId();
                    // This is a linear scan. With slide ids 256, 257 and 258 and a first reference
                    // of 257, the loop stops on the second slide. If no id matches, the enumerator
                    // runs out and slideRef becomes null.
                    IGenericEnumerator<ISlide> slideEnumerator = presentation.getSlides().iterator();

                    try {
                        do {
                            if (!slideEnumerator.hasNext()) {
                                slideRef = null;
                                break;
                            }
                            slideRef = (Slide) slideEnumerator.next();
                        } while (slideRef.getSlideId() != firstSlideRefId);
                    } finally {
                        // Only enumerators that implement IDisposable are disposed, and the check
                        // runs even when the scan stops early on a match.
                        if (TypeUtil.isInstanceOf(slideEnumerator, IDisposable.class)) {
                            slideEnumerator.dispose();
                        }

                    }
                } else {
                    slideRef = null;
                }

                ((SectionCollection) presentation.getSections()).createSection(section.getName(), slideRef);
            }

        }
    }

    public static void saveSections(Presentation presentation) {
        // An empty collection clears any stored fragment instead of writing an empty list.
        if (presentation.getSections().size() == 0) {
            clearSections(presentation);
        } else {
            // The extension list returned by getNotesSize is created on demand so that the
            // sections entry can be added to it.
            if (presentation.getAnimationContext().getNotesSize() == null) {
                presentation.getAnimationContext().setNotesSize(new ExtensionListElement());
            }

            // The entry is ensured first and then looked up by the same key to obtain its
            // XmlFragmentElementData, whose document receives the output below.
            ExtensionLookup.getOrCreateExt(presentation.getAnimationContext().getNotesSize(), "{521415D9-36F7-43E2-AB2F-B90AF26B5E84}");
            XmlFragmentElementData extData = ExtensionLookup.findExt(presentation.getAnimationContext().getNotesSize(), "{521415D9-36F7-43E2-AB2F-B90AF26B5E84}");
            SectionList sectionList = new SectionList();
            IGenericEnumerator<ISection> sectionEnumerator = presentation.getSections().iterator();

            try {
                while (sectionEnumerator.hasNext()) {
                    Section section = (Section) sectionEnumerator.next();
                    SectionListElement sectionElement = sectionList.getAddSectionDelegate().create();
                    // The ids written here come from Guid.newGuid on every save, not from the
                    // fragment read at load time.
                    sectionElement.copyIdTo(Guid.newGuid().copy());
                    sectionElement.setName(section.getName());
                    // Slide ids are written in the order the section lists its slides; the first
                    // one is what loadSections uses as the section's start.
                    IGenericEnumerator<ISlide> slideEnumerator = section.getSlidesListOfSection().iterator();
                    try {
                        while (slideEnumerator.hasNext()) {
                            Slide slide = (Slide) slideEnumerator.next();
                            sectionElement.getSldIdList().getAddItemDelegate().invoke().setSlideId(slide.getSlideId());
                        }
                    } finally {
                        if (TypeUtil.isInstanceOf(slideEnumerator, IDisposable.class)) {
                            slideEnumerator.dispose();
                        }
                    }
                }
            } finally {
                if (TypeUtil.isInstanceOf(sectionEnumerator, IDisposable.class)) {
                    sectionEnumerator.dispose();
                }
            }

            CharBuilder sb = new CharBuilder();
            StringTextWriter sw = new StringTextWriter(sb);

            try {
                XmlWriter odfWriter = new XmlWriter(sw);

                try {
                    sectionList.writeTo("p14", odfWriter, "sectionLst");
                } finally {
                    odfWriter.dispose();
                }

                // Flushing inside the try makes all buffered text reach the CharBuilder before the
                // writer is disposed and the buffer is read below.
                sw.flush();
            } finally {
                sw.dispose();
            }

            // The entry's previous inner XML is replaced wholesale, so sections removed since
            // loading are not kept.
            extData.getDocument().getDocumentElement().setInnerXml(sb.toString());


        }
    }

    /**
     * Does nothing when there is no extension list or no sections entry; otherwise it overwrites
     * that entry's outer XML.
     */
    public static void clearSections(Presentation presentation) {
        if (presentation.getAnimationContext().getNotesSize() != null) {
            XmlFragmentElementData extData = ExtensionLookup.findExt(presentation.getAnimationContext().getNotesSize(), "{521415D9-36F7-43E2-AB2F-B90AF26B5E84}");
            if (extData != null) {
                extData.setOuterXml("");
            }

        }
    }
}
