/*
 * Applies a picked OptionItem to an ActivityCalendarStudio. Kind 0 sets orientation, 1 sets the
 * page size, 2 sets the year, and any other kind sets the scale type of the selected photo slot.
 * Each branch casts OptionItem.value to the type it expects, so the picker wired to a given kind
 * must supply values of that type. The index argument is unboxed but otherwise unused.
 */
package unnamed;

import com.garrenex.printer.model.LabelPageSize;
import com.garrenex.printer.model.StudioScaleType;
import com.garrenex.printer.photos.ActivityCalendarStudio;
import com.garrenex.printer.view.StudioCycleOptionChipView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback shared by several studio option pickers. kind picks the branch, and every branch
 * returns Unit.
 */
public final class StudioCallback implements Function2 {
    public final int kind;
    public final ActivityCalendarStudio studio;

    public StudioCallback(ActivityCalendarStudio activityCalendarStudio, int kind) {
        this.kind = kind;
        this.studio = activityCalendarStudio;
    }

    @Override
    public final Object invoke(Object option, Object index) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                OptionItem optionItem = (OptionItem) option;
                ((Number) index).intValue();
                optionItem.getClass();
                this.studio.setLandscape((Boolean) optionItem.value, true);
                return unit;
            case 1:
                OptionItem pageOption = (OptionItem) option;
                ((Number) index).intValue();
                pageOption.getClass();
                // pageSize is stored before the chip is synced and setLandscape runs, so both see
                // the new size.
                this.studio.pageSize = (LabelPageSize) pageOption.value;
                CalendarBinding binding = this.studio.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.pageSizeChip.selectByValue(this.studio.pageSize);
                // setLandscape applies the new paper size to the viewport and redraws.
                this.studio.setLandscape(this.studio.landscape, true);
                return unit;
            case 2:
                OptionItem valueItem = (OptionItem) option;
                ((Number) index).intValue();
                valueItem.getClass();
                this.studio.setYear((Integer) valueItem.value, true);
                return unit;
            default:
                OptionItem scaleOption = (OptionItem) option;
                ((Number) index).intValue();
                scaleOption.getClass();
                Object value = scaleOption.value;
                LayoutPreset layoutPreset = this.studio.layoutPreset;
                CalendarImageItem selectedItem = this.studio.currentSlot();
                // max is the number of photo slots: 2 for DUO_COLLAGE, otherwise 1 when the studio
                // has a photo slot, otherwise 0. With max 0, no slot index passes the check below.
                int max = layoutPreset == LayoutPreset.DUO_COLLAGE ? 2 : this.studio.hasPhotoSlot() ? 1 : 0;
                ActivityCalendarStudio activityCalendarStudio = this.studio;
                int selectedIndex = activityCalendarStudio.selectedSlot;
                // With DUO_COLLAGE and selectedSlot 1 the update goes ahead; with selectedSlot -1
                // or 2 nothing changes.
                if (selectedIndex >= 0 && selectedIndex < max) {
                    CalendarImageItem current = activityCalendarStudio.currentSlot();
                    // A slot without a bitmap is skipped, and no transform or preview update
                    // follows.
                    if (current.bitmap != null) {
                        StudioScaleType studioScaleType = (StudioScaleType) value;
                        studioScaleType.getClass();
                        current.scaleType = studioScaleType;
                        // selectedItem was read before the checks. It also receives the new scale
                        // type when it is the same object as current or when monthTransforms is
                        // empty.
                        if (current == selectedItem || this.studio.monthTransforms.isEmpty()) {
                            selectedItem.getClass();
                            selectedItem.scaleType = studioScaleType;
                        }
                        // The transform change is signalled first, then the preview is refreshed.
                        this.studio.onTransformChanged();
                        this.studio.refreshPreview();
                    }
                }
                return unit;
        }
    }
}
