package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Stand-in for the library's line chart series element c:ser (not in the tree): a series handler whose XML is kept
 * and written back as read (AnyElementData); its parts are not read into accessors, which answer absent (null).
 */
public class LineSer extends KeywordHandler {
    private AnyElementData element;

    public LineSer() {
        initialize();
    }

    public LineSer(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
        element = new AnyElementData();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        element = new AnyElementData(reader);
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        element.writeTo(prefix, writer, name);
    }

    public abstract static class LineSerAppender extends com.aspose.slides.ms.System.Delegate {
    }
}
