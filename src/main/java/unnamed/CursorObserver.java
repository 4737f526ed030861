/*
 * Requeries the adapter's cursor when the observed data changes, but only while auto-requery is on
 * and the cursor is open, and records whether the requery succeeded.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

public final class CursorObserver extends ContentObserver {
  public final ItemCursorAdapter cursorHolder;

  public CursorObserver(ItemCursorAdapter cursorHolder) {
    // Handler() binds change delivery to the constructing thread's looper.
    super(new Handler());
    this.cursorHolder = cursorHolder;
  }

  @Override
  public final boolean deliverSelfNotifications() {
    return true;
  }

  @Override
  public final void onChange(boolean selfChange) {
    CursorListAdapter holder = cursorHolder;
    if (!holder.autoRequery) {
      return;
    }
    Cursor cursor = holder.cursor;
    if (cursor == null || cursor.isClosed()) {
      return;
    }
    holder.cursorValid = holder.cursor.requery();
  }
}
