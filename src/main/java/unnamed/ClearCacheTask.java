/*
 * Background task that clears the shared cached instance by setting CacheHolder.instance to null,
 * then returns null.
 */
package unnamed;

import ads_mobile_sdk.BackgroundTask;
import ads_mobile_sdk.TaskHost;

public final class ClearCacheTask extends BackgroundTask {
   public ClearCacheTask(TaskHost host) {
      super(host);
   }

   @Override
   public final Object doInBackground(Object[] params) {
      CacheHolder.instance = null;
      return null;
   }
}
