/*
 * Defers a keyed call into ImpressApiImpl until a completer arrives. It holds the impl, key and
 * kind, then passes them with the completer to one of two static methods.
 */
package com.google.ar.imp.apibindings;

import futures.Completer;
import futures.Resolver;

/**
 * Wrapper to call certain methods in impress API impl, chosen by kind.
 */
public final class ApiStringCallWrapper implements Resolver {
  public final ImpressApiImpl impl;
  public final String key;
  public final int kind;

  public ApiStringCallWrapper(ImpressApiImpl impl, String key, int kind) {
    this.kind = kind;
    this.impl = impl;
    this.key = key;
  }

  @Override
  public final Object attachCompleter(Completer tokenResultTask) {
    switch (kind) {
      case 0:
        return ImpressApiImpl.attachKeyCompleter(impl,key,tokenResultTask);
      // Any kind other than 0, negatives included, selects this method.
      default:
        return ImpressApiImpl.attachOtherKeyCompleter(impl,key,tokenResultTask);
    }
  }
}
