/*
 * Supplies ViewPager2 with fragments in one of two modes, chosen by whether hub is null: a fixed
 * pair of pages, or one category page per entry of the hub's filterTypes list.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garrenex.printer.projects.model.StudioType;
import com.garrenex.printer.projects.ui.ActivityStudioHub;

/**
 * Pages of the studios. In the dashboard's studio hub tab: the templates page and the saved
 * projects page. In ActivityStudioHub: one template grid per filter type, "all" first.
 */
public final class StudioPagerAdapter extends FragmentStateAdapter {
    public final ActivityStudioHub hub;

    public StudioPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // A null hub selects the two-page mode in every method below.
        this.hub = null;
    }

    public StudioPagerAdapter(FragmentActivity activity, ActivityStudioHub hub) {
        super(activity);
        this.hub = hub;
    }

    @Override
    public final int getItemCount() {
        // With a hub, the count is read from filterTypes on each call, so it follows that list.
        return hub != null ? hub.filterTypes.size() : 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (hub == null) {
            // Position 0 is the templates page, and any other position is the saved projects page.
            return position == 0 ? new StudioTemplatesFragment() : new SavedProjectsFragment();
        }
        StudioType type = (StudioType) hub.filterTypes.get(position);
        CategoryTemplatesFragment fragment = new CategoryTemplatesFragment();
        Bundle arguments = new Bundle();
        // The type is passed as its enum name, and a null entry stores a null string.
        arguments.putString("arg_studio_type", type != null ? type.name() : null);
        fragment.setArguments(arguments);
        return fragment;
    }
}
