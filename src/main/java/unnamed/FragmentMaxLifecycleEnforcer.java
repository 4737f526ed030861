/*
 * Holds either a saved snapshot or a ViewPager2 paging setup in untyped fields: toModel casts them
 * to JSON and date types, while updateFragmentMaxLifecycle casts adapter to PagerFragmentAdapter
 * and viewPager to ViewPager2. An instance therefore fits only one of the two uses, and a mismatch
 * throws ClassCastException. The lifecycle update marks the current page's fragment as primary and
 * remembers it in primaryItemId to skip repeated work.
 */
package unnamed;

import android.view.ViewParent;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FragmentMaxLifecycleEnforcer {
    public Object adapter;
    public Object extrasJson;
    public Object stateJson;
    public long primaryItemId;
    public Object viewPager;
    public Object createdAt;

    /**
     * Returns the RecyclerView's parent when it is a ViewPager2; otherwise passes the parent to
     * FontWarnings.failWithValue and returns null if that call returns.
     */
    public static ViewPager2 getViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        FontWarnings.failWithValue(parent, "Expected ViewPager2 instance. Got: ");
        return null;
    }



    /**
     * Each cast throws ClassCastException when its field holds another type.
     */
    public JsonSnapshot toModel() throws JSONException {

        return new JsonSnapshot(
                (JSONObject) extrasJson,
                (Date) createdAt,
                (JSONArray) viewPager,
                (JSONObject) stateJson,
                primaryItemId,
                (JSONArray) adapter
        );
    }

    /**
     * Does nothing while scrolling (scroll state non-zero), with no fragments or items, or when
     * the current position is out of range or its fragment is missing or not added. The item
     * handled last time is skipped unless force is true; e.g. current item 2, primaryItemId 2,
     * force false returns early.
     */
    public void updateFragmentMaxLifecycle(boolean force) {
        PagerFragmentAdapter fragmentAdapter = (PagerFragmentAdapter) this.adapter;
        Provider3 provider3 = fragmentAdapter.eventDispatcher;
        LongSparseMap fragments = fragmentAdapter.fragments;
        FragmentManager supportFragmentManager = fragmentAdapter.fragmentManager;
        if (supportFragmentManager.O() || ((ViewPager2) this.viewPager).getScrollState() != 0 || fragments.size() == 0 || fragmentAdapter.itemCount() == 0) {
            return;
        }
        int currentItem = ((ViewPager2) this.viewPager).getCurrentItem();
        if (currentItem >= fragmentAdapter.itemCount()) {
            return;
        }
        // The position is used directly as the key for the fragment lookup.
        long currentItemId = currentItem;
        if (currentItemId == this.primaryItemId && !force) {
            return;
        }
        Fragment currentFragment = (Fragment) fragments.get(currentItemId);
        if (currentFragment == null || !currentFragment.isAdded()) {
            return;
        }
        // Recorded before the transaction is built, so the loop below compares against the new
        // primary.
        this.primaryItemId = currentItemId;
        supportFragmentManager.getClass();
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        Fragment primaryFragment = null;
        ArrayList postEventLists = new ArrayList();
        for (int i = 0; i < fragments.size(); i++) {
            long itemId = fragments.keyAt(i);
            Fragment fragment = (Fragment) fragments.valueAt(i);
            if (fragment.isAdded()) {
                if (itemId != this.primaryItemId) {
                    // Every other added fragment is given LifecycleState.STARTED; only the primary
                    // gets RESUMED below.
                    transaction.i(fragment, LifecycleState.STARTED);
                    List list = new ArrayList();
                    Iterator it = ((CopyOnWriteArrayList) provider3.callbacks).iterator();
                    if (it.hasNext()) {
                        throw ValueMappers.unexpectedElement(it);
                    }
                    postEventLists.add(list);
                } else {
                    primaryFragment = fragment;
                }
                // Only the primary page's fragment keeps its menu visible.
                fragment.setMenuVisibility(itemId == this.primaryItemId);
            }
        }
        if (primaryFragment != null) {
            transaction.i(primaryFragment, LifecycleState.RESUMED);
            List list2 = new ArrayList();
            Iterator it2 = ((CopyOnWriteArrayList) provider3.callbacks).iterator();
            if (it2.hasNext()) {
                throw ValueMappers.unexpectedElement(it2);
            }
            postEventLists.add(list2);
        }
        if (transaction.a.isEmpty()) {
            return;
        }
        if (transaction.g) {
            ErrorLogger.illegalState("This transaction is already being added to the back stack");
            return;
        }

        // Commit right away, then notify in reverse order
        transaction.q.A(transaction, false);
        Collections.reverse(postEventLists);
        Iterator iterator = postEventLists.iterator();
        while (iterator.hasNext()) {
            Provider3.dispatchPostEvents((List) iterator.next());
        }
    }
}
