/*
 * Every method of this stub throws UnsupportedOperationException and the class keeps no state, so
 * any call, even a plain getter such as getKind or getLevel, fails at run time; only the implicit
 * no-argument constructor works.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.ProgContainer;
import com.aspose.slides.internal.records.TextDefaults;

/** Stand-in for the library's LevelTable class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LevelTable {
    public ParentObject getContext() {
        throw new UnsupportedOperationException("LevelTable.getContext is not available here");
    }
    public LevelTable getDefaultLevel() {
        throw new UnsupportedOperationException("LevelTable.getDefaultLevel is not available here");
    }
    public SlideExportContext getExportContext() {
        throw new UnsupportedOperationException("LevelTable.getExportContext is not available here");
    }
    public int getKind() {
        throw new UnsupportedOperationException("LevelTable.getKind is not available here");
    }
    public LevelTable getLevel(int p0) {
        throw new UnsupportedOperationException("LevelTable.getLevel is not available here");
    }
    public Object getNodes() {
        throw new UnsupportedOperationException("LevelTable.getNodes is not available here");
    }
    public SlideExportContext getOwner() {
        throw new UnsupportedOperationException("LevelTable.getOwner is not available here");
    }
    public SlideExportContext getOwnerContext() {
        throw new UnsupportedOperationException("LevelTable.getOwnerContext is not available here");
    }
    public com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.records.ParentRecord> getParagraphInfos() {
        throw new UnsupportedOperationException("LevelTable.getParagraphInfos is not available here");
    }
    public ParagraphLevelNode[] getParagraphLevels() {
        throw new UnsupportedOperationException("LevelTable.getParagraphLevels is not available here");
    }
    public com.aspose.slides.internal.records.TableRecord getRecord() {
        throw new UnsupportedOperationException("LevelTable.getRecord is not available here");
    }
    public com.aspose.slides.Collections.Generic.Dictionary<Long, ImageEntry> getShapeEntries() {
        throw new UnsupportedOperationException("LevelTable.getShapeEntries is not available here");
    }
    public Slide getSlide() {
        throw new UnsupportedOperationException("LevelTable.getSlide is not available here");
    }
    public Slide getSlideAtom() {
        throw new UnsupportedOperationException("LevelTable.getSlideAtom is not available here");
    }
    public ProgContainer getSource() {
        throw new UnsupportedOperationException("LevelTable.getSource is not available here");
    }
    public IParentObject getTarget() {
        throw new UnsupportedOperationException("LevelTable.getTarget is not available here");
    }
    public TextDefaults getTextDefaults() {
        throw new UnsupportedOperationException("LevelTable.getTextDefaults is not available here");
    }
    public boolean isInherited() {
        throw new UnsupportedOperationException("LevelTable.isInherited is not available here");
    }
    public boolean isOverride() {
        throw new UnsupportedOperationException("LevelTable.isOverride is not available here");
    }
    public void setCurrent(boolean p0) {
        throw new UnsupportedOperationException("LevelTable.setCurrent is not available here");
    }
}
