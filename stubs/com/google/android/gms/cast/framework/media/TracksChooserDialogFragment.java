// Stands in for Play services' cast TracksChooserDialogFragment (fields under the names the shrunk callers read).
package com.google.android.gms.cast.framework.media;

import android.app.Dialog;
import android.app.DialogFragment;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.List;

import cast.media.RemoteMediaClient;

public final class TracksChooserDialogFragment extends DialogFragment {
    /** Whether the tracks were set up for a media session. */
    public boolean f;
    /** The media client the choice goes to. */
    public RemoteMediaClient u0;
    /** The active track ids when the dialog opened. */
    public long[] f0;
    /** The text tracks offered. */
    public List<MediaTrack> A = new ArrayList<>();
    /** The audio tracks offered. */
    public List<MediaTrack> s = new ArrayList<>();
    /** The dialog shown. */
    public Dialog t0;

    /** Closes the chooser. */
    public void h() {
        Dialog dialog = t0;
        if (dialog != null) {
            dialog.dismiss();
            t0 = null;
        }
    }
}
