/*
 * Onboarding pager adapter built on a raw list. Page count comes from the list size, and each
 * element is cast to OnboardingItem when bound, so any other element type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldevex.nilesh.printfromanywhere.R;

import java.util.List;

/** Pages of the onboarding pager: picture, title and subtitle of each OnboardingItem. */
public final class OnboardingAdapter extends RecyclerView.Adapter<OnboardingAdapter.PageHolder> {
    public final Context context;
    /**
     * Raw list that must hold only OnboardingItem; its size is the page count.
     */
    public final List items;

    public OnboardingAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;

        /**
         * Views are looked up once per holder, so binding only sets values.
         */
        PageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivOnboardingImage);
            title = view.findViewById(R.id.tvOnboardingTitle);
            subtitle = view.findViewById(R.id.tvOnboardingSubtitle);
        }
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new PageHolder(LayoutInflater.from(context).inflate(R.layout.item_onboarding_page, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        // Position indexes the list directly, so the list must not change size between the count
        // and this bind.
        OnboardingItem item = (OnboardingItem) items.get(position);
        holder.image.setImageResource(item.imageResId);
        holder.title.setText(item.title);
        holder.subtitle.setText(item.subtitle);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
