/*
 * Models a page-sequence element while a document tree is parsed. readAttributes stores the
 * property values, and startNode then resolves the master-reference, first as a simple page master
 * and then as a page sequence master. validateChildNode enforces the child order title, then
 * static-content, then flow, and addChildNode records each child. finishRegions reports a missing
 * flow and closes the sequence with the document handler. The call order matters: readAttributes
 * must run before startNode, and startNode creates the region dictionary that addChildNode,
 * containsRegion and reset use.
 */
package com.aspose.slides.internal.fo;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.ordering.IntervalList;
import com.aspose.slides.internal.pagination.Alignment;
import com.aspose.slides.internal.pagination.Placement;
import com.aspose.slides.internal.pagination.PlacementRule;
import com.aspose.slides.internal.pagination.PlacementSource;
import com.aspose.slides.internal.pagination.WritingMode;
import com.aspose.slides.internal.parsing.ParseContext;
import com.aspose.slides.internal.properties.NumericProperty;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.xmlwriter2.FormattingElement;
import com.aspose.slides.internal.xmlwriter2.FormattingNode;
import com.aspose.slides.internal.xmlwriter2.GuideValue;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class PageSequence extends FormattingObject implements PlacementSource {
    /**
     * Set by startNode when the master-reference names a simple page master; findThrow then
     * returns it for every page.
     */
    private SimplePageMaster simpleMaster;
    /**
     * Looked up only when no simple master matched; when set, findThrow asks it for each page's
     * master.
     */
    private PageSequenceMaster sequenceMaster;

    private String titleName;

    private PathCoordinate title;
    private String staticName;

    private String flowName;

    private NumericProperty specHeight;

    private PlacementRule placementRule;

    /**
     * Holds static-content children keyed by region name. It stays null until startNode runs.
     */
    private Dictionary<String, FormattingElement> regions;

    /**
     * The flow child. It is null until a flow is added, and once set, any later title,
     * static-content or second flow is reported.
     */
    private Flow currentRegion = null;


    @Override
    protected Stack<IntervalList> collectIntervals(Stack<IntervalList> prev, IntervalList doc) {
        Dictionary<String, FormattingElement> regionMap = this.getRegions();
        if (regionMap != null) {
            Dictionary.ValueCollection.Enumerator<String, FormattingElement> enumerator = regionMap.getValues().iterator();

            try {
                while (enumerator.hasNext()) {
                    FormattingNode region = enumerator.next();


                    if (TypeUtil.isInstanceOf(region, StaticContent.class)) {
                        prev = ((StaticContent) region).appendIntervals(prev);
                    }
                }
            } finally {
                // Runs in finally so the enumerator is disposed even if appendIntervals throws,
                // but only when it implements IDisposable.
                if (TypeUtil.implementsType(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }

            }
        }

        FormattingNode child = getCurrentRegion();
        if (child != null) {
            prev = child.appendIntervals(prev);
        }

        return prev;

    }


    @Override
    public void startNode() {
        super.startNode();
        // Created here rather than at construction, so calls that touch regions before startNode
        // would meet null.
        this.regions = new Dictionary<String, FormattingElement>();

        // flowName holds the master-reference value, so readAttributes must already have run.
        this.simpleMaster = this.getSpecHeight2().getLayoutMasterSet().getSimplePageMaster(this.flowName);

        if (this.simpleMaster == null) {
            this.sequenceMaster = this.getSpecHeight2().getLayoutMasterSet().getPageSequenceMaster(this.flowName);

            if (this.sequenceMaster == null) {
                // The missing master is only reported; startPageSequence still runs, and findThrow
                // will then return the null simpleMaster.
                getErrorHandler().reportMasterNotFound(this, this.getSourceId(), this.flowName, this.getSourceLocation());
            }
        }

        getDocumentHandler().startPageSequence(this);
    }

    /**
     * With a sequence master, the odd-page flag is pageNumber % 2 == 1: page 3 passes true and
     * page 4 passes false, while a negative odd page gives -1 and passes false. That branch also
     * reads the flow's region name, so a flow must already be set.
     */
    public final SimplePageMaster findThrow(int pageNumber, boolean has_even_header_footer, boolean has_even_pages, boolean has_odd_pages) {
        if (this.sequenceMaster == null) {
            return this.simpleMaster;
        } else {
            return this.sequenceMaster.getNextPageMaster(pageNumber % 2 == 1, has_even_header_footer, has_even_pages, has_odd_pages, getCurrentRegion().getRegionName());
        }
    }

    public final boolean containsRegion(String name) {
        return this.regions.containsKey(name);

    }


    @Override
    public void validateChildNode(ParseContext parentCtx, String ns, String name) {
        // Children from other namespaces pass unchecked. Inside the XSL-FO namespace, any name
        // other than the three handled here is reported as invalid.
        if (StringHelper.areEqual("http://www.w3.org/1999/XSL/Format", ns)) {
            if (StringHelper.areEqual(name, "title")) {
                // A title may appear once and only before any static-content or flow, so each case
                // reports and stops at the first breach.
                if (this.title != null) {
                    this.reportTooManyNodes(parentCtx, "fo:title");
                    return;
                }

                if (this.regions.size() != 0) {
                    this.reportNodeOutOfOrder(parentCtx, "fo:title", "fo:static-content");
                    return;
                }

                if (this.currentRegion != null) {
                    this.reportNodeOutOfOrder(parentCtx, "fo:title", "fo:flow");
                    return;
                }
            } else if (StringHelper.areEqual(name, "static-content")) {
                if (this.currentRegion != null) {
                    this.reportNodeOutOfOrder(parentCtx, "fo:static-content", "fo:flow");
                    return;
                }
            } else if (StringHelper.areEqual(name, "flow")) {
                if (this.currentRegion != null) {
                    this.reportTooManyNodes(parentCtx, "fo:flow");
                    return;
                }
            } else {
                this.reportInvalidChild(parentCtx, ns, name);
            }

        }
    }

    // Reports flow names that are duplicated or not mapped to any region.
    private void checkRegionName(Flow obj) {
        String name = obj.getRegionName();
        if (this.containsRegion(name)) {
            getErrorHandler().reportDuplicateFlowName(this, obj.getSourceId(), name, obj.getSourceLocation());
        }

        // A name passes if the layout master set defines it or it is one of the two reserved
        // separator names.
        if (!this.getSpecHeight2().getLayoutMasterSet().hasRegionName(name) && !StringHelper.areEqual(name, "xsl-before-float-separator") && !StringHelper.areEqual(name, "xsl-footnote-separator")) {
            getErrorHandler().reportUnmappedFlowName(this, obj.getSourceId(), name, obj.getSourceLocation());
        }

    }


    @Override
    public void addChildNode(FormattingNode child) {
        // The switch dispatches on element id. A flow becomes currentRegion, static content is
        // stored under its region name, a title is kept, and anything else goes to the base class.
        switch (child.getElementId()) {
            case 16:
                this.currentRegion = (Flow) child;
                // Checked after assignment, so a flow whose name is already a static-content key
                // is reported as a duplicate.
                this.checkRegionName(this.currentRegion);
                return;
            case 70:
                this.checkRegionName((StaticContent) child);
                Flow obj = (Flow) child;
                // The duplicate check above only reports the problem and does not stop this
                // insertion.
                this.regions.addItem(obj.getRegionName(), obj);

                return;
            case 80:
                this.title = (PathCoordinate) child;
                return;
            default:
                super.addChildNode(child);
        }

    }


    @Override
    public void readAttributes(GuideValue properties) {
        super.readAttributes(properties);

        // Each field reads a fixed property id. A missing master-reference is reported below, but
        // parsing goes on.
        this.titleName = properties.getProperty(81).getString();

        this.staticName = properties.getProperty(134).getString();

        this.flowName = properties.getProperty(154).getString();

        this.specHeight = properties.getProperty(197).getNumeric();

        // Combines the writing-mode and alignment property values into the rule that backs
        // getPageSpec, getSpecLayout and getSpecSide.
        this.placementRule = new PlacementRule(WritingMode.fromValue(properties.getProperty(267).getValue()), Alignment.fromValue(properties.getProperty(255).getValue()));

        if (StringHelper.isNullOrEmpty(this.flowName)) {
            this.reportMissingProperty("master-reference");
        }

    }

    public PageSequence(FormattingNode parent) {
        super(parent);
    }


    /**
     * Clears the flow and static-content regions but keeps the title and the resolved masters. It
     * needs startNode to have created regions.
     */
    public final void reset() {
        this.currentRegion = null;

        this.regions.clear();

    }


    @Override
    public void finishRegions() {
        // The flow is mandatory; its absence is reported, and endPageSequence still runs so the
        // handler sees a matching end.
        if (this.currentRegion == null) {
            this.reportMissingChildren("(title?,static-content*,flow)");
        }

        this.getDocumentHandler().endPageSequence(this);

    }


    @Override
    public String getLocalName() {
        return "page-sequence";
    }


    @Override
    public int getSpecHeight() {
        // Returns 0 when the property was never read.
        return this.specHeight != null ? this.specHeight.getEnum() : 0;
    }

    @Override
    public final Placement getPageSpec() {
        // Falls back to Placement.DEFAULT before readAttributes has built the rule.
        return this.placementRule != null ? this.placementRule.getPageSpec() : Placement.DEFAULT;
    }

    @Override
    public final Alignment getSpecLayout() {
        return this.placementRule.getSpecLayout();
    }

    @Override
    public final Placement getSpecSide() {
        return this.placementRule != null ? this.placementRule.getSpecSide() : Placement.DEFAULT;
    }


    @Override
    public int getElementId() {
        return 53;
    }


    public final String getFlowName() {
        return this.flowName;
    }


    public final String getTitleName() {
        return this.titleName;
    }

    public final Dictionary<String, FormattingElement> getRegions() {
        return this.regions;
    }

    public final StaticContent getRegion(String name) {
        // Returns null for unknown names; stored values are cast to StaticContent.
        return this.regions.containsKey(name) ? (StaticContent) this.regions.get_Item(name) : null;
    }

    public final boolean isFlowEmpty() {
        // True when there is no sequence master or the sequence master reports itself complete.
        return this.sequenceMaster == null || this.sequenceMaster.isComplete();
    }

    public final PathCoordinate getTitleFlow() {
        return this.title;
    }

    public final String getStaticName() {
        return this.staticName;
    }

    public final boolean hasFlowState() {
        // True only with a sequence master that still has masters to hand out.
        return this.sequenceMaster != null && this.sequenceMaster.hasMoreMasters();
    }

    public final Flow getCurrentRegion() {
        return this.currentRegion;
    }


}
