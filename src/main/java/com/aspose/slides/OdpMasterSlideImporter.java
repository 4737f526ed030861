/*
 * Moves master-page data between an ODF document-styles part and a presentation, in both
 * directions. When reading, importDocumentStyles walks the reader to each document-styles element
 * and builds a style registry from it. It stores that registry on the object returned by getChart,
 * and applyMasterLayouts and the size helpers read master pages, page layouts and the handout
 * master back from there, so the registry must be set first. Master pages are split into groups,
 * one per presentation master, and the remaining pages of a group become its layout slides. When
 * writing, importMasterPages builds a fresh DocumentStyles, writes every master and any handout
 * master into it, and serializes it between startWriting and finishWriting.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

class OdpMasterSlideImporter extends ChartTextElement {
    /**
     * Matches the literal text Master, one or more digits and a hyphen; the digits form capture
     * group 1, which groupMastersByIndex reads. The pattern has no anchors, so the text may sit
     * anywhere in a page name.
     */
    private static final com.aspose.slides.internal.regex.RegexPattern masterNamePattern = new com.aspose.slides.internal.regex.RegexPattern(com.aspose.slides.ms.System.StringHelper.replaceGroupName("Master([0-9]+)\\-", "index"), 0);

    /**
     * Builds the importer over an image source with a serialization context; the second
     * constructor takes an image cache instead.
     */
    public OdpMasterSlideImporter(com.aspose.slides.internal.opc.ImageSource imageSource, final OdpSerializationContext context) {
        super(imageSource, context);
    }

    // Master pages named "MasterN-..." are grouped by N: the first page of a group becomes the master, the rest its layouts.
    private IGenericList<KeyValuePair<com.aspose.slides.internal.odf.MasterPageData, IGenericList<com.aspose.slides.internal.odf.MasterPageData>>> groupMastersByIndex(IGenericList<com.aspose.slides.internal.odf.MasterPageData> masters) {
        IGenericList<KeyValuePair<com.aspose.slides.internal.odf.MasterPageData, IGenericList<com.aspose.slides.internal.odf.MasterPageData>>> result = new List<KeyValuePair<com.aspose.slides.internal.odf.MasterPageData, IGenericList<com.aspose.slides.internal.odf.MasterPageData>>>();
        // Maps each parsed index to the position of its group in result, so a page finds its group
        // wherever it appears. Names Master1-A, Master2-A, Master1-B give [(Master1-A,
        // [Master1-B]), (Master2-A, [])].
        Dictionary<Integer, Integer> indices = new Dictionary<Integer, Integer>(masters.size());
        IGenericEnumerator<com.aspose.slides.internal.odf.MasterPageData> masterEnumerator = masters.iterator();
        try {
            while (masterEnumerator.hasNext()) {
                com.aspose.slides.internal.odf.MasterPageData master = masterEnumerator.next();
                int index;
                // Only reached after allNamesMatchMasterPattern has returned true, so group 1
                // holds digits here. Leading zeros vanish in the parse, so Master01- and Master1-
                // land in the same group.
                index = (int) (com.aspose.slides.ms.System.IntFormatter2.parseInt(masterNamePattern.match(master.getName()).getGroups().getGroup(1).getValue()));

                IGenericList<com.aspose.slides.internal.odf.MasterPageData> layouts;
                if (indices.containsKey(index)) {
                    layouts = result.get_Item(indices.get_Item(index)).getValue();
                } else {
                    layouts = new List<com.aspose.slides.internal.odf.MasterPageData>();
                }
                // The first page seen for an index becomes the group key, paired with the still
                // empty layouts list. Later pages with that index are appended to that list in
                // document order.
                if (!indices.containsKey(index)) {
                    result.addItem(new KeyValuePair<com.aspose.slides.internal.odf.MasterPageData, IGenericList<com.aspose.slides.internal.odf.MasterPageData>>(master, layouts));
                    indices.addItem(index, result.size() - 1);
                } else {
                    layouts.addItem(master);
                }
            }
        } finally {
            // The enumerator is disposed only when it implements IDisposable; the same try/finally
            // pattern wraps every enumerator in this class.
            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(masterEnumerator, IDisposable.class)) {
                masterEnumerator.dispose();
            }
        }
        return result;
    }

    private void applySlideAndNotesSize(Presentation presentation) {
        // The slide size comes from the first master page's page layout and the notes size from
        // its notes layout. Both need the registry that loadStyleCatalog has stored.
        float[] size = this.getSlideSize();
        ((SlideSize) presentation.getSlideSize()).setSize(size[0], size[1], 0);
        // Slot 2 is the orientation flag from computeSlideSize: 0 maps to orientation 0 and any
        // other value to 1.
        presentation.getSlideSize().setOrientation((size[2] == 0 ? 0 : 1));
        size = this.getNotesSize();
        ((NotesSize) presentation.getNotesSize()).setSize(new com.aspose.slides.internal.color.SizeF(size[0], size[1]));
    }

    public OdpMasterSlideImporter(com.aspose.slides.internal.opc.ImageSource imageSource, ImageCache2 imageCache) {
        super(imageSource, imageCache);
    }

    /**
     * Runs on every target master before its page data is loaded, including the masters cloned
     * from the default master.
     */
    private void resetBodyStyle(MasterSlide masterSlide) {
        ((TextStyle) masterSlide.getBodyStyle()).flushStyle();
    }

    /**
     * Writes the presentation's masters into odfData: each master goes into the master-styles
     * element, with an OdpStyleFactory using the prefix M that places the styles it creates in a
     * new automatic-styles element.
     */
    private void importMasters(Presentation presentation, com.aspose.slides.internal.odf.DocumentStyles odfData) {
        com.aspose.slides.internal.odf.MasterStylesElement masterStylesElementData = odfData.getMasterStylesAdder().getOwner();
        com.aspose.slides.internal.odf.AutomaticStylesElement automaticStylesElementData = odfData.getAutomaticStylesAdder().createAutomaticStyles();
        OdpStyleFactory styleFactory = new OdpStyleFactory(automaticStylesElementData, this.getDataSeries(), "M");

        // One styleNameContext is shared by every master and by the handout master written below.
        MasterPageExportContext styleNameContext = new MasterPageExportContext(this.getDataSeries(), odfData);
        IGenericEnumerator<IMasterSlide> masterEnumerator = presentation.getMasters().iterator();
        try {
            while (masterEnumerator.hasNext()) {
                MasterSlide master = (MasterSlide) masterEnumerator.next();
                // The factory context is pointed at each slide before that slide is written, and
                // the handout master below follows the same order.
                styleFactory.getContext().setCurrentSlide(master);
                MasterSlideWriter.writeMasterSlide(master, masterStylesElementData, odfData, styleNameContext, styleFactory);
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(masterEnumerator, IDisposable.class)) {
                masterEnumerator.dispose();
            }
        }
        // A handout master is written only when the presentation has one.
        if (presentation.getMasterHandoutSlideManager().getMasterHandoutSlide() != null) {
            MasterHandoutSlide handoutSlide = (MasterHandoutSlide) presentation.getMasterHandoutSlideManager().getMasterHandoutSlide();
            styleFactory.getContext().setCurrentSlide(handoutSlide);
            HandoutMasterExporter.exportHandoutMaster(handoutSlide, masterStylesElementData, styleNameContext, styleFactory);
        }
    }

    /**
     * Returns true for an empty list, so a document with no master pages takes the grouping path
     * and yields no groups. The first name that does not match returns false at once, and the
     * finally block still disposes the enumerator.
     */
    private static boolean allNamesMatchMasterPattern(IGenericList<com.aspose.slides.internal.odf.MasterPageData> pages) {
        IGenericEnumerator<com.aspose.slides.internal.odf.MasterPageData> pageEnumerator = pages.iterator();
        try {
            while (pageEnumerator.hasNext()) {
                com.aspose.slides.internal.odf.MasterPageData p = pageEnumerator.next();
                if (!masterNamePattern.isMatch(p.getName())) {
                    return false;
                }
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(pageEnumerator, IDisposable.class)) {
                pageEnumerator.dispose();
            }
        }
        return true;
    }

    /**
     * Reads the whole input. Each element node named document-styles triggers, in order, a
     * cancellation check, registry loading, master and layout import, and the size update.
     */
    final void importDocumentStyles(Presentation presentation) {
        this.startReading();
        while (this.getReader().read()) {
            if (this.getReader().getNodeType() == 1
                    && "document-styles".equals(this.getReader().getName())) {
                // Checked before each document-styles element is parsed, so a pending interruption
                // stops the import before any master is changed.
                this.getChart().getInterruptionToken().throwIfInterruptionRequested();
                com.aspose.slides.internal.odf.DocumentStyles documentStyles = new com.aspose.slides.internal.odf.DocumentStyles(this.getReader());
                this.loadStyleCatalog(documentStyles);
                this.applyMasterLayouts(presentation, documentStyles);
                this.applySlideAndNotesSize(presentation);
            }
        }
        this.finishReading();
    }

    /**
     * Writes rather than reads. The data-series context is pointed at the new DocumentStyles
     * before any style is created, and the masters are added to it. rawWriter then writes the
     * presentation, and only after that is the styles document serialized.
     */
    final void importMasterPages(Presentation presentation, PresentationContentWriter rawWriter) {
        this.startWriting();
        com.aspose.slides.internal.odf.DocumentStyles documentStyles = new com.aspose.slides.internal.odf.DocumentStyles();
        this.getDataSeries().setDocumentContext(documentStyles);
        documentStyles.getStylesAdder().createStyles();
        this.importMasters(presentation, documentStyles);
        rawWriter.writeDocument(presentation);
        documentStyles.writeTo(null, this.getWriter(), "document-styles");
        this.finishWriting();
    }

    /**
     * Turns each master group into one presentation master: group j fills master j, and its
     * remaining pages fill layouts of that master. Master 0 is read by index, so the presentation
     * needs at least one master. Its shapes are cleared before cloning, so the clones added for
     * groups 1 to n-1 start without them. With three groups, two clones are added, and masters 0,
     * 1 and 2 receive groups 0, 1 and 2.
     */
    private void applyMasterLayouts(Presentation presentation, com.aspose.slides.internal.odf.DocumentStyles documentStyles) {
        OdpSlideContext sctx = new OdpSlideContext(this.getChart(), documentStyles.getAutomaticStyles());
        IMasterSlide defaultMaster = presentation.getMasters().get_Item(0);
        defaultMaster.getShapes().clear();
        IGenericList<KeyValuePair<com.aspose.slides.internal.odf.MasterPageData, IGenericList<com.aspose.slides.internal.odf.MasterPageData>>> groups = this.getMasterGroups();
        if (groups.size() > 1) {
            for (int k = 1; k < groups.size(); ++k) {
                presentation.getMasters().addClone(defaultMaster);
            }
        }
        for (int j = 0; j < groups.size(); ++j) {
            KeyValuePair<com.aspose.slides.internal.odf.MasterPageData, IGenericList<com.aspose.slides.internal.odf.MasterPageData>> grouping = groups.get_Item(j).Clone();
            MasterSlide master = (MasterSlide) presentation.getMasters().get_Item(j);
            this.resetBodyStyle(master);
            // The group's key page loads into the master before any layout is filled, using the
            // shared slide context built on the automatic styles.
            MasterPageLoader.load(master, grouping.getKey(), sctx);
            for (int i = 0; i < grouping.getValue().size(); ++i) {
                com.aspose.slides.internal.odf.MasterPageData m = grouping.getValue().get_Item(i);
                ILayoutSlide layout;
                // Existing layouts are reused in order and emptied. Once they run out, new layouts
                // are added, and each new one gets a fresh slide id from the presentation. For a
                // master with three layouts and a group of five pages, layouts 0 to 2 are reused
                // and two are added. With a group of one page, layouts 1 and 2 keep their shapes.
                if (master.getLayoutSlides().size() > i) {
                    layout = master.getLayoutSlides().get_Item(i);
                    layout.getShapes().clear();
                } else {
                    layout = master.addLayoutSlide((byte) 11);
                    ((LayoutSlide) layout).getSlideProps().setSlideId(presentation.getAnimationContext().allocateSlideId());
                }
                LayoutSlideFiller.populate(layout, m, sctx);
            }
            // Without layouts of its own, each existing layout gets copies of the master's non-placeholder shapes.
            if (grouping.getValue().size() == 0) {
                IGenericEnumerator<ILayoutSlide> layoutEnumerator = master.getLayoutSlides().iterator();
                try {
                    while (layoutEnumerator.hasNext()) {
                        LayoutSlide inheritedLayout = (LayoutSlide) layoutEnumerator.next();
                        // Master shapes are hidden on the layout because its non-placeholder
                        // shapes are copied in just below; placeholders are left out of the copy.
                        inheritedLayout.setShowMasterShapes(false);
                        IGenericEnumerator<IShape> shapeEnumerator = master.getShapes().iterator();
                        try {
                            while (shapeEnumerator.hasNext()) {
                                Shape masterShape = (Shape) shapeEnumerator.next();
                                if (masterShape.getPlaceholder() == null) {
                                    inheritedLayout.getShapes().addClone(masterShape);
                                }
                            }
                        } finally {
                            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(shapeEnumerator, IDisposable.class)) {
                                shapeEnumerator.dispose();
                            }
                        }
                        // For each of the three header/footer items checked below, a visible item
                        // on the master copies the text of the master's placeholder of that type
                        // into the layout's placeholder, when the layout has one. A hidden item is
                        // hidden on the layout as well.
                        BaseSlideHeaderFooterManager hfm = (BaseSlideHeaderFooterManager) inheritedLayout.getHeaderFooterManager();
                        if (master.getHeaderFooterManager().isSlideNumberVisible()) {
                            AutoShape source = (AutoShape) master.getPlaceholderOfType((byte) 5);
                            AutoShape target = (AutoShape) inheritedLayout.getPlaceholderOfType((byte) 5);
                            if (target != null) {
                                target.getTextFrameInternal().copyFrom(source.getTextFrameInternal());
                            }
                        } else {
                            hfm.setSlideNumberVisibility(false);
                        }
                        if (master.getHeaderFooterManager().isFooterVisible()) {
                            AutoShape source = (AutoShape) master.getPlaceholderOfType((byte) 6);
                            AutoShape target = (AutoShape) inheritedLayout.getPlaceholderOfType((byte) 6);
                            if (target != null) {
                                target.getTextFrameInternal().copyFrom(source.getTextFrameInternal());
                            }
                        } else {
                            hfm.setFooterVisibility(false);
                        }
                        if (master.getHeaderFooterManager().isDateTimeVisible()) {
                            AutoShape source = (AutoShape) master.getPlaceholderOfType((byte) 4);
                            AutoShape target = (AutoShape) inheritedLayout.getPlaceholderOfType((byte) 4);
                            if (target != null) {
                                target.getTextFrameInternal().copyFrom(source.getTextFrameInternal());
                            }
                        } else {
                            hfm.setDateTimeVisibility(false);
                        }
                    }
                } finally {
                    if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(layoutEnumerator, IDisposable.class)) {
                        layoutEnumerator.dispose();
                    }
                }
            }
        }
        // A handout master is built only when the registry holds a handout master page.
        // setDefaultMasterHandoutSlide runs first, and the slide the manager then returns is
        // filled from the page data.
        if (this.getChart().getStyleRegistry().getHandoutMasterPage() != null) {
            com.aspose.slides.internal.odf.HandoutMasterData handoutMasterPage = this.getChart().getStyleRegistry().getHandoutMasterPage();
            presentation.getMasterHandoutSlideManager().setDefaultMasterHandoutSlide();
            HandoutMasterApplier.applyHandoutMaster((MasterHandoutSlide) presentation.getMasterHandoutSlideManager().getMasterHandoutSlide(), handoutMasterPage, sctx);
        }
    }

    /**
     * Replaces the registry on getChart for every document-styles element read; the layout and
     * size methods read it back through getChart.
     */
    private void loadStyleCatalog(com.aspose.slides.internal.odf.DocumentStyles documentStyles) {
        OdpStyleRegistry catalog = new OdpStyleRegistry(documentStyles.getStyles(), documentStyles.getAutomaticStyles(), documentStyles.getMasterStyles());
        this.getChart().setStyleRegistry(catalog);
    }

    /**
     * Returns [width, height, orientation flag]. The first page layout whose own name equals
     * layoutName wins. A match without properties gets 720 by 540, and parseLengthOr receives 720
     * and 540 as fallbacks for width and height. The flag is 1 only when the properties report
     * orientation 1. A null or empty name, or no match, gives the default below; for notes that is
     * 595.25 by 793.75 with flag 1.
     */
    private float[] computeSlideSize(String layoutName, boolean notes) {
        float[] sizeWithOrientation = new float[3];
        sizeWithOrientation[2] = 0;

        if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(layoutName)) {
            IGenericEnumerator<KeyValuePair<String, com.aspose.slides.internal.odf.PageLayoutData>> layoutEnumerator = this.getChart().getStyleRegistry()
                    .getPageLayouts().iterator();
            try {
                while (layoutEnumerator.hasNext()) {
                    KeyValuePair<String, com.aspose.slides.internal.odf.PageLayoutData> layout = layoutEnumerator.next();
                    // Layouts are compared by their own name property, not by the dictionary key.
                    if (com.aspose.slides.ms.System.StringHelper.isEqual(layout.getValue().getName(), layoutName)) {
                        double width = 720d;
                        double height = 540d;
                        if (layout.getValue().getProperties() != null) {
                            width = OdpHelpers.parseLengthOr(layout.getValue().getProperties().getWidth(), 720d);
                            height = OdpHelpers.parseLengthOr(layout.getValue().getProperties().getHeight(), 540d);
                        }
                        sizeWithOrientation[0] = (float) width;
                        sizeWithOrientation[1] = (float) height;
                        if (layout.getValue().getProperties() != null
                                && layout.getValue().getProperties().getOrientation() == 1) {
                            sizeWithOrientation[2] = 1;
                        }
                        return sizeWithOrientation;
                    }
                }
            } finally {
                if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(layoutEnumerator, IDisposable.class)) {
                    layoutEnumerator.dispose();
                }
            }
        }
        // No matching page layout: 28 cm x 21 cm, turned upright for notes.
        sizeWithOrientation[0] = notes ? 595.25f : 793.75f;
        sizeWithOrientation[1] = notes ? 793.75f : 595.25f;
        sizeWithOrientation[2] = notes ? 1.0f : 0.0f;
        return sizeWithOrientation;
    }

    /**
     * Uses the page layout of the first master page only. With no master pages, the empty name
     * selects the landscape default.
     */
    private float[] getSlideSize() {
        return computeSlideSize(this.getChart().getStyleRegistry()
                .getMasterPages().size() > 0 ?
                (((com.aspose.slides.internal.odf.MasterPageData) this.getChart().getStyleRegistry()
                        .getMasterPages().get_Item(0))).getPageLayoutName() : "", false);
    }

    /**
     * The name stays empty, and the portrait notes default applies, when there are no master pages
     * or the first one has no notes layout.
     */
    private float[] getNotesSize() {
        String name = "";
        com.aspose.slides.internal.odf.MasterPageData masterSlide = this.getChart().getStyleRegistry().getMasterPages().size() > 0
                ? (((com.aspose.slides.internal.odf.MasterPageData) this.getChart().getStyleRegistry()
                .getMasterPages().get_Item(0))) : null;
        if (masterSlide != null && masterSlide.getNotesLayout() != null) {
            name = masterSlide.getNotesLayout().getName();
        }
        return computeSlideSize(name, true);
    }

    /**
     * When every name follows the MasterN- pattern, pages are grouped by N. Otherwise the else
     * branch returns early with one group per page, each built over the shared empty array. An
     * empty registry passes the pattern check and gives an empty result.
     */
    private IGenericList<KeyValuePair<com.aspose.slides.internal.odf.MasterPageData, IGenericList<com.aspose.slides.internal.odf.MasterPageData>>> getMasterGroups() {
        IGenericList<com.aspose.slides.internal.odf.MasterPageData> masters = this.getChart().getStyleRegistry().getMasterPages();
        IGenericList<KeyValuePair<com.aspose.slides.internal.odf.MasterPageData, IGenericList<com.aspose.slides.internal.odf.MasterPageData>>> result;
        if (OdpMasterSlideImporter.allNamesMatchMasterPattern(masters)) {
            result = this.groupMastersByIndex(masters);
        } else {
            // Each master page becomes a master of its own, without layouts.
            final com.aspose.slides.internal.odf.MasterPageData[] masterPages = (com.aspose.slides.internal.odf.MasterPageData[]) ((List<com.aspose.slides.internal.odf.MasterPageData>) masters).toArray(new com.aspose.slides.internal.odf.MasterPageData[0]);
            com.aspose.slides.internal.odf.MasterPageData[] emptyMasters = new com.aspose.slides.internal.odf.MasterPageData[0];

            List<KeyValuePair<com.aspose.slides.internal.odf.MasterPageData, IGenericList<com.aspose.slides.internal.odf.MasterPageData>>> pairs = new List<KeyValuePair<com.aspose.slides.internal.odf.MasterPageData, IGenericList<com.aspose.slides.internal.odf.MasterPageData>>>();
            for (int i = 0; i < masterPages.length; i++) {
                pairs.add(new KeyValuePair<com.aspose.slides.internal.odf.MasterPageData, IGenericList<com.aspose.slides.internal.odf.MasterPageData>>(masterPages[i],
                        com.aspose.slides.ms.System.SystemArray.asGenericList(emptyMasters)));
            }

            return pairs;
        }
        return result;
    }
}
