package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextStyleProperties extends XmlElementBase
{
    private static final NameTable ATTRIBUTE_NAMES =
        new NameTable(
        "fo:font-variant",
        "fo:text-transform",
        "fo:color",
        "style:use-window-font-color",
        "style:text-outline",
        "style:text-line-through-type",
        "style:text-line-through-style",
        "style:text-line-through-width",
        "style:text-line-through-color",
        "style:text-line-through-text",
        "style:text-line-through-text-style",
        "style:text-position",
        "style:font-name",
        "style:font-name-asian",
        "style:font-name-complex",
        "fo:font-family",
        "style:font-family-asian",
        "style:font-family-complex",
        "style:font-family-generic",
        "style:font-family-generic-asian",
        "style:font-family-generic-complex",
        "style:font-style-name",
        "style:font-style-name-asian",
        "style:font-style-name-complex",
        "style:font-pitch",
        "style:font-pitch-asian",
        "style:font-pitch-complex",
        "style:font-charset",
        "style:font-charset-asian",
        "style:font-charset-complex",
        "fo:font-size",
        "style:font-size-asian",
        "style:font-size-complex",
        "style:font-size-rel",
        "style:font-size-rel-asian",
        "style:font-size-rel-complex",
        "style:script-type",
        "fo:letter-spacing",
        "fo:language",
        "style:language-asian",
        "style:language-complex",
        "fo:country",
        "style:country-asian",
        "style:country-complex",
        "fo:font-style",
        "style:font-style-asian",
        "style:font-style-complex",
        "style:font-relief",
        "fo:text-shadow",
        "style:text-underline-type",
        "style:text-underline-style",
        "style:text-underline-width",
        "style:text-underline-color",
        "fo:font-weight",
        "style:font-weight-asian",
        "style:font-weight-complex",
        "style:text-underline-mode",
        "style:text-line-through-mode",
        "style:letter-kerning",
        "style:text-blinking",
        "fo:background-color",
        "style:text-combine",
        "style:text-combine-start-char",
        "style:text-combine-end-char",
        "style:text-emphasize",
        "style:text-scale",
        "style:text-rotation-angle",
        "style:text-rotation-scale",
        "fo:hyphenate",
        "fo:hyphenation-remain-char-count",
        "fo:hyphenation-push-char-count",
        "text:display",
        "text:condition");

    private String textShadow;
    private List<AnyElement> anyElements;
    private ElementData.ElementDelegate addAnyElementDelegate;
    private String language;
    private AnyElement.AnyElementHandler appendAnyElementDelegate;
    private int textUnderlineType;
    private String fontSizeComplex;
    private String fontNameComplex;
    private int textLineThroughStyle;
    private int textUnderlineStyle;
    private String textLineThroughWidth;
    private String fontFamily;
    private String textLineThroughColor;
    private String fontFamilyAsian;
    private String fontFamilyComplex;
    private String languageAsian;
    private String textUnderlineWidth;
    private String fontSizeRel;
    private int fontVariant;
    private int fontPitch;
    private String textUnderlineColor;
    private String textLineThroughText;
    private String fontSizeRelAsian;
    private int fontWeight;
    private int fontFamilyGeneric;
    private String fontSizeRelComplex;
    private int fontFamilyGenericAsian;
    private String color;
    private int fontWeightAsian;
    private String textLineThroughTextStyle;
    private int fontWeightComplex;
    private int textUnderlineMode;
    private int textTransform;
    private int fontStyleAsian;
    private int fontPitchAsian;
    private int fontStyleComplex;
    private byte useWindowFontColor;
    private String countryAsian;
    private int textLineThroughMode;
    private byte letterKerning;
    private byte textBlinking;
    private String textPosition;
    private String backgroundColor;
    private int textCombine;
    private int fontPitchComplex;
    private byte textOutline;
    private char textCombineStartChar;
    private char textCombineEndChar;
    private int scriptType;
    private String letterSpacing;
    private String countryComplex;
    private String fontCharset;
    private String textEmphasize;
    private String textScale;
    private String fontCharsetAsian;
    private int textRotationAngle;
    private int fontFamilyGenericComplex;
    private String fontCharsetComplex;
    private String languageComplex;
    private String fontStyleName;
    private String fontSize;
    private int fontRelief;
    private int textRotationScale;
    private String fontName;
    private String fontStyleNameAsian;
    private String fontSizeAsian;
    private int fontStyle;
    private int textLineThroughType;
    private byte hyphenate;
    private long hyphenationRemainCharCount;
    private String fontNameAsian;
    private String country;
    private long hyphenationPushCharCount;
    private String fontStyleNameComplex;
    private int textDisplay;
    private int textCondition;
    private List<NamedValue> extraAttributes;

    public TextStyleProperties()
    {
        this.initialize();
    }

    public final String getFontName()
    {
        return fontName;
    }

    public final String getFontFamily()
    {
        return fontFamily;
    }

    public final String getFontFamilyAsian()
    {
        return fontFamilyAsian;
    }

    public final int getTextUnderlineStyle()
    {
        return textUnderlineStyle;
    }

    public final int getFontWeight()
    {
        return fontWeight;
    }

    public final String getFontFamilyComplex()
    {
        return fontFamilyComplex;
    }

    @Override
    protected void reset()
    {
        fontVariant = 0;
        textTransform = 0;
        useWindowFontColor = -1;
        textOutline = -1;
        textLineThroughType = 0;
        textLineThroughStyle = 0;
        fontFamilyGeneric = 0;
        fontFamilyGenericAsian = 0;
        fontFamilyGenericComplex = 0;
        fontPitch = 0;
        fontPitchAsian = 0;
        fontPitchComplex = 0;
        scriptType = 0;
        fontStyle = 0;
        fontStyleAsian = 0;
        fontStyleComplex = 0;
        fontRelief = 0;
        textUnderlineType = 0;
        textUnderlineStyle = 0;
        fontWeight = 0;
        fontWeightAsian = 0;
        fontWeightComplex = 0;
        textUnderlineMode = 0;
        textLineThroughMode = 0;
        letterKerning = -1;
        textBlinking = -1;
        textCombine = 0;
        textCombineStartChar = '\u0000';
        textCombineEndChar = '\u0000';
        textRotationAngle = 0;
        textRotationScale = 0;
        hyphenate = -1;
        hyphenationRemainCharCount = 0xFFFFFFFFL;
        hyphenationPushCharCount = 0xFFFFFFFFL;
        textDisplay = 0;
        textCondition = 0;
        extraAttributes = new List<>();
        anyElements = new List<>();
    }

    @Override
    protected void onInitialized()
    {
    }

    public final String getFontCharset()
    {
        return fontCharset;
    }

    @Override
    protected void initDelegates()
    {
        addAnyElementDelegate = new ElementData.ElementDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTextPropertiesContentElementData.AddAnyElementInternal()";
            }
        };

        appendAnyElementDelegate = new AnyElement.AnyElementHandler()
        {
            @Override
            public void invoke(AnyElement anyElement)
            {
                appendAnyElement(anyElement);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTextPropertiesContentElementData.AppendAnyElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AnyElementData)";
            }
        };
    }

    public final String getColor()
    {
        return color;
    }

    public final String getFontSize()
    {
        return fontSize;
    }

    public final int getTextLineThroughStyle()
    {
        return textLineThroughStyle;
    }

    public final String getTextPosition()
    {
        return textPosition;
    }

    public TextStyleProperties(XmlReader reader)
    {
        parseElement(reader);
    }

    public final void setTextUnderlineType(int value)
    {
        textUnderlineType = value;
    }

    public final void setTextUnderlineStyle(int value)
    {
        textUnderlineStyle = value;
    }

    public final void setFontWeight(int value)
    {
        fontWeight = value;
    }

    public final void setTextShadow(String value)
    {
        textShadow = value;
    }

    public final void setBackgroundColor(String value)
    {
        backgroundColor = value;
    }

    public final void setTextOutline(byte value)
    {
        textOutline = value;
    }

    public final void setLetterSpacing(String value)
    {
        letterSpacing = value;
    }

    public final void setTextLineThroughType(int value)
    {
        textLineThroughType = value;
    }

    public final void setLanguage(String value)
    {
        language = value;
    }

    public final void setLetterKerning(byte value)
    {
        letterKerning = value;
    }

    public final void setTextLineThroughStyle(int value)
    {
        textLineThroughStyle = value;
    }

    public final void setCountry(String value)
    {
        country = value;
    }

    public final void setFontStyle(int value)
    {
        fontStyle = value;
    }

    public final void setFontRelief(int value)
    {
        fontRelief = value;
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            switch (ATTRIBUTE_NAMES.getIndex(readQualifiedName(reader)))
            {
                case 0:
                    fontVariant = FontVariant.parse(reader.getValue());
                    continue;

                case 1:
                    textTransform = TextTransform.parse(reader.getValue());
                    continue;

                case 2:
                    color = reader.getValue();
                    continue;

                case 3:
                    useWindowFontColor = parseBoolean(reader.getValue());
                    continue;

                case 4:
                    textOutline = parseBoolean(reader.getValue());
                    continue;

                case 5:
                    textLineThroughType = CompoundType.parseValue(reader.getValue());
                    continue;

                case 6:
                    textLineThroughStyle = LineStyle.parse(reader.getValue());
                    continue;

                case 7:
                    textLineThroughWidth = reader.getValue();
                    continue;

                case 8:
                    textLineThroughColor = reader.getValue();
                    continue;

                case 9:
                    textLineThroughText = reader.getValue();
                    continue;

                case 10:
                    textLineThroughTextStyle = reader.getValue();
                    continue;

                case 11:
                    textPosition = reader.getValue();
                    continue;

                case 12:
                    fontName = reader.getValue();
                    continue;

                case 13:
                    fontNameAsian = reader.getValue();
                    continue;

                case 14:
                    fontNameComplex = reader.getValue();
                    continue;

                case 15:
                    fontFamily = reader.getValue();
                    continue;

                case 16:
                    fontFamilyAsian = reader.getValue();
                    continue;

                case 17:
                    fontFamilyComplex = reader.getValue();
                    continue;

                case 18:
                    fontFamilyGeneric = FontFamily.parse(reader.getValue());
                    continue;

                case 19:
                    fontFamilyGenericAsian = FontFamily.parse(reader.getValue());
                    continue;

                case 20:
                    fontFamilyGenericComplex = FontFamily.parse(reader.getValue());
                    continue;

                case 21:
                    fontStyleName = reader.getValue();
                    continue;

                case 22:
                    fontStyleNameAsian = reader.getValue();
                    continue;

                case 23:
                    fontStyleNameComplex = reader.getValue();
                    continue;

                case 24:
                    fontPitch = PitchType.parse(reader.getValue());
                    continue;

                case 25:
                    fontPitchAsian = PitchType.parse(reader.getValue());
                    continue;

                case 26:
                    fontPitchComplex = PitchType.parse(reader.getValue());
                    continue;

                case 27:
                    fontCharset = reader.getValue();
                    continue;

                case 28:
                    fontCharsetAsian = reader.getValue();
                    continue;

                case 29:
                    fontCharsetComplex = reader.getValue();
                    continue;

                case 30:
                    fontSize = reader.getValue();
                    continue;

                case 31:
                    fontSizeAsian = reader.getValue();
                    continue;

                case 32:
                    fontSizeComplex = reader.getValue();
                    continue;

                case 33:
                    fontSizeRel = reader.getValue();
                    continue;

                case 34:
                    fontSizeRelAsian = reader.getValue();
                    continue;

                case 35:
                    fontSizeRelComplex = reader.getValue();
                    continue;

                case 36:
                    scriptType = ScriptType.parse(reader.getValue());
                    continue;

                case 37:
                    letterSpacing = reader.getValue();
                    continue;

                case 38:
                    language = reader.getValue();
                    continue;

                case 39:
                    languageAsian = reader.getValue();
                    continue;

                case 40:
                    languageComplex = reader.getValue();
                    continue;

                case 41:
                    country = reader.getValue();
                    continue;

                case 42:
                    countryAsian = reader.getValue();
                    continue;

                case 43:
                    countryComplex = reader.getValue();
                    continue;

                case 44:
                    fontStyle = FontStyle.parse(reader.getValue());
                    continue;

                case 45:
                    fontStyleAsian = FontStyle.parse(reader.getValue());
                    continue;

                case 46:
                    fontStyleComplex = FontStyle.parse(reader.getValue());
                    continue;

                case 47:
                    fontRelief = FontRelief.parse(reader.getValue());
                    continue;

                case 48:
                    textShadow = reader.getValue();
                    continue;

                case 49:
                    textUnderlineType = CompoundType.parseValue(reader.getValue());
                    continue;

                case 50:
                    textUnderlineStyle = LineStyle.parse(reader.getValue());
                    continue;

                case 51:
                    textUnderlineWidth = reader.getValue();
                    continue;

                case 52:
                    textUnderlineColor = reader.getValue();
                    continue;

                case 53:
                    fontWeight = FontWeight.parse(reader.getValue());
                    continue;

                case 54:
                    fontWeightAsian = FontWeight.parse(reader.getValue());
                    continue;

                case 55:
                    fontWeightComplex = FontWeight.parse(reader.getValue());
                    continue;

                case 56:
                    textUnderlineMode = WhitespaceMode.parse(reader.getValue());
                    continue;

                case 57:
                    textLineThroughMode = WhitespaceMode.parse(reader.getValue());
                    continue;

                case 58:
                    letterKerning = parseBoolean(reader.getValue());
                    continue;

                case 59:
                    textBlinking = parseBoolean(reader.getValue());
                    continue;

                case 60:
                    backgroundColor = reader.getValue();
                    continue;

                case 61:
                    textCombine = TextBreakMode.parse(reader.getValue());
                    continue;

                case 62:
                    textCombineStartChar = XmlIntegerConverter.parseChar(reader.getValue());
                    continue;

                case 63:
                    textCombineEndChar = XmlIntegerConverter.parseChar(reader.getValue());
                    continue;

                case 64:
                    textEmphasize = reader.getValue();
                    continue;

                case 65:
                    textScale = reader.getValue();
                    continue;

                case 66:
                    textRotationAngle = XmlIntegerConverter.parseInt(reader.getValue());
                    continue;

                case 67:
                    textRotationScale = LineSpacingMode.parse(reader.getValue());
                    continue;

                case 68:
                    hyphenate = parseBoolean(reader.getValue());
                    continue;

                case 69:
                    hyphenationRemainCharCount = (((long) XmlIntegerConverter.parseUInt(reader.getValue())) & 0xFFFFFFFFL);
                    continue;

                case 70:
                    hyphenationPushCharCount = (((long) XmlIntegerConverter.parseUInt(reader.getValue())) & 0xFFFFFFFFL);
                    continue;

                case 71:
                    textDisplay = ConditionMode.parse(reader.getValue());
                    continue;

                case 72:
                    textCondition = NoneFormat.parse(reader.getValue());
                    continue;

                default:
                    extraAttributes.addItem(new NamedValue(reader.getName(), reader.getValue()));
                    continue;
            }
        }

        reader.moveToElement();
    }

    public final void setFontVariant(int value)
    {
        fontVariant = value;
    }

    public final void setFontPitch(int value)
    {
        fontPitch = value;
    }

    public final void setFontFamilyAsian(String value)
    {
        fontFamilyAsian = value;
    }

    public final void setFontFamilyComplex(String value)
    {
        fontFamilyComplex = value;
    }

    public final void setFontSize(String value)
    {
        fontSize = value;
    }

    public final void setTextLineThroughColor(String value)
    {
        textLineThroughColor = value;
    }

    public final void setTextTransform(int value)
    {
        textTransform = value;
    }

    public final void setTextPosition(String value)
    {
        textPosition = value;
    }

    public final void setFontFamily(String value)
    {
        fontFamily = value;
    }

    public final void setTextLineThroughWidth(String value)
    {
        textLineThroughWidth = value;
    }

    public final void setTextLineThroughTextStyle(String value)
    {
        textLineThroughTextStyle = value;
    }

    private void appendAnyElement(AnyElement anyElement)
    {
        anyElements.addItem(anyElement);
    }

    @Override
    protected void parseContent(XmlReader reader)
    {
        String name = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            // node type 15: end element
            if (reader.getNodeType() == 15)
            {
                if (StringHelper.areEqual(reader.getLocalName(), name))
                {
                    return;
                }
            }

            // node type 1: element
            if (reader.getNodeType() == 1)
            {
                ATTRIBUTE_NAMES.getIndex(reader.getLocalName());

                AnyElement anyElement = new AnyElement(reader);
                anyElements.addItem(anyElement);
            }
        }
    }

    public final void setColor(String value)
    {
        color = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);

        if (fontVariant != 0)
        {
            writer.writeAttributeString("fo:font-variant", FontVariant.format(fontVariant));
        }

        if (textTransform != 0)
        {
            writer.writeAttributeString("fo:text-transform", TextTransform.format(textTransform));
        }

        if (color != null)
        {
            writer.writeAttributeString("fo:color", color);
        }

        if (useWindowFontColor != -1)
        {
            writer.writeAttributeString("style:use-window-font-color", useWindowFontColor == 1 ? "true" : "false");
        }

        if (textOutline != -1)
        {
            writer.writeAttributeString("style:text-outline", textOutline == 1 ? "true" : "false");
        }

        if (textLineThroughType != 0)
        {
            writer.writeAttributeString("style:text-line-through-type", CompoundType.formatValue(textLineThroughType));
        }

        if (textLineThroughStyle != 0)
        {
            writer.writeAttributeString("style:text-line-through-style", LineStyle.format(textLineThroughStyle));
        }

        if (textLineThroughWidth != null)
        {
            writer.writeAttributeString("style:text-line-through-width", textLineThroughWidth);
        }

        if (textLineThroughColor != null)
        {
            writer.writeAttributeString("style:text-line-through-color", textLineThroughColor);
        }

        if (textLineThroughText != null)
        {
            writer.writeAttributeString("style:text-line-through-text", textLineThroughText);
        }

        if (textLineThroughTextStyle != null)
        {
            writer.writeAttributeString("style:text-line-through-text-style", textLineThroughTextStyle);
        }

        if (textPosition != null)
        {
            writer.writeAttributeString("style:text-position", textPosition);
        }

        if (fontName != null)
        {
            writer.writeAttributeString("style:font-name", fontName);
        }

        if (fontNameAsian != null)
        {
            writer.writeAttributeString("style:font-name-asian", fontNameAsian);
        }

        if (fontNameComplex != null)
        {
            writer.writeAttributeString("style:font-name-complex", fontNameComplex);
        }

        if (fontFamily != null)
        {
            writer.writeAttributeString("fo:font-family", fontFamily);
        }

        if (fontFamilyAsian != null)
        {
            writer.writeAttributeString("style:font-family-asian", fontFamilyAsian);
        }

        if (fontFamilyComplex != null)
        {
            writer.writeAttributeString("style:font-family-complex", fontFamilyComplex);
        }

        if (fontFamilyGeneric != 0)
        {
            writer.writeAttributeString("style:font-family-generic", FontFamily.format(fontFamilyGeneric));
        }

        if (fontFamilyGenericAsian != 0)
        {
            writer.writeAttributeString("style:font-family-generic-asian", FontFamily.format(fontFamilyGenericAsian));
        }

        if (fontFamilyGenericComplex != 0)
        {
            writer.writeAttributeString("style:font-family-generic-complex", FontFamily.format(fontFamilyGenericComplex));
        }

        if (fontStyleName != null)
        {
            writer.writeAttributeString("style:font-style-name", fontStyleName);
        }

        if (fontStyleNameAsian != null)
        {
            writer.writeAttributeString("style:font-style-name-asian", fontStyleNameAsian);
        }

        if (fontStyleNameComplex != null)
        {
            writer.writeAttributeString("style:font-style-name-complex", fontStyleNameComplex);
        }

        if (fontPitch != 0)
        {
            writer.writeAttributeString("style:font-pitch", PitchType.format(fontPitch));
        }

        if (fontPitchAsian != 0)
        {
            writer.writeAttributeString("style:font-pitch-asian", PitchType.format(fontPitchAsian));
        }

        if (fontPitchComplex != 0)
        {
            writer.writeAttributeString("style:font-pitch-complex", PitchType.format(fontPitchComplex));
        }

        if (fontCharset != null)
        {
            writer.writeAttributeString("style:font-charset", fontCharset);
        }

        if (fontCharsetAsian != null)
        {
            writer.writeAttributeString("style:font-charset-asian", fontCharsetAsian);
        }

        if (fontCharsetComplex != null)
        {
            writer.writeAttributeString("style:font-charset-complex", fontCharsetComplex);
        }

        if (fontSize != null)
        {
            writer.writeAttributeString("fo:font-size", fontSize);
        }

        if (fontSizeAsian != null)
        {
            writer.writeAttributeString("style:font-size-asian", fontSizeAsian);
        }

        if (fontSizeComplex != null)
        {
            writer.writeAttributeString("style:font-size-complex", fontSizeComplex);
        }

        if (fontSizeRel != null)
        {
            writer.writeAttributeString("style:font-size-rel", fontSizeRel);
        }

        if (fontSizeRelAsian != null)
        {
            writer.writeAttributeString("style:font-size-rel-asian", fontSizeRelAsian);
        }

        if (fontSizeRelComplex != null)
        {
            writer.writeAttributeString("style:font-size-rel-complex", fontSizeRelComplex);
        }

        if (scriptType != 0)
        {
            writer.writeAttributeString("style:script-type", ScriptType.format(scriptType));
        }

        if (letterSpacing != null)
        {
            writer.writeAttributeString("fo:letter-spacing", letterSpacing);
        }

        if (language != null)
        {
            writer.writeAttributeString("fo:language", language);
        }

        if (languageAsian != null)
        {
            writer.writeAttributeString("style:language-asian", languageAsian);
        }

        if (languageComplex != null)
        {
            writer.writeAttributeString("style:language-complex", languageComplex);
        }

        if (country != null)
        {
            writer.writeAttributeString("fo:country", country);
        }

        if (countryAsian != null)
        {
            writer.writeAttributeString("style:country-asian", countryAsian);
        }

        if (countryComplex != null)
        {
            writer.writeAttributeString("style:country-complex", countryComplex);
        }

        if (fontStyle != 0)
        {
            writer.writeAttributeString("fo:font-style", FontStyle.format(fontStyle));
        }

        if (fontStyleAsian != 0)
        {
            writer.writeAttributeString("style:font-style-asian", FontStyle.format(fontStyleAsian));
        }

        if (fontStyleComplex != 0)
        {
            writer.writeAttributeString("style:font-style-complex", FontStyle.format(fontStyleComplex));
        }

        if (fontRelief != 0)
        {
            writer.writeAttributeString("style:font-relief", FontRelief.format(fontRelief));
        }

        if (textShadow != null)
        {
            writer.writeAttributeString("fo:text-shadow", textShadow);
        }

        if (textUnderlineType != 0)
        {
            writer.writeAttributeString("style:text-underline-type", CompoundType.formatValue(textUnderlineType));
        }

        if (textUnderlineStyle != 0)
        {
            writer.writeAttributeString("style:text-underline-style", LineStyle.format(textUnderlineStyle));
        }

        if (textUnderlineWidth != null)
        {
            writer.writeAttributeString("style:text-underline-width", textUnderlineWidth);
        }

        if (textUnderlineColor != null)
        {
            writer.writeAttributeString("style:text-underline-color", textUnderlineColor);
        }

        if (fontWeight != 0)
        {
            writer.writeAttributeString("fo:font-weight", FontWeight.format(fontWeight));
        }

        if (fontWeightAsian != 0)
        {
            writer.writeAttributeString("style:font-weight-asian", FontWeight.format(fontWeightAsian));
        }

        if (fontWeightComplex != 0)
        {
            writer.writeAttributeString("style:font-weight-complex", FontWeight.format(fontWeightComplex));
        }

        if (textUnderlineMode != 0)
        {
            writer.writeAttributeString("style:text-underline-mode", WhitespaceMode.format(textUnderlineMode));
        }

        if (textLineThroughMode != 0)
        {
            writer.writeAttributeString("style:text-line-through-mode", WhitespaceMode.format(textLineThroughMode));
        }

        if (letterKerning != -1)
        {
            writer.writeAttributeString("style:letter-kerning", letterKerning == 1 ? "true" : "false");
        }

        if (textBlinking != -1)
        {
            writer.writeAttributeString("style:text-blinking", textBlinking == 1 ? "true" : "false");
        }

        if (backgroundColor != null)
        {
            writer.writeAttributeString("fo:background-color", backgroundColor);
        }

        if (textCombine != 0)
        {
            writer.writeAttributeString("style:text-combine", TextBreakMode.format(textCombine));
        }

        if (textCombineStartChar != '\u0000')
        {
            writer.writeAttributeString("style:text-combine-start-char", XmlIntegerConverter.formatChar(textCombineStartChar));
        }

        if (textCombineEndChar != '\u0000')
        {
            writer.writeAttributeString("style:text-combine-end-char", XmlIntegerConverter.formatChar(textCombineEndChar));
        }

        if (textEmphasize != null)
        {
            writer.writeAttributeString("style:text-emphasize", textEmphasize);
        }

        if (textScale != null)
        {
            writer.writeAttributeString("style:text-scale", textScale);
        }

        if (textRotationAngle != 0)
        {
            writer.writeAttributeString("style:text-rotation-angle", XmlIntegerConverter.formatInt(textRotationAngle));
        }

        if (textRotationScale != 0)
        {
            writer.writeAttributeString("style:text-rotation-scale", LineSpacingMode.format(textRotationScale));
        }

        if (hyphenate != -1)
        {
            writer.writeAttributeString("fo:hyphenate", hyphenate == 1 ? "true" : "false");
        }

        // 0xFFFFFFFF marks an unset unsigned count
        if ((hyphenationRemainCharCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
        {
            writer.writeAttributeString("fo:hyphenation-remain-char-count", XmlIntegerConverter.formatLong(hyphenationRemainCharCount));
        }

        if ((hyphenationPushCharCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
        {
            writer.writeAttributeString("fo:hyphenation-push-char-count", XmlIntegerConverter.formatLong(hyphenationPushCharCount));
        }

        if (textDisplay != 0)
        {
            writer.writeAttributeString("text:display", ConditionMode.format(textDisplay));
        }

        if (textCondition != 0)
        {
            writer.writeAttributeString("text:condition", NoneFormat.format(textCondition));
        }

        List.Enumerator<NamedValue> enumerator = extraAttributes.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                NamedValue extraAttribute = enumerator.next();
                writer.writeAttributeString(extraAttribute.getName(), (String) extraAttribute.getValue());
            }
        }
        finally
        {
            if (TypeUtil.isInstance(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }

        List.Enumerator<AnyElement> anyElementEnumerator = anyElements.iterator();
        try
        {
            while (anyElementEnumerator.hasNext())
            {
                anyElementEnumerator.next().writeTo("", writer, "");
            }
        }
        finally
        {
            if (TypeUtil.isInstance(anyElementEnumerator, IDisposable.class))
            {
                anyElementEnumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    public final String getTextShadow()
    {
        return textShadow;
    }

    public final int getTextUnderlineType()
    {
        return textUnderlineType;
    }

    public final String getBackgroundColor()
    {
        return backgroundColor;
    }

    public final String getLetterSpacing()
    {
        return letterSpacing;
    }

    public final int getFontStyle()
    {
        return fontStyle;
    }

    public abstract static class TextPropertiesBase extends Delegate
    {
    }

    public abstract static class TextPropertiesFactory extends Delegate
    {
        public abstract TextStyleProperties create();
    }

    public abstract static class Factory extends Delegate {
        public abstract TextStyleProperties invoke();
    }

    public abstract static class Setter extends Delegate {
    }

    /** Values the watermark text style sets that no attribute of this element takes; they are kept, not written. */
    private int baseline;
    private int shadowLevel;
    private byte emphasis;

    public final void setBaseline(int value) {
        baseline = value;
    }

    public final void setShadowLevel(int value) {
        shadowLevel = value;
    }

    public final void setEmphasis(byte value) {
        emphasis = value;
    }

    /** setTextOutline under the name the root package calls it by. */
    public final void setOutline(byte value) {
        setTextOutline(value);
    }
}
