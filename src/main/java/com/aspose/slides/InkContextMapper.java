/*
 * Converts device metadata between an InkSource element and InkContextData in both directions.
 * readProperties copies the header strings, builds optional geometry, transform, scale and pen
 * objects from the children that are present, and then applies each channel property to the brush
 * found for its channel. writeProperties does the reverse: it emits optional children only for
 * non-null or non-zero values and collects one channel property per non-zero brush field. Any
 * source property list, or a non-empty names list, throws NotImplementedException.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.odf.DspExtentElement;
import com.aspose.slides.internal.odf.InkSource;
import com.aspose.slides.internal.odf.ChannelProperties;
import com.aspose.slides.internal.odf.ChannelProperty;
import com.aspose.slides.internal.odf.InkTraceFormat;
import com.aspose.slides.internal.odf.Latency;
import com.aspose.slides.internal.odf.SampleRate;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;

/**
 * Stateless helper whose static methods share only the read-only property-name table.
 */
class InkContextMapper {
    // Channel property names; the index of a name selects the case in readProperties.
    private static final NameTable propertyNames = new NameTable("threshold", "resolution", "quantization",
            "noise", "accuracy", "crossCoupling", "skew", "minBandwidth", "peakRate", "distortion");

    /**
     * A null source returns at once and leaves inkContext untouched. The trace list has to be
     * built before the channel-property loop, because brushes are looked up in
     * inkContext.getTraceList().
     */
    public static void readProperties(Ink ink, InkContextData inkContext, InkSource inkSource) {
        if (inkSource == null) {
            return;
        }

        // Header mapping: name from xml id, kind from manufacturer, type from model, label from
        // serial number, description from specification ref, and unit from description. Null
        // values are copied as they are.
        inkContext.setName(inkSource.getXmlId());
        inkContext.setKind(inkSource.getManufacturer());
        inkContext.setType(inkSource.getModel());
        inkContext.setLabel(inkSource.getSerialNumber());
        inkContext.setDescription(inkSource.getSpecificationRef());
        inkContext.setUnit(inkSource.getDescription());

        // Each optional child is converted only when present. When it is absent, the matching
        // inkContext field keeps whatever value it already had.
        if (inkSource.getTraceFormat() != null) {
            ShapeGeometry2 shapeGeometry = new ShapeGeometry2();
            GeometryConverter3.populateGeometry(ink, shapeGeometry, inkSource.getTraceFormat());
            inkContext.setTraceList(shapeGeometry);
        }

        if (inkSource.getSampleRate() != null) {
            TransformData transform = new TransformData();
            TransformMapper.readTransform(ink, transform, inkSource.getSampleRate());
            inkContext.setTransform(transform);
        }

        if (inkSource.getLatency() != null) {
            // Parsing uses the invariant culture, so the text "12.5" gives 12.5 whatever the
            // current locale is.
            inkContext.setScale(DoubleUtils
                    .parseDoubleWithCulture(inkSource.getLatency().getValue(), CultureInfo.getInvariant()));
        }

        if (inkSource.getActiveArea() != null) {
            PenData pen = new PenData();
            PenMapper.readPen(ink, pen, inkSource.getActiveArea());
            inkContext.setPen(pen);
        }

        // Throws after the header, geometry, transform, scale and pen have already been stored on
        // inkContext.
        if (inkSource.getSourceProperties() != null && inkSource.getSourceProperties().length > 0) {
            throw new NotImplementedException("SourcePropertyList");
        }

        if (inkSource.getChannelProperties() != null
                && inkSource.getChannelProperties().getChannelProperties().length > 0) {
            // A property is applied only when a brush is found for its channel. If there is no
            // trace list, or the lookup returns null, the property is skipped silently.
            for (ChannelProperty channelProperty : inkSource.getChannelProperties().getChannelProperties()) {
                BrushData brush = null;
                if (inkContext.getTraceList() != null) {
                    brush = inkContext.getTraceList().findItem(channelProperty.getChannel());
                }

                if (brush != null) {
                    // The name's position in propertyNames picks the case. For example, "noise"
                    // sits at index 3 and sets the offset. An index outside 0–9 reaches the
                    // default branch and throws NotImplementedException.
                    switch (propertyNames.indexOf(channelProperty.getName())) {
                        case 0:
                            // Only threshold, resolution, accuracy and distortion also keep the
                            // units string, in target, payload, fill and note. The other
                            // properties drop their units.
                            brush.setWeight(XmlIntegerConverter.parseDouble(channelProperty.getValue()));
                            brush.setTarget(channelProperty.getUnits());
                            break;
                        case 1:
                            brush.setRadius(XmlIntegerConverter.parseDouble(channelProperty.getValue()));
                            brush.setPayload(channelProperty.getUnits());
                            break;
                        case 2:
                            // Quantization and minBandwidth are parsed as integers. Every other
                            // property is parsed as a double.
                            brush.setIndex(IntFormatter.parseInt(channelProperty.getValue()));
                            break;
                        case 3:
                            brush.setOffset(XmlIntegerConverter.parseDouble(channelProperty.getValue()));
                            break;
                        case 4:
                            brush.setScale(XmlIntegerConverter.parseDouble(channelProperty.getValue()));
                            brush.setFill(channelProperty.getUnits());
                            break;
                        case 5:
                            brush.setWidth(XmlIntegerConverter.parseDouble(channelProperty.getValue()));
                            break;
                        case 6:
                            brush.setHeight(XmlIntegerConverter.parseDouble(channelProperty.getValue()));
                            break;
                        case 7:
                            brush.setLevel(IntFormatter.parseInt(channelProperty.getValue()));
                            break;
                        case 8:
                            brush.setSpread(XmlIntegerConverter.parseDouble(channelProperty.getValue()));
                            break;
                        case 9:
                            brush.setLimit(XmlIntegerConverter.parseDouble(channelProperty.getValue()));
                            brush.setNote(channelProperty.getUnits());
                            break;
                        default:
                            throw new NotImplementedException();
                    }
                }
            }
        }
    }

