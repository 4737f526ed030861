package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.garrenex.printer.activity.ActivityDashboard;

import java.util.Collections;

/**
 * Bottom-bar tabs of the dashboard. kind 4 Home (page 0), 0 Storage (1), 1 Templates (2),
 * 2 Jobs (3), 3 More (4); swiping is off, so the tabs are the only way between pages.
 */
public final class TabClickListener implements View.OnClickListener {
    public final ActivityDashboard dashboard;
    public final int kind;

    public TabClickListener(ActivityDashboard dashboard, int kind) {
        this.dashboard = dashboard;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int page = kind == 4 ? 0 : kind + 1;
        ViewPager2 pager = (ViewPager2) dashboard.getBinding().vpMain;
        if (pager.getCurrentItem() == page) return;
        String[] names = {"home", "storage", "templates", "jobs", "more"};
        Analytics.logEvent("dashboard_tab_click", Collections.singletonMap("tab", names[page]));
        pager.setCurrentItem(page, false);
    }
}
