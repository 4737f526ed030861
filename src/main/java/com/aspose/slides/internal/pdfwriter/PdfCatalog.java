/*
 * Builds and serializes the document catalog, the root dictionary that links the page tree,
 * outlines, viewer preferences, form, tagging structure, XMP metadata and PDF/A output intent. The
 * constructor reads the context to decide which optional parts exist. Compressed images in the
 * context bring mark info, a structure tree and a display-title preference. PDF/A brings an output
 * profile, and either condition brings metadata. write emits the catalog dictionary with
 * references to these parts first, then writes each referenced part as its own object after the
 * catalog's endobj.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.internal.pdfforms.AcroForm;
import com.aspose.slides.internal.pdfstructure.MarkInfo;
import com.aspose.slides.internal.pdfstructure.StructTree;
import com.aspose.slides.ms.System.StringHelper;

public class PdfCatalog extends PdfObject {
    /**
     * Zero means no /PageLayout entry is written; a nonzero value is turned into a name through
     * PdfNameTables.pageLayoutName.
     */
    private int pageLayout = 0;
    /**
     * Zero means no /PageMode entry from this field; the value 3 also sets the non-full-screen
     * page mode flag on the viewer preferences during write.
     */
    private int pageMode = 0;
    
    public final PagesNode getPages() {
        return this.pages;
    }
    
    /**
     * Children are created here, so they take their object numbers from the context right after
     * the catalog's own. write dereferences markInfo, structTreeRoot, outputProfile and metadata
     * under the same conditions used here, so the two sets of conditions must stay in step or
     * write throws a NullPointerException.
     */
    public PdfCatalog(PdfContext document) {
        super(document);
        this.pages = new PagesNode(document);
        this.outlines = new Outlines(document);
        if (document.hasCompressedImages()) {
            this.markInfo = new MarkInfo();
            this.structTreeRoot = new StructTree(document);
            // This creates the viewer preferences, so a catalog built for compressed images always
            // carries a /ViewerPreferences entry.
            this.getViewerPreferences().setDisplayDocTitle(true);
        }
        if (document.isPdfA()) {
            this.outputProfile = new OutputProfile(document);
        }
        if (document.hasCompressedImages() || document.isPdfA()) {
            this.metadata = new XmpMetadata(document);
        }
    }
    
    /**
     * True only once getAcroForm has been called; write checks this so a catalog whose form was
     * never requested writes no /AcroForm.
     */
    private boolean hasAcroForm() {
        return this.acroForm != null;
    }
    
    /**
     * Created lazily on first access, taking the next object number from the context at that
     * moment.
     */
    public final AcroForm getAcroForm() {
        if (this.acroForm == null) {
            this.acroForm = new AcroForm(this.document);
        }
        return this.acroForm;
    }
    
    public final StructTree getStructTreeRoot() {
        return this.structTreeRoot;
    }
    
    /**
     * Created lazily; write emits /ViewerPreferences only when this has been called before write
     * reaches that entry.
     */
    public final ViewerPreferences getViewerPreferences() {
        if (this.viewerPreferences == null) {
            this.viewerPreferences = new ViewerPreferences(this.document);
        }
        return this.viewerPreferences;
    }
    
    public final int getPageMode() {
        return pageMode;
    }
    
    public void write(PdfWriter writer) {
        // The encryptor is chosen from this object's number, so strings inside the catalog such as
        // /Lang use the catalog's key; it is null when no passwords are set.
        writer.setEncryptor(this.findResourceEntry());
        writer.writeObjectHeader(this);
        writer.beginDict();
        writer.writeNameValue("/Type", "/Catalog");
        writer.writeNameValue("/Pages", this.pages.getReference());
        if (this.document.hasCompressedImages()) {
            writer.writeNameValue("/StructTreeRoot", this.structTreeRoot.getReference());
            // Language is written as a hex string and left out when null or empty.
            if (!StringHelper.isNullOrEmpty(this.language)) {
                writer.writeKeyValueHex("/Lang", this.language);
            }
            this.markInfo.writeTo(writer);
        }
        writer.writeNameValue("/Outlines", this.outlines.getRootTitle());
        // Any outline items make the document open with the outline panel shown.
        if (!this.outlines.isEmpty()) {
            writer.writeNameValue("/PageMode", "/UseOutlines");
        }
        PdfObject preferencesObject = this.viewerPreferences;
        if (preferencesObject != null) {
            writer.writeNameValue("/ViewerPreferences", preferencesObject.getReference());
        }
        int layout = this.pageLayout;
        if (layout != 0) {
            writer.writeNameValue("/PageLayout", PdfNameTables.pageLayoutName(layout));
        }
        int mode = this.pageMode;
        if (mode != 0) {
            writer.writeNameValue("/PageMode", PdfNameTables.pageModeName(mode));
            // The flag is set before the preferences object is written further down, so it reaches
            // the output.
            if (this.getPageMode() == 3) {
                this.getViewerPreferences().setNonFullScreenPageModeSet(true);
            }
        }
        if (this.hasAcroForm()) {
            writer.writeNameValue("/AcroForm", this.getAcroForm().getReference());
        }
        if (this.document.hasCompressedImages() || this.document.isPdfA()) {
            writer.writeNameValue("/Metadata", this.metadata.getReference());
        }
        if (this.document.isPdfA()) {
            // PDF/A needs an output intent with an embedded ICC profile.
            writer.writeNameValue("/OutputIntents", " ");
            // The key is followed by an inline array holding a single output intent dictionary.
            writer.writeRaw("[");
            writer.beginDict();
            writer.writeNameValue("/Type", "/OutputIntent");
            writer.writeStringValue("/Info", "sRGB IEC61966-2.1", true);
            writer.writeNameValue("/S", "/GTS_PDFA1");
            writer.writeStringValue("/OutputConditionIdentifier", "Custom", true);
            // Only the reference goes here; the ICC profile stream is written as its own object
            // after the catalog.
            writer.writeNameValue("/DestOutputProfile", this.outputProfile.getReference());
            writer.endDict();
            writer.writeRaw("]");
        }
        writer.endDict();
        writer.writeEndObject();
        // Child objects follow the catalog's endobj because objects cannot nest; each was
        // referenced above by its already fixed object number.
        ViewerPreferences preferences = this.viewerPreferences;
        if (preferences != null) {
            preferences.write(writer);
        }
        if (this.hasAcroForm()) {
            this.getAcroForm().write(writer);
        }
        this.pages.write(writer);
        this.outlines.writeOutlines(writer);
        if (this.document.isPdfA()) {
            this.outputProfile.write(writer);
        }
        if (this.document.hasCompressedImages() || this.document.isPdfA()) {
            this.metadata.write(writer);
        }
        if (this.document.hasCompressedImages()) {
            this.structTreeRoot.write(writer);
        }
    }
    
    public final void setLanguage(String language) {
        this.language = language;
    }
    
    private OutputProfile outputProfile;
    private final Outlines outlines;
    private ViewerPreferences viewerPreferences;
    private XmpMetadata metadata;
    private MarkInfo markInfo;
    private String language;
    private StructTree structTreeRoot;
    private final PagesNode pages;
    private AcroForm acroForm;
}
