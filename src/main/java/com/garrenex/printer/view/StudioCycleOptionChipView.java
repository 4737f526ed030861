/*
 * A chip that steps through a list of OptionItem entries: each tap moves to the next option,
 * wrapping at the end, and shows the prefix followed by that option's label and icon. setOptions
 * and selectByValue change the selection silently, while taps go through selectOption with notify
 * set, so the onOptionSelected callback fires. Every change to options, selectedIndex, prefix or
 * defaultIconRes ends in refreshChip, which rebuilds the label and icon.
 */
package com.garrenex.printer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.OptionItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.weldevex.nilesh.printfromanywhere.R;

public final class StudioCycleOptionChipView extends StudioBaseChipView {
    public final ArrayList options = new ArrayList<>();
    /**
     * -1 means nothing is selected; refreshChip then shows only the prefix and the default icon.
     */
    public int selectedIndex = -1;
    public String prefix = "";
    public int defaultIconRes;

    public Function2 onOptionSelected;

    public StudioCycleOptionChipView(Context context) {
        this(context, null);
    }

    public StudioCycleOptionChipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudioCycleOptionChipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(
                attrs,
                R.styleable.StudioCycleOptionChipView,
                defStyleAttr,
                0
            );
            // A missing prefix becomes "" so the label never starts with "null".
            setPrefix(Objects.toString(array.getString(R.styleable.StudioCycleOptionChipView_scPrefix), ""));
            setDefaultIconRes(array.getResourceId(R.styleable.StudioCycleOptionChipView_scDefaultIcon, 0));
            array.recycle();
        }

        // From -1 this picks the first option. Past the last option it wraps around to the
        // first one.
        setOnClickListener(v -> {
            // Example: with three options and selectedIndex 2, (2 + 1) % 3 gives 0.
            if (!options.isEmpty()) selectOption((selectedIndex + 1) % options.size(), true);
        });
    }

    public void selectOption(int index, boolean notify) {
        // An out-of-range index changes nothing and fires no callback. Reselecting the current
        // index still refreshes and notifies.
        if (index < 0 || index >= options.size()) return;

        selectedIndex = index;
        refreshChip();

        if (!notify) return;

        if (onOptionSelected != null) {
            onOptionSelected.invoke(options.get(index), index);
        }
    }

    /**
     * Picks the first option whose value equals the given value. With no match the selection stays
     * as it was.
     */
    public void selectByValue(Object value) {
        int index = -1;
        int position = 0;
        for (Object option : options) {
            // areEqual treats two nulls as equal, so a null value matches an option whose value is
            // null.
            if (Intrinsics.areEqual(((OptionItem) option).value, value)) {
                index = position;
                break;
            }
            position++;
        }
        if (index >= 0) {
            selectOption(index, false);
        }
    }

    public void setOptions(List newOptions, Object selectedValue, Function2 onOptionSelected) {
        options.clear();
        // Elements are copied into this view's own list, so later changes to the caller's list do
        // not reach the chip.
        options.addAll(newOptions);
        // The callback is replaced even when the new list turns out to be empty.
        this.onOptionSelected = (item, index) -> onOptionSelected.invoke(item, index);

        if (options.isEmpty()) {
            selectedIndex = -1;
            refreshChip();
            return;
        }

        int index = 0;
        // A null selectedValue is not searched for and picks the first option, unlike
        // selectByValue. A value with no match also falls back to index 0. The initial pick never
        // notifies.
        if (selectedValue != null) {
            int foundIndex = -1;
            int position = 0;
            for (OptionItem option : (List<OptionItem>) newOptions) {
                if (Intrinsics.areEqual(option.value, selectedValue)) {
                    foundIndex = position;
                    break;
                }
                position++;
            }

            if (foundIndex >= 0) {
                index = foundIndex;
            } else {
                index = 0;
            }
        }

        selectOption(index, false);
    }

    public int getDefaultIconRes() {
        return defaultIconRes;
    }

    public Function2 getOnOptionSelected() {
        return onOptionSelected;
    }

    public String getPrefix() {
        return prefix;
    }

    public OptionItem getSelectedItem() {
        // getOrNull returns null for -1 or for any index past the end.
        return (OptionItem) CollectionsKt.getOrNull(options, selectedIndex);
    }

    public void refreshChip() {
        if (selectedIndex >= 0 && selectedIndex < options.size()) {
            OptionItem selected = (OptionItem) options.get(selectedIndex);
            Integer iconRes = null;

            // A non-zero labelRes wins over label; if labelRes is 0 and label is null,
            // requireNonNull throws.
            String label = selected.labelRes != 0 ?
                getContext().getString(selected.labelRes) : selected.label;

            label = Objects.requireNonNull(label);
            // Example: prefix "Size: " and label "A4" give the text "Size: A4".
            setChipText(prefix + label);

            // An option's own iconRes is used whenever it is non-null, even when it is 0, so such
            // an option gets setChipIcon(0) instead of the default icon.
            if (selected.iconRes != null) iconRes = selected.iconRes;
            else if (defaultIconRes != 0) {
                iconRes = defaultIconRes;
            }

            if (iconRes == null ||
                iconRes.intValue() == 0) {
                setChipIcon(0);
            } else {
                setChipIcon(iconRes.intValue());
            }
        } else {
            setChipText(prefix);
            if (defaultIconRes != 0) {
                setChipIcon(defaultIconRes);
            } else {
                setChipIcon(0);
            }
        }
    }


    public void setDefaultIconRes(int defaultIconRes) {
        this.defaultIconRes = defaultIconRes;
        refreshChip();
    }

    public void setOnOptionSelected(Function2 onOptionSelected) {
        // Stored as given, without the wrapper that setOptions adds. Null is allowed because
        // selectOption checks for it.
        this.onOptionSelected = onOptionSelected;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
        refreshChip();
    }

}
