package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.geometry.RgbaColor;

/**
 * Описывает цель с расстоянием и смещением.
 */
public class SpacedTarget extends RecordBase {
    /**
     * Получает цель.
     *
     * @return Целевой RGBA-цвет.
     */
    public final RgbaColor getTarget() {
        return this.target;
    }

    /**
     * Stored as given. Null is accepted, and getTarget returns it unchanged.
     */
    private RgbaColor target;
    /**
     * Получает расстояние.
     *
     * @return Расстояние.
     */
    public final short getSpacing() {
        return this.spacing;
    }

    /**
     * Spacing and offset are signed 16-bit values; callers must narrow wider values before calling
     * the setters.
     */
    private short spacing;
    /**
     * Получает смещение.
     *
     * @return Смещение.
     */
    public final short getDataOffset() {
        return this.offset;
    }

    private short offset;

    /**
     * Задает цель.
     *
     * @param value Целевой RGBA-цвет.
     */
    public final void setTarget(RgbaColor value) {
        target = value;
    }

    /**
     * Задает расстояние.
     *
     * @param value Расстояние.
     */
    public final void setSpacing(short value) {
        spacing = value;
    }

    /**
     * Задает смещение.
     *
     * @param value Смещение.
     */
    public final void setDataOffset(short value) {
        offset = value;
    }

    /**
     * Passes outer straight to RecordBase. Until set, the shorts are 0 and the target is null.
     */
    public SpacedTarget(RecordBase outer) {
        super(outer);
    }
}
