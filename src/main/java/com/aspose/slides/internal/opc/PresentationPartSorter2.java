/*
 * Sorts presentation parts into lists and fields as they are classified. classifyPart runs on each
 * part when loadParts calls sortParts, and on each part added later through addPartEntry. It files
 * slide masters, slide layouts and VML drawings by content type, office-document parts into
 * orderedParts and slide parts into slideParts. The document part and the presentation-properties
 * part are kept in fields. sortParts then moves a part whose name lacks "variant" to the front, or
 * looks up the theme part when no office-document part was found.
 */
package com.aspose.slides.internal.opc;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.loading.LoadOptions;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class PresentationPartSorter2 extends OpcPackage {
    /**
     * Set only by sortParts, when orderedParts is empty and a part is named
     * "/theme/theme/theme1.xml".
     */
    private OpcPart themePart;
    private OpcPart documentPart;
    private OpcPart presentationPropsPart;
    /**
     * Field initializers run before either constructor body, so these lists exist by the time
     * loadPackage classifies parts.
     */
    private List<OpcPart> layoutParts = new List<OpcPart>();
    private List<OpcPart> masterParts = new List<OpcPart>();
    private List<OpcPart> slideParts = new List<OpcPart>();
    private List<OpcPart> vmlParts = new List<OpcPart>();
    private List<OpcPart> orderedParts = new List<OpcPart>();

    /**
     * A content type's index in this table selects the list in classifyPart: 0 for masters, 1 for
     * layouts, 2 for VML drawings.
     */
    private static final NameTable presentationContentTypes = new NameTable(
            "application/vnd.openxmlformats-officedocument.presentationml.slideMaster+xml",
            "application/vnd.openxmlformats-officedocument.presentationml.slideLayout+xml",
            "application/vnd.openxmlformats-officedocument.vmlDrawing");

    public final OpcPart getThemePart() {
        return themePart;
    }

    public final OpcPart getDocumentPart() {
        return documentPart;
    }

    public final OpcPart getPresentationPropsPart() {
        return presentationPropsPart;
    }

    public final OpcPart[] getLayoutParts() {
        // Returns a new array, whereas getOrderedParts returns the live list.
        return layoutParts.toArray(new OpcPart[0]);
    }

    public final List<OpcPart> getOrderedParts() {
        return orderedParts;
    }

    public PresentationPartSorter2() {
        // Creates a new, empty package holding just the root relationships part.
        initialize();
    }

    public PresentationPartSorter2(Stream inputStream, boolean repair) {
        // repair is passed as the leaveOpen argument of loadPackage.
        loadPackage(inputStream, repair, LoadOptions.DEFAULT);
    }


    @Override
    public void sortParts(IGenericList<OpcPart> parts) {
        IGenericEnumerator<OpcPart> partEnumerator = parts.iterator();

        try {
            while(partEnumerator.hasNext()) {
                OpcPart inPart = partEnumerator.next();
                classifyPart(inPart);
            }
        } finally {
            if (TypeHelper.implementsType(partEnumerator, IDisposable.class)) {
                partEnumerator.dispose();
            }
        }

        // With no office-document part, the theme is looked up by exact name; the first match
        // wins, and themePart stays null if nothing matches.
        if (orderedParts.size() == 0) {
            // check if there is a theme part
            IGenericEnumerator<OpcPart> opcPartEnumerator = parts.iterator();

            try {
                OpcPart opcPart = null;
                while (opcPartEnumerator.hasNext()) {
                    opcPart = opcPartEnumerator.next();
                    String partUriString = opcPart.getName();
                    if ("/theme/theme/theme1.xml".equals(partUriString)) {
                        themePart = opcPart;
                        break;
                    }
                }
            } finally {
                if (TypeHelper.implementsType(opcPartEnumerator, IDisposable.class)) {
                    opcPartEnumerator.dispose();
                }
            }
        }
        // Move the first part whose name does not contain "variant" to the front.
        else if (orderedParts.size() > 1) {
            // For ["/x/variant1.xml", "/x/b.xml"], i reaches 1; b is inserted at 0, giving [b,
            // variant1, b], and removeAt(2) drops the old copy. If index 0 already qualifies, the
            // insert and remove cancel out, and if every name contains "variant" the order is
            // kept.
            int i;
            for (i = 0; i < orderedParts.size(); ++i) {
                String partName = orderedParts.get_Item(i).getName();
                if (!StringHelper.contains(partName, "variant")) {
                    orderedParts.insertItem(0, orderedParts.get_Item(i));
                    orderedParts.removeAt(i + 1);
                    return;
                }
            }
        }

    }

    @Override
    public void classifyPart(OpcPart part) {
        List<OpcPart> list = null;
        if (TypeHelper.isOfType(part.getPartType(), ContentPart.class)) {
            // Any index outside 0 to 2 leaves list null, so the part joins no content-type list.
            switch(presentationContentTypes.indexOf(part.getPartType().getContentType())) {
                case 0:
                    list = masterParts;
                    break;
                case 1:
                    list = layoutParts;
                    break;
                case 2:
                    list = vmlParts;
                    break;
            }

            if (list != null) {
                list.addItem(part);
            }

            // A content part can land in two lists: its content-type list and also orderedParts if
            // it is an office-document part.
            if (!TypeHelper.isOfType(part.getPartType(), OfficeDocumentPart.class)) {
                return;
            }

            list = orderedParts;
        } else {
            // For non-content parts, slide parts go to slideParts, while document and
            // presentation-properties parts are kept in fields, a later part replacing an earlier
            // one.
            if (!TypeHelper.isOfType(part.getPartType(), SlidePart.class)) {
                if (TypeHelper.isOfType(part.getPartType(), DocumentPart.class)) {
                    documentPart = part;
                    return;
                }

                if (TypeHelper.isOfType(part.getPartType(), PresentationPropsPart.class)) {
                    presentationPropsPart = part;
                } else if (part.getPartType() == null) {
                    // A part with no type gets DefaultPartContent and is put in no list.
                    part.setPartType(new DefaultPartContent());
                }

                return;
            }

            list = slideParts;
        }

        // list is non-null here, because both paths that reach this line assign it.
        list.addItem(part);
    }
}
