/*
 * Builder whose build returns a new TargetAppContextImpl on every call.
 */
package com.google.android.play.core.hsdp.model;

import unnamed.TargetAppContextImpl;

public final class i extends TargetAppContext.Builder {
  public i() {
  }

  @Override
  public TargetAppContext build() {
    return new TargetAppContextImpl();
  }
}
