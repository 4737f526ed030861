/*
 * Builds an XMP metadata packet from the document's metadata and writes it as a PDF stream of type
 * /Metadata, subtype /XML. Every property is built with formatXmpNode, which drops empty values,
 * so a missing field vanishes along with its wrappers. The packet holds rdf:Description blocks for
 * the xmp, dc and pdf properties, plus one identification block for PDF/A or for compliance level
 * 3.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.metadata.DocumentMetadata;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.StringHelper;

public class XmpMetadata extends PdfStream
{
    /**
     * Maps compliance level 1 to A and level 2 to B for pdfaid:conformance; any other value throws
     * ArgumentOutOfRangeException.
     */
    private static String getComplianceLevel(int compliance)
    {
        switch (compliance)
        {
            case 1:
                return "A";

            case 2:
                return "B";

        }

        throw new ArgumentOutOfRangeException("compliance");
    }

	/**
	 * DateTime.MinValue counts as no date and yields an empty string, which drops the element.
	 * Otherwise the value is formatted with the s pattern and a literal Z is appended; this method
	 * does no time zone conversion.
	 */
	public static String formatXmpDate(String name, DateTime value)
    {
        if (DateTime.equal(value, DateTime.MinValue))
        {
            return StringHelper.Empty;
        }

        return formatXmpNode(name, StringHelper.Empty, StringHelper.concat(value.toString("s"), "Z"));
    }

    public static String formatXmpElement(String name, String value)
    {
        return formatXmpNode(name, StringHelper.Empty, value);
    }

    /**
     * Returns empty for a null or empty value, so emptiness spreads outward: a null title empties
     * rdf:li, then rdf:Alt, then dc:title. A line break goes after the opening tag when value
     * starts with <, before the closing tag when it ends with >, and always after the closing tag.
     * formatXmpNode(a, empty, x) gives <a>x</a> plus a newline, and because nested results end in
     * that newline, they never get the break before the closing tag.
     */
    public static String formatXmpNode(String name, String attributes, String value)
    {
        if (!BinaryUtils.isNotNullOrEmpty(value))
        {
            return StringHelper.Empty;
        }

        return StringHelper.concat(
            "<", name, (attributes.length() == 0) ? StringHelper.Empty : StringHelper.concat(" ", attributes), ">",
            StringHelper.startsWith(value, "<") ? "\n" : StringHelper.Empty, value,
            StringHelper.endsWith(value, ">") ? "\n" : StringHelper.Empty, "</", name, ">\n");
    }

    public XmpMetadata(PdfContext context)
    {
    	super(context);
    }

    /**
     * Null or empty input comes back unchanged. & is replaced first so that the entities added by
     * the next two steps are not escaped again. Quotes are left as they are, since each result
     * lands in element text.
     */
    private static String escapeXml(String value)
    {
    	if (!BinaryUtils.isNotNullOrEmpty(value))
    		return value;
    	value = StringHelper.replace(value, "&", "&amp;");
    	value = StringHelper.replace(value, "<", "&lt;");
    	value = StringHelper.replace(value, ">", "&gt;");
    	return value;
    }

    /**
     * Adds the type and subtype entries to the stream dictionary.
     */
    @Override
    public void writeExtras(PdfWriter writer)
    {
        writer.writeNameValue("/Type", "/Metadata");
        writer.writeNameValue("/Subtype", "/XML");
    }

    /**
     * Assembles the whole packet as one string, encodes it as UTF-8 and appends it to the stream
     * content, then lets the base class write the stream object. The bytes must therefore be added
     * before super.write.
     */
    @Override
    public void write(PdfWriter writer)
    {
    	// the packet begins with the UTF-8 byte order mark
    	String HEADER = StringHelper.format(
                "<?xpacket begin=\"{0}\" id=\"W5M0MpCehiHzreSzNTczkc9d\"?>\n",
                 com.aspose.slides.internal.encoding.Encoding.getUtf8().decode(new byte[] { (byte)0xEF, (byte)0xBB, (byte)0xBF}));
    	String FOOTER = "<?xpacket end=\"w\"?>\n";

    	DocumentMetadata metadata = this.document.getMetadataInfo();

        String[] xars = new String[3];
        xars[0] = formatXmpDate("xmp:CreateDate", metadata.getCreationDate().getValue());
        xars[1] = formatXmpDate("xmp:ModifyDate", metadata.getModificationDate().getValue());
        xars[2] = formatXmpElement("xmp:CreatorTool", escapeXml(metadata.getCreator()));
        // An rdf:Description whose children are all empty is dropped as well, so with no dates and
        // no creator the xmp block is absent.
        String xmpElements = formatXmpNode(
            "rdf:Description",
            "rdf:about=\"\" xmlns:xmp=\"http://ns.adobe.com/xap/1.0/\"",
            StringHelper.concat(xars));

        // dc:format always has a value, so the dc block is never dropped.
        String[] dcel = new String[4];
        dcel[0] = formatXmpElement("dc:format", "application/pdf");
        dcel[1] = formatXmpElement(
            "dc:title",
            formatXmpElement("rdf:Alt", formatXmpNode("rdf:li", "xml:lang=\"x-default\"", escapeXml(metadata.getTitle()))));
        dcel[2] = formatXmpElement("dc:creator", formatXmpElement("rdf:Seq", formatXmpElement("rdf:li", escapeXml(metadata.getAuthor()))));
        dcel[3] = formatXmpElement(
            "dc:description",
            formatXmpElement("rdf:Alt", formatXmpNode("rdf:li", "xml:lang=\"x-default\"", escapeXml(metadata.getSubject()))));

        String dc = formatXmpNode(
            "rdf:Description",
            "rdf:about=\"\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\"",
            StringHelper.concat(dcel));

        String[] pdfel = new String[2];
        pdfel[0] = formatXmpElement("pdf:Keywords", escapeXml(metadata.getKeywords()));
        pdfel[1] = formatXmpElement("pdf:Producer", escapeXml(metadata.getProducer()));
        String pdf = formatXmpNode(
            "rdf:Description",
            "rdf:about=\"\" xmlns:pdf=\"http://ns.adobe.com/pdf/1.3/\"",
            StringHelper.concat(pdfel));

        String pdfAExtension = StringHelper.Empty;
        // When the document reports PDF/A, the compliance level must be 1 or 2, or
        // getComplianceLevel throws; pdfaid:part is always 1.
        if (this.document.isPdfA())
        {
        	String pdfAData = StringHelper.concat(
                formatXmpElement("pdfaid:part", "1"),
                formatXmpElement("pdfaid:conformance", getComplianceLevel(this.document.getOptions().getComplianceLevel())));
        	String pdfAExtension2 = "rdf:about=\"\" xmlns:pdfaid=\"http://www.aiim.org/pdfa/ns/id/\"";
        	pdfAExtension = formatXmpNode("rdf:Description", pdfAExtension2, pdfAData);
        }
        else if (this.document.getOptions().getComplianceLevel() == 3)
        {
        	// Compliance level 3 outside PDF/A gets a pdfuaid part 1 block instead, and any other
        	// level adds no identification block.
        	String pdfUaData = formatXmpElement("pdfuaid:part", "1");
        	String pdfUaExtension = "rdf:about=\"\" xmlns:pdfuaid=\"http://www.aiim.org/pdfua/ns/id/\"";
        	pdfAExtension = formatXmpNode("rdf:Description", pdfUaExtension, pdfUaData);
        }

        String doc = StringHelper.concat(
            HEADER,
            formatXmpNode(
                "x:xmpmeta",
                "xmlns:x=\"adobe:ns:meta/\" x:xmptk=\"PDFNet\"",
                formatXmpNode("rdf:RDF", "xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\"", StringHelper.concat(xmpElements, dc, pdf, pdfAExtension))),
            FOOTER);

        byte[] content = com.aspose.slides.internal.encoding.Encoding.getUtf8().encode(doc);
        this.writeBytes(content, 0, content.length);
        super.write(writer);
    }
}
