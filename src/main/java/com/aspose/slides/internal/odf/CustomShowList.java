/*
 * Holds the custShow children of a custom show list in document order. Parsing builds one
 * CustomShow2 for each custShow child and skips any other child; writeTo writes them back in the
 * same order, each as p:custShow. Code can add shows through the factory returned by
 * getCustShowFactory, which appends a fresh CustomShow2 and returns it for filling in.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomShowList extends XmlElementBase {
    /**
     * custShow is the only entry, at index 0; every other child name falls to the default branch
     * in parseContent and is skipped.
     */
    private static final NameTable customShowNames = new NameTable("custShow");
    private List<CustomShow2> customShows;
    private CustomShow2.ExtLstSetter customShowAppender;
    private CustomShow2.ExtLstFactory customShowFactory;

    public CustomShowList() {
        initialize();
    }

    public final CustomShow2.ExtLstFactory getCustShowFactory() {
        return customShowFactory;
    }


    public CustomShowList(XmlReader src) {
        parseElement(src);
    }

    private void readAttributes(XmlReader src) {
    }

    @Override
    protected void reset() {
        // Creates the empty list that both parsing and addCustomShow append to, so neither works
        // until reset has run.
        customShows = new List<CustomShow2>();
    }

    @Override
    protected void parseContent(XmlReader src) {

        String parentLocalName = src.getLocalName();
        readAttributes(src);
        if (src.isEmptyElement()) {
            return;
        }

        // Set after a skip so that the loop's next test examines the node the skip left the reader
        // on instead of reading past it; otherwise the sibling after an unknown child would be
        // missed.
        boolean disableRead = false;
        // node type 1 is an element start, 15 an element end
        while (((disableRead && !src.isEndOfContent()) || src.hasCurrent()) && (src.getNodeType() != 15 || !StringExtensions.equals(src.getLocalName(), parentLocalName))) {
            // only the check right after a skip must not read again
            disableRead = false;
            if (src.getNodeType() == 1) {
                switch (customShowNames.indexOf(src.getLocalName())) {
                    case 0:
                        // Repeated children are all kept: three custShow elements give three
                        // entries, in the order they appear.
                        customShows.addItem(new CustomShow2(src));
                        break;
                    default:
                        src.skip();
                        disableRead = true;
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter dest, String name) {
        dest.writeStartElement(prefix, name, null);
        // With no shows, only the start and end tags are written, which gives an empty element.
        List.Enumerator<CustomShow2> iter = customShows.iterator();
        try {
            while (iter.hasNext()) {
                CustomShow2 item = iter.next();
                item.writeTo("p", dest, "custShow");
            }
        } finally {
            if (TypeUtil.isInstance(iter, IDisposable.class)) {
                iter.dispose();
            }
        }

        dest.writeEndElement();
    }

    private CustomShow2 addCustomShow() {
        // The new show is already in the list when it is returned, so whatever the caller sets on
        // it appears in the writeTo output.
        CustomShow2 customShow = new CustomShow2();
        customShows.addItem(customShow);
        return customShow;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        customShowFactory = new CustomShow2.ExtLstFactory() {
            @Override
            public CustomShow2 create() {

                // Lets callers add a show without holding the list itself.
                return addCustomShow();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomShowListElementData.AddCustShowInternal()";
            }
        };

        customShowAppender = new CustomShow2.ExtLstSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomShowListElementData.AppendCustShowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomShowElementData)";
            }
        };
    }

    public final CustomShow2[] getCustomShows() {
        // The array follows insertion order, which is also the order writeTo uses.
        return customShows.toArray(new CustomShow2[0]);
    }


    /*------------------ Types ----------------------- */
    public static abstract class CustomShowListAppender extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class CustomShowListFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract CustomShowList create();
    }

    public abstract static class CustomShowFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract CustomShowList create();
        /**
         * get forwards to create and returns its result.
         */
        public final CustomShowList get() { return create(); }
    }

    public abstract static class CustomShowAppender extends com.aspose.slides.ms.System.Delegate {
    }
}
