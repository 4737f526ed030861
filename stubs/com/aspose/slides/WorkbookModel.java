package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's WorkbookModel class (not in the tree): written from its callers ChartDataFiller and
 *  XlsxSerializator: the workbook package's registered parts (by name), its workbook relationships and its document
 *  properties. */
public class WorkbookModel {
    private final NamedEntryCollection partRegistry = new NamedEntryCollection();
    private final List<RelationshipData> relationships = new List<RelationshipData>();
    private final DocumentProperties documentProperties = new DocumentProperties();

    public Object getDefinedNames() {
        throw new UnsupportedOperationException("WorkbookModel.getDefinedNames is not available here");
    }
    public NamedEntryCollection getPartRegistry() {
        return partRegistry;
    }
    public List<RelationshipData> getRelationships() {
        return relationships;
    }
    /** The registered parts (sheets and their children), by name. */
    public NamedEntryCollection getSheets() {
        return partRegistry;
    }
    public DocumentProperties getDocumentProperties() {
        return documentProperties;
    }
}
