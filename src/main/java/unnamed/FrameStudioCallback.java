/*
 * Routes picks from several frame studio pickers to the activity. One callback class serves four
 * pickers, chosen by caseId at construction, and invoke casts the picked item to the type that
 * picker supplies. Case 0 sets landscape, case 1 the page size and case 2 opens a tool panel. Any
 * other id sets the scale mode. The second argument is cast to Integer and otherwise ignored, and
 * every branch returns Unit.
 */
package unnamed;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.LabelPageSize;
import com.garrenex.printer.photos.ActivityFrameStudio;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FrameStudioCallback implements Function2 {

        public final int caseId;
        public final ActivityFrameStudio activity;

        public FrameStudioCallback(final ActivityFrameStudio activity, final int caseId) {
            this.caseId = caseId;
            this.activity = activity;
        }

        @Override
        public final Object invoke(final Object nullable, final Object object) {
            final int caseId = this.caseId;
            final Unit unit = Unit.INSTANCE;
            final ActivityFrameStudio activity = this.activity;
            // caseId must match the picker that built the callback; otherwise the cast of the
            // first argument fails with ClassCastException.
            switch (caseId) {
                case 0: {
                    final OptionItem optionItem = (OptionItem)nullable;
                    ((Integer)object).intValue();
                    final int default_INDEX = ActivityFrameStudio.DEFAULT_INDEX;
                    // getClass throws a NullPointerException on a null item before any activity
                    // state is touched.
                    optionItem.getClass();
                    activity.setLandscape((Boolean)optionItem.value, true);
                    return unit;
                }
                case 1: {
                    final OptionItem optionItem2 = (OptionItem)nullable;
                    ((Integer)object).intValue();
                    final int default_INDEX = ActivityFrameStudio.DEFAULT_INDEX;
                    optionItem2.getClass();
                    final LabelPageSize labelPageSize = (LabelPageSize)optionItem2.value;
                    activity.pageSize = labelPageSize;
                    final FrameStudioBinding binding = activity.binding;
                    // pageSize has already been stored when an unset binding throws
                    // UninitializedPropertyAccessException, so in that case the chip, the paper
                    // and the unsaved flag are left unchanged.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The chip shows the new size before applyPaperSize runs and the change is
                    // marked unsaved.
                    binding.chipCyclePageSize.selectByValue(labelPageSize);
                    activity.applyPaperSize();
                    activity.markUnsaved();
                    return unit;
                }
                case 2: {
                    final ToolItem toolItem = (ToolItem)nullable;
                    ((Integer)object).intValue();
                    final int default_INDEX = ActivityFrameStudio.DEFAULT_INDEX;
                    toolItem.getClass();
                    // The picked tool's id selects the panel that showToolPanel opens.
                    activity.showToolPanel(toolItem.id);
                    return unit;
                }
                default: {
                    final OptionItem optionItem3 = (OptionItem)nullable;
                    ((Integer)object).intValue();
                    final int default_INDEX = ActivityFrameStudio.DEFAULT_INDEX;
                    optionItem3.getClass();
                    activity.scaleMode = (FrameScaleMode)optionItem3.value;
                    final TransformController transformController = activity.transformController;
                    if (transformController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("transformController");
                        throw null;
                    }
                    final TransformState transformState = transformController.state;
                    // A new scale mode resets zoom and pan to scale 1 and zero offsets, so it
                    // renders from an untouched transform. markUnsaved and renderPreview then run
                    // so the preview shows the reset.
                    transformState.scale = 1.0f;
                    transformState.offsetX = 0.0f;
                    transformState.offsetY = 0.0f;
                    activity.markUnsaved();
                    activity.renderPreview();
                    // The toast text is the lbl_scale_mode string formatted with the picked
                    // option's label.
                    FileTypeUtils.showToast(activity, activity.getString(R.string.lbl_scale_mode, new Object[] { optionItem3.label }));
                    return unit;
                }
            }
        }
    }
