/*
 * Holds a single color transform, either RGB or HSL, wrapped in a NamedValue under the name "rgb"
 * or "hsl", and moves it between XML and this object. The reader constructor walks the child
 * elements and builds the matching transform from the reader. Code that builds an instance
 * directly goes through the factory installed by initDelegates, which accepts only one transform.
 * writeTo emits a wrapper element named by the caller, then the held transform with prefix "p"
 * under its own name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.ms.System.StringHelper;

public class ColorTransformData extends XmlElementBase
{
    /**
     * Index 0 selects the RGB transform and index 1 the HSL transform; parsing,
     * createColorTransform and writeTo all switch on these indices, so the table order must match
     * their case labels.
     */
    private static final NameTable MODEL_NAMES = new NameTable("rgb", "hsl");
    
    public ColorTransformData()
    {
        initialize();
    }

    /**
     * Assigned only in initDelegates and null until that runs.
     */
    private NamedValue.NamedValueFactory transformFactory;

    public final NamedValue.NamedValueFactory getTransformFactory()
    {
         return transformFactory; 
    }
    
    public ColorTransformData(XmlReader reader)
    {
        parseElement(reader);
    }


    private NamedValue colorTransform;
    
    private NamedValue createColorTransform(String elementName)
    {
        // Only one transform is allowed: calling create("hsl") after create("rgb") throws instead
        // of replacing the first one.
        if (colorTransform != null)
        {
            throw new Exception("ColorTransform already is initialized.");
        }

        // Any name other than the two table entries reaches the default case and throws, with the
        // rejected name in the message.
        switch (ColorTransformData.MODEL_NAMES.indexOf(elementName))
        {
            case 0:
                this.colorTransform = new NamedValue("rgb", new RgbColorTransform()); break;
            case 1:
                this.colorTransform = new NamedValue("hsl", new HslColorTransform()); break;
            default:
                throw new Exception(StringHelper.concat("Wrong element: ", elementName));
        }
        return this.colorTransform;
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void reset()
    {
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        // The element name is saved so the loop below stops only at this element's own closing
        // node, not at one belonging to a nested child.
        String name = reader.super__2();
        readAttributes(reader);

        // When short__2() is true the child walk is skipped and colorTransform keeps whatever
        // value it had.
        if (reader.short__2() == true)
        {
            return;
        }

        // after a skipped element the reader already stands on the next node
        boolean skipRead = false;

        // After aA_() sets skipRead, the next pass tests const__2() instead of calling case__2(),
        // so the node the reader was left on is examined rather than passed over.
        while ((skipRead && !reader.const__2()) || reader.case__2())
        {
            skipRead = false;
            // end element
            if (reader.import__2() == 15)
                if (StringHelper.equals(reader.super__2(), name))
                    break;

            // element
            if (reader.import__2() == 1)
            {
                // Unlike createColorTransform, this path does not check for an existing transform,
                // so when both an rgb and an hsl child appear, the later one is kept.
                switch (ColorTransformData.MODEL_NAMES.indexOf(reader.super__2()))
                {
                    case 0:
                        this.colorTransform = new NamedValue("rgb", new RgbColorTransform(reader));
                        break;
                    case 1:
                        this.colorTransform = new NamedValue("hsl", new HslColorTransform(reader));
                        break;
                    default:
                        // A child with any other name goes to aA_() and is not stored.
                        reader.aA_();
                        skipRead = true;
                        break;
                }
            }
        }
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String nodeName)
    {
        writer.writeStartElement(prefix, nodeName, null);
        // With no transform held, only an empty wrapper element is written.
        if (colorTransform != null)
        {
            // The NamedValue's name decides the cast, so a value stored under "rgb" must be an
            // RgbColorTransform and one under "hsl" an HslColorTransform.
            switch (ColorTransformData.MODEL_NAMES.indexOf(colorTransform.getName()))
            {
                case 0:
                    ((RgbColorTransform)colorTransform.getValue()).writeTo("p", writer, colorTransform.getName());
                    break;
                case 1:
                    ((HslColorTransform)colorTransform.getValue()).writeTo("p", writer, colorTransform.getName());
                    break;

                default:
                    break;
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized()
    {
    }

    @Override
    protected void initDelegates()
    {
        // The factory forwards to createColorTransform, so transforms added through it get the
        // same single-transform check and name validation.
        transformFactory = new NamedValue.NamedValueFactory() 
        {

            @Override
            public NamedValue create(String name)
            {
                return ColorTransformData.this.createColorTransform(name);
            }

            @Override
            public String getDelegateId() {
                // Returns a fixed identifier string for this delegate.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLByAnimateColorTransformElementData.AddColorTransformInternal(System.String)";
            }
            
        };
        
    }

    public final NamedValue getColorTransform()
    {
         return colorTransform; 
    }
    
    public static abstract class ElementReader extends MulticastDelegate
    {
    }

    public static abstract class ColorTransformDataFactory extends MulticastDelegate
    {

        public abstract ColorTransformData create();

    }

}
