package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Holds the cat child elements in document order. The element has no attributes of its own.
 */
public class CategoriesElement extends XmlElementBase {
    public CategoriesElement() {
        {
            init();
        }
    }

    /**
     * Returns the categories as an array, in the order they were read.
     */
    public final CategoryElement[] getCategories() {
        return categories.toArray(new CategoryElement[0]);
    }

    ///#region Constructors
    /// <summary>
    /// Initializes a new instance of the <see cref="CategoriesElement"/> class from an <see cref="XmlReader"/>.
    /// </summary>
    /// <param name="reader">The <see cref="XmlReader"/> from which initialization should occur.</param>
    public CategoriesElement(XmlReader reader) {
        {
            parseElement(reader);
        }
    }

    /////#endregion

    /// <summary>
    /// Reads the attributes. Called before processing the element's sub-elements.
    /// </summary>
    private void readAttributes(XmlReader reader) {
    }

    /// <summary>
    /// Overridden to reset element data to default state.
    /// </summary>
    @Override
    protected void reset() {
        // An empty list makes writeTo emit an element with no children.
        categories = new List<>();
    }

    /// <summary>
    /// Initializes the element data from an <see cref = "XmlReader" /> .
    /// </summary>
    /// <param name = "reader" >The<see cref = "XmlReader" /> to initialize from.</param>
    @Override
    protected void parseContent(XmlReader reader) {
        // Taken while the reader is on the start tag. The loop stops at the end tag with this
        // local name.
        String endName = reader.getLocalName();
        // There are no attributes to read, so the reader stays on the start tag and the empty test
        // applies to this element.
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        /* Node type 1 is an element, 15 an end element */
        boolean alreadyRead = false;
        // After skip() the reader already stands on the next node, so alreadyRead suppresses one
        // read(). Otherwise a sibling cat would be passed over. isEof ends the loop at the end of
        // input.
        while ((alreadyRead && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), endName))) {
            /* Skip non-element nodes */
            if (reader.getNodeType() != 1) {
                alreadyRead = false;
                continue;
            }
            // Only "cat" (index 0) becomes a CategoryElement. Its constructor consumes that child
            // up to its end tag, so the next pass reads normally.
            switch (catAttrName.indexOf(reader.getLocalName())) {
                case 0:
                    categories.addItem(new CategoryElement(reader));
                    alreadyRead = false;
                    break;
                default:
                    // Unknown children are skipped with their whole content.
                    reader.skip();
                    alreadyRead = true;
                    break;
            }
        }
    }

    /// <summary>
    /// Writes element to an <see cref="XmlWriter"/> instance.
    /// </summary>
    /// <param name="ns">Namespace prefix of the element.</param>
    /// <param name="writer"><see cref="XmlWriter"/> to write to.</param>
    /// <param name="name">Name of the element in the parent's namespace.</param>
    @Override
    public void writeTo(String ns, XmlWriter writer, String name) {
        /* Element */
        writer.writeStartElement(ns, name, (null));
        /* Sub-elements */
        List.Enumerator<CategoryElement> enumerator = categories.iterator();
        try {
            while (enumerator.hasNext()) {
                // Each category is written as "cat" under the fixed "dgm" prefix, whatever ns this
                // element uses.
                enumerator.next().writeTo("dgm", writer, "cat");
            }
        } finally {
            // Runs even if writing a category throws, so the enumerator is always released.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    /// <summary>
    /// Called when the element is successfully initialized.
    /// </summary>
    @Override
    protected void onInitialized() {
    }

    /// <summary>
    /// Initializes the delegates to allow successful use.
    /// </summary>
    @Override
    protected void initDelegates() {
        // Each delegate is identified only by the id string it returns.
        addCatDelegate = new CategoryElement.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CTCategoriesElementData.AddCatInternal()";
            }
        };
        appendCatDelegate = new CategoryElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CTCategoriesElementData.AppendCatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CTCategoryElementData)";
            }
        };
    }

    public abstract static class Setter extends Delegate {
    }

    public abstract static class Adder extends Delegate {
    }

    ///#region Fields
    private static final NameTable catAttrName = new NameTable("cat");

    private List<CategoryElement> categories;
    private CategoryElement.Setter appendCatDelegate;
    private CategoryElement.Adder addCatDelegate;
    ///#endregion
}
