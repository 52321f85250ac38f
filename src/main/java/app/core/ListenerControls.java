/*
 * Extends ControlsBase with lifecycle calls and setters for volume, dimensions, the enabled flag
 * and a ControlCallback.
 */
package app.core;

public interface ListenerControls extends ControlsBase
{
    void onStart();
    void onPause();
    void onStop();
    void setVolume(float f);
    void setSize(int width, int height);
    void setEnabled(boolean f);
    void setCallback(ControlCallback cb);
}
