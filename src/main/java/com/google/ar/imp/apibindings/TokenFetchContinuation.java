/*
 * Plays two roles over one owner and flag. As a Resolver it hands the flag and completer to
 * ImpressApiImpl. As a task continuation it returns an already completed task holding either the
 * owner's cached app check token or an error result. Each role casts the owner to a different
 * type.
 */
package com.google.ar.imp.apibindings;

import appcheck.AppCheckClient;
import appcheck.AppCheckTokenResult;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import errors.ServiceException;

import futures.Completer;
import futures.Resolver;

import token.CachedToken;

/**
 * Either attaches a completer through {@link ImpressApiImpl} or, used as a continuation,
 * yields an app check token result.
 */
public final class TokenFetchContinuation implements Continuation,Resolver {
  public final Object owner;
  public final boolean forceRefresh;

  public TokenFetchContinuation(Object owner, boolean forceRefresh) {
    this.owner = owner;
    this.forceRefresh = forceRefresh;
  }

  @Override
  public Object attachCompleter(Completer tokenResultTask) {
    return ImpressApiImpl.attachFlagCompleter((ImpressApiImpl)owner,forceRefresh,tokenResultTask);
  }

  @Override
  public Object then(Task appCheckTokenResultTask) {
    AppCheckClient appCheck = (AppCheckClient) owner;
    if (!forceRefresh) {
      CachedToken token = appCheck.cachedToken;
      if (token != null) {
        // For example, a token received at 1000 ms with expiresIn 600000 gives expiresAt 601000.
        // At a current time of 200000, 401000 ms remain, which exceeds the threshold, so the token
        // is reused.
        long expiresAt = token.receivedAtMillis + token.expiresInMillis;
        // Reuse the cached token while it stays valid for more than five more minutes.
        if (expiresAt - System.currentTimeMillis() > 300000L) {
          return Tasks.forResult(AppCheckTokenResult.fromToken(appCheck.cachedToken));
        }
      }
    }
    // This is reached when forceRefresh is set, no token is cached, or the cached token is too
    // near expiry. The returned task still succeeds, carrying this error inside the result.
    ServiceException error = new ServiceException("No AppCheckProvider installed.");
    return Tasks.forResult(
        new AppCheckTokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", Preconditions.checkNotNull(error)));
  }
}
