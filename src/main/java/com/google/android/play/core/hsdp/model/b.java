/*
 * Builder whose build returns a new CallerAppContextImpl on every call.
 */
package com.google.android.play.core.hsdp.model;

import unnamed.CallerAppContextImpl;

public final class b extends CallerAppContext.Builder {
  public b() {
  }

  @Override
  public CallerAppContext build() {
    return new CallerAppContextImpl();
  }
}
