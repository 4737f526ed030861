/*
 * Handles a click on a fax attachment row. It passes the attachment and the row's current adapter
 * position to one of two Function2 callbacks held by the adapter, chosen by $kind.
 */
package unnamed;

import android.view.View;

import com.garrenex.printer.fax.model.FaxAttachment;

import kotlin.jvm.functions.Function2;

public final class AttachmentClickListener implements View.OnClickListener {

    // 0 selects the adapter's action callback, anything else its click callback
    public final int $kind;
    public final AttachmentViewHolder $holder;
    public final NavigationMenuAdapter $listener;
    public final FaxAttachment $attachment;

    public AttachmentClickListener(AttachmentViewHolder holder, NavigationMenuAdapter adapter, FaxAttachment attachment, int kind) {
        this.$kind = kind;
        this.$holder = holder;
        this.$listener = adapter;
        this.$attachment = attachment;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.$kind;
        FaxAttachment attachment = this.$attachment;
        NavigationMenuAdapter adapter = this.$listener;
        AttachmentViewHolder holder = this.$holder;
        switch (kind) {
            case 0:
                {
                    // The position is read at click time, so it reflects any moves since binding.
                    // A value of -1 means the holder has no position now, and the click is dropped
                    // rather than reporting an invalid index.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != -1) {
                        ((Function2) adapter.actionCallback).invoke(attachment, adapterPosition);
                    }
                    return;
                }
            default:
                {
                    // Same position guard as in the action branch.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != -1) {
                        ((Function2) adapter.clickCallback).invoke(attachment, adapterPosition);
                    }
                    return;
                }
        }
    }
}
