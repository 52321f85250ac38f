// Stand-in for the Open Measurement SDK's ad session: holds its view and moves from new to started to finished.
package omsdk;

import android.view.View;

import java.util.UUID;

import adsession.BaseSession;

public final class CastSession extends BaseSession {
    public final String sessionId = UUID.randomUUID().toString();
    public final SessionConfig config;
    public final SessionContext context;
    public View view;
    public boolean started;
    public boolean finished;

    public CastSession(SessionConfig config, SessionContext context) {
        this.config = config;
        this.context = context;
    }

    @Override
    public void registerView(View view) {
        if (!finished) {
            this.view = view;
        }
    }

    @Override
    public void start() {
        if (!finished) {
            started = true;
        }
    }

    @Override
    public void finish() {
        if (!finished) {
            finished = true;
            view = null;
        }
    }
}
