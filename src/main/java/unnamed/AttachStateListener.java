/*
 * One attach-state listener serves several unrelated views, picking its behaviour by the action
 * code fixed at construction and casting the stored target to whatever that code expects. Codes 1
 * and 4 register a touch-exploration listener on attach and unregister it on detach. Code 2
 * installs a draw listener, and code 3 runs an attach hook. Code 0 and every unlisted code remove
 * a popup's global layout listener when its view detaches. Codes 0, 2, 3 and the default remove
 * this listener after their first handled event.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.search.SearchBar;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int action;
    /**
     * Its type must match the action: 0 CascadingPopup, 1 EndIconLayout, 2 DrawListener, 3 View, 4
     * SearchBar, any other StandardPopup. Otherwise the cast throws ClassCastException.
     */
    public final Object target;

    public AttachStateListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    private final void attachStub(View view) {
    }

    private final void detachStub(View view) {
    }

    private final void reattachStub(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                break;
            case 1: {
                EndIconLayout layout = (EndIconLayout) target;
                AccessibilityManager accessibilityManager = layout.accessibilityManager;
                // Registers only when both the listener and the manager exist and the layout still
                // reports itself attached.
                if (layout.touchExplorationListener != null && accessibilityManager != null) {
                    WeakHashMap weakHashMap = ViewCompatStore.viewMap;
                    if (layout.isAttachedToWindow()) {
                        TouchExplorationListener listener = layout.touchExplorationListener;
                        // Each attach builds a new wrapper, and detach builds another. Removal
                        // therefore matches only if wrappers around the same listener compare
                        // equal.
                        accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(listener));
                    }
                }
                break;
            }
            case 2:
                view.getViewTreeObserver().addOnDrawListener((DrawListener) target);
                // Unregisters itself on first attach, so the draw listener is added once even if
                // the view attaches again.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 3: {
                View targetView = (View) target;
                // Removed before the hook runs, so the hook fires once for this listener.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap2 = ViewCompatStore.viewMap;
                ViewCompatHelper.onViewAttached(targetView);
                return;
            }
            case 4: {
                SearchBar searchBar = (SearchBar) target;
                // Unlike case 1 there are no null checks, so the search bar's manager and listener
                // must already be set.
                AccessibilityManager accessibilityManager = searchBar.k0;
                TouchExplorationListener listener = searchBar.l0;
                accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(listener));
                return;
            }
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        Object target = this.target;
        switch (this.action) {
            case 0: {
                CascadingPopup popup = (CascadingPopup) target;
                ViewTreeObserver viewTreeObserver = popup.treeObserver;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws on removal, so the view's
                    // current observer is stored and used instead.
                    if (!viewTreeObserver.isAlive()) {
                        popup.treeObserver = v.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                v.removeOnAttachStateChangeListener(this);
                return;
            }
            case 1: {
                EndIconLayout layout = (EndIconLayout) target;
                TouchExplorationListener listener = layout.touchExplorationListener;
                if (listener != null) {
                    AccessibilityManager accessibilityManager = layout.accessibilityManager;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(listener));
                    }
                }
                return;
            }
            // Detaching before any attach removes the listener, so the draw listener is then never
            // installed.
            case 2:
                v.removeOnAttachStateChangeListener(this);
                return;
            case 3:
                break;
            case 4: {
                SearchBar searchBar = (SearchBar) target;
                AccessibilityManager accessibilityManager = searchBar.k0;
                TouchExplorationListener listener = searchBar.l0;
                accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(listener));
                break;
            }
            // Same cleanup as case 0, but with a StandardPopup target.
            default: {
                StandardPopup popup = (StandardPopup) target;
                ViewTreeObserver viewTreeObserver2 = popup.treeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        popup.treeObserver = v.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                v.removeOnAttachStateChangeListener(this);
                return;
            }
        }
    }
}
