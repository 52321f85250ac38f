/*
 * List adapter for a track chooser dialog that shows each MediaTrack as a row with a label and a
 * radio button, and remembers one selected position. getView puts the row's position in the
 * radio's tag. onClick reads that position back into selectedIndex and redraws the list, so only
 * the clicked row's radio stays checked. getSelectedTrack maps selectedIndex back to a track.
 */
package cast.media;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cellit.cellitnews.woai.R;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class TracksAdapter extends ArrayAdapter implements View.OnClickListener {
	
    public final Context context;
    /**
     * Position of the chosen row; values outside 0..getCount()-1, such as -1, mean nothing is
     * selected.
     */
    public int selectedIndex;

    @Nullable
    public final MediaTrack getSelectedTrack() {
        // For example, with 3 tracks an index of 3 or -1 returns null instead of throwing.
        return !(this.selectedIndex >= 0 && this.selectedIndex < this.getCount()) ? null : (MediaTrack)this.getItem(this.selectedIndex);
    }

    @Override
    public final View getView(int position, @Nullable View view, ViewGroup parent) {
        Object holder;
        // A new row is inflated only when there is no view to recycle, and its holder is stored in
        // the row's tag for later reuse.
        if (view == null) {
            Object service = this.context.getSystemService("layout_inflater");
            Objects.requireNonNull(service, "null reference");
            LayoutInflater inflater = (LayoutInflater)service;
            view = inflater.inflate(R.layout.cast_tracks_chooser_dialog_row_layout, parent, false);
            View textView = view.findViewById(androidx.media.R.id.text);
            View radioView = view.findViewById(com.horcrux.svg.R.id.radio);
            holder = new RowHolder((TextView)textView, (RadioButton)radioView);
            view.setTag(holder);
        } else {
            Object tag = view.getTag();
            Objects.requireNonNull(tag, "null reference");
            holder = (RowHolder)tag;
        }

        ((RowHolder)holder).radio.setTag(position);
        ((RowHolder)holder).radio.setChecked(this.selectedIndex == position);
        // The whole row takes the click, not just the radio; onClick finds the position through
        // the holder in the row's tag.
        view.setOnClickListener(this);
        Object item = this.getItem(position);
        Objects.requireNonNull(item, "null reference");
        MediaTrack track = (MediaTrack)item;
        String name = track.t0;
        // A locale is built from u0 only when u0 is non-empty.
        Object locale = null;
        if (!TextUtils.isEmpty((CharSequence)track.u0)) {
            locale = (Object)Locale.forLanguageTag(track.u0);
        }

        // A non-empty t0 is shown as it is. Otherwise, a track whose v0 is 2 gets the
        // closed-captions string, a track with a locale gets its display language, and any other
        // track gets the default name numbered from 1, so position 0 shows 1.
        if (TextUtils.isEmpty((CharSequence)name)) {
            if (track.v0 == 2) {
                name = this.context.getString(com.cellit.cellitnews.woai.R.string.cast_tracks_chooser_dialog_closed_captions);
            } else if (locale != null) {
                name = ((Locale)locale).getDisplayLanguage();
                // A locale whose display language is empty also falls back to the numbered default
                // name.
                if (TextUtils.isEmpty((CharSequence)name)) {
                    name = this.context.getString(com.cellit.cellitnews.woai.R.string.cast_tracks_chooser_dialog_default_track_name, new Object[]{position + 1});
                }
            } else {
                name = this.context.getString(com.cellit.cellitnews.woai.R.string.cast_tracks_chooser_dialog_default_track_name, new Object[]{position + 1});
            }
        }

        ((RowHolder)holder).text.setText((CharSequence)name);
        return view;
    }

    @Override
    public final void onClick(View view) {
        RowHolder tag = (RowHolder)view.getTag();
        Objects.requireNonNull(tag, "null reference");
        RowHolder holder = tag;
        Object radioTag = holder.radio.getTag();
        Objects.requireNonNull(radioTag, "null reference");
        this.selectedIndex = (Integer)radioTag;
        this.notifyDataSetChanged();
    }

    public TracksAdapter(Context context, List tracks, int selectedIndex) {
        super(context, R.layout.cast_tracks_chooser_dialog_row_layout, tracks == null ? new ArrayList() : tracks);
        this.context = context;
        this.selectedIndex = selectedIndex;
    }
}
