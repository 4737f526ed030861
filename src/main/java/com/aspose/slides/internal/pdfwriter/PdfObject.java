/*
 * Base for every indirect object in the writer. Each object takes the next number from the shared
 * context at construction and exposes it as an "n 0 R" reference. An object counts as a resource
 * when its subclass reports a nonzero resource type, and it then gets a name generated once on
 * first request.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.encryption.PdfEncryptionFilter;
import com.aspose.slides.ms.System.StringHelper;

public abstract class PdfObject {
    protected PdfObject(PdfContext document) {
        this.document = document;
        this.objectNumber = this.document.nextObjectNumber();
    }
    
    public final int getObjectNumber() {
        return this.objectNumber;
    }
    
    /**
     * The generation is always 0, so object 5 gives "5 0 R".
     */
    public final String getReference() {
        return StringHelper.format("{0} 0 R", this.objectNumber);
    }
    
    public final boolean isResource() {
        return this.getResourceType() != 0;
    }
    
    public abstract void write(PdfWriter writer);
    
    /**
     * Computed once and cached; an object that is not a resource returns null.
     */
    public final String getResourceName() {
        if (this.resourceName == null && this.isResource()) {
            this.resourceName = this.generateResourceName();
        }
        return this.resourceName;
    }
    
    public int getResourceType() {
        return 0;
    }
    
    // The name is the type key followed by a running number per resource type.
    protected String generateResourceName() {
        if (!this.isResource()) {
            throw new InvalidOperationException("Tried to generate a resource name not being a resource.");
        }
        // With two resources of this type already counted, the number appended to the type key is
        // 3.
        return StringHelper.format("{0}{1}", ResourceManager.getResourceTypeKey(this.getResourceType()), this.document.getZoom().countResources(this.getResourceType()) + 1);
    }
    
    /**
     * Null when no passwords are set, so output is unencrypted; otherwise the filter is keyed by
     * this object's number and generation 0.
     */
    protected final PdfEncryptionFilter findResourceEntry() {
        return this.document.getOptions().hasPasswords() ? this.document.getWriter().getEncryptionFilter(this.objectNumber, 0) : null;
    }
    
    private String resourceName;
    protected PdfContext document;
    private final int objectNumber;
    
    public final PdfContext getDocument() {
        return this.document;
    }
}
