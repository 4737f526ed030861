/*
 * Models a quadratic Bézier command that keeps its points in a list. Parsing appends one XYValues
 * for each pt child, in document order, and skips every other child. Writing emits the entries at
 * indices 0 and 1 as two a:pt elements. reset starts the list empty, and onInitialized puts two
 * default points into it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class QuadBezToElement extends XmlElementBase
{
    /**
     * Entry at index 0 of points, the first of the two points writeTo emits.
     */
    public final XYValues getFirstPoint()
    { return points.get_Item(0); }
    
    /**
     * Entry at index 1 of points, the second point writeTo emits.
     */
    public final XYValues getSecondPoint()
    { return points.get_Item(1); }
    
    // Overrides
    @Override
    protected void parseContent (XmlReader reader)
    {
        // Used to stop the loop at this element's own end tag.
        String endName = reader.getLocalName ();
    
        // Parsing attributes
        parseAttributes (reader);
        if (reader.isEmptyElement ())
            return;

        START_NODE:
        while (true)
        {
            // After a skip the reader already stands on the next node; 15 is the end element node type
            for (boolean skipped = false;
                 ((skipped && !reader.isEof ()) || reader.read ())
                 && (reader.getNodeType () != 15 || !StringHelper.areEqual (reader.getLocalName (), endName));
                 skipped = true)
            {
                // Skipping everything but elements (node type 1)
                if (reader.getNodeType () != 1)
                    continue START_NODE;

                switch (pointNames.indexOf(reader.getLocalName()))
                {
                    // 'pt'
                    case 0:

                        // Each pt is parsed by XYValues and appended, so points grows by one for
                        // each pt child.
                        XYValues xyValues = new XYValues (reader);

                        points.addItem(xyValues);

                        // Restarting the outer loop resets skipped, so the next node is read.
                        continue START_NODE;

                    default:

                        reader.skip();

                        break;
                }
            }

            return;
        }
    }

    @Override
    public void writeTo (String prefix, XmlWriter writer, String name)
    {
        // Only indices 0 and 1 are written, each as an a:pt child, so any further entries in
        // points are not output.
        writer.writeStartElement(prefix, name, null);

        // Writing 'point'
        XYValues firstPoint = getFirstPoint();
        firstPoint.writeTo("a", writer, "pt");
        
        XYValues secondPoint = getSecondPoint();
        secondPoint.writeTo("a", writer, "pt");

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized ()
    {
        // Two default points, so getFirstPoint and getSecondPoint have entries at indices 0 and 1.
        points.addItem(new XYValues());
        points.addItem(new XYValues());
    }

    /**
     * Replaces points with an empty list.
     */
    @Override
    protected void reset ()
    { points = new List<XYValues>(); }

    @Override
    protected void initDelegates ()
    { }

    private void parseAttributes (XmlReader reader)
    {
        // No attributes are read for this element
    }
    
    public QuadBezToElement ()
    { initialize (); }
    
    public QuadBezToElement (XmlReader reader)
    { parseElement (reader); }

    private List<XYValues> points;

    private static final NameTable pointNames;

    static
    { pointNames = new NameTable ("pt"); }
}
