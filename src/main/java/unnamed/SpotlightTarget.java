/*
 * Resolves each calendar spotlight step index to one of two things. Some indexes return a view to
 * highlight. Others have a side effect that selects a toolbar tool and return Unit. Toolbar access
 * goes through two helpers, so a caller that expects a view must not use the select indexes.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Targets of the calendar studio's spotlight steps (CalendarSpotlightFactory): index picks the
 * view to highlight, or the toolbar tool to select first. 0 the preview, 8 the page bar, 5 export,
 * 6 print; the tools are date 9 (select 11, panel 12, select 13), layout 14 (15, 16, 10), theme
 * 17 (18, 19, 20), filters 21 (22, 23, 24) and adjust 1 (2, 3, 4); 7 does nothing.
 */
public final class SpotlightTarget implements Function0 {
    public final CalendarBinding binding;
    public final int index;

    public SpotlightTarget(CalendarBinding binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    /**
     * Falls back to the whole toolbar when findToolView returns null, so the step still has a
     * target. For example, tool("date") gives the date tool's view, or binding.toolbar if no tool
     * has that id.
     */
    private Object tool(String id) {
        View view = binding.toolbar.findToolView(id);
        return view != null ? view : binding.toolbar;
    }

    /**
     * Selects the tool as a side effect and returns Unit, never a view.
     */
    private Object select(String id) {
        binding.toolbar.selectToolById(id);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        // Some indexes share a branch: 2 and 4 both select "adjust", and 10 and 15 both select
        // "layout", so the same selection can run at two different steps.
        switch (index) {
            case 0:
                return binding.paperViewport;
            case 1:
                return tool("adjust");
            case 2:
            case 4:
                return select("adjust");
            case 3:
                return binding.panelAdjust;
            case 5:
                return binding.btnExportHeader;
            case 6:
                return binding.btnDirectPrintHeader;
            case 8:
                return binding.llTopDocumentBar;
            case 9:
                return tool("date");
            case 11:
            case 13:
                return select("date");
            case 12:
                return binding.panelDate;
            case 14:
                return tool("layout");
            case 10:
            case 15:
                return select("layout");
            case 16:
                return binding.panelLayout;
            case 17:
                return tool("theme");
            case 18:
            case 20:
                return select("theme");
            case 19:
                return binding.panelTheme;
            case 21:
                return tool("filters");
            case 22:
            case 24:
                return select("filters");
            case 23:
                return binding.panelFilters;
            // Any index not listed, such as 7 or a value above 24, returns Unit and does nothing.
            default:
                return Unit.INSTANCE;
        }
    }
}
