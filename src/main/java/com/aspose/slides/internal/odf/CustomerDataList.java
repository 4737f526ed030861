/*
 * Holds a customer data list: any number of custData references followed by at most one tags
 * reference. Parsing appends each custData child, stores the tags child and skips anything else;
 * writeTo emits every custData before tags, whatever order they were read in. Content built in
 * code goes through the factory delegates: one appends a new CustomerDataRef, the other creates
 * the single tags element and throws if one already exists.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomerDataList extends XmlElementBase {
    /**
     * custData is index 0 and tags index 1 in parseContent's switch; children with other names are
     * skipped.
     */
    private static final NameTable childNames = new NameTable("custData", "tags");
    private List<CustomerDataRef> customerData;
    private CustomerDataRef.RelationshipRefFactory customerDataFactory;
    private RelationshipIdElement tags;
    private CustomerDataRef.RelationshipRefAppender customerDataAppender;
    private RelationshipIdElement.ElementFactory tagsFactory;
    private RelationshipIdElement.Handler2 tagsSetter;

    public CustomerDataList() {
        initialize();
    }

    public final CustomerDataRef.RelationshipRefFactory getCustomerDataFactory() {
        return customerDataFactory;
    }

    public CustomerDataList(XmlReader src) {
        parseElement(src);
    }

    private void readAttributes(XmlReader src) {
    }

    @Override
    protected void reset() {
        // The list is created here, so both parsing and addCustomerData rely on reset having run
        // before them.
        customerData = new List<CustomerDataRef>();
    }

    @Override
    protected void initDelegates() {
        customerDataFactory = new CustomerDataRef.RelationshipRefFactory() {
            @Override
            public CustomerDataRef create() {
                return addCustomerData();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomerDataListElementData.AddCustDataInternal()";
            }
        };

        customerDataAppender = new CustomerDataRef.RelationshipRefAppender() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomerDataListElementData.AppendCustDataInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomerDataElementData)";
            }
        };

        tagsFactory = new RelationshipIdElement.ElementFactory() {
            @Override
            public RelationshipIdElement create() {
                return createTags();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomerDataListElementData.AddTagsInternal()";
            }
        };

        tagsSetter = new RelationshipIdElement.Handler2() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomerDataListElementData.SetTagsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TagsDataElementData)";
            }
        };
    }


    @Override
    protected void parseContent(XmlReader src) {

        String parentLocalName = src.getLocalName();
        readAttributes(src);
        if (src.isEmptyElement()) {
            return;
        }

        // Set after a skip so that the loop's next test examines the node the skip left the reader
        // on; without it, the sibling after an unknown child would be lost.
        boolean disableRead = false;
        // node type 1 is an element start, 15 an element end
        while (((disableRead && !src.isEndOfContent()) || src.hasCurrent()) && (src.getNodeType() != 15 || !StringExtensions.equals(src.getLocalName(), parentLocalName))) {
            // only the check right after a skip must not read again
            disableRead = false;
            if (src.getNodeType() == 1) {
                switch (childNames.indexOf(src.getLocalName())) {
                    case 0:
                        // Repeated custData children are all kept in document order; each
                        // constructor reads its own element.
                        this.customerData.addItem(new CustomerDataRef(src));
                        break;
                    case 1:
                        RelationshipIdElement tagsElement = new RelationshipIdElement(src);
                        // When the input holds two tags children, the later one replaces the
                        // earlier; only createTags rejects a second one.
                        tags = tagsElement;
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
        // An empty list writes no custData entries, so the element may be written with no children
        // at all.
        List.Enumerator<CustomerDataRef> iter = customerData.iterator();
        try {
            while (iter.hasNext()) {
                CustomerDataRef item = iter.next();
                item.writeTo("p", dest, "custData");
            }
        } finally {
            // Disposal sits in finally so the enumerator is released even if writing an entry
            // throws.
            if (TypeUtil.isInstance(iter, IDisposable.class)) {
                iter.dispose();
            }
        }

        // Written last and only when present, so output order is always every custData followed by
        // at most one tags.
        if (tags != null) {
            tags.writeTo("p", dest, "tags");
        }

        dest.writeEndElement();
    }

    private CustomerDataRef addCustomerData() {
        // The new reference is appended before it is returned, so values the caller sets later are
        // still written.
        CustomerDataRef custDataElement = new CustomerDataRef();
        customerData.addItem(custDataElement);
        return custDataElement;
    }

    private RelationshipIdElement createTags() {
        if (tags != null) {
            // A second call throws and leaves the existing tags element unchanged.
            throw new Exception("Only one <tags> element can be added.");
        }

        RelationshipIdElement tags_t = new RelationshipIdElement();
        tags = tags_t;
        return tags_t;
    }

    public final RelationshipIdElement getTags() {
        return tags;
    }

    @Override
    protected void onInitialized() {

    }

    public final RelationshipIdElement.ElementFactory getTagsFactory() {
        return tagsFactory;
    }

    public final CustomerDataRef[] getCustomerData() {
        // The array follows the order of parsing and appending.
        return customerData.toArray(new CustomerDataRef[0]);
    }


    /// Types --------------------------------
    public static abstract class CustomerDataListAppender extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class CustomerDataListFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract CustomerDataList create();
    }

    public abstract static class CustomerDataFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract CustomerDataList create();
    }

    public abstract static class CustomerDataAppender extends com.aspose.slides.ms.System.Delegate {
    }
}
