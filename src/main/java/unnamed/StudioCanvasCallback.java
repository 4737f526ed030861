/*
 * Turns one print-studio action into a Kotlin Function1: kind picks the action when invoke runs,
 * and Unit is always returned. Kinds 0 to 4 take a canvas item, which kind 0 allows to be null,
 * and every other kind takes a FilterType for the selected item. Several branches end by syncing
 * the filter adapter with the canvas selection: selection mode is on only when an item is
 * selected, and thumbnails are redrawn from that item's bitmap and filter, falling back to
 * ORIGINAL. Reading binding or filterAdapter throws if the studio has not set them yet.
 */
package unnamed;

import android.graphics.Bitmap;

import com.garrenex.printer.model.CanvasImageItem;
import com.garrenex.printer.model.StudioScaleType;
import com.garrenex.printer.photos.ActivityCustomPrintStudio;
import com.garrenex.printer.view.InteractivePrintCanvasView;
import com.garrenex.printer.view.StudioCycleOptionChipView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StudioCanvasCallback implements Function1 {
    public final int kind;
    public final ActivityCustomPrintStudio studio;

    public StudioCanvasCallback(ActivityCustomPrintStudio activityCustomPrintStudio, int kind) {
        this.kind = kind;
        this.studio = activityCustomPrintStudio;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // These defaults serve every branch; they are locals and invoke runs only one branch, so
        // nothing carries over from an earlier call.
        FilterType filterType = FilterType.ORIGINAL;
        boolean hasSelection = false;
        Bitmap bitmap = null;
        Unit unit = Unit.INSTANCE;
        ActivityCustomPrintStudio activityCustomPrintStudio = this.studio;
        switch (kind) {
            case 0: {
                CanvasImageItem selectedItem = (CanvasImageItem) arg;
                activityCustomPrintStudio.refreshThumbnails();
                // Tools are enabled only while an item is present; a null argument disables them.
                activityCustomPrintStudio.setToolsEnabled(selectedItem != null);
                FileAdapter fileAdapter = activityCustomPrintStudio.filterAdapter;
                // When filterAdapter is null the whole thumbnail sync is skipped instead of
                // failing.
                if (fileAdapter != null) {
                    if (selectedItem != null) {
                        hasSelection = true;
                    }
                    fileAdapter.setSelectionMode(hasSelection);
                    FileAdapter currentAdapter = activityCustomPrintStudio.filterAdapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                        throw null;
                    }
                    Bitmap itemBitmap = selectedItem != null ? selectedItem.getBitmap() : null;
                    if (selectedItem != null) {
                        // Example: an item whose filter type is null still sends its bitmap,
                        // paired with ORIGINAL; with no item both values stay at the defaults,
                        // null and ORIGINAL.
                        FilterType itemFilterType = selectedItem.getFilterType();
                        if (itemFilterType != null) {
                            filterType = itemFilterType;
                        }
                    }
                    currentAdapter.updateThumbnails(itemBitmap, filterType);
                }
                // The aspect-lock chip and the fit-mode chip are updated only for a real item, so
                // binding is needed only on this path.
                if (selectedItem != null) {
                    activityCustomPrintStudio.updateAspectLockChip(selectedItem.isAspectLocked());
                    StudioScaleType scaleType = selectedItem.getScaleType();
                    MultiPhotoBinding printStudioBinding = activityCustomPrintStudio.binding;
                    if (printStudioBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Selects the fit-mode chip that matches the item's scale type, keeping that
                    // control in step with the selection.
                    printStudioBinding.chipCycleFitMode.selectByValue(scaleType);
                }
                return unit;
            }
            case 1: {
                CanvasImageItem it = (CanvasImageItem) arg;
                // The item argument is not read here.
                activityCustomPrintStudio.replacePhoto();
                return unit;
            }
            case 2: {
                CanvasImageItem it = (CanvasImageItem) arg;
                // Only marks the work unsaved; the item itself is not changed.
                activityCustomPrintStudio.markUnsaved();
                return unit;
            }
            case 3: {
                CanvasImageItem item = (CanvasImageItem) arg;
                MultiPhotoBinding printStudioBinding = activityCustomPrintStudio.binding;
                if (printStudioBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Selection goes through the canvas view first so its state is current before the
                // adapter is synced below.
                printStudioBinding.cvCanvas.selectItem(item);
                MultiPhotoBinding currentBinding = activityCustomPrintStudio.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The selection is read back from the canvas instead of taken from the argument,
                // so the adapter reflects what the canvas actually selected.
                CanvasImageItem selectedItem = currentBinding.cvCanvas.getSelectedItem();
                FileAdapter fileAdapter = activityCustomPrintStudio.filterAdapter;
                if (fileAdapter != null) {
                    if (selectedItem != null) {
                        hasSelection = true;
                    }
                    fileAdapter.setSelectionMode(hasSelection);
                    FileAdapter currentAdapter = activityCustomPrintStudio.filterAdapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                        throw null;
                    }
                    if (selectedItem != null) {
                        bitmap = selectedItem.getBitmap();
                    }
                    if (selectedItem != null) {
                        FilterType itemFilterType = selectedItem.getFilterType();
                        if (itemFilterType != null) {
                            filterType = itemFilterType;
                        }
                    }
                    currentAdapter.updateThumbnails(bitmap, filterType);
                }
                return unit;
            }
            case 4: {
                CanvasImageItem removedItem = (CanvasImageItem) arg;
                MultiPhotoBinding printStudioBinding = activityCustomPrintStudio.binding;
                if (printStudioBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Removal comes first so refreshThumbnails and the selection read below see the
                // canvas without the item; the adapter then follows whatever selection remains,
                // possibly none.
                printStudioBinding.cvCanvas.removeItem(removedItem);
                activityCustomPrintStudio.refreshThumbnails();
                activityCustomPrintStudio.markUnsaved();
                MultiPhotoBinding currentBinding = activityCustomPrintStudio.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CanvasImageItem selectedItem = currentBinding.cvCanvas.getSelectedItem();
                FileAdapter fileAdapter = activityCustomPrintStudio.filterAdapter;
                if (fileAdapter != null) {
                    if (selectedItem != null) {
                        hasSelection = true;
                    }
                    fileAdapter.setSelectionMode(hasSelection);
                    FileAdapter currentAdapter = activityCustomPrintStudio.filterAdapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                        throw null;
                    }
                    if (selectedItem != null) {
                        bitmap = selectedItem.getBitmap();
                    }
                    if (selectedItem != null) {
                        FilterType itemFilterType = selectedItem.getFilterType();
                        if (itemFilterType != null) {
                            filterType = itemFilterType;
                        }
                    }
                    currentAdapter.updateThumbnails(bitmap, filterType);
                }
                return unit;
            }
            default: {
                // Here arg is a filter type, not a canvas item.
                FilterType newFilterType = (FilterType) arg;
                MultiPhotoBinding printStudioBinding = activityCustomPrintStudio.binding;
                if (printStudioBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The filter goes to the canvas's current selection, not to any item passed in.
                CanvasImageItem selectedItem = printStudioBinding.cvCanvas.getSelectedItem();
                // With no selected item the new filter is dropped and nothing is redrawn or marked
                // unsaved.
                if (selectedItem != null) {
                    selectedItem.setFilterType(newFilterType);
                    MultiPhotoBinding currentBinding = activityCustomPrintStudio.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // invalidate schedules a redraw of the canvas so the changed filter shows on
                    // screen.
                    currentBinding.cvCanvas.invalidate();
                    activityCustomPrintStudio.refreshThumbnails();
                    // Thumbnails are refreshed and the work is marked unsaved only after the
                    // filter has been stored on the item.
                    activityCustomPrintStudio.markUnsaved();
                }
                return unit;
            }
        }
    }
}
