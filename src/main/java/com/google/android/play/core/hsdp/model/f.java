/*
 * Builder for InlineInstallRequest in which targetPackage and autoTrigger are required, while
 * referrer, display config and deep-link context may stay null. build passes all five to g when
 * both required values are present; otherwise it logs the missing names and returns null. A
 * boolean has no unset value, so f records whether autoTrigger was given.
 */
package com.google.android.play.core.hsdp.model;

import unnamed.ErrorLogger;
import unnamed.ProtoSerializationDispatcher;

public final class f extends InlineInstallRequest.Builder {
  public String a;
  public boolean c;
  public String b;
  public InlineInstallsDisplayConfig d;
  // Set to 1 once autoTrigger has been provided.
  public byte f = 0;
  public f() {
  }

  @Override
  public InlineInstallRequest.Builder setTargetPackage(final String targetPackage) {
    if (targetPackage == null) {
      ProtoSerializationDispatcher.throwNullPointer("Null targetPackage");
      return null;
    } else {
      this.a = targetPackage;
      return this;
    }
  }

  @Override
  public InlineInstallRequest.Builder setAutoTrigger(final boolean autoTrigger) {
    this.c = autoTrigger;
    // The bit is set even when autoTrigger is false, so explicitly passing false still satisfies
    // build.
    this.f = (byte)(this.f | 1);
    return this;
  }

  @Override
  public InlineInstallRequest.Builder setReferrer(final String referrer) {
    this.b = referrer;
    return this;
  }

  @Override
  public InlineInstallRequest.Builder setDisplayConfig(final InlineInstallsDisplayConfig displayConfig) {
    this.d = displayConfig;
    return this;
  }

  public DeepLinkContext e;
  @Override
  public InlineInstallRequest.Builder setDeepLinkContext(final DeepLinkContext deepLinkContext) {
    this.e = deepLinkContext;
    return this;
  }

  @Override
  public InlineInstallRequest build() {
    // For example, calling only setTargetPackage leaves f at 0, so " autoTrigger" is logged and
    // null returned.
    if (this.f == 1 && this.a != null) {
      return new g(this.a, this.b, this.c, this.d,this.e);
    } else {
  StringBuilder missing = new StringBuilder();
      if (this.a == null) {
        missing.append(" targetPackage");
      }

      if ((this.f & 1) == 0) {
        missing.append(" autoTrigger");
      }

      ErrorLogger
          .logError("Missing required properties:"
              + missing);
      return null;
    }
  }
}
