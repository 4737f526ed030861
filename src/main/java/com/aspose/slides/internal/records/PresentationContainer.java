/*
 * Top-level presentation container that finds its child records by type and instance and caches
 * most of them on first lookup. Several getters also create and insert a default child when none
 * exists, but only once the container is completed; getColorList creates one whatever the state.
 * Three RecordHolder lists, found with instances 0, 1 and 2, hold ExtendedTextHeader entries that
 * the create methods add and that getSlideEntries searches. createNotesRecord draws its end
 * offsets from nextId, which uses a counter kept per instance.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.Size2;

public class PresentationContainer extends com.aspose.slides.internal.records.EscherContainer
        implements OffsetHolder {
    /**
     * The same static array is returned by getTypeTable to every caller, not a copy.
     */
    private static final int[] recordTypes;
    /**
     * nextId pre-increments, so the first id handed out is 256, then 257, and so on.
     */
    private long counter = 255;
    /**
     * Stored and returned unchanged for the OffsetHolder interface; nothing here computes it.
     */
    private long offset;
    private long sequenceNumber;

    /** The order in which DocumentStream added this record (1: ahead of all others). */
    public final long getSequenceNumber() {
        return sequenceNumber;
    }

    public final void setSequenceNumber(long value) {
        sequenceNumber = value;
    }
    /**
     * Cache fields are filled by the getters on their first successful lookup or creation. A null
     * result is not cached, so the next call searches again.
     */
    private FontMetrics slideList;
    private LayoutRecord layoutInfo;
    private PackageRecord packageInfo;
    private RecordLocator colorList;
    private DrawingGroupContainer2 textStyle;
    private StyleRecord notesStyle;
    private StyleRecord handoutStyle;
    private RecordHolder notesRoot;
    private RecordHolder masterRoot;

    @Override
    public final long getOffset() {
        return offset;
    }

    @Override
    public final void setOffset(long value) {
        offset = value;
    }

    public PresentationContainer() {
        getHeader().setType(1000);
    }

    public final FontMetrics getSlideList() {
        // Returns the cached child; until a 1001 child is found, every call searches again.
        if (slideList != null)
            return slideList;

        slideList = (FontMetrics) findChild(1001);
        return slideList;
    }

    public final HeaderRecord getHeaderRecord() {
        HeaderRecord rec = (HeaderRecord) findChild(1026);
        return rec;
    }

    public final BlobRecord getBlobRecord() {
        BlobRecord rec = (BlobRecord) findChild(1030);
        return rec;
    }

    public final LayoutRecord getLayoutInfo() {
        if (layoutInfo != null)
            return layoutInfo;

        layoutInfo = (LayoutRecord) findChild(1010);
        // A missing layout child is only created once the container is completed. Before that the
        // method returns null and tries again on the next call.
        if (layoutInfo == null && isCompleted()) {
            layoutInfo = new LayoutRecord();
            insertChild(layoutInfo);
        }

        return layoutInfo;
    }

    public final PackageRecord getPackageInfo() {
        if (packageInfo != null)
            return packageInfo;

        packageInfo = (PackageRecord) findChild(2000);
        if (packageInfo == null && isCompleted()) {
            packageInfo = new PackageRecord();
            // Marked completed before insertion, as are the created text style and the created
            // style records.
            packageInfo.setCompleted(true);
            insertChild(packageInfo);
        }

        return packageInfo;
    }

    public final TextRecordContainer getFontRecord() {
        TextRecordContainer rec = (TextRecordContainer) findChild(2020);
        return rec;
    }

    public final ExternalRecord getExternalRecord() {
        return (ExternalRecord) findChild(6000);
    }

    public final ExtensionRecord getExtensionRecord() {
        return (ExtensionRecord) findChild(1064);
    }

    public final RecordLocator getColorListOrNull() {
        if (colorList != null)
            return colorList;

        colorList = (RecordLocator) findChild(1033);
        return colorList;
    }

    /**
     * Unlike getColorListOrNull, which shares the same cache field, this creates the list whatever
     * the completion state and seeds it with one EditCounterRecord child, so it never returns
     * null.
     */
    public final RecordLocator getColorList() {
        if (colorList != null)
            return colorList;

        colorList = (RecordLocator) findChild(1033);
        if (colorList == null) {
            colorList = new RecordLocator();
            colorList.getChildren().addItem(new EditCounterRecord());
            insertChild(colorList);
        }

        return colorList;
    }

    public final DrawingGroupContainer2 getTextStyle() {
        if (textStyle != null)
            return textStyle;

        textStyle = (DrawingGroupContainer2) findChild(1035);
        if (textStyle == null && isCompleted()) {
            textStyle = new DrawingGroupContainer2();
            textStyle.setCompleted(true);
            insertChild(textStyle);
        }

        return textStyle;
    }

    public final StyleRecord getNotesStyle() {
        if (notesStyle != null)
            return notesStyle;

        // Two StyleRecord children share type 4057 and differ only by instance: 3 here and 4 in
        // getHandoutStyle.
        notesStyle = (StyleRecord) findChildByType(4057, (short) 3);
        if (notesStyle == null && isCompleted()) {
            notesStyle = new StyleRecord();
            // The instance must be set so that later findChildByType(4057, 3) lookups match this
            // record and not the handout style.
            notesStyle.getHeader().setInstance((short) 3);
            notesStyle.setCompleted(true);
            insertChild(notesStyle);
        }

        return notesStyle;
    }

    public final StyleRecord getHandoutStyle() {
        if (handoutStyle != null)
            return handoutStyle;

        handoutStyle = (StyleRecord) findChildByType(4057, (short) 4);
        if (handoutStyle == null && isCompleted()) {
            handoutStyle = new StyleRecord();
            handoutStyle.getHeader().setInstance((short) 4);
            handoutStyle.setCompleted(true);
            insertChild(handoutStyle);
        }

        return handoutStyle;
    }

    @Override
    protected int[] getTypeTable() {
        return recordTypes;
    }

    public final List<SlideEntry> getSlideEntries(long id) {
        // Searches the lists with instance 1, 0 and 2 in that order.
        for (int i = 0; i < 3; i++) {
            RecordHolder holder = null;
            if (i == 0)
                holder = getNotesRoot();
            else if (i == 1)
                holder = getMasterRoot();
            else if (i == 2)
                holder = getHandoutRoot();

            if (holder != null) {
                // The first holder with a non-null result wins. If all three holders are absent or
                // find nothing, null is returned.
                List<SlideEntry> entries = holder.getRoot().findEntries(id);
                if (entries != null)
                    return entries;
            }
        }

        return null;
    }

    public final RecordHolder getNotesRoot() {
        if (notesRoot != null)
            return notesRoot;

        notesRoot = (RecordHolder) findChildByType(4080, (short) 1);
        return notesRoot;
    }

    public final RecordHolder getMasterRoot() {
        if (masterRoot != null)
            return masterRoot;

        masterRoot = (RecordHolder) findChildByType(4080, (short) 0);
        return masterRoot;
    }

    public final RecordHolder getHandoutRoot() {
        // Not cached, unlike the instance 0 and 1 holders, so each call searches the children
        // again.
        RecordHolder rec = (RecordHolder) findChildByType(4080, (short) 2);
        return rec;
    }

    final long nextId() {
        return ++counter;
    }

    /**
     * Adds an entry to the instance 2 list and creates that holder on demand. The entry's start
     * offset is the slide's persist id and its end offset a fresh id from nextId, so each call
     * uses up one id.
     */
    final ExtendedTextHeader createNotesRecord(SlideContainer slide) {
        RecordHolder notesRoot = getHandoutRoot();
        if (notesRoot == null) {
            notesRoot = new RecordHolder();
            notesRoot.getHeader().setInstance((short) 2);
            // The new holder is not cached, so the next getHandoutRoot call has to search for it.
            insertChild(notesRoot);
        }

        ExtendedTextHeader holder = new ExtendedTextHeader(null);
        notesRoot.getRoot().addChild(holder);
        holder.setStartOffset(slide.getPersistId());
        holder.setEndOffset(nextId());
        return holder;
    }

    final ExtendedTextHeader createPlainSlideRecord(TextDefaults slide, long position) {
        // Checked before anything is created, so a null slide leaves the container untouched.
        if (slide == null)
            throw new ArgumentNullException("slide");

        RecordHolder root = getNotesRoot();
        if (root == null) {
            root = new RecordHolder();
            root.getHeader().setInstance((short) 1);
            this.insertChild(root);

            // Caching the new holder makes getNotesRoot return it directly on later calls.
            this.notesRoot = root;
        }

        ExtendedTextHeader etp = new ExtendedTextHeader(null);

        root.getRoot().addChild(etp);
        etp.setStartOffset(slide.getPersistId());
        etp.setBit4Enabled(true);
        etp.setEndOffset(position);
        // The slide stores the entry's end offset, so both refer to the same position.
        slide.setPosition3(etp.getEndOffset());

        // The slide is marked persistent only when the container is completed; otherwise its flag
        // is left as it is.
        if (this.isCompleted())
            slide.setPersistent(true);

        return etp;
    }

    /**
     * Same steps as createPlainSlideRecord, but the entry goes into the holder returned by
     * getMasterRoot and is given level 0.
     */
    final ExtendedTextHeader createSlideRecord(TextDefaults slide, long position) {
        if (slide == null)
            throw new ArgumentNullException("slide");

        RecordHolder root = this.getMasterRoot();
        if (root == null) {
            root = new RecordHolder();
            this.insertChild(root);

            // No instance is set on this holder; caching it in masterRoot is what makes later
            // getMasterRoot calls return it.
            this.masterRoot = root;
        }

        ExtendedTextHeader etp = new ExtendedTextHeader(null);

        root.getRoot().addChild(etp);
        etp.setStartOffset(slide.getPersistId());
        etp.setBit4Enabled(true);
        etp.setLevel(0);
        etp.setEndOffset(position);
        slide.setPosition3(etp.getEndOffset());

        if (this.isCompleted())
            slide.setPersistent(true);

        return etp;
    }

    /**
     * Mirrors createPlainSlideRecord and adds to the same instance 1 list, except that
     * setBit4Enabled is given false.
     */
    final ExtendedTextHeader createMasterRecord(ShapeContainer shapes, long position) {
        if (shapes == null)
            throw new ArgumentNullException("master");

        RecordHolder root = this.getNotesRoot();
        if (root == null) {
            root = new RecordHolder();
            root.getHeader().setInstance((short) 1);
            this.insertChild(root);

            this.notesRoot = root;
        }

        ExtendedTextHeader etp = new ExtendedTextHeader(null);

        root.getRoot().addChild(etp);
        etp.setStartOffset(shapes.getPersistId());
        etp.setBit4Enabled(false);
        etp.setEndOffset(position);
        shapes.setPosition3(etp.getEndOffset());

        if (this.isCompleted())
            shapes.setPersistent(true);

        return etp;
    }

    /**
     * Adds a FontMetrics child, a ListContainerA holding an IntRecord of 1 inside the layout
     * record, and a SlideShowRecord. getLayoutInfo must yield a record here, which needs either an
     * existing layout child or a completed container; otherwise the call throws
     * NullPointerException.
     */
    final void initDefaults() {
        FontMetrics fm = new FontMetrics();
        this.getChildren().addItem(fm);
        fm.setSize1(new Size2(5760, 4320));
        // The second size is the first with width and height swapped.
        fm.setSize2(new Size2(4320, 5760));
        fm.setSize3(new Size2(5, 10));
        fm.setAscent(0L);
        fm.setDescent(0L);
        fm.setWeight(1);
        fm.setCharset(0);

        fm.setItalic(false);
        fm.setBold(false);
        fm.setUnderline(false);
        fm.setStrikeout(true);

        EscherContainer ca = new ListContainerA();
        this.getLayoutInfo().getChildren().addItem(ca);

        IntRecord iv = new IntRecord();
        ca.getChildren().addItem(iv);
        iv.setValue(1);

        SlideShowRecord ssr = new SlideShowRecord();
        this.getChildren().addItem(ssr);
    }

    static {
        // Pairs of child record type and instance.
        recordTypes = new int[]{
                1001, Integer.MAX_VALUE,
                1033, Integer.MAX_VALUE,
                1010, Integer.MAX_VALUE,
                2020, Integer.MAX_VALUE,
                1035, Integer.MAX_VALUE,
                4080, 1,
                2000, Integer.MAX_VALUE,
                4057, 3,
                4057, 4,
                4080, 0,
                4080, 2,
                1025, Integer.MAX_VALUE,
                1040, Integer.MAX_VALUE,
                1026, Integer.MAX_VALUE,
                1030, Integer.MAX_VALUE,
                6000, Integer.MAX_VALUE,
        };
    }
}
