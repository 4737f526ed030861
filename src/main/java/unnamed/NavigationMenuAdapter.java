/*
 * Shows fax attachments in a RecyclerView, each row with a name, a page count, a thumbnail and an
 * optional delete icon. The constructor fixes mode at 0, the only mode onCreateViewHolder can
 * build. onCreateViewHolder, onBindViewHolder and getItemCount all read the same items list.
 * Clicks go through AttachmentClickListener to the two callbacks. deleteVisible decides at bind
 * time whether the delete icon shows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.fax.model.FaxAttachment;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

public final class NavigationMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only in onBindViewHolder, so a change shows only on rows bound afterwards; rows already
     * on screen keep their old state until rebound.
     */
    public boolean deleteVisible;
    /**
     * Always 0 after construction; any other value makes onCreateViewHolder throw
     * IllegalStateException and onBindViewHolder do nothing.
     */
    public final int mode;
    /**
     * The list is held, not copied, so outside changes to it show up here. It must be an ArrayList
     * because onBindViewHolder casts it.
     */
    public final List items;
    // Called with (attachment, position): actionCallback for the delete icon, clickCallback for
    // the row.
    public Object actionCallback;
    public final Object clickCallback;

    public NavigationMenuAdapter(ArrayList arrayList, Function2 menuSource, Function2 menuSource2) {
        super();
        this.mode = 0;
        arrayList.getClass();
        this.items = arrayList;
        this.actionCallback = menuSource;
        this.clickCallback = menuSource2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        switch (this.mode) {
            case 0:
                AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder) recyclerViewHolder;
                FaxAttachment faxAttachment = (FaxAttachment) ((ArrayList) this.items).get(position);
                AttachmentViewHolder.Binding binding = attachmentViewHolder.binding;
                TextView textView = binding.name;
                ImageView imageView = binding.deleteButton;
                textView.setText(faxAttachment.getDisplayName());
                // The label is singular only for exactly one page: 1 gives "1 Page", 3 gives "3
                // Pages" and 0 gives "0 Pages".
                binding.details.setText(faxAttachment.getPageCount() == 1 ? "1 Page" : faxAttachment.getPageCount() + " Pages");
                // A loaded thumbnail takes priority; otherwise the icon is chosen by file type,
                // image or PDF.
                if (faxAttachment.getThumbnail() != null) {
                    binding.thumbnail.setImageBitmap(faxAttachment.getThumbnail());
                } else {
                    binding.thumbnail.setImageResource(faxAttachment.isImage() ? R.drawable.ic_file_image : R.drawable.ic_file_pdf);
                }
                imageView.setVisibility(this.deleteVisible ? View.VISIBLE : View.GONE);
                // Listener kind 0 is wired to the delete icon and kind 1 to the whole row.
                imageView.setOnClickListener(new AttachmentClickListener(attachmentViewHolder, this, faxAttachment, 0));
                binding.row.setOnClickListener(new AttachmentClickListener(attachmentViewHolder, this, faxAttachment, 1));
                // The divider is hidden under the last row only; with 3 items, that is position 2.
                binding.divider.setVisibility(position == ((ArrayList) this.items).size() - 1 ? View.GONE : View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        switch (this.mode) {
            case 0: {
                // Inflated without attaching, because RecyclerView adds the row itself.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fax_attachment, viewGroup, false);
                // missingId always names the view about to be looked up, so the exception reports
                // the first one absent from the layout.
                int missingId = R.id.cardThumbnail;
                // The thumbnail card is checked for presence but is not kept in the binding.
                if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardThumbnail) != null) {
                    missingId = R.id.itemDivider;
                    View divider = ViewBindings.findChildViewById(view, R.id.itemDivider);
                    if (divider != null) {
                        missingId = R.id.ivDelete;
                        ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDelete);
                        if (deleteButton != null) {
                            missingId = R.id.ivThumbnail;
                            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.ivThumbnail);
                            if (thumbnail != null) {
                                missingId = R.id.llAttachmentRow;
                                LinearLayout row = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llAttachmentRow);
                                if (row != null) {
                                    missingId = R.id.tvFileDetails;
                                    TextView details = (TextView) ViewBindings.findChildViewById(view, R.id.tvFileDetails);
                                    if (details != null) {
                                        missingId = R.id.tvFileName;
                                        TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.tvFileName);
                                        if (name != null) {
                                            // The layout's root must be a LinearLayout, or this
                                            // cast fails.
                                            LinearLayout root = (LinearLayout) view;
                                            AttachmentViewHolder.Binding binding = new AttachmentViewHolder.Binding(root, divider, deleteButton, thumbnail, row, details, name);
                                            return new AttachmentViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any required child is missing; the message carries that view's
                // resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default:
                throw new IllegalStateException("Unknown mode " + this.mode);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

}
