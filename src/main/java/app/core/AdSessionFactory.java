/*
 * Abstract factory for ad sessions: subclasses expose an AdEvent source and an AdComponent, and
 * build a session from a configuration and target, with either external options or a RenderConfig.
 */
package app.core;

import bridge.ExternalAdConfig;

public abstract class AdSessionFactory
{
    public abstract EventSource<AdEvent> eventSource();
    
    public abstract AdComponent component();
    
    public abstract AdSession createSession(AdConfiguration configuration, AdTarget target, ExternalAdConfig options);
    
    public abstract AdSession createRenderedSession(AdConfiguration configuration, AdTarget target, RenderConfig options);
}
