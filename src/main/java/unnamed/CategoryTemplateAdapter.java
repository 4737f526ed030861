/*
 * Shows each template entity in a card whose picture comes from the first readable file among its
 * thumbnail and its first image path, falling back to the studio icon, and passes taps to onClick.
 * ListAdapter holds the list and compares items with ProjectDiffCallback; Holder looks up the
 * card's four views once per inflated row, and onBindViewHolder fills them for whatever item the
 * position now has.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.garrenex.printer.projects.db.StudioProjectEntity;
import com.garrenex.printer.projects.model.StudioConfigParser;
import com.garrenex.printer.projects.model.StudioType;
import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Grid of starter templates in the studio hub (one page per studio, or all of them). A card shows
 * the template's preview, else its first image, else the studio icon; the "all" page also names
 * each card's studio. A tap hands the template to onClick.
 */
public final class CategoryTemplateAdapter extends ListAdapter {
    public final Function1 onClick;
    /**
     * Read only during binding, so a change shows on rows when they are bound again, not on rows
     * already on screen.
     */
    public boolean showStudioType;

    public CategoryTemplateAdapter(Function1 onClick) {
        super(new ProjectDiffCallback(2));
        this.onClick = onClick;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView icon;
        public final TextView title;
        public final TextView studio;

        public Holder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.ivTemplateThumbnail);
            this.icon = view.findViewById(R.id.ivTemplateIcon);
            this.title = view.findViewById(R.id.tvTemplateTitle);
            this.studio = view.findViewById(R.id.tvTemplateStudio);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_template, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        StudioProjectEntity template = (StudioProjectEntity) getItem(position);
        StudioType type = StudioType.fromKey(template.getStudioType());
        holder.title.setText(template.getTitle());
        holder.studio.setVisibility(showStudioType ? View.VISIBLE : View.GONE);
        holder.studio.setText(type.getDisplayName());
        File file = null;
        String thumbnailPath = template.getThumbnailPath();
        String firstImage = CollectionsKt.firstOrNull(StudioConfigParser.parseImagePaths(template.getImagePathsJson()));
        // File.length is 0 both for a missing file and an empty one, so either moves on to the
        // next choice; for example a deleted thumbnail with a readable first image shows that
        // image.
        if (thumbnailPath != null && new File(thumbnailPath).length() > 0L) {
            file = new File(thumbnailPath);
        } else if (firstImage != null && new File(firstImage).length() > 0L) {
            file = new File(firstImage);
        }
        if (file != null) {
            holder.icon.setVisibility(View.GONE);
            holder.thumbnail.setVisibility(View.VISIBLE);
            // updatedAt is part of Glide's cache key, so a template rewritten at the same path
            // loads afresh once updatedAt changes instead of showing the cached picture.
            Glide.with(holder.thumbnail.getContext()).load(file).signature(new ObjectKey(template.getUpdatedAt())).centerCrop().into(holder.thumbnail);
        } else {
            holder.thumbnail.setVisibility(View.GONE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(StudioIcons.of(type));
        }
        // Set on every bind, so a recycled holder reports the template it shows now, not the one
        // it showed before.
        holder.itemView.setOnClickListener(v -> onClick.invoke(template));
    }
}
