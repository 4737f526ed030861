/*
 * Subclass of ViewAdapterBase built from an AdapterKey. It also exposes a shared PrintLayoutUtils
 * instance.
 */
package unnamed;

public final class ViewHolderAdapter extends ViewAdapterBase {
    public static final PrintLayoutUtils INSTANCE = new PrintLayoutUtils();

    public ViewHolderAdapter(AdapterKey adapterKey) {
        super(adapterKey);
    }
}
