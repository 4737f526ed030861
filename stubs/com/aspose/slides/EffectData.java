/*
 * Eight values are plain fields with working getters and setters: fill, group id, iterate
 * interval, iterate type, predefined class, smoothing, subtype and type-restart delay. They start
 * at zero, or null for the delay, and are stored as given with no range check. Every other member
 * throws UnsupportedOperationException.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.odf.ShapeTargetElement;
import com.aspose.slides.internal.odf.TimeCtnWrapper;
import com.aspose.slides.internal.odf.TimeNodeList;
import com.aspose.slides.internal.odf.TimeRangeElement;

/** Stand-in for the library's EffectData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class EffectData {
    private byte fill;
    private int groupId;
    private float iterateInterval;
    private byte iterateType;
    private int predefinedClass;
    private byte smoothing;
    private int subtype;
    private Object typeRestartDelay;
    public void addAnimation(TextAnimation p0) {
        throw new UnsupportedOperationException("EffectData.addAnimation is not available here");
    }
    public static Object buildPresetKey(long p0, byte p1) {
        throw new UnsupportedOperationException("EffectData.buildPresetKey is not available here");
    }
    public void clearState() {
        throw new UnsupportedOperationException("EffectData.clearState is not available here");
    }
    public long getBuildGroupId() {
        throw new UnsupportedOperationException("EffectData.getBuildGroupId is not available here");
    }
    public TimeRangeElement getCharRange() {
        throw new UnsupportedOperationException("EffectData.getCharRange is not available here");
    }
    public com.aspose.slides.internal.odf.TimeNodeList getChildTimeNodes() {
        throw new UnsupportedOperationException("EffectData.getChildTimeNodes is not available here");
    }
    public TimeNodeList getChildren() {
        throw new UnsupportedOperationException("EffectData.getChildren is not available here");
    }
    public com.aspose.slides.internal.odf.TimeCtnWrapper getCtnWrapper() {
        throw new UnsupportedOperationException("EffectData.getCtnWrapper is not available here");
    }
    public EffectFormatEffectiveData getEffectiveData() {
        throw new UnsupportedOperationException("EffectData.getEffectiveData is not available here");
    }
    public byte getFill() {
        return this.fill;
    }
    public int getFlags() {
        throw new UnsupportedOperationException("EffectData.getFlags is not available here");
    }
    public int getGroupId() {
        return this.groupId;
    }
    public float getIterateInterval() {
        return this.iterateInterval;
    }
    public byte getIterateType() {
        return this.iterateType;
    }
    public Object getMasterRel() {
        throw new UnsupportedOperationException("EffectData.getMasterRel is not available here");
    }
    public byte getNodeType() {
        throw new UnsupportedOperationException("EffectData.getNodeType is not available here");
    }
    public int getPredefinedClass() {
        return this.predefinedClass;
    }
    public Object getPredefinedEffect() {
        throw new UnsupportedOperationException("EffectData.getPredefinedEffect is not available here");
    }
    public long getPresetId() {
        throw new UnsupportedOperationException("EffectData.getPresetId is not available here");
    }
    public Object getRepeatCount() {
        throw new UnsupportedOperationException("EffectData.getRepeatCount is not available here");
    }
    public Font getRotation() {
        throw new UnsupportedOperationException("EffectData.getRotation is not available here");
    }
    public Shape getShape() {
        throw new UnsupportedOperationException("EffectData.getShape is not available here");
    }
    public byte getSmoothing() {
        return this.smoothing;
    }
    public IAudio getSoundKey() {
        throw new UnsupportedOperationException("EffectData.getSoundKey is not available here");
    }
    public int getSubtype() {
        return this.subtype;
    }
    public Object getTarget() {
        throw new UnsupportedOperationException("EffectData.getTarget is not available here");
    }
    public IAudioFrame getTargetShape() {
        throw new UnsupportedOperationException("EffectData.getTargetShape is not available here");
    }
    public ITextAnimation getTextAnimation() {
        throw new UnsupportedOperationException("EffectData.getTextAnimation is not available here");
    }
    /** The shape target the effect was read with (its graphicEl or oleChartEl choice is carried over). */
    public ShapeTargetElement getTimeTarget() {
        throw new UnsupportedOperationException("EffectData.getTimeTarget is not available here");
    }
    public Byte getType() {
        throw new UnsupportedOperationException("EffectData.getType is not available here");
    }
    public Object getTypeRestartDelay() {
        return this.typeRestartDelay;
    }
    public boolean isAnimateBackground() {
        throw new UnsupportedOperationException("EffectData.isAnimateBackground is not available here");
    }
    public boolean isBackgroundTarget() {
        throw new UnsupportedOperationException("EffectData.isBackgroundTarget is not available here");
    }
    public boolean isIterate() {
        throw new UnsupportedOperationException("EffectData.isIterate is not available here");
    }
    public static Object resolveAnimationType(Object p0, Object p1, long p2) {
        throw new UnsupportedOperationException("EffectData.resolveAnimationType is not available here");
    }
    public Object setAfterEffect(Object p0) {
        throw new UnsupportedOperationException("EffectData.setAfterEffect is not available here");
    }
    public void setAudio(IAudio p0) {
        throw new UnsupportedOperationException("EffectData.setAudio is not available here");
    }
    public void setCharRange(TimeRangeElement p0) {
        throw new UnsupportedOperationException("EffectData.setCharRange is not available here");
    }
    public void setChildren(TimeNodeList p0) {
        throw new UnsupportedOperationException("EffectData.setChildren is not available here");
    }
    public void setCtnNode(TimeCtnWrapper p0) {
        throw new UnsupportedOperationException("EffectData.setCtnNode is not available here");
    }
    public void setCtnWrapper(TimeCtnWrapper p0) {
        throw new UnsupportedOperationException("EffectData.setCtnWrapper is not available here");
    }
    public void setDefault(int p0) {
        throw new UnsupportedOperationException("EffectData.setDefault is not available here");
    }
    public void setEntrance(byte p0) {
        throw new UnsupportedOperationException("EffectData.setEntrance is not available here");
    }
    public void setFill(byte p0) {
        this.fill = p0;
    }
    public void setFlags(Object p0) {
        throw new UnsupportedOperationException("EffectData.setFlags is not available here");
    }
    public void setGroupId(int p0) {
        this.groupId = p0;
    }
    public void setIterateBackwards(boolean p0) {
        throw new UnsupportedOperationException("EffectData.setIterateBackwards is not available here");
    }
    public void setIterateInterval(float p0) {
        this.iterateInterval = p0;
    }
    public void setIterateType(byte p0) {
        this.iterateType = p0;
    }
    public void setNodeType(int p0) {
        throw new UnsupportedOperationException("EffectData.setNodeType is not available here");
    }
    public void setPredefinedClass(int p0) {
        this.predefinedClass = p0;
    }
    public void setPresetClass(byte p0) {
        throw new UnsupportedOperationException("EffectData.setPresetClass is not available here");
    }
    public void setPresetKey(Object p0) {
        throw new UnsupportedOperationException("EffectData.setPresetKey is not available here");
    }
    public void setRotation(Object p0) {
        throw new UnsupportedOperationException("EffectData.setRotation is not available here");
    }
    public void setSequenceIndex(int p0) {
        throw new UnsupportedOperationException("EffectData.setSequenceIndex is not available here");
    }
    public void setShapeTargetFlag(boolean p0) {
        throw new UnsupportedOperationException("EffectData.setShapeTargetFlag is not available here");
    }
    public void setSmoothing(byte p0) {
        this.smoothing = p0;
    }
    public void setSubtype(int p0) {
        this.subtype = p0;
    }
    public void setTargetElement(ShapeTargetElement p0) {
        throw new UnsupportedOperationException("EffectData.setTargetElement is not available here");
    }
    public void setTargetShape(IShape p0) {
        throw new UnsupportedOperationException("EffectData.setTargetShape is not available here");
    }
    public void setType(int p0) {
        throw new UnsupportedOperationException("EffectData.setType is not available here");
    }
    public void setTypeRestartDelay(Object p0) {
        this.typeRestartDelay = p0;
    }
    public static long toLongId(Object p0) {
        throw new UnsupportedOperationException("EffectData.toLongId is not available here");
    }
    public static long toPresetKey(Object p0, Object p1) {
        throw new UnsupportedOperationException("EffectData.toPresetKey is not available here");
    }
}
