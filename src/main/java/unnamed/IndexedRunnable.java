package unnamed;

/**
 * End action of the saved tab's highlight bounce (kind 10, the only one): scales the project card
 * back to its normal size.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        MaterialCardViewHolder holder = (MaterialCardViewHolder) this.target;
        holder.binding.selectionCard.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L).start();
    }
}
