/*
 * Models a move-to path command that holds a single point. Parsing keeps the point from a pt child
 * and skips every other child. Writing emits that point as an a:pt element inside the command
 * element. onInitialized gives point a default XYValues, which the parsed pt then replaces.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MoveToElement extends XmlElementBase
{
    // Overrides
    @Override
    protected void parseContent (XmlReader reader)
    {
        // Local name of this element; the loop ends when it reaches an end tag with this name.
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

                        // A later pt overwrites an earlier one, so only the last pt child
                        // survives.
                        point = new XYValues (reader);

                        // Going back to the outer loop resets skipped, so the reader advances with
                        // read() before the next test.
                        continue START_NODE;

                    default:

                        // Non-pt children are skipped along with their content. The for-update
                        // then sets skipped, so the node the reader now stands on is tested
                        // without another read().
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
        // The point is always written with the a prefix and the name pt, whatever prefix and name
        // this element gets.
        writer.writeStartElement(prefix, name, null);

        // Writing 'point'
        point.writeTo("a", writer, "pt");

        writer.writeEndElement();
    }

    public final XYValues getPoint ()
    { return point; }

    @Override
    protected void onInitialized ()
    { this.point = new XYValues (); }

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
    
    public MoveToElement ()
    { initialize (); }
    
    public MoveToElement (XmlReader reader)
    { parseElement (reader); }

    private XYValues point;

    private static final NameTable pointNames;

    static
    { pointNames = new NameTable ("pt"); }
} // END OF CLASS
