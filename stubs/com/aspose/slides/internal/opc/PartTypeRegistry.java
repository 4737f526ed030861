package com.aspose.slides.internal.opc;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the library's registry of OPC part kinds by content type (not in the tree): written from its callers
 * (OpcPackage, ContentTypesHelper). It knows the part kinds of internal.opc that have a fixed content type, and gives
 * the main part of a presentation, slide show or template (macro-enabled or not) the office document kind that
 * PresentationPartSorter finds the presentation part by; any other content type gets a plain kind that carries it
 * (an image kind for image/*, a content kind otherwise).
 */
public final class PartTypeRegistry
{
    private static final Map<String, PartType> BY_CONTENT_TYPE = new HashMap<String, PartType>();

    static
    {
        PartType[] known = { new RelationshipsSchemaPart(), new PresPropsPart(), new DigitalSignaturePart(),
                new InkmlPart(), new DrsShapePart(), new QueryTablePart(), new LegacyDiagramTextPart(),
                new XmlPart(), new BinaryPart() };
        for (PartType type : known)
        {
            BY_CONTENT_TYPE.put(type.getContentType(), type);
        }
    }

    private static final String[] MAIN_DOCUMENT_TYPES = {
            "application/vnd.openxmlformats-officedocument.presentationml.presentation.main+xml",
            "application/vnd.openxmlformats-officedocument.presentationml.slideshow.main+xml",
            "application/vnd.openxmlformats-officedocument.presentationml.template.main+xml",
            "application/vnd.ms-powerpoint.presentation.macroEnabled.main+xml",
            "application/vnd.ms-powerpoint.slideshow.macroEnabled.main+xml",
            "application/vnd.ms-powerpoint.template.macroEnabled.main+xml" };

    private PartTypeRegistry()
    {
    }

    public static synchronized PartType getByContentType(final String contentType)
    {
        PartType type = BY_CONTENT_TYPE.get(contentType);
        if (type == null && java.util.Arrays.asList(MAIN_DOCUMENT_TYPES).contains(contentType))
        {
            type = new OfficeDocumentPart()
            {
                @Override
                public String getContentType()
                {
                    return contentType;
                }
            };
            BY_CONTENT_TYPE.put(contentType, type);
        }
        if (type == null)
        {
            type = contentType != null && contentType.startsWith("image/")
                    ? new ImageType()
                    {
                        @Override
                        public String getContentType()
                        {
                            return contentType;
                        }
                    }
                    : new ContentPart()
                    {
                        @Override
                        public String getContentType()
                        {
                            return contentType;
                        }
                    };
            BY_CONTENT_TYPE.put(contentType, type);
        }
        return type;
    }
}
