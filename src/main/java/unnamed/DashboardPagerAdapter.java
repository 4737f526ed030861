/*
 * Supplies the dashboard pager with a new fragment for each of its five positions.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The dashboard's five tabs: 0 Home (PrinterFragment), 1 Storage (CloudStorageFragment),
 * 2 Templates (StudioHubFragment), 3 Jobs (PrintJobsFragment), 4 More (HomeFragment).
 */
public final class DashboardPagerAdapter extends FragmentStateAdapter {
    public DashboardPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new CloudStorageFragment();
            case 2:
                return new StudioHubFragment();
            case 3:
                return new PrintJobsFragment();
            case 4:
                return new HomeFragment();
            // Position 0 and any position outside 1 to 4 get the Home fragment.
            default:
                return new PrinterFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must equal the number of tabs; positions run from 0 to 4.
        return 5;
    }
}
