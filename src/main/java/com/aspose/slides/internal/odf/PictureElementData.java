/*
 * Holds the children of an element that may contain a movie child, a control child and one further
 * element of any other name. parseContent dispatches each child start tag by its index in
 * attributeNames. It builds a MovieElement, a ShapeReferenceElement or an AnyElementData, each
 * directly from the reader. writeTo writes them back inside a start and end tag in a fixed order:
 * the other element first, then movie, then control, skipping any that is null. initDelegates
 * creates six delegate objects, each identified only by the string its getDelegateId returns.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PictureElementData extends XmlElementBase
{
    /**
     * These entries are matched against child element local names in parseContent: index 0 is
     * movie, 1 is control, and any other name goes to the default branch.
     */
    private static final NameTable attributeNames = new NameTable("movie", "control");

    private MovieElement.MovieSetter movieSetter;

    private ShapeReferenceElement.ChildAttributes controlAdder;

    private ShapeReferenceElement.ChildElements controlSetter;

    /**
     * Holds only the most recent child that matched neither name, because each new one replaces
     * the one before it.
     */
    private AnyElementData anyElement;

    private ShapeReferenceElement control;

    private MovieElement movie;

    private UnsupportedOuterXmlElementData.ObjectDefaultsAdder anyElementAdder;

    private AnyElementData.AnyElementSetter anyElementSetter;

    private MovieElement.MovieAdder movieAdder;

    @Override
    protected void initDelegates()
    {
        anyElementAdder = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_PictureElementData.AddAnyElementInternal()";
            }
        };
        anyElementSetter = new AnyElementData.AnyElementSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_PictureElementData.SetAnyElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AnyElementData)";
            }
        };
        movieAdder = new MovieElement.MovieAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_PictureElementData.AddMovieInternal()";
            }
        };
        movieSetter = new MovieElement.MovieSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_PictureElementData.SetMovieInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_RelElementData)";
            }
        };
        controlAdder = new ShapeReferenceElement.ChildAttributes()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_PictureElementData.AddControlInternal()";
            }
        };
        controlSetter = new ShapeReferenceElement.ChildElements()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_PictureElementData.SetControlInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_ControlElementData)";
            }
        };
    }

    public PictureElementData()
    {
        initialize();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void reset()
    {
    }

    public PictureElementData(XmlReader reader)
    {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // There is no skipped flag here. Each child start tag is handed to a constructor that
        // reads from the same reader, and the loop then calls read() again.
        String name = reader.getLocalName();
        parseChildren(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read() && ((reader.getNodeType() != 15) || !StringHelper.areEqual(reader.getLocalName(), name)))
        {
            if (reader.getNodeType() == 1)
            {
                int elementPosition = attributeNames.indexOf(reader.getLocalName());
                switch (elementPosition)
                {
                    case 0:
                    {
                        // A second movie child replaces the first, and the same holds for control
                        // below.
                        movie = new MovieElement(reader);
                        break;
                    }
                    case 1:
                    {
                        control = new ShapeReferenceElement(reader);
                        break;
                    }
                    default:
                    {
                        anyElement = new AnyElementData(reader);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // The write order differs from the read order, so an unknown child that came after movie
        // in the input is still written before it.
        if (anyElement != null)
        {
            // Passed an empty prefix and local name, unlike movie and control, which are written
            // under the w prefix with fixed names.
            anyElement.writeTo("", writer, "");
        }
        if (movie != null)
        {
            movie.writeTo("w", writer, "movie");
        }
        if (control != null)
        {
            control.writeTo("w", writer, "control");
        }
        writer.writeEndElement();
    }

    private void parseChildren(XmlReader reader)
    {
    }
}
