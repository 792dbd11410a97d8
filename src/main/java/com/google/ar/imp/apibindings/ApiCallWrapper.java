/*
 * Defers a call into ImpressApiImpl until a completer arrives. It holds the impl, data bytes,
 * label and a kind selector, then passes them and the completer to one of two static methods.
 */
package com.google.ar.imp.apibindings;

import futures.Completer;
import futures.Resolver;

/**
 * Wrapper to call certain methods in impress API impl, chosen by kind.
 */
public final class ApiCallWrapper implements Resolver {
  public final ImpressApiImpl impl;
  public final byte[] data;
  public final String label;
  public final int kind;

  public ApiCallWrapper(ImpressApiImpl impl, byte[] data, String label, int kind) {
    this.kind = kind;
    this.impl = impl;
    this.data = data;
    this.label = label;
  }

  @Override
  public final Object attachCompleter(Completer tokenResultTask) {
    switch (kind) {
      case 0:
        return ImpressApiImpl.attachDataCompleter(impl,data,label,tokenResultTask);
      // Only kind 0 takes the first branch; every other value, negatives included, lands here.
      default:
        return ImpressApiImpl.attachOtherDataCompleter(impl,data,label,tokenResultTask);
    }
  }
}
