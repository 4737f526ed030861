package com.aspose.slides.internal.opc;

/** Stand-in for the library's ActiveX control part kind (not in the tree): written from its caller,
 *  ActiveXControlSerializer, which writes each control's properties into a part of this kind. */
public class PartSettings extends ContentPart {
    public static final PackageUri RELATIONSHIP_TYPE = new PackageUri(
            "http://schemas.openxmlformats.org/officeDocument/2006/relationships/control");

    @Override
    public String getContentType() {
        return "application/vnd.ms-office.activeX+xml";
    }

    @Override
    public PackageUri getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }
}
