/*
 * Abstract fragment base holding an insertion-ordered, duplicate-free set of listeners.
 */
package unnamed;

import java.util.LinkedHashSet;

abstract public class CallbackFragment extends androidx.fragment.app.o {

	public final LinkedHashSet listeners = new LinkedHashSet();

}
