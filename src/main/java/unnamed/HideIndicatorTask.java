package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Auto-advance of the Home tab's featured slider: moves to the next slide (wrapping to the first)
 * and posts itself again 3.8 s later. PrinterFragment and the slider's page callback remove and
 * re-post it.
 */
public final class HideIndicatorTask implements Runnable {
    public final int kind;
    public final PrinterFragment fragment;

    public HideIndicatorTask(int kind, PrinterFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        PrinterFragmentBinding binding = fragment.binding;
        if (binding == null || !fragment.isResumed()) return;
        ViewPager2 pager = (ViewPager2) binding.vpFeaturedSlider;
        RecyclerView.Adapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 1) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
        }
        fragment.handler.removeCallbacks(this);
        fragment.handler.postDelayed(this, 3800L);
    }
}
