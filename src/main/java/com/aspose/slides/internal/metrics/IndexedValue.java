package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.metafile5.ImageRecord;

/**
 * Представляет значение, имеющее индекс.
 */
public class IndexedValue extends RecordBase {

    /**
     * Получает индекс.
     *
     * @return Индекс.
     */
    public final int getIndex() {
        return this.index;
    }

    /**
     * Index and count are stored independently; nothing keeps index below count.
     */
    private int index;
    /**
     * Получает значение.
     * @return Значение.
     */
    public final ImageRecord getValue() {
        return this.value;
    }

    private ImageRecord value;
    /**
     * Получает количество.
     * @return Количество.
     */
    public final int getCount() {
        return this.count;
    }

    private int count;

    /**
     * Задает индекс.
     * @param value Индекс.
     */
    public final void setIndex(int value) {
        index = value;
    }

    /**
     * Задает значение.
     * @param value Значение.
     */
    public final void setValue(ImageRecord value) {
        // The parameter shares the field's name, so this.value is required. Without it the
        // assignment would only change the parameter.
        this.value = value;
    }

    /**
     * Задает количество.
     * @param value Количество.
     */
    public final void setCount(int value) {
        count = value;
    }

    /**
     * Passes outer straight to RecordBase; index and count start at 0 and value at null.
     */
    public IndexedValue(RecordBase outer) {
        super(outer);
    }
}
