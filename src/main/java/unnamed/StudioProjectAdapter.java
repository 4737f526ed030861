/*
 * Shows studio projects as cards in one of two layouts chosen by variant: 0 gives the
 * recent-project card and any other value the starter-template card. Each variant pairs a diff
 * callback, a view binding built in onCreateViewHolder and a bind routine in onBindViewHolder. The
 * bind routine sets the title and loads a preview file, or a per-type icon when there is none. It
 * routes clicks through StudioCardClickAction. variant is fixed at construction, so the holder
 * type created and the one cast at bind always match.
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
import java.util.List;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public class StudioProjectAdapter extends ListAdapter {

    /**
     * Diff callback for variant 0.
     */
    public static final ProjectDiffCallback RECENT_DIFF = new ProjectDiffCallback(0);
    /**
     * Diff callback for every other variant, including the one-argument constructor's.
     */
    public static final ProjectDiffCallback TEMPLATE_DIFF = new ProjectDiffCallback(2);

    /**
     * Selects layout, binding, diff callback and bind logic together; being final keeps creation
     * and binding in agreement.
     */
    public final int variant;
    public final Function1 callback;

    /**
     * The single-argument form builds the template variant, 1.
     */
    public StudioProjectAdapter(Function1 listener) {
        super(TEMPLATE_DIFF);
        this.variant = 1;
        this.callback = listener;
    }

    /** Variant 0 is the home screen's recent projects row (RecentProjectsAdapter). */
    public StudioProjectAdapter(Function1 listener, int variant) {
        // The base class receives its diff callback here, so it must be chosen from the variant
        // before the field is set.
        super(variant == 0 ? RECENT_DIFF : TEMPLATE_DIFF);
        this.variant = variant;
        this.callback = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final int variant = this.variant;

        // Any variant other than 0 takes the default branch and inflates the template card.
        switch (variant) {
            default: {
                // Passing parent with attachToRoot false gives the item its layout params and
                // leaves attaching to the RecyclerView.
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_starter_template_horizontal, parent, false);
                // The cast assumes the layout root is a MaterialCardView.
                final MaterialCardView root = (MaterialCardView) itemView;
                // missingId moves to each view id just before that view is looked up, so when a
                // lookup fails it still names the missing view for the exception below.
                int missingId = R.id.flPreviewContainer;
                // The preview container is only checked for presence; it is not kept in the
                // binding.
                if ((FrameLayout) ViewBindings.findChildViewById(itemView, R.id.flPreviewContainer) != null) {
                    missingId = R.id.ivTemplateIcon;
                    final ImageView ivTemplateIcon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivTemplateIcon);
                    if (ivTemplateIcon != null) {
                        missingId = R.id.ivTemplateThumbnail;
                        final ImageView ivTemplateThumbnail = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivTemplateThumbnail);
                        if (ivTemplateThumbnail != null) {
                            missingId = R.id.tvTemplateTitle;
                            final TextView tvTemplateTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvTemplateTitle);
                            if (tvTemplateTitle != null) {
                                // The holder keeps this adapter so the click action set at bind
                                // time can reach it.
                                final ItemStarterTemplateBinding binding = new ItemStarterTemplateBinding(root, ivTemplateIcon, ivTemplateThumbnail, tvTemplateTitle);
                                return new StarterTemplateViewHolder(this, binding);
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its full resource name for the
                // message.
                final String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 0: {
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recent_project, parent, false);
                final MaterialCardView root = (MaterialCardView) itemView;
                // Same missing-view tracking as the template branch, over the two views of the
                // recent card.
                int missingId = R.id.ivThumbnail;
                final ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivThumbnail);
                if (ivThumbnail != null) {
                    missingId = R.id.tvTitle;
                    final TextView tvTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvTitle);
                    if (tvTitle != null) {
                        final ItemHomeRecentProjectBinding binding = new ItemHomeRecentProjectBinding(root, ivThumbnail, tvTitle);
                        return new RecentProjectViewHolder(this, binding);
                    }
                }
                final String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewHolder, final int position) {
        final RecyclerView.ViewHolder holder = recyclerViewHolder;
        final int variant = this.variant;

        // The chosen preview file; it stays null when no file qualifies and the type icon is shown
        // instead.
        File loadTarget = null;
        switch (variant) {
            default: {
                final StarterTemplateViewHolder starterTemplateViewHolder = (StarterTemplateViewHolder) holder;

                // getItem reads from the list last submitted to this ListAdapter.
                final StudioProjectEntity studioProjectEntity = (StudioProjectEntity) this.getItem(position);
                studioProjectEntity.getClass();
                final StudioProjectEntity proj = studioProjectEntity;
                // The type is resolved on every bind but only used for the icon fallback.
                final StudioType type = StudioType.Companion.fromKey(proj.getStudioType());
                final ItemStarterTemplateBinding binding = starterTemplateViewHolder.binding;
                binding.tvTemplateTitle.setText(proj.getTitle());
                // A null thumbnail path skips straight to the image-list fallback.
                final String thumbnailPath = proj.getThumbnailPath();
                File thumbFile = null;
                if (thumbnailPath != null) {
                    thumbFile = new File(thumbnailPath);
                }
                final StudioConfigParser parser = StudioConfigParser.INSTANCE;
                final String imagePathsJson = proj.getImagePathsJson();
                final List<String> imagePaths = parser.parseImagePaths(imagePathsJson);
                // firstOrNull gives null for an empty image list, which leaves only the thumbnail
                // or the icon.
                final String firstImagePath = (String) CollectionsKt.firstOrNull(imagePaths);
                File firstImageFile = null;
                if (firstImagePath != null) {
                    firstImageFile = new File(firstImagePath);
                }
                // A thumbnail wins only if it exists and is non-empty; e.g. a zero-byte thumbnail
                // next to a valid first image shows that image instead.
                if (thumbFile != null && thumbFile.exists() && thumbFile.length() > 0L) {
                    loadTarget = thumbFile;
                } else if (firstImageFile != null && firstImageFile.exists() && firstImageFile.length() > 0L) {
                    loadTarget = firstImageFile;
                }
                // Exactly one of the thumbnail and icon views is visible, so a recycled holder
                // never shows both.
                if (loadTarget != null) {
                    binding.ivTemplateThumbnail.setVisibility(View.VISIBLE);
                    binding.ivTemplateIcon.setVisibility(View.GONE);
                    // updatedAt is the signature, so an edited project reloads instead of showing
                    // a stale cached preview; RESOURCE keeps the decoded, transformed image on
                    // disk.
                    Glide.with(binding.ivTemplateThumbnail.getContext()).load(loadTarget).diskCacheStrategy(DiskCacheStrategy.RESOURCE).signature(new ObjectKey(proj.getUpdatedAt())).centerCrop()
                            .into(binding.ivTemplateThumbnail);
                } else {
                    binding.ivTemplateThumbnail.setVisibility(View.GONE);
                    binding.ivTemplateIcon.setVisibility(View.VISIBLE);
                    final int iconRes;
                    // A StudioType constant with no case here reaches default and makes binding
                    // throw NoWhenBranchMatchedException.
                    switch (type) {
                        case POSTER: {
                            // poster_studio icon
                            iconRes = R.drawable.ic_adv_poster_studio;
                            break;
                        }
                        case FRAME: {
                            // frame_studio icon
                            iconRes = R.drawable.ic_adv_frame_studio;
                            break;
                        }
                        case CALENDAR: {
                            // calendar icon
                            iconRes = R.drawable.ic_menu_calendar;
                            break;
                        }
                        case LABEL: {
                            // label icon
                            iconRes = R.drawable.ic_menu_label;
                            break;
                        }
                        case MULTI_PHOTO: {
                            // multi_photo icon
                            iconRes = R.drawable.ic_adv_multi_photo;
                            break;
                        }
                        case CUSTOM_PRINT: {
                            // custom_print icon
                            iconRes = R.drawable.ic_adv_custom_print_studio;
                            break;
                        }
                        case QUIZ: {
                            // quiz icon
                            iconRes = R.drawable.ic_home_quizzes;
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    binding.ivTemplateIcon.setImageResource(iconRes);
                }
                // Click action 20 receives the holder's adapter and this project.
                binding.root.setOnClickListener(new StudioCardClickAction(20, starterTemplateViewHolder.adapter, proj));
                return;
            }
            case 0: {
                final RecentProjectViewHolder recentProjectViewHolder = (RecentProjectViewHolder) holder;
                // A null item throws NullPointerException here, before any view is touched.
                final Object item = this.getItem(position);
                item.getClass();
                final StudioProjectEntity project = (StudioProjectEntity) item;
                final StudioType studioType = StudioType.Companion.fromKey(project.getStudioType());
                final ItemHomeRecentProjectBinding binding = recentProjectViewHolder.binding;
                binding.tvTitle.setText(project.getTitle());
                final ImageView imageView = binding.ivThumbnail;
                final String thumbnailPath = project.getThumbnailPath();
                File thumbFile = null;
                if (thumbnailPath != null) {
                    thumbFile = new File(thumbnailPath);
                }
                final StudioConfigParser parser = StudioConfigParser.INSTANCE;
                final String imagePathsJson = project.getImagePathsJson();
                final List<String> imagePaths = parser.parseImagePaths(imagePathsJson);
                final String firstImagePath = (String) CollectionsKt.firstOrNull(imagePaths);
                File imageFile = null;
                if (firstImagePath != null) {
                    imageFile = new File(firstImagePath);
                }
                // Same priority as the template card: a non-empty thumbnail, then a non-empty
                // first image, else null for the icon.
                if (thumbFile != null && thumbFile.exists() && thumbFile.length() > 0L) {
                    imageFile = thumbFile;
                } else if (imageFile == null || !imageFile.exists() || imageFile.length() <= 0L) {
                    imageFile = null;
                }
                if (imageFile != null) {
                    // Unlike the template card, this uses Glide's default disk cache strategy and
                    // one image view for both the photo and the icon.
                    Glide.with(imageView.getContext()).load(imageFile).signature(new ObjectKey(project.getUpdatedAt())).centerCrop().into(imageView);
                } else {
                    final RequestManager requestManager = Glide.with(imageView.getContext());
                    final int iconRes;
                    // As in the template branch, a type with no case throws
                    // NoWhenBranchMatchedException.
                    switch (studioType) {
                        case POSTER: {
                            iconRes = R.drawable.ic_adv_poster_studio;
                            break;
                        }
                        case FRAME: {
                            iconRes = R.drawable.ic_adv_frame_studio;
                            break;
                        }
                        case CALENDAR: {
                            iconRes = R.drawable.ic_menu_calendar;
                            break;
                        }
                        case LABEL: {
                            iconRes = R.drawable.ic_menu_label;
                            break;
                        }
                        case MULTI_PHOTO: {
                            iconRes = R.drawable.ic_adv_multi_photo;
                            break;
                        }
                        case CUSTOM_PRINT: {
                            iconRes = R.drawable.ic_adv_custom_print_studio;
                            break;
                        }
                        case QUIZ: {
                            iconRes = R.drawable.ic_home_quizzes;
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // The icon also goes through Glide into the same view, which replaces any
                    // earlier request on this recycled view so an old photo cannot land late.
                    requestManager.load(Integer.valueOf(iconRes)).centerCrop().into(imageView);
                }
                // Click action 13 receives the holder's adapter and this project.
                binding.root.setOnClickListener(new StudioCardClickAction(13, recentProjectViewHolder.adapter, project));
                return;
            }
        }
    }
}
