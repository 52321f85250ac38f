/*
 * Deferred task that calls a reflected static method with no arguments and writes the returned
 * string as the session id of the shared signals message.
 */
package app.core2;

import app.core.DeferredMethodInvoker;

import java.lang.reflect.InvocationTargetException;

/**
 * Invokes the target method and stores its string result in the shared signals builder.
 */
public final class SessionIdTask extends DeferredMethodInvoker {

    public SessionIdTask(SignalGenerator generator, SignalsBuilder gmm, int clientVersion) {
        super(generator, "", "", gmm, clientVersion, 89);
    }

    @Override
    public final void onInvoke() throws IllegalAccessException, InvocationTargetException {
        // The null receiver means the reflected method is invoked as a static method.
        String response = (String) method.invoke(null);
        // Locking the shared builder keeps copyOnWrite and the setter together, so other tasks
        // locking the same builder cannot interleave.
        synchronized ((SignalsBuilder) listener) {
            MessageBuilder builder = (SignalsBuilder) listener;
            builder.copyOnWrite();
            SignalsMessage.setSessionId((SignalsMessage) builder.instance, response);
        }
    }
}
