package app.core;

import android.os.RemoteException;

/** The video controls of an ad, as its remote controller interface offers them. */
public abstract class VideoControllerBase {
    /**
     * Every method may cross a binder, which is why each one declares RemoteException.
     */
    public abstract float getAspectRatio() throws RemoteException;

    public abstract int getDuration() throws RemoteException;

    public abstract VideoCallbacks getVideoController() throws RemoteException;

    public abstract float getCurrentTime() throws RemoteException;

    public abstract float getVolume() throws RemoteException;

    public abstract boolean isClickable() throws RemoteException;

    public abstract boolean isMuted() throws RemoteException;

    public abstract boolean isPlaying() throws RemoteException;

    public abstract void pause() throws RemoteException;

    public abstract void play() throws RemoteException;

    public abstract void setMuted(boolean muted) throws RemoteException;

    /**
     * Pass the callbacks that should hear the video's lifecycle events.
     */
    public abstract void setVideoController(VideoCallbacks callbacks) throws RemoteException;

    public abstract void stop() throws RemoteException;
}
