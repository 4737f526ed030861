/*
 * Holds a list of effect style data items and reshapes it to mirror either an
 * EffectStyleCollection or another instance of this class. Both copy paths trim surplus items from
 * the tail, flush and reuse items already present, and append new items when the source is longer,
 * so positions stay aligned with the source. The read-only collection members delegate to the
 * list, and applyToSlideWith forwards the slide and context to each item in order.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.IDisposable;

class EffectStyleCollectionData extends AbstractEffect implements IEffectStyleCollectionEffectiveData {

    @Override
    void applyToSlide(IBaseSlide slide) {
    }

    /**
     * Created by the constructor through initList, so it is non-null for the life of the object.
     */
    List<IEffectStyleEffectiveData> effectStyles;
    private void initList() {
        this.effectStyles = new List<IEffectStyleEffectiveData>();
    }
    
    
    void copyFromCollection(EffectStyleCollection effStyles) {
        super.applyLocalData(effStyles);
        // With 5 own items and 3 in the source, removeRange(3, 2) drops indexes 3 and 4.
        if (this.effectStyles.size() > effStyles.size()) {
            this.effectStyles.removeRange(effStyles.size(), this.effectStyles.size() - effStyles.size());
        }
        for (int i = 0; i < effStyles.size(); i++) {
            // i reaches the list size only once the list is shorter than the source; each append
            // grows it by one, so get_Item(i) below always finds an item.
            if (i == this.effectStyles.size()) {
                this.effectStyles.addItem(new EffectStyleData());
            } else {
                ((EffectStyleData) this.effectStyles.get_Item(i)).flush();
            }
            EffectStyleData effStyle = (EffectStyleData) this.effectStyles.get_Item(i);
            ((ThreeDFormatEffectiveData) effStyle.getThreeDFormat()).material.setValue(0);
            ((ThreeDFormatEffectiveData) effStyle.getThreeDFormat()).materialCopy.setValue(0);

            effStyle.copyFromStyle((EffectStyle) effStyles.get_Item(i));
        }
    }

    @Override
    public final Object getSyncRoot() {
        // The object itself serves as the sync root, and isSynchronized reports false.
        return this;
    }

    @Override
    public final boolean isSynchronized() {
        return false;
    }

    @Override
    public final void copyTo(SystemArray array, int index) {
        this.effectStyles.copyTo(array, index);
    }

    @Override
    public final IGenericEnumerator<IEffectStyleEffectiveData> iteratorJava() {
        return this.effectStyles.iteratorJava();
    }
    @Override
    public final IGenericEnumerator<IEffectStyleEffectiveData> iterator() {
        return this.effectStyles.iterator();
    }
    @Override
    public final int size() {
        return this.effectStyles.size();
    }
    @Override
    public final IEffectStyleEffectiveData get_Item(int index) {
        return this.effectStyles.get_Item(index);
    }

    @Override
    void mergeEffective(AbstractEffect other) {
        // other must be an EffectStyleCollectionData, or the cast throws ClassCastException.
        copyStyles((EffectStyleCollectionData) other);
    }

    @Override
    void applyToSlideWith(IBaseSlide slide, RenderContext effectContext) {
        List.Enumerator<IEffectStyleEffectiveData> enumerator = this.effectStyles.iterator();
        try {
            while (enumerator.hasNext()) {
                ((EffectStyleData) enumerator.next()).applyToSlideWith(slide, effectContext);
            }
        } finally {
            // Runs in finally, so the enumerator is disposed even if an item's apply throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Null gives false; otherwise items are compared position by position, so the same styles in
     * another order are unequal.
     */
    boolean itemsEqual(EffectStyleCollectionData value) {
        if (value == null) {
			return false;
		}
		if (this.effectStyles.size() != value.effectStyles.size()) {
			return false;
		}
		int i = 0;
		while (i < this.effectStyles.size()) {
			if (!this.effectStyles.get_Item(i).equals(value.effectStyles.get_Item(i))) {
				return false;
			}
			i = i + 1;
		}
		return true;
	}

	void copyStyles(EffectStyleCollectionData value) {
		// A null source leaves the list untouched, unlike flush, which empties it.
		if (value == null) {
			return;
		}
		if (this.effectStyles.size() > value.effectStyles.size()) {
			this.effectStyles.removeRange(value.effectStyles.size(), this.effectStyles.size() - value.effectStyles.size());
		}
		int i = 0;
		while (i < value.effectStyles.size()) {
			if (i == this.effectStyles.size()) {
				this.effectStyles.addItem(new EffectStyleData());
			} else {
				((EffectStyleData) this.effectStyles.get_Item(i)).flush();
			}
			((EffectStyleData) this.effectStyles.get_Item(i)).copyStyle((EffectStyleData) value.effectStyles.get_Item(i));
			i = i + 1;
		}
	}

	@Override
	boolean matchesEffective(AbstractEffect other) {
		return itemsEqual((EffectStyleCollectionData) other);
	}

	EffectStyleCollectionData() {
		this.initList();
	}

	/**
	 Removes all styles from collection.
	*/
	@Override
	void flush() {
		this.effectStyles.clear();
	}

	@Override
	void applyLocalData(Object value) {
		copyFromCollection((EffectStyleCollection) value);
	}
}
