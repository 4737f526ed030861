package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.garrenex.printer.photos.ActivityCalendarStudio;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The calendar studio's callbacks; kind picks the action. With a value: 0 a layout, 1 a theme
 * (from their lists), 2 the selected photo's filter, 3 the page margin slider, 4 the page colour.
 * With two values: 5 a toolbar tool, 12 the paper frame laid out again, 13 the PDF body for
 * ProjectPdfExporter (the twelve months into the given file). Without a value: 6 creates the
 * project repository (lazy), 7 builds the spotlight steps, 8 saves and exits, 9 exits without
 * saving, 10 refreshes the title after an export, 11 prints.
 */
public final class CalendarStudioListener implements Function0, Function1, Function2 {
    public final ActivityCalendarStudio studio;
    public final int kind;

    public CalendarStudioListener(ActivityCalendarStudio studio, int kind) {
        this.studio = studio;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ActivityCalendarStudio studio = this.studio;
        switch (kind) {
            case 6:
                return new StudioProjectRepository(studio);
            case 7:
                return CalendarSpotlightFactory.createSpotlightSteps(studio, studio.binding);
            case 8:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(studio), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new CalendarStudioCoroutine(studio, null, 3));
                break;
            case 9:
                studio.finish();
                break;
            case 10:
                studio.hasUnsavedChanges = false;
                studio.updateTitle();
                break;
            default:
                studio.exportCalendar();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        ActivityCalendarStudio studio = this.studio;
        switch (kind) {
            case 0:
                studio.setLayout((LayoutPreset) value, true);
                return Unit.INSTANCE;
            case 1:
                studio.setTheme((ThemePalette) value, true);
                return Unit.INSTANCE;
            case 2: {
                if (studio.selectedSlot < 0 || studio.selectedSlot >= studio.slotCount()) {
                    return Unit.INSTANCE;
                }
                CalendarImageItem item = studio.currentSlot();
                if (item.bitmap == null) {
                    return Unit.INSTANCE;
                }
                item.filter = (FilterType) value;
                studio.updateAdjustControls();
                break;
            }
            case 3:
                studio.pageMarginDp = ((Number) value).floatValue();
                break;
            default:
                studio.pageBgColor = ((Number) value).intValue();
                break;
        }
        studio.markDirty();
        studio.refreshPreview();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ActivityCalendarStudio studio = this.studio;
        switch (kind) {
            case 5:
                studio.showToolPanel(((ToolItem) first).id);
                return Unit.INSTANCE;
            case 13:
                return studio.renderer.exportPageToFile((File) first, studio.year, studio.month, studio.globalImage,
                        studio.monthTransforms, studio.theme, studio.layoutPreset, studio.pageSize, studio.landscape,
                        studio.pageMarginDp, studio.pageBgColor, true);
            default:
                studio.refreshPreview();
                return Unit.INSTANCE;
        }
    }
}
