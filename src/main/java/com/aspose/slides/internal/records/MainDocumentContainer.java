/*
 * Container whose getDocument returns its child of one record type built with TypeUtil.makeType,
 * and falls back to a child of a second such type when the first is absent.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;

public class MainDocumentContainer extends EscherContainer {

    public MainDocumentContainer() {
        super();
        this.getHeader().setType(TypeUtil.makeType(0xF13C, 9));
    }

    /// <summary>
    ///             Gets the document container child.
    ///             </summary>
    public ElementRecord getDocument() {
        ElementRecord document = (DwordRecord) this.findChild(TypeUtil.makeType(0x2B01, 9));
        return document == null ? (RectRecord) this.findChild(TypeUtil.makeType(Integer.valueOf(0x2AFB), 9)) : document;
    }
}
