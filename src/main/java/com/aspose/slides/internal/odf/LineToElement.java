/*
 * Models a line-to path command that holds a single point. Parsing takes that point from a pt
 * child and skips every other child. Writing emits the point as an a:pt element inside the command
 * element. onInitialized supplies a default XYValues for point.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LineToElement extends XmlElementBase
{
    public LineToElement()
    { initialize (); }
    
    // Overrides
    @Override
    protected void parseContent (XmlReader reader)
    {
        // Local name of this element, used to stop the loop at its own end tag rather than at a
        // child's.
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

                        // Each pt replaces the previous point, so when there are several pt
                        // children the last one is kept.
                        point = new XYValues (reader);

                        // Restarting the outer loop clears skipped, so the next test calls read()
                        // instead of reusing the current node.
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
        // The child pt always uses the a prefix, whatever prefix this element itself is written
        // with.
        writer.writeStartElement(prefix, name, null);

        // Writing 'point'
        point.writeTo("a", writer, "pt");

        writer.writeEndElement();
    }

    public final XYValues getPoint ()
    { return point; }

    @Override
    protected void onInitialized ()
    { this.point = new XYValues(); }

    @Override
    protected void reset ()
    { }

    @Override
    protected void initDelegates ()
    { }

    private void parseAttributes (XmlReader reader)
    {
        // No attributes are read for this element
    }
    
    public LineToElement (XmlReader reader)
    { parseElement (reader); }

    private XYValues point;

    private static final NameTable pointNames;

    static
    { pointNames = new NameTable ("pt"); }
} // END OF CLASS
