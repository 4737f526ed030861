/*
 * Holds the five on/off attributes of a chart statistics element (connectorLines, meanLine,
 * meanMarker, nonoutliers, outliers) as bytes with a separate unset value. parseContent reads the
 * attributes through readAttributes and skips every child element. writeTo writes back only the
 * attributes that were set.
 */
package com.aspose.slides.internal.odf;

public class StatisticsElementData extends XmlElementBase {
    /**
     * Indices 0–4 name the attributes matched in readAttributes; no child element names are
     * listed, so no child is ever recognized.
     */
    private static final com.aspose.slides.internal.util.NameTable childElementNames = new com.aspose.slides.internal.util.NameTable(
        "connectorLines", 
        "meanLine", 
        "meanMarker", 
        "nonoutliers", 
        "outliers" 
    );

/**
 * Delegate whose apply callback receives a StatisticsElementData.
 */
public static abstract class Setter extends com.aspose.slides.ms.System.Delegate {
   
    public abstract void apply(StatisticsElementData value);
}

public static abstract class Getter extends com.aspose.slides.ms.System.Delegate {

}

/**
 * Each field is three-way: 0x01 is written as 1, the unset marker is omitted, and any other byte
 * is written as 0.
 */
private byte connectorLines;
private byte meanLine;
private byte meanMarker;
private byte nonoutliers;
private byte outliers;

public StatisticsElementData() {
    initialize();
}

public StatisticsElementData(com.aspose.slides.ms.System.Xml.XmlReader reader_) {
    parseElement(reader_);
}

// 0xFF marks an attribute that is not set
@Override
protected void reset() {
    connectorLines = (byte)0xFF;
    meanLine = (byte)0xFF;
    meanMarker = (byte)0xFF;
    nonoutliers = (byte)0xFF;
    outliers = (byte)0xFF;
}

@Override
protected void onInitialized() {
    
}

@Override
protected void initDelegates()
{
   
}

/**
 * Matches each attribute by local name first and falls back to readQualifiedName, skipping one
 * named exactly xmlns. Each value goes through the base parseBoolean into a byte, and attributes
 * matching neither name are ignored. moveToElement returns the reader to the element node before
 * parsing continues.
 */
private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader_) {
    while (reader_.moveToNextAttribute()) {
        if ("xmlns".equals(reader_.getAttributeName()))
            continue;

        boolean isKnown = true;

        switch (childElementNames.indexOf(reader_.getLocalName())) {
            case 0:
                setConnectorLines(parseBoolean(reader_.readValue()));
                break;
            case 1:
                setMeanLine(parseBoolean(reader_.readValue()));
                break;
            case 2:
                setMeanMarker(parseBoolean(reader_.readValue()));
                break;
            case 3:
                setNonoutliers(parseBoolean(reader_.readValue()));
                break;
            case 4:
                setOutliers(parseBoolean(reader_.readValue()));
                break;
            default:
                isKnown = false;
                break;
        }

        if (!isKnown) {
            switch (childElementNames.indexOf(readQualifiedName(reader_))) {
                case 0:
                    setConnectorLines(parseBoolean(reader_.readValue()));
                    break;
                case 1:
                    setMeanLine(parseBoolean(reader_.readValue()));
                    break;
                case 2:
                    setMeanMarker(parseBoolean(reader_.readValue()));
                    break;
                case 3:
                    setNonoutliers(parseBoolean(reader_.readValue()));
                    break;
                case 4:
                    setOutliers(parseBoolean(reader_.readValue()));
                    break;
            }
        }
    }

    reader_.moveToElement();
}

@Override
protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader_) {
    String name = reader_.getName();

    readAttributes(reader_);

    if (reader_.isEmptyElement())
        return;

    // set after skip(), which already moved the reader to the next node
    boolean cachedRead = false;
    while ((cachedRead && !reader_.isEndOfContent()) || reader_.readNext()) {
        // 15: end element
        if (reader_.getNodeType() == 15 && com.aspose.slides.ms.System.StringExtensions.equals(reader_.getName(), name))
            break;

        cachedRead = false;

        // 1: element
        if (reader_.getNodeType() != 1)
            continue;

        // The switch has only a default branch, so every child element is skipped along with its
        // subtree.
        switch (childElementNames.indexOf(reader_.getName())) {
            default:
                reader_.skip();
                cachedRead = true;
                break;
        }
    }
}

@Override
public void writeTo(String ns, com.aspose.slides.internal.imageutil.XmlWriter writer_, String nodeName) {
    writer_.writeStartElement(ns, nodeName, null);
    // For example, 0x01 gives connectorLines="1", 0x00 gives "0", 0xFF writes nothing, and any
    // other byte such as 0x02 also gives "0".
    if (connectorLines != (byte)0xFF)
        writer_.writeAttributeString("connectorLines", connectorLines == 0x01 ? "1" : "0");
    if (meanLine != (byte)0xFF)
        writer_.writeAttributeString("meanLine", meanLine == 0x01 ? "1" : "0");
    if (meanMarker != (byte)0xFF)
        writer_.writeAttributeString("meanMarker", meanMarker == 0x01 ? "1" : "0");
    if (nonoutliers != (byte)0xFF)
        writer_.writeAttributeString("nonoutliers", nonoutliers == 0x01 ? "1" : "0");
    if (outliers != (byte)0xFF)
        writer_.writeAttributeString("outliers", outliers == 0x01 ? "1" : "0");

    writer_.writeEndElement();
}

/**
 * The setters store the byte as given, without range checks; passing 0xFF makes writeTo omit that
 * attribute.
 */
public final void setConnectorLines(byte value) {
    connectorLines = value;
}

public final void setMeanMarker(byte value) {
    meanMarker = value;
}

public final void setMeanLine(byte value) {
    meanLine = value;
}

public final void setNonoutliers(byte value) {
    nonoutliers = value;
}

public final void setOutliers(byte value) {
    outliers = value;
}

	public final byte getConnectorLines()
	{
		return this.connectorLines;
	}

	public final byte getMeanLine()
	{
		return this.meanLine;
	}

	public final byte getNonoutliers()
	{
		return this.nonoutliers;
	}

	public final byte getOutliers()
	{
		return this.outliers;
	}

	public final byte getMeanMarker()
	{
		return this.meanMarker;
	}


}
