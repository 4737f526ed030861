/*
 * Holds an ordered list of path elements. Parsing turns each path child into a PathElement
 * appended in document order and skips all other children. Writing emits each path as an a:path
 * element inside this one. Paths can also be added empty through addPathDelegate. Its create calls
 * addPath, so the new path joins the same list that writeTo walks.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PathListElement extends XmlElementBase
{
    /**
     * Returns the paths as an array, in list order.
     */
    public PathElement[] getPathArray()
    { return (PathElement[])paths.toArray(new PathElement[]{}); }
    
    public PathElement.PathFactory getAddPathDelegate()
    { return addPathDelegate; }
    
    /**
     * Makes an empty PathElement, appends it and returns it so the caller can fill it in. The list
     * keeps the same object, so later changes to it show up in writeTo.
     */
    private PathElement addPath()
    {
        PathElement currentPath = new PathElement();
        paths.addItem(currentPath);
        
        return currentPath;
    }
    
    /**
     * Starts with no paths; each parsed or added path is appended to this list.
     */
    @Override
    protected void reset()
    { paths = new List<PathElement>(); }
    
    @Override
    protected void parseContent(XmlReader reader)
    {
        // Local name used to stop the loop at this element's own end tag.
        String endName = reader.getLocalName();
        
        // Parsing attributes
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;

        START_NODE:
        while (true)
        {
            // After a skip the reader already stands on the next node; 15 is the end element node type
            for (boolean skipped = false;
                 ((skipped && !reader.isEof()) || reader.read())
                 && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), endName));
                 skipped = true)
            {
                // Skipping everything but elements (node type 1)
                if (reader.getNodeType() != 1)
                    continue START_NODE;

                switch (pathNames.indexOf(reader.getLocalName()))
                {
                    // 'path'
                    case 0:
                        
                        // The new PathElement reads its own attributes and commands from the
                        // reader.
                        PathElement pathElement = new PathElement(reader);

                        paths.addItem(pathElement);
                        
                        // Restarting the outer loop resets skipped, so the next node is read.
                        continue START_NODE;
                    
                    default:

                        // Any child that is not a path is skipped along with its content.
                        reader.skip();

                        break;
                }
            }

            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name)
    {
        // Each path is written as an a:path child, whatever prefix and name this element itself is
        // given.
        writer.writeStartElement(prefix, name, null);

        // Writing 'paths'
        List.Enumerator<PathElement> enumerator = paths.iterator();
        try
        {
            while (enumerator.hasNext())
            { enumerator.next().writeTo("a", writer, "path"); }
        }
        finally
        {
            // Runs in finally, so the enumerator is disposed even if a path's write throws, but
            // only when it implements IDisposable.
            if (TypeUtil.isInstance(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized()
    { }

    private void parseAttributes(XmlReader reader)
    {
        // No attributes are read for this element
    }

    @Override
    protected void initDelegates()
    {
        // The factory returned by getAddPathDelegate; each create call appends a new empty path
        // through addPath.
        this.addPathDelegate = new PathElement.PathFactory()
        {
            @Override
            public PathElement create()
            { return addPath(); }

            @Override
            public String getDelegateId()
            { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                     "a_CT_Path2DListElementData.AddPathInternal()"; }
        };
        
        // Has no behaviour beyond its identifier string.
        this.appendPathDelegate = new PathElement.AppendPathDelegate()
        {
            @Override
            public String getDelegateId()
            { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser." +
                     "a_CT_Path2DListElementData.AppendPathInternal(Aspose.S" +
                     "lides.PptxSerialization.PartParser.XmlParser.a_" +
                     "CT_Path2DElementData)"; }
        };
    }
    
    public PathListElement()
    { initialize(); }
    
    public PathListElement(XmlReader reader)
    { this.parseElement(reader); }
    
    private List<PathElement> paths;
    private PathElement.AppendPathDelegate appendPathDelegate;
    private PathElement.PathFactory addPathDelegate;
    
    private static final NameTable pathNames;
    static
    { pathNames = new NameTable("path"); }

    /** Alias of getPathArray() (a:path). */ public final PathElement[] getPaths() { return getPathArray(); }
}