    /**
     * Every header string is written, even when it is null. The optional children are created only
     * when there is data for them.
     */
    public static void writeProperties(InkContextData inkContext, InkSource inkSource) {
        inkSource.setXmlId(inkContext.getName());
        inkSource.setManufacturer(inkContext.getKind());
        inkSource.setModel(inkContext.getType());
        inkSource.setSerialNumber(inkContext.getLabel());
        inkSource.setSpecificationRef(inkContext.getDescription());
        inkSource.setDescription(inkContext.getUnit());

        if (inkContext.getTraceList() != null) {
            InkTraceFormat traceList = new InkTraceFormat();
            GeometryConverter3.writeGeometry(inkContext.getTraceList(), traceList);
            inkSource.getTraceFormatSetter().handle(traceList);
        }

        // A transform whose rotation is 0 is not written. Reading the result back therefore leaves
        // the transform null instead of an all-zero transform.
        if (inkContext.getTransform() != null && inkContext.getTransform().getRotation() != 0d) {
            SampleRate transform = new SampleRate();
            TransformMapper.writeTransform(inkContext.getTransform(), transform);
            inkSource.getSampleRateSetter().accept(transform);
        }

        // A zero scale writes no latency element. A non-zero scale is formatted with the invariant
        // culture, so 12.5 becomes "12.5".
        if (inkContext.getScale() != 0d) {
            Latency latency = new Latency();
            latency.setValue(DoubleUtils.formatDouble(inkContext.getScale(), CultureInfo.getInvariant()));
            inkSource.getLatencySetter().accept(latency);
        }

        if (inkContext.getPen() != null) {
            DspExtentElement dspExtentElement = new DspExtentElement();
            PenMapper.writePen(inkContext.getPen(), dspExtentElement);
            inkSource.getActiveAreaSetter().set(dspExtentElement);
        }

        // Throws after the header strings, trace format, sample rate, latency and active area have
        // already been set on inkSource.
        if (inkContext.getNames() != null && inkContext.getNames().size() > 0) {
            throw new NotImplementedException("WriteSourcePropertyList");
        }

        // Collects properties from every primary item into one collection, which is attached only
        // if something was appended.
        ChannelProperties channelProperties = new ChannelProperties();
        if (inkContext.getTraceList() != null && inkContext.getTraceList().getPrimaryItems().size() > 0) {
            List.Enumerator<BrushData> enumerator = inkContext.getTraceList().getPrimaryItems().iterator();
            try {
                while (enumerator.hasNext()) {
                    BrushData item = enumerator.next();

                    {
                        // Each brush field becomes a property only when it is non-zero, so a zero
                        // field reads back as unset. For example, a brush with radius 2.5 and
                        // every other field at 0 emits a single "resolution" property with value
                        // "2.5" under the brush's tag.
                        ChannelProperty property = new ChannelProperty();
                        if (item.getRadius() != 0d) {
                            property.setChannel(item.getTag());
                            property.setName("resolution");
                            property.setValue(XmlIntegerConverter.formatDouble(item.getRadius()));
                            property.setUnits(item.getPayload());
                            channelProperties.getAppendDelegate().invoke(property);
                        }
                    }

                    if (item.getWeight() != 0d) {
                        ChannelProperty property = new ChannelProperty();
                        property.setChannel(item.getTag());
                        property.setName("threshold");
                        property.setValue(XmlIntegerConverter.formatDouble(item.getWeight()));
                        property.setUnits(item.getTarget());
                        channelProperties.getAppendDelegate().invoke(property);
                    }

                    // Integer fields are formatted with the invariant culture, matching the
                    // integer parsing in readProperties.
                    if (item.getIndex() != 0) {
                        ChannelProperty property = new ChannelProperty();
                        property.setChannel(item.getTag());
                        property.setName("quantization");
                        property.setValue(IntFormatter.formatInt(item.getIndex(), CultureInfo.getInvariant()));
                        channelProperties.getAppendDelegate().invoke(property);
                    }

                    if (item.getOffset() != 0d) {
                        ChannelProperty property = new ChannelProperty();
                        property.setChannel(item.getTag());
                        property.setName("noise");
                        property.setValue(XmlIntegerConverter.formatDouble(item.getOffset()));
                        channelProperties.getAppendDelegate().invoke(property);
                    }

                    if (item.getScale() != 0d) {
                        ChannelProperty property = new ChannelProperty();
                        property.setChannel(item.getTag());
                        property.setName("accuracy");
                        property.setValue(XmlIntegerConverter.formatDouble(item.getScale()));
                        property.setUnits(item.getFill());
                        channelProperties.getAppendDelegate().invoke(property);
                    }

                    if (item.getWidth() != 0d) {
                        ChannelProperty property = new ChannelProperty();
                        property.setChannel(item.getTag());
                        property.setName("crossCoupling");
                        property.setValue(XmlIntegerConverter.formatDouble(item.getWidth()));
                        channelProperties.getAppendDelegate().invoke(property);
                    }

                    if (item.getHeight() != 0d) {
                        ChannelProperty property = new ChannelProperty();
                        property.setChannel(item.getTag());
                        property.setName("skew");
                        property.setValue(XmlIntegerConverter.formatDouble(item.getHeight()));
                        channelProperties.getAppendDelegate().invoke(property);
                    }

                    if (item.getLevel() != 0) {
                        ChannelProperty property = new ChannelProperty();
                        property.setChannel(item.getTag());
                        property.setName("minBandwidth");
                        property.setValue(IntFormatter.formatInt(item.getLevel(), CultureInfo.getInvariant()));
                        channelProperties.getAppendDelegate().invoke(property);
                    }

                    if (item.getSpread() != 0d) {
                        ChannelProperty property = new ChannelProperty();
                        property.setChannel(item.getTag());
                        property.setName("peakRate");
                        property.setValue(XmlIntegerConverter.formatDouble(item.getSpread()));
                        channelProperties.getAppendDelegate().invoke(property);
                    }

                    if (item.getLimit() != 0d) {
                        ChannelProperty property = new ChannelProperty();
                        property.setChannel(item.getTag());
                        property.setName("distortion");
                        property.setValue(XmlIntegerConverter.formatDouble(item.getLimit()));
                        property.setUnits(item.getNote());
                        channelProperties.getAppendDelegate().invoke(property);
                    }

                }
            } finally {
                // Runs even when an append throws, so the enumerator is disposed whenever it is
                // IDisposable.
                if (TypeUtil.isInstance(enumerator, IDisposable.class))
                    enumerator.dispose();
            }
        }

        // An empty collection is not attached, so the source gets channel properties only when
        // some brush had a non-zero field.
        if (channelProperties.getChannelProperties().length > 0) {
            inkSource.getChannelPropertiesSetter().invoke(channelProperties);
        }
    }
}
