/*
 * Models a presentation's show settings: the start page, the chosen show, flags for full screen,
 * looping, logo, manual advance, pointer, pen, navigator, stay-on-top and end slide, a pause,
 * animation and transition codes, and a list of custom shows. reset gives each setting its
 * default, and writeTo writes an attribute only when its value differs from that default or, for
 * startPage and show, only when the value is set. Parsing reads the attributes through
 * parseAttributes, then turns each child element with local name show into a CustomShow appended
 * to customShows, and skips every other child. The static defaults for pause, animations and
 * transitions are shared by reset and writeTo, which keeps the two in step.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShowSettings extends XmlElementBase {
    /**
     * The pause that writeTo treats as the default is a zero TimeSpan, so presentation:pause is
     * written only for a nonzero pause.
     */
    public static final TimeSpan defaultDelay;
    /**
     * These are the codes OnOffState and OnOffSetting give for "enabled"; they are the reset
     * values of animations and transitionOnClick, and those attributes are left out while the
     * values match.
     */
    public static final int animationsEnabled;
    public static final int transitionEnabled;

    public ShowSettings() {
        initialize();
    }

    @Override
    protected void reset() {
        this.fullScreen = true;
        this.endless = false;
        // Copies zero into this instance's own pauseTimer instead of pointing it at the static
        // value, because parseAttributes later writes durations into pauseTimer in place and would
        // otherwise change defaultDelay.
        defaultDelay.copyTo(this.pauseTimer);
        this.showLogo = false;
        this.forceManual = false;
        this.mouseVisible = true;
        this.mouseAsPen = false;
        this.startWithNavigator = false;
        this.animations = animationsEnabled;
        this.transitionOnClick = transitionEnabled;
        this.stayOnTop = false;
        this.showEndOfPresentationSlide = true;
        // Each reset creates a new empty list, so shows added before a reset are dropped.
        this.customShows = new List<CustomShow>();
    }

    public ShowSettings(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Kept so the loop stops at this element's own end tag (type 15).
        String sourceName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // node type 15 is an end element, 1 an element; other nodes re-check without reading
        boolean flag = false;
        // Enters on a start element, or after a skipped child while not at end of file; a child
        // parsed as a CustomShow clears flag, so the next pass needs isStartElement to hold.
        while ((flag && !reader.isEof() || reader.isStartElement())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), sourceName))) {
            if (reader.getNodeType() != 1) {
                flag = false;
                continue;
            }

            // Index 0 of the table is the element name show, so a child such as presentation:show,
            // whose local name is show, becomes a CustomShow; all other children are skipped.
            switch (attributeNames.indexOf(reader.getLocalName())) {
            case 0:
                // CustomShow reads the child from the same shared reader through its own
                // parseElement.
                CustomShow customShow = new CustomShow(reader);
                customShows.addItem(customShow);
                flag = false;
                continue;
            default:
                reader.skip();
                break;
            }
            flag = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // startPage and show are written only when set; reset does not touch them.
        if (null != startPage) {
            writer.writeAttributeString("presentation:start-page", startPage);
        }

        if (null != show) {
            writer.writeAttributeString("presentation:show", show);
        }

        // Full screen defaults to true, so the attribute is written only when false, and its value
        // is then always "false".
        if (!fullScreen) {
            writer.writeAttributeString("presentation:full-screen",
             !fullScreen ? "false" : "true");
        }

        // This flag and the other flags below that default to false are written only when true, so
        // each one writes "true".
        if (endless) {
            writer.writeAttributeString("presentation:endless",
             endless ? "true" : "false");
        }

        // Compares against the zero default; formatDuration gets a copy rather than the field
        // itself.
        if (TimeSpan.isNotEqual(pauseTimer, defaultDelay)) {
            writer.writeAttributeString("presentation:pause", formatDuration(pauseTimer.copy()));
        }

        if (showLogo) {
            writer.writeAttributeString("presentation:show-logo",
             showLogo ? "true" : "false");
        }

        if (forceManual) {
            writer.writeAttributeString("presentation:force-manual",
             forceManual ? "true" : "false");
        }

        // Mouse visibility defaults to true, so only "false" is ever written.
        if (!mouseVisible) {
            writer.writeAttributeString("presentation:mouse-visible",
             mouseVisible ? "true" : "false");
        }

        if (mouseAsPen) {
            writer.writeAttributeString("presentation:mouse-as-pen",
             mouseAsPen ? "true" : "false");
        }

        if (startWithNavigator) {
            writer.writeAttributeString("presentation:start-with-navigator",
             startWithNavigator ? "true" : "false");
        }

        // Written only when the code differs from the code parsed from "enabled".
        if (this.animations != animationsEnabled)
            writer.writeAttributeString("presentation:animations",
             OnOffState.format(animations));

        if (this.transitionOnClick != transitionEnabled)
            writer.writeAttributeString("presentation:transition-on-click",
             OnOffSetting.format(transitionOnClick));

        if (stayOnTop) {
            writer.writeAttributeString("presentation:stay-on-top",
             stayOnTop ? "true" : "false");
        }

        // Defaults to true, so only "false" is written.
        if (!showEndOfPresentationSlide) {
            writer.writeAttributeString("presentation:show-end-of-presentation-slide",
             !showEndOfPresentationSlide ? "false" : "true");
        }

        {
            // Custom shows are written after all attributes, in list order, each as a
            // presentation:show child, since XML needs attributes before child content.
            List.Enumerator<CustomShow> enumerator = customShows.iterator();
            try {
                while (enumerator.hasNext()) {
                    CustomShow item = enumerator.next();

                    item.writeTo("presentation", writer, "show");
                }

            } finally {
                // The enumerator is disposed only if it implements IDisposable, and the finally
                // block runs even when a write throws.
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                    enumerator.dispose();

            }

        }
        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean parsed = false;

            // Cases start at 1 because index 0 is the child element name show, so an attribute
            // named show is not picked up.
            switch (attributeNames.indexOf(reader.getName())) {
            case 1:
                startPage = reader.getValue();
                parsed = true;
                break;
            case 2:
                show = reader.getValue();
                parsed = true;
                break;
            case 3:
                fullScreen = XmlIntegerConverter.toBoolean(reader.getValue());
                parsed = true;
                break;
            case 4:
                endless = XmlIntegerConverter.toBoolean(reader.getValue());
                parsed = true;
                break;
            case 5:
                parseDuration(reader.getValue()).copyTo(pauseTimer);
                parsed = true;
                break;
            case 6:
                showLogo = XmlIntegerConverter.toBoolean(reader.getValue());
                parsed = true;
                break;
            case 7:
                forceManual = XmlIntegerConverter.toBoolean(reader.getValue());
                parsed = true;
                break;
            case 8:
                mouseVisible = XmlIntegerConverter.toBoolean(reader.getValue());
                parsed = true;
                break;
            case 9:
                mouseAsPen = XmlIntegerConverter.toBoolean(reader.getValue());
                parsed = true;
                break;
            case 10:
                startWithNavigator = XmlIntegerConverter.toBoolean(reader.getValue());
                parsed = true;
                break;
            case 11:
                animations = OnOffState.parse(reader.getValue());
                parsed = true;
                break;
            case 12:
                transitionOnClick = OnOffSetting.parse(reader.getValue());
                parsed = true;
                break;
            case 13:
                stayOnTop = XmlIntegerConverter.toBoolean(reader.getValue());
                parsed = true;
                break;
            case 14:
                showEndOfPresentationSlide = XmlIntegerConverter.toBoolean(reader.getValue());
                parsed = true;
                break;
            default:
                break;
            }

            if (!parsed) {
                // This fallback by readQualifiedName is reached only when the written name matched
                // no case; an attribute missing from both lookups is ignored.
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 1:
                    startPage = reader.getValue();
                    break;
                case 2:
                    show = reader.getValue();
                    break;
                case 3:
                    fullScreen = XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
                case 4:
                    endless = XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
                case 5:
                    parseDuration(reader.getValue()).copyTo(pauseTimer);
                    break;
                case 6:
                    showLogo = XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
                case 7:
                    forceManual = XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
                case 8:
                    mouseVisible = XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
                case 9:
                    mouseAsPen = XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
                case 10:
                    startWithNavigator = XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
                case 11:
                    animations = OnOffState.parse(reader.getValue());
                    break;
                case 12:
                    transitionOnClick = OnOffSetting.parse(reader.getValue());
                    break;
                case 13:
                    stayOnTop = XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
                case 14:
                    showEndOfPresentationSlide = XmlIntegerConverter.toBoolean(reader.getValue());
                    break;
                default:
                    break;
                }
            }
        }
        // Returns to the element so parseContent tests the element, not its last attribute.
        reader.moveToElement();

    }

    @Override
    protected void initDelegates() {
        // Both instances override only getDelegateId, and each returns a fixed string.
        addShowDelegate = new CustomShow.CustomShowAddDelegate () {
                    @Override
                    public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_SettingsElementData.AddShowInternal()";}
                };

        appendShowDelegate = new CustomShow.CustomShowAppendDelegate () {
                    @Override
                    public String getDelegateId() { return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_SettingsElementData.AppendShowInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfpres_CT_ShowElementData)";}
                };
    }

    @Override
    protected void onInitialized() {
    }

    static {
        // Copied so this class holds its own zero rather than TimeSpan.Zero itself.
        defaultDelay = TimeSpan.Zero.copy();
        // Parsed once from "enabled", so reset and writeTo compare against the same codes.
        animationsEnabled = OnOffState.parse("enabled");
        transitionEnabled = OnOffSetting.parse("enabled");
    }

    private int animations;
    private String show;
    private String startPage;
    private boolean endless;
    private boolean fullScreen;
    /**
     * Allocated at construction so that copyTo in reset and parseAttributes has an object to write
     * into.
     */
    private TimeSpan pauseTimer = new TimeSpan();
    private boolean showLogo;
    private boolean forceManual;
    private boolean mouseVisible;
    private boolean mouseAsPen;
    private boolean startWithNavigator;
    private int transitionOnClick;
    private boolean stayOnTop;
    private boolean showEndOfPresentationSlide;
    private List<CustomShow> customShows;

    /**
     * Used for lookups of child element local names (index 0) and of attribute qualified names
     * (indexes 1 to 14).
     */
    private static final NameTable attributeNames = new NameTable(new String[] {
                "show",
                "presentation:start-page",
                "presentation:show",
                "presentation:full-screen",
                "presentation:endless",
                "presentation:pause",
                "presentation:show-logo",
                "presentation:force-manual",
                "presentation:mouse-visible",
                "presentation:mouse-as-pen",
                "presentation:start-with-navigator",
                "presentation:animations",
                "presentation:transition-on-click",
                "presentation:stay-on-top",
                "presentation:show-end-of-presentation-slide"
            });

    private CustomShow.CustomShowAddDelegate addShowDelegate;
    private CustomShow.CustomShowAppendDelegate appendShowDelegate;

    public static abstract class AddShowDelegate extends Delegate {
    }

    public static abstract class AppendShowDelegate extends Delegate {
    }

}
