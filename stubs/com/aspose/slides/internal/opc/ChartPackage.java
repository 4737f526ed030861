package com.aspose.slides.internal.opc;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's ChartPackage class (not in the tree): written from its callers in com.aspose.slides
 *  (the package of a chart's embedded workbook); sorting and classifying its parts is not available here. */
public class ChartPackage extends OpcPackage {
    private OpcPart workbookPart;
    private OpcPart sharedStringsPart;
    private OpcPart stylesPart;
    private OpcPart extrasPart;
    private OpcPart corePropertiesPart;
    private OpcPart extendedPropertiesPart;
    private OpcPart customPropertiesPart;
    private final List<OpcPart> worksheetParts = new List<OpcPart>();

    public ChartPackage() {
        initialize();
    }

    /** Reads a workbook package; the delegate is called so that loading stops on interruption. */
    public ChartPackage(Stream stream, com.aspose.slides.ms.System.Delegate interruptionCheck) {
        throw new UnsupportedOperationException("ChartPackage loading is not available here");
    }

    public final OpcPart getWorkbookPart() {
        return workbookPart;
    }

    public final OpcPart getSharedStringsPart() {
        return sharedStringsPart;
    }

    public final OpcPart getStylesPart() {
        return stylesPart;
    }

    public final OpcPart getExtrasPart() {
        return extrasPart;
    }

    public final OpcPart getCorePropertiesPart() {
        return corePropertiesPart;
    }

    public final OpcPart getExtendedPropertiesPart() {
        return extendedPropertiesPart;
    }

    public final OpcPart getCustomPropertiesPart() {
        return customPropertiesPart;
    }

    public final List<OpcPart> getWorksheetParts() {
        return worksheetParts;
    }

    /** The package's root relationships. */
    public final RelationshipCollection getRelationships() {
        return getRootRelationships();
    }

    public final OpcPart[] getParts() {
        return getAllParts();
    }

    @Override
    public void sortParts(IGenericList<OpcPart> parts) {
        throw new UnsupportedOperationException("ChartPackage.sortParts is not available here");
    }

    @Override
    public void classifyPart(OpcPart part) {
        throw new UnsupportedOperationException("ChartPackage.classifyPart is not available here");
    }
}
