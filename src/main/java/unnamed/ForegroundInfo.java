/*
 * Immutable value that holds a notification id, a foreground service type and the notification,
 * with equality and hashing over all three.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mForegroundServiceType;
    public final Notification mNotification;
    public final int mNotificationId;

    /**
     * Parameter order is id, then service type, then notification.
     */
    public ForegroundInfo(int i, int i2, Notification notification) {
        this.mNotificationId = i;
        this.mNotification = notification;
        this.mForegroundServiceType = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ForegroundInfo.class != obj.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
        if (mNotificationId == foregroundInfo.mNotificationId && mForegroundServiceType == foregroundInfo.mForegroundServiceType) {
            // A null notification makes equals and hashCode throw NullPointerException, so callers
            // must pass one.
            return mNotification.equals(foregroundInfo.mNotification);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (id * 31 + type) * 31 + notification hash; for id 1, type 2 and hash 0 that is
        // 33 * 31 = 1023.
        return mNotification.hashCode() + ((mForegroundServiceType + (mNotificationId * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ForegroundInfo{mNotificationId=");
        sb.append(mNotificationId);
        sb.append(", mForegroundServiceType=");
        sb.append(mForegroundServiceType);
        sb.append(", mNotification=");
        sb.append(mNotification);
        sb.append('}');
        return sb.toString();
    }
}
