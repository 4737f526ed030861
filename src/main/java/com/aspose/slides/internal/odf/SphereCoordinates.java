package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The coordinates of a point on a sphere.
 * The values are kept in degrees and stored in XML in 60000ths of a degree.
 */
public class SphereCoordinates extends XmlElementBase {

    /**
     * The delegate type of the {@link SphereCoordinates}.
     */
    public abstract static class SphereCoordinatesBase extends Delegate {

    }

    /**
     * The delegate type for creation of the {@link SphereCoordinates} instance.
     */
    public abstract static class SphereCoordinatesHolder extends Delegate {

        public abstract SphereCoordinates create();
    }

    /**
     * Indices 0, 1 and 2 map to lat, lon and rev in both attribute switches.
     */
    private static final NameTable attributeNames = new NameTable("lat", "lon", "rev");
    private float latitude;
    private float longitude;
    private float revolution;

    /**
     * Gets the latitude.
     *
     * @return The latitude.
     */
    public final float getLatitude() {
        return latitude;
    }

    /**
     * Sets the latitude.
     *
     * @param value The latitude.
     */
    public final void setLatitude(float value) {
        latitude = value;
    }

    /**
     * Gets the longitude.
     *
     * @return The longitude.
     */
    public final float getLongitude() {
        return longitude;
    }

    /**
     * Sets the longitude.
     *
     * @param value The longitude.
     */
    public final void setLongitude(float value) {
        longitude = value;
    }

    /**
     * Gets the revolution.
     *
     * @return The revolution.
     */
    public final float getRevolution() {
        return revolution;
    }

    /**
     * Sets the revolution.
     *
     * @param value The revolution.
     */
    public final void setRevolution(float value) {
        revolution = value;
    }

    /**
     * Initializes a new instance of the {@link SphereCoordinates} class.
     */
    public SphereCoordinates() {
        initialize();
    }

    /**
     * Initializes a new instance of the {@link SphereCoordinates} class
     * from the specified reader.
     *
     * @param reader The reader used to parse the element data.
     */
    public SphereCoordinates(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
        // After reset a value stays NaN until an attribute or a setter assigns it.
        latitude = Float.NaN;
        longitude = Float.NaN;
        revolution = Float.NaN;
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations carry no coordinate and are passed over.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean readFurther = true;
            // The plain name is tried first. readFurther stays true only when it matches nothing,
            // and then the name from readQualifiedName is tried.
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    // The XML holds 60000ths of a degree; lat="5400000" gives 5400000 / 60000 =
                    // 90.0 degrees.
                    latitude = XmlIntegerConverter.toInt32(reader.getValue()) / 60000.0f;
                    readFurther = false;
                    break;
                case 1:
                    longitude = XmlIntegerConverter.toInt32(reader.getValue()) / 60000.0f;
                    readFurther = false;
                    break;
                case 2:
                    revolution = XmlIntegerConverter.toInt32(reader.getValue()) / 60000.0f;
                    readFurther = false;
                    break;
            }

            if (!readFurther)
                continue;

            // This second lookup assigns only on a match; attributes matching neither name are
            // ignored.
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    latitude = XmlIntegerConverter.toInt32(reader.getValue()) / 60000.0f;
                    break;
                case 1:
                    longitude = XmlIntegerConverter.toInt32(reader.getValue()) / 60000.0f;
                    break;
                case 2:
                    revolution = XmlIntegerConverter.toInt32(reader.getValue()) / 60000.0f;
                    break;
            }
        }

        // Returns from the attributes to the element node so that isEmptyElement in parseContent
        // tests the element itself.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        final String elementName = reader.getLocalName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // After a skip the reader already stands on the next node, so it is not read again.
        boolean readNextElement = true;
        for (; ; ) {
            if (readNextElement || reader.isEOF()) {
                if (!reader.read()) {
                    break;
                }
            }

            readNextElement = true;
            // 15 is the end element node type.
            if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                break;
            }

            // 1 is the element node type.
            if (reader.getNodeType() != 1)
                continue;

            attributeNames.indexOf(reader.getLocalName());
            // This type keeps only attributes, so every child element is skipped whole.
            reader.skip();
            readNextElement = false;
        }
    }

    /**
     * Writes an instance to XML using the specified writer.
     *
     * @param prefix      The namespace prefix of the element.
     * @param writer      The writer used to write the data.
     * @param elementName The local name of the element being written.
     */

    @Override
    public void writeTo(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        // Degrees go back to rounded 60000ths; 45.5 degrees is written as 2730000.
        writer.writeAttributeString("lat", XmlIntegerConverter.formatNumber(TypeUtil.convert(MathHelper.round(latitude * 60000.0f), 14)));
        writer.writeAttributeString("lon", XmlIntegerConverter.formatNumber(TypeUtil.convert(MathHelper.round(longitude * 60000.0f), 14)));
        writer.writeAttributeString("rev", XmlIntegerConverter.formatNumber(TypeUtil.convert(MathHelper.round(revolution * 60000.0f), 14)));

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
