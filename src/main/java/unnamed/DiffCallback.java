/*
 * Contract for comparing an old list with a new one by position: subclasses give both sizes and
 * item and content equality, while getChangePayload does nothing unless overridden.
 */
package unnamed;

public abstract class DiffCallback {
    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    public abstract int getNewListSize();

    public abstract int getOldListSize();

    public void getChangePayload(int oldItemPosition, int newItemPosition) {
    }
}
