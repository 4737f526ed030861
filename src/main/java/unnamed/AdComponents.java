/*
 * Gives one access point to the executor, config, compat helper, store and Android context.
 */
package unnamed;

import android.content.Context;

public interface AdComponents {
  AdExecutor getExecutor();

  AdConfig getConfig();

  CompatHelper getCompat();

  AdStore getStore();

  Context getContext();
}
