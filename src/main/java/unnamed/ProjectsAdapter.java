/*
 * Feeds the saved-projects grid: adapter position 0 is always a create-blank card, and position p
 * (p ≥ 1) shows projects entry p − 1. onCreateViewHolder inflates one of two layouts by the view
 * type from getItemViewType and checks their required child views. onBindViewHolder then fills
 * each project card with a title, a Glide-loaded image or a per-type placeholder, a highlight look
 * and click listeners. The projects list and highlightedId are read only at bind time, so whoever
 * changes them must notify the adapter for the grid to update.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.projects.db.StudioProjectEntity;
import com.garrenex.printer.projects.model.StudioConfigParser;
import com.garrenex.printer.projects.model.StudioType;

import java.io.File;
import java.util.ArrayList;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class ProjectsAdapter extends RecyclerView.Adapter {
    /**
     * Id of the project drawn with the strong outline and pulse; null highlights nothing. It is
     * compared only while binding, so a change needs a rebind to show.
     */
    public Long highlightedId;
    public final FragmentActionSupplier onBlankClick;
    public final FragmentActionCallback onProjectClick;
    public final FragmentActionCallback onMoreClick;
    /**
     * Backing list for the project cards; entry i appears at adapter position i + 1 because of the
     * header card.
     */
    public final ArrayList<StudioProjectEntity> projects;
    public boolean initialized;

    public ProjectsAdapter(FragmentActionSupplier onBlankClick, FragmentActionCallback onProjectClick, FragmentActionCallback onMoreClick) {
        this.onBlankClick = onBlankClick;
        this.onProjectClick = onProjectClick;
        this.onMoreClick = onMoreClick;
        this.projects = new ArrayList<>();
        this.initialized = true;
    }

    @Override
    public final int getItemCount() {
        // One extra item for the header card, so an empty list still shows the create-blank card,
        // and three projects give four items.
        return this.projects.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        boolean isHeader;
        // Position 0 gets view type 0 (create-blank card) and every other position type 1 (project
        // card); onCreateViewHolder relies on these values.
        if (position == 0) {
            isHeader = true;
        } else {
            isHeader = false;
        }
        if (isHeader) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        if (recyclerViewHolder instanceof CreateBlankViewHolder) {
            CreateBlankViewHolder createBlankViewHolder = (CreateBlankViewHolder) recyclerViewHolder;
            View root = createBlankViewHolder.card;
            ProjectsAdapter projectsAdapter = createBlankViewHolder.adapter;
            // The listener is attached on every bind, replacing any listener the recycled card
            // held.
            root.setOnClickListener(new AddPhotoClickListener(8, projectsAdapter));
            return;
        }
        // The position check keeps position - 1 from being -1 if a project holder were bound at
        // the header position.
        if (recyclerViewHolder instanceof MaterialCardViewHolder && position > 0) {
            MaterialCardViewHolder materialCardViewHolder = (MaterialCardViewHolder) recyclerViewHolder;
            StudioProjectEntity studioProjectEntity = projects.get(position - 1);
            ProjectsAdapter projectsAdapter2 = materialCardViewHolder.adapter;
            // The resolved type supplies both the fallback title and the placeholder icon below.
            StudioType studioType = StudioType.Companion.fromKey(studioProjectEntity.getStudioType());
            ItemStudioProjectBinding binding = materialCardViewHolder.binding;
            TextView tvTitle = binding.titleView;
            ImageView ivThumbnail = binding.thumbnail;
            MaterialCardView materialCardView = binding.root;
            MaterialCardView selectionCard = binding.selectionCard;
            String title = studioProjectEntity.getTitle();
            // Only a null title falls back to the type's display name; an empty title is shown as
            // empty.
            tvTitle.setText(title == null ? studioType.getDisplayName() : title);
            String thumbnailPath = studioProjectEntity.getThumbnailPath();
            File file = null;
            File thumbnailFile;
            if (thumbnailPath != null) {
                thumbnailFile = new File(thumbnailPath);
            } else {
                thumbnailFile = null;
            }
            // The first entry of the parsed image path list, or null when that list is empty.
            String str = (String) CollectionsKt.firstOrNull(StudioConfigParser.parseImagePaths(studioProjectEntity.getImagePathsJson()));
            File firstImageFile;
            if (str != null) {
                firstImageFile = new File(str);
            } else {
                firstImageFile = null;
            }
            // prefer the saved thumbnail, then the first project image
            if (thumbnailFile != null && thumbnailFile.exists() && thumbnailFile.length() > 0) {
                // A candidate counts only if it exists and is non-empty, so a zero-byte thumbnail
                // falls through to the first image. If neither qualifies, file stays null and the
                // placeholder branch runs.
                file = thumbnailFile;
            } else if (firstImageFile != null && firstImageFile.exists() && firstImageFile.length() > 0) {
                file = firstImageFile;
            }
            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
            if (file != null) {
                // The updatedAt signature is part of Glide's cache key, so an edited project loads
                // a fresh image even when its file path is unchanged.
                Glide.with(ivThumbnail.getContext()).load(file).diskCacheStrategy(cacheStrategy).signature(new ObjectKey(studioProjectEntity.getUpdatedAt())).into(ivThumbnail);
            } else {
                RequestManager with = Glide.with(ivThumbnail.getContext());
                int placeholderRes;
                // Each studio type has its own placeholder drawable; a type outside this list
                // throws NoWhenBranchMatchedException.
                switch (studioType) {
                    case POSTER:
                        placeholderRes = R.drawable.ic_adv_poster_studio;
                        break;
                    case FRAME:
                        placeholderRes = R.drawable.ic_adv_frame_studio;
                        break;
                    case CALENDAR:
                        placeholderRes = R.drawable.ic_menu_calendar;
                        break;
                    case LABEL:
                        placeholderRes = R.drawable.ic_menu_label;
                        break;
                    case MULTI_PHOTO:
                        placeholderRes = R.drawable.ic_adv_multi_photo;
                        break;
                    case CUSTOM_PRINT:
                        placeholderRes = R.drawable.ic_adv_custom_print_studio;
                        break;
                    case QUIZ:
                        placeholderRes = R.drawable.ic_home_quizzes;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                with.load(Integer.valueOf(placeholderRes)).diskCacheStrategy(cacheStrategy).into(ivThumbnail);
            }
            // highlight the project the fragment scrolled to
            Long highlighted = projectsAdapter2.highlightedId;
            // The matching card gets a colorPrimary stroke of 2.5 dp and scales to 1.05 over 400
            // ms. At density 3.0 that stroke is (int) 7.5 = 7 px.
            if (highlighted != null && studioProjectEntity.getId() == highlighted.longValue()) {
                selectionCard.setStrokeColor(materialCardView.getContext().getColor(R.color.colorPrimary));
                selectionCard.setStrokeWidth((int) (materialCardView.getResources().getDisplayMetrics().density * 2.5f));
                selectionCard.animate().scaleX(1.05f).scaleY(1.05f).setDuration(400L).withEndAction(new IndexedRunnable(10, materialCardViewHolder)).start();
            } else {
                // Non-matching cards are explicitly reset to a 1 dp lighter stroke and scale 1. A
                // recycled holder may still carry the enlarged, outlined look of an earlier
                // highlight.
                selectionCard.setStrokeColor(materialCardView.getContext().getColor(R.color.colorPrimary50));
                selectionCard.setStrokeWidth((int) (materialCardView.getResources().getDisplayMetrics().density * 1.0f));
                selectionCard.setScaleX(1.0f);
                selectionCard.setScaleY(1.0f);
            }
            // Listeners are rebuilt on each bind with the current entity, so a recycled card never
            // acts on the project it showed before. The card and the more button get listeners
            // built with 0 and 1.
            materialCardView.setOnClickListener(new ProjectClickListener(projectsAdapter2, studioProjectEntity, 0));
            binding.moreButton.setOnClickListener(new ProjectClickListener(projectsAdapter2, studioProjectEntity, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView;
        // View type 0 uses the create-blank layout, which must contain tvCreateBlankTitle even
        // though only the card itself is kept.
        if (viewType == 0) {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_studio_project_create_blank, viewGroup, false);
            MaterialCardView cardView = (MaterialCardView) itemView;
            if (((TextView) ViewBindings.findChildViewById(itemView, R.id.tvCreateBlankTitle)) != null) {
                return new CreateBlankViewHolder(this, cardView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tvCreateBlankTitle)));
        }
        itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_studio_project, viewGroup, false);
        // missingId always names the view currently being looked up. The exception below therefore
        // reports the first of btnMoreOptions, ivMoreOptions, ivThumbnail and tvTitle that is
        // absent.
        int missingId = R.id.btnMoreOptions;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.btnMoreOptions);
        if (frameLayout != null) {
            MaterialCardView materialCardView = (MaterialCardView) itemView;
            missingId = R.id.ivMoreOptions;
            if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.ivMoreOptions)) != null) {
                missingId = R.id.ivThumbnail;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivThumbnail);
                if (imageView != null) {
                    missingId = R.id.tvTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvTitle);
                    if (textView2 != null) {
                        // The root card fills two slots of the binding, and the ivMoreOptions
                        // image is checked but not stored.
                        ItemStudioProjectBinding projectBinding = new ItemStudioProjectBinding(materialCardView, frameLayout, materialCardView, imageView, textView2);
                        return new MaterialCardViewHolder(this, projectBinding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
