/*
 * Builder that merges a map of entries into the params map of the ParamsMessage being built.
 */
package unnamed;

import ads_mobile_sdk.LiteMessage;
import ads_mobile_sdk.ParamsMessage;

import java.util.Map;

public final class MapParamsBuilder extends LiteMessage.Builder {
  public MapParamsBuilder(LiteMessage message) {
    super(message);
  }

  public void putAll(Map values) {
    // This must run before the instance is read, because the params are then changed through it.
    ensureMutableCopy();
    ParamsMessage message = (ParamsMessage) this.instance;
    // A shared map is copied before it is changed.
    if (!ParamsMessage.getParams(message).isMutable()) {
      ParamsMessage.setParams(message, ParamsMessage.getParams(message).mutableCopy());
    }

    ParamsMessage.getParams(message).putAll(values);
  }
}
