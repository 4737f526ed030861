package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ChartSpaceElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class ChartSpaceElementData extends AnyElementData {
    public ChartSpaceElementData() {
    }

    public ChartSpaceElementData(XmlReader reader) {
        super(reader);
    }

    public ExtensibleElementData getExtLst() {
        return typedChild("extLst", ExtensibleElementData.class);
    }

    public ShapeProperties getShapeProperties() {
        return typedChild("spPr", ShapeProperties.class);
    }

    public ChartElementDataParser getChart() {
        return typedChild("chart", ChartElementDataParser.class);
    }

    public ColorMapElement getColorMapping() {
        return typedChild("clrMapOvr", ColorMapElement.class);
    }

    public ChildProperty<ColorMapElement> getColorMappingProperty() {
        return new ChildProperty<ColorMapElement>(this, "c", "clrMapOvr", ColorMapElement.class);
    }

    public BooleanElementParser getDate1904() {
        return typedChild("date1904", BooleanElementParser.class);
    }

    public ChildProperty<BooleanElementParser> getDate1904Property() {
        return new ChildProperty<BooleanElementParser>(this, "c", "date1904", BooleanElementParser.class);
    }

    public ChildProperty<ExtensibleElementData> getExtLstProperty() {
        return new ChildProperty<ExtensibleElementData>(this, "c", "extLst", ExtensibleElementData.class);
    }

    /** The c:externalData child: ExternalDataElement, as the tree's chart-space element (PathCoordinate) holds it. */
    public ExternalDataElement getExternalData() {
        return typedChild("externalData", ExternalDataElement.class);
    }

    public ChildProperty<ExternalDataElement> getExternalDataFactory() {
        return new ChildProperty<ExternalDataElement>(this, "c", "externalData", ExternalDataElement.class);
    }

    public ChildProperty<ExternalDataElement> getExternalDataProperty() {
        return new ChildProperty<ExternalDataElement>(this, "c", "externalData", ExternalDataElement.class);
    }

    public StringValElement getLanguage() {
        return typedChild("lang", StringValElement.class);
    }

    public ChildProperty<StringValElement> getLanguageProperty() {
        return new ChildProperty<StringValElement>(this, "c", "lang", StringValElement.class);
    }

    public AnyElementData getPivotSource() {
        return typedChild("pivotSource", AnyElementData.class);
    }

    public ChildProperty<AnyElementData> getPivotSourceProperty() {
        return new ChildProperty<AnyElementData>(this, "c", "pivotSource", AnyElementData.class);
    }

    public AnyElementData getPrintSettings() {
        return typedChild("printSettings", AnyElementData.class);
    }

    public ChildProperty<AnyElementData> getPrintSettingsProperty() {
        return new ChildProperty<AnyElementData>(this, "c", "printSettings", AnyElementData.class);
    }

    public AnyElementData getProtection() {
        return typedChild("protection", AnyElementData.class);
    }

    public ChildProperty<AnyElementData> getProtectionProperty() {
        return new ChildProperty<AnyElementData>(this, "c", "protection", AnyElementData.class);
    }

    public BooleanElementParser getRoundedCorners() {
        return typedChild("roundedCorners", BooleanElementParser.class);
    }

    public ChildProperty<BooleanElementParser> getRoundedCornersProperty() {
        return new ChildProperty<BooleanElementParser>(this, "c", "roundedCorners", BooleanElementParser.class);
    }

    public ChildProperty<ShapeProperties> getShapePropertiesProperty() {
        return new ChildProperty<ShapeProperties>(this, "c", "spPr", ShapeProperties.class);
    }

    public ChildProperty<AnyElementData> getStyleElementProperty() {
        return new ChildProperty<AnyElementData>(this, "c", "style", AnyElementData.class);
    }

    public TextBodyElementData getTextProperties() {
        return typedChild("txPr", TextBodyElementData.class);
    }

    public ChildProperty<TextBodyElementData> getTextPropertiesProperty() {
        return new ChildProperty<TextBodyElementData>(this, "c", "txPr", TextBodyElementData.class);
    }

    public StringValElement getUserShapes() {
        return typedChild("userShapes", StringValElement.class);
    }

    public ChildProperty<StringValElement> getUserShapesProperty() {
        return new ChildProperty<StringValElement>(this, "c", "userShapes", StringValElement.class);
    }

    public AnyElementData getStyleElement() {
        return typedChild("style", AnyElementData.class);
    }
}
