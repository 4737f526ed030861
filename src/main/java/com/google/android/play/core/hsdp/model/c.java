/*
 * Builder for DeepLinkContext that stores the caller and target app contexts. build passes both to
 * DeepLinkContextImpl without checking them, so either may be null; setters overwrite earlier
 * values and return this.
 */
package com.google.android.play.core.hsdp.model;

import unnamed.DeepLinkContextImpl;

public final class c extends DeepLinkContext.Builder {

  public CallerAppContext a;
  public TargetAppContext b;

  @Override
  public DeepLinkContext.Builder setCallerAppContext(final CallerAppContext callerAppContext) {
    this.a = callerAppContext;
    return this;
  }

  @Override
  public DeepLinkContext.Builder setTargetAppContext(final TargetAppContext targetAppContext) {
    this.b = targetAppContext;
    return this;
  }

  @Override
  public DeepLinkContext build() {
    return new DeepLinkContextImpl(a, b);
  }
}
