/*
 * Adapts a video controller for ad playback. Aspect ratio and current time come from the optional
 * VideoSource, and the callbacks object is read from or handed to the optional delegate while
 * holding a shared lock. Every other playback query and command throws RemoteException instead of
 * acting.
 */
package app.core;

import android.os.RemoteException;

public final class AdControllerProxy extends VideoControllerBase
{
    public final IVideoController delegate;
    /**
     * Only the two callbacks methods hold this lock; reads from videoSource run without it.
     */
    public final Object lock;
    public final VideoSource videoSource;
    
    public AdControllerProxy(final IVideoController delegate, final VideoSource videoSource) {
        this.lock = new Object();
        this.delegate = delegate;
        this.videoSource = videoSource;
    }
    
    @Override
    public final float getAspectRatio() {
        // The field is copied to a local before the null check, so a missing source gives 0.0f
        // rather than a NullPointerException.
        final VideoSource videoSource = this.videoSource;
        if (videoSource != null) {
            return videoSource.aspectRatio();
        }
        return 0.0f;
    }
    
    @Override
    public final int getDuration() throws RemoteException {
        // Throws every time, so callers of this proxy get nothing back from the duration, volume,
        // clickable, muted or playing queries, nor from the play, pause, setMuted or stop
        // commands.
        throw new RemoteException();
    }
    
    @Override
    public final VideoCallbacks getVideoController() {
        // Shares the lock with setVideoController, so a read never overlaps a write through the
        // delegate; with no delegate it returns null.
        synchronized (this.lock) {
            final IVideoController delegate = this.delegate;
            if (delegate != null) {
                return delegate.getVideoController();
            }
            return null;
        }
    }
    
    @Override
    public final float getCurrentTime() {
        final VideoSource videoSource = this.videoSource;
        if (videoSource != null) {
            return videoSource.currentTime();
        }
        return 0.0f;
    }
    
    @Override
    public final float getVolume() throws RemoteException {
        throw new RemoteException();
    }
    
    @Override
    public final boolean isClickable() throws RemoteException {
        throw new RemoteException();
    }
    
    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }
    
    @Override
    public final boolean isPlaying() throws RemoteException {
        throw new RemoteException();
    }
    
    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }
    
    @Override
    public final void play() throws RemoteException {
        throw new RemoteException();
    }
    
    @Override
    public final void setMuted(final boolean b) throws RemoteException {
        throw new RemoteException();
    }
    
    @Override
    public final void setVideoController(final VideoCallbacks callbacks) {
        synchronized (this.lock) {
            final IVideoController delegate = this.delegate;
            if (delegate != null) {
                // With a null delegate the callbacks are dropped without error.
                delegate.setVideoController(callbacks);
            }
        }
    }
    
    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }
}
