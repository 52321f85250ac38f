// Stands in for Play services' com.google.android.gms.cast.Cast: the listener a session tells about device changes.
package com.google.android.gms.cast;

public final class Cast {
    private Cast() {
    }

    /** Told about changes on the cast device; every callback does nothing unless overridden. */
    public abstract static class Listener extends lb.e_2.c_2 {
        public void onVolumeChanged() {
        }
    }
}
