/*
 * Runnable that carries out one of four deferred jobs on a target and an argument, chosen by kind.
 * Kind 0 applies a cast application status update, 1 finishes a sign-in, 2 sets an ad unit on an
 * engine, and any other value reports ad state. Each branch casts target and argument to the types
 * it expects, so a task built with a mismatched pair throws ClassCastException when it runs. The
 * sign-in constructor fixes kind at 1.
 */
package cast.internal;

import android.util.Log;
import android.view.ViewGroup;

import java.util.Objects;
import java.util.Set;

import com.google.android.gms.common.ConnectionResult;
import app.core.AdEngine;
import app.core.AdReporter;
import app.core.AdWebHolder;
import app.log.Logger;
import app.service.api.ApiResultHandler;
import app.service.api.ResultHandler;
import app.service.api.SignInCoordinator;
import app.service.client.IAccountAccessor;
import app.service.client.ServiceClient;
import app.service.client.ServiceConnectionInfo;
import app.signin.SignInResponse;
import cast.AppIdentifier;
import cast.CastUtils;
import cast.TaggedLogger;

public final class UpdateTask implements Runnable
{
    public final Object argument;
    // Selects which of the tasks run() performs.
    public final int kind;
    public final Object target;
    
    /**
     * General constructor; callers must pass the target and argument types that the branch for
     * kind expects.
     */
    public UpdateTask(final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void run() {
        final int kind = this.kind;
        boolean hasView = false;
        switch (kind) {
            // Any kind other than 0, 1 or 2 ends up here. The target is an AdReporter and the
            // argument an optional ViewGroup, whose presence only sets the flag passed to each
            // report.
            default: {
                final AdReporter adReporter = (AdReporter)this.target;
                if ((ViewGroup)this.argument != null) {
                    hasView = true;
                }
                // Nothing is reported unless the state has a view. States 1 and 2 report their own
                // number as text, state 6 reports "2" and then "1", and other states report
                // nothing. For example, state 2 with a non-null argument sends ("2", true).
                if (adReporter.state.getView() != null) {
                    if (adReporter.state.getState() != 2 && adReporter.state.getState() != 1) {
                        if (adReporter.state.getState() == 6) {
                            adReporter.tracker.report(adReporter.config.adUnitId, "2", hasView);
                            adReporter.tracker.report(adReporter.config.adUnitId, "1", hasView);
                        }
                    }
                    else {
                        adReporter.tracker.report(adReporter.config.adUnitId, String.valueOf(adReporter.state.getState()), hasView);
                    }
                }
                return;
            }
            case 2: {
                // The target is an AdWebHolder, and its wrapper's engine receives the argument as
                // the ad unit string.
                final AdWebHolder holder = (AdWebHolder)this.target;
                ((AdEngine)holder.wrapper.engine).setAdUnit((String)this.argument);
                return;
            }
            case 1: {
                // In this branch the argument is the coordinator and the target is the response,
                // matching the second constructor.
                final SignInCoordinator signInCoordinator = (SignInCoordinator)this.argument;
                final SignInResponse signInResponse = (SignInResponse)this.target;
                final Logger log = SignInCoordinator.LOG;
                final ConnectionResult connectionResult = signInResponse.connectionResult;
                // On success the account result inside the connection info is also checked. A
                // failed account is logged with a stack trace, sent to onError and the client is
                // disconnected, then the method returns early so the disconnect happens only once.
                if (connectionResult.isSuccess()) {
                    final ServiceConnectionInfo connectionInfo = signInResponse.connectionInfo;
                    Objects.requireNonNull(connectionInfo, "null reference");
                    final ConnectionResult clientAccount = connectionInfo.clientAccount;
                    if (!clientAccount.isSuccess()) {
                        final String value = String.valueOf(clientAccount);
                        final Exception failure = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(value), failure);
                        ((ApiResultHandler)signInCoordinator.resultHandler).onError(clientAccount);
                        ((ServiceClient)signInCoordinator.client).disconnect();
                        return;
                    }
                    final ResultHandler resultHandler = signInCoordinator.resultHandler;
                    final IAccountAccessor serviceInterface = connectionInfo.getServiceInterface();
                    final Set scopes = signInCoordinator.scopes;
                    final ApiResultHandler handler = (ApiResultHandler)resultHandler;
                    Objects.requireNonNull(handler);
                    // Both the service interface and the scopes must be non-null. They are stored
                    // on the handler, and the manager is told of the success only while the
                    // handler's pending flag is set.
                    if (serviceInterface != null && scopes != null) {
                        handler.accountAccessor = serviceInterface;
                        handler.scopes = scopes;
                        if (handler.pending) {
                            handler.manager.onSignInSuccess(serviceInterface, scopes);
                        }
                    }
                    else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // A missing interface or scope set becomes a ConnectionResult with code 4,
                        // which is sent to onError.
                        handler.onError(new ConnectionResult(4, null, null));
                    }
                }
                else {
                    ((ApiResultHandler)signInCoordinator.resultHandler).onError(connectionResult);
                }
                ((ServiceClient)signInCoordinator.client).disconnect();
                return;
            }
            case 0: {
                // The target is a SessionHolder and the argument is the new AppIdentifier.
                final SessionHolder sessionHolder = (SessionHolder)this.target;
                final AppIdentifier appIdentifier = (AppIdentifier)this.argument;
                final CastSession2 session = sessionHolder.session;
                final TaggedLogger sessionLog = CastSession2.LOG;
                final String appId = appIdentifier.appId;
                // The stored app id is replaced only when it differs, as judged by
                // CastUtils.areEqual.
                final boolean areEqual = CastUtils.areEqual(appId, session.appId);
                if (!areEqual) {
                    session.appId = appId;
                }
                CastSession2.LOG.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", !areEqual, session.firstApplicationStatusUpdate);
                final CastApi.CastListener castListener = session.castListener;
                // areEqual ^ true is the same as !areEqual, so the listener hears
                // onApplicationStopped when the id changed or while firstApplicationStatusUpdate
                // is still true. For example, an unchanged id on the first update still notifies,
                // but a repeat afterwards does not.
                if (castListener != null && ((areEqual ^ true) || session.firstApplicationStatusUpdate)) {
                    castListener.onApplicationStopped();
                }
                // Cleared after every update, with or without a listener, so later updates with an
                // unchanged id do not notify while the flag stays false.
                session.firstApplicationStatusUpdate = false;
            }
        }
    }

    /**
     * Sign-in constructor: kind is fixed at 1, whose branch expects a SignInCoordinator as the
     * argument and a SignInResponse as the target.
     */
    public UpdateTask(final SignInCoordinator signInCoordinator, final SignInResponse signInResponse) {
        this.kind = 1;
        this.argument = signInCoordinator;
        this.target = signInResponse;
    }
}
