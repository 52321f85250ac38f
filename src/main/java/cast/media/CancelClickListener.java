/*
 * Dialog click handler that cancels the Dialog stored in the fragment's t0 field, if there is one.
 */
package cast.media;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final TracksChooserDialogFragment fragment;

    public CancelClickListener(TracksChooserDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialog dialog = this.fragment.t0;
        if (dialog != null) {
            dialog.cancel();
            // Nulling the field after cancel makes a repeated click find null and return without
            // doing anything.
            this.fragment.t0 = null;
        }
    }
}
