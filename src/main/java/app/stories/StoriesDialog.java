/*
 * Full-screen dialog that inflates a layout containing a content frame and a loading bar, and
 * routes the physical back key to a stories unit when a holder is set. contentView and loadingBar
 * stay null until onCreate runs. dismiss clears context and holder, so back presses after
 * dismissal take the default path. A holder must be an ImagePickerImpl.Holder.InnerHolder, because
 * onKeyDown casts it to reach the stories unit.
 */
package app.stories;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.cellit.cellitnews.woai.R;
import com.taboola.android.TBLClassicUnit;
import com.taboola.android.stories.TBLStoriesUnit;

import app.picker.ImagePickerImpl;

import app.util2.Logger2;

public final class StoriesDialog extends AlertDialog {

    public static final String TAG = StoriesDialog.class.getSimpleName();

    public Context context;
    /**
     * Set by callers after construction; while it is null, back presses get the dialog's default
     * handling.
     */
    @Nullable
    public StoriesHolder holder;

    public TBLClassicUnit unit;
    public FrameLayout contentView;
    public ProgressBar loadingBar;

    public StoriesDialog(Context context, TBLClassicUnit unit) {
        // The black no-title fullscreen theme makes the dialog cover the whole screen.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.unit = unit;
        this.context = context;
    }

    @Override
    public final void dismiss() {
        super.dismiss();

        // Clearing these after super.dismiss() drops the dialog's references to the context and
        // holder and turns off back-key forwarding.
        context = null;
        holder = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.full_screen_stories);

        contentView = findViewById(R.id.dialog_content_view);
        loadingBar = findViewById(R.id.loading_progress_bar);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a holder set, the back key is always consumed and super.onKeyDown is skipped. This
        // holds even when the stories unit or its A field is null.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (holder != null)) {
            final ImagePickerImpl.Holder.InnerHolder _holder = (ImagePickerImpl.Holder.InnerHolder) holder;
            TBLStoriesUnit storiesUnit = _holder.outerHolder.outerOwner.storiesHost.storiesUnit;
            if (storiesUnit != null) {
                // When storiesUnit.A is null, an error is logged and nothing is forwarded.
                if (storiesUnit.A == null) {
                    Logger2.e("TBLStoriesUnit", "Issue with click | ClassicUnitsWebViewManager is null.");
                } else {
                    Logger2.d("TBLStoriesUnit", "TBLStoriesUnit | storiesNativeBackClicked.");
                    storiesUnit.A.storiesNativeBackClicked();
                }
            }
            Logger2.d(TAG, "Physical back button was pressed");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty marker interface; setting any other implementation as holder throws ClassCastException
     * on the first back press.
     */
    public interface StoriesHolder { }

}
