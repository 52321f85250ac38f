/*
 * Shows a time label that rides above a cast seek bar and follows its progress point. The
 * constructor tints the label's background from the cast expanded-controller style. Every
 * inherited callback (refresh, status, progress, session connect or end, hide) ends in
 * updateTooltip, which shows the label only when an active remote media client exists and the view
 * isn't hidden.
 */
package app.cast;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import cast.media.RemoteMediaClient;
import cast.session.CastSession;
import com.cellit.cellitnews.woai.R;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import styles.CollectionIndex;
import ui.MediaPlaybackClient;

public final class CastSeekTooltip extends PendingOperation {
    public final RelativeLayout container;
    public final TextView tooltip;
    public final CastSeekBar seekBar;
    public final MediaPlaybackClient playbackClient;

    public CastSeekTooltip(RelativeLayout relativeLayout, CastSeekBar castSeekBar, MediaPlaybackClient mediaPlaybackClient) {
        this.container = relativeLayout;
        this.tooltip = (TextView) relativeLayout.findViewById(R.id.tooltip);
        this.seekBar = castSeekBar;
        this.playbackClient = mediaPlaybackClient;
        // The array is resolved against the expanded-controller theme attribute and style, read
        // for one resource id, then recycled as TypedArray requires.
        TypedArray obtainStyledAttributes = this.tooltip.getContext().obtainStyledAttributes(null, CollectionIndex.styleable, R.attr.castExpandedControllerStyle, R.style.CastExpandedController);
        int resourceId = obtainStyledAttributes.getResourceId(22, 0);
        obtainStyledAttributes.recycle();
        // SRC_IN keeps the background's shape but replaces its colour with the resolved one.
        this.tooltip.getBackground().setColorFilter(this.tooltip.getContext().getResources().getColor(resourceId), PorterDuff.Mode.SRC_IN);
    }

    @Override // app.cast.PendingOperation
    public final void refresh() { updateTooltip(); }

    @Override // app.cast.PendingOperation
    public final void onStatusUpdated() {
        updateTooltip();
    }

    @Override // app.cast.PendingOperation
    public final void onSessionConnected(CastSession castSession) {
        super.onSessionConnected(castSession);
        updateTooltip();
    }

    @Override // app.cast.PendingOperation
    public final void onSessionEnded() {
        // Dropping the client before refreshing sends updateTooltip down its hidden branch.
        this.remoteMediaClient = null;
        updateTooltip();
    }

    @Override // app.cast.PendingOperation
    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
        updateTooltip();
    }

    @Override // app.cast.PendingOperation
    public final void onProgressUpdated() {
        updateTooltip();
    }

    @VisibleForTesting
    public final void updateTooltip() {
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient == null || !remoteMediaClient.isActive() || this.hidden) {
            // 8 is View.GONE, so the hidden container takes no layout space.
            this.container.setVisibility(8);
            return;
        }
        this.container.setVisibility(0);
        // The text is an absolute time: the playback client's start time plus the bar's progress
        // offset.
        this.tooltip.setText(this.playbackClient.formatTime(this.playbackClient.getStartTime() + (long) this.seekBar.getProgress()));
        // Usable track width without horizontal padding; the label's left edge moves within this
        // span.
        int measuredWidth = ((this.seekBar.getMeasuredWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight());
        // Integer.MIN_VALUE is the AT_MOST mode, capping the label at the track width; 0 leaves
        // height UNSPECIFIED.
        this.tooltip.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(0, 0));
        int measuredWidth2 = this.tooltip.getMeasuredWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.tooltip.getLayoutParams();
        // Centres the label on the progress point, clamped to 0..track-label. Example: progress 30
        // of 100 on a 200 px track gives 60; a 40 px label gives 40. At progress 100, 180 is
        // clamped to 160.
        layoutParams.leftMargin = Math.min(Math.max(0, ((int) ((((double) this.seekBar.getProgress()) / this.seekBar.getMaxProgress()) * measuredWidth)) - (measuredWidth2 / 2)), measuredWidth - measuredWidth2);
        this.tooltip.setLayoutParams(layoutParams);
    }
}
