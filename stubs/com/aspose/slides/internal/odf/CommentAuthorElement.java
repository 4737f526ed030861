package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's CommentAuthorElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class CommentAuthorElement extends AnyElementData {
    public CommentAuthorElement() {
    }

    public CommentAuthorElement(XmlReader reader) {
        super(reader);
    }

    public long getAuthorId() {
        String v = attributeValue("authorId");
        return v == null ? 0L : Long.parseLong(v.trim());
    }

    public ExtensibleElementData getExtLst() {
        return typedChild("extLst", ExtensibleElementData.class);
    }

    public void setAuthorId(long value) {
        setAttributeValue("authorId", Long.toString(value));
    }

    public void setClrIdx(int value) {
        setAttributeValue("clrIdx", Integer.toString(value));
    }

    public void setInitials(String value) {
        setAttributeValue("initials", value);
    }

    public void setLastIdx(long value) {
        setAttributeValue("lastIdx", Long.toString(value));
    }

    public void setName(String value) {
        setAttributeValue("name", value);
    }

    /** The clrIdx attribute, as setClrIdx writes it; 0 when absent. */ public int getClrIdx() { String v = attributeValue("clrIdx"); return v == null ? 0 : (int) Long.parseLong(v.trim()); }

    /** The initials attribute. */ public String getInitials() { return attributeValue("initials"); }
}
