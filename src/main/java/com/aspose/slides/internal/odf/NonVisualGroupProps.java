/*
 * Reads and writes an element with no attributes and two optional children, grpSpLocks and extLst.
 * Parsing goes through the inherited parseElement to parseContent, which keeps the last child of
 * each kind. Code that builds the element instead uses the factory delegates, which go through the
 * add methods and throw on a second child of the same kind. writeTo outputs the set children in a
 * fixed order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NonVisualGroupProps extends XmlElementBase
{
    private ExtensionList2 extLst;
    private GroupLockingData grpSpLocks;
    private GroupLockingData.ExtLstFactory grpSpLocksFactory;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private GroupLockingData.ExtLstSetter grpSpLocksSetter;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    public NonVisualGroupProps()
    {
        initialize();
    }

    public final GroupLockingData.ExtLstFactory getGrpSpLocksFactory()
    {
        return grpSpLocksFactory;
    }

    /**
     * Child names only: index 0 is grpSpLocks and index 1 is extLst, matching the cases in
     * parseContent.
     */
    private static final NameTable attributeNames = new NameTable(new String[]{ "grpSpLocks",
    "extLst"});

    public NonVisualGroupProps(XmlReader reader)
    {
        parseElement(reader);
    }


    /**
     * Nothing is read, so attributes on this element are dropped, and the reader stays on the
     * element node for parseContent.
     */
    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void reset()
    {
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        // create() goes through addGrpSpLocks, so the factory succeeds only while grpSpLocks is
        // still null; getDelegateId returns a fixed identifier string.
        grpSpLocksFactory = new GroupLockingData.ExtLstFactory()
        {
            @Override
            public GroupLockingData create()
            {
                return addGrpSpLocks();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGroupDrawingShapePropsElementData.AddGrpSpLocksInternal()";
            }
        };
        grpSpLocksSetter = new GroupLockingData.ExtLstSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGroupDrawingShapePropsElementData.SetGrpSpLocksInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupLockingElementData)";
            }
        };
        extLstFactory = new ExtensibleElementData.ExtensionListFactory()
        {
            @Override
            public ExtensibleElementData create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGroupDrawingShapePropsElementData.AddExtLstInternal()";
            }
        };
        // Replaces extLst through setExtLstInternal, with no check for an existing list.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter()
        {
            @Override
            public void set(ExtensibleElementData ext)
            {
                setExtLstInternal(ext);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGroupDrawingShapePropsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    private void setExtLstInternal(ExtensibleElementData value)
    {
        // Only an ExtensionList2 or null passes this cast; any other subtype throws
        // ClassCastException.
        extLst = (ExtensionList2)value;
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // The loop compares end tags against this name to know where the element ends.
        String localElemName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element ends right after its attributes.
        if (reader.isEmptyElement())
            return;
        // After skip() the reader already sits on the next node, so skipRead makes the next pass
        // test that node instead of reading past it.
        boolean skipRead = false;
        // node type 1 is an element start, 15 an element end
        while (((skipRead && !reader.isEof()) || reader.read()) && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), localElemName)))
        {
            skipRead = false;
            if (reader.getNodeType() != 1)
                continue;
            // Local names decide the child, whatever its prefix; a second grpSpLocks or extLst
            // overwrites the first, and unknown elements are skipped with their content.
            switch (attributeNames.indexOf(reader.getLocalName()))
            {
                case 0:
                    this.grpSpLocks = new GroupLockingData(reader);
                    break;
                case 1:
                    this.extLst = new ExtensionList2(reader);
                    break;
                default:
                    // skip() already moves to the next node, so the next read is left out
                    reader.skip();
                    skipRead = true;
                    break;
            }
        }
    }

    /**
     * Start tag under the caller's prefix and name; children under prefix a, grpSpLocks first and
     * then extLst, each only when non-null.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        if (this.grpSpLocks != null)
        {
            this.grpSpLocks.writeTo("a", writer, "grpSpLocks"); 
        }
        if (this.extLst != null)
        {
            this.extLst.writeTo("a", writer, "extLst");
        }
        writer.writeEndElement();

    }

    /**
     * Throws when grpSpLocks already exists, from an earlier call or from parsing, so the factory
     * yields at most one.
     */
    private GroupLockingData addGrpSpLocks()
    {
        if (this.grpSpLocks != null)
            throw new Exception("Only one <grpSpLocks> element can be added.");
        return this.grpSpLocks = new GroupLockingData();
    }

    private ExtensibleElementData addExtLst()
    {
        if (this.extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        return this.extLst = new ExtensionList2();
    }

    public final ExtensibleElementData getExtLst()
    {
        return extLst;
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter()
    {
        return extLstSetter;
    }

    public final GroupLockingData getGrpSpLocks()
    {
        return grpSpLocks;
    }
}
