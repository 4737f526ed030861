/*
 * Builder whose build returns a new BottomSheetDisplayConfigImpl on every call.
 */
package com.google.android.play.core.hsdp.model;

import unnamed.BottomSheetDisplayConfigImpl;

public final class a extends BottomSheetDisplayConfig.Builder {

  @Override
  public BottomSheetDisplayConfig build() {
    return new BottomSheetDisplayConfigImpl();
  }
}
