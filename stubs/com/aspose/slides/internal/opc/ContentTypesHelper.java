package com.aspose.slides.internal.opc;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the library's content types part handling (not in the tree): written from its caller, OpcPackage.
 * assignContentTypes reads the package's "/[Content_Types].xml" (Default by extension, Override by part name) and
 * gives every part its kind from PartTypeRegistry; addContentTypesPart writes that part again from the parts' kinds.
 */
public final class ContentTypesHelper
{
    static final String PART_NAME = "/[Content_Types].xml";
    private static final String NAMESPACE = "http://schemas.openxmlformats.org/package/2006/content-types";

    private ContentTypesHelper()
    {
    }

    public static void assignContentTypes(SortedList<String, OpcPart> parts)
    {
        OpcPart[] found = new OpcPart[1];
        if (!parts.tryGetValue(PART_NAME, found))
        {
            throw new MissingPresentationPartException("Error reading package: can't find \"" + PART_NAME + "\" entry.");
        }
        Map<String, String> defaults = new HashMap<String, String>();
        Map<String, String> overrides = new HashMap<String, String>();
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(found[0].getData()));
            NodeList list = document.getElementsByTagNameNS("*", "Default");
            for (int i = 0; i < list.getLength(); i++)
            {
                Element element = (Element) list.item(i);
                defaults.put(element.getAttribute("Extension").toLowerCase(Locale.ROOT), element.getAttribute("ContentType"));
            }
            list = document.getElementsByTagNameNS("*", "Override");
            for (int i = 0; i < list.getLength(); i++)
            {
                Element element = (Element) list.item(i);
                overrides.put(element.getAttribute("PartName").toLowerCase(Locale.ROOT), element.getAttribute("ContentType"));
            }
        }
        catch (Exception e)
        {
            throw new MissingPresentationPartException("Error reading \"" + PART_NAME + "\" part", new RuntimeException(e));
        }

        IGenericEnumerator<OpcPart> enumerator = parts.getValues().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                OpcPart part = enumerator.next();
                if (part == found[0])
                {
                    continue;
                }
                String name = part.getName().toLowerCase(Locale.ROOT);
                String contentType = overrides.get(name);
                if (contentType == null)
                {
                    int dot = name.lastIndexOf('.');
                    contentType = defaults.get(dot < 0 ? "" : name.substring(dot + 1));
                }
                if (contentType != null)
                {
                    part.setPartType(PartTypeRegistry.getByContentType(contentType));
                }
            }
        }
        finally
        {
            if (TypeUtil.isInstance(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
    }

    /** Writes the content types part: an Override for every part (relationships parts by a Default for "rels"). */
    public static void addContentTypesPart(OpcPackage opcPackage)
    {
        Map<String, String> overrides = new TreeMap<String, String>();
        for (OpcPart part : opcPackage.getAllParts())
        {
            PartType type = part.getPartType();
            if (type == null || type instanceof RelationshipsSchemaPart || type.getContentType() == null)
            {
                continue;
            }
            overrides.put(part.getName(), type.getContentType());
        }
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\r\n<Types xmlns=\"").append(NAMESPACE).append("\">");
        xml.append("<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>");
        for (Map.Entry<String, String> entry : overrides.entrySet())
        {
            xml.append("<Override PartName=\"").append(escape(entry.getKey())).append("\" ContentType=\"")
                    .append(escape(entry.getValue())).append("\"/>");
        }
        xml.append("</Types>");
        OpcPart part = new OpcPart(opcPackage, PART_NAME, new XmlPart(), xml.toString().getBytes(StandardCharsets.UTF_8));
        part.setReferenced(true);
        opcPackage.addPartEntry(part);
    }

    private static String escape(String text)
    {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
