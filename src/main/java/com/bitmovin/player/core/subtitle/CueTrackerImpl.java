/*
 * Translates the player engine's cue updates into CueExit and CueEnter events. The constructor
 * registers an anonymous listener whose h callback handles each cue group in two steps. It first
 * exits every cue it still holds, then converts each incoming media cue into an API Cue with
 * default placement, HTML-escaped text and mapped enum values, stores it as active and emits
 * CueEnter. dispose unregisters the listener and sets the disposed flag, so any later callback
 * does nothing.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.media3.common.text.CueGroup;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.EmptyPlayerListener;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.sourceactions.StateStore2;

import java.util.ArrayList;

import app.core.ql2;

public final class CueTrackerImpl implements CueTracker, SubtitleTrackController {
    /**
     * Holds the cues announced by the last CueEnter events; it is emptied at the start of each
     * update, so it only ever holds the latest group's cues.
     */
    public final ArrayList<Cue> activeCues;
    public final EmptyPlayerListener cueListener;
    public boolean disposed;
    public final GeneralEmitter eventEmitter;
    public final PlayerEngine exoPlayer;
    public final StateStore2 store;

    public CueTrackerImpl(StateStore2 store, GeneralEmitter generalEmitter, PlayerEngine playerEngine) {
        ql2.f(store, "store");
        ql2.f(generalEmitter, "eventEmitter");
        ql2.f(playerEngine, "exoPlayer");
        this.store = store;
        this.eventEmitter = generalEmitter;
        this.exoPlayer = playerEngine;
        this.activeCues = new ArrayList<>();
        this.cueListener = new EmptyPlayerListener() {

            @Override
            public final void h(CueGroup cueGroup) {
                ql2.f(cueGroup, "cues");
                CueTrackerImpl cueTrackerImpl = CueTrackerImpl.this;
                Iterable<com.bitmovin.media3.common.text.Cue> mediaCues = cueGroup.f;
                if (!cueTrackerImpl.disposed) {
                    // Every previous cue exits on each update, even one present again in the new
                    // group, so listeners see an exit followed by a fresh enter; exits go out in
                    // the order the cues entered.
                    while (cueTrackerImpl.activeCues.size() > 0) {
                        Cue exitCue = cueTrackerImpl.activeCues.get(0);
                        cueTrackerImpl.activeCues.remove(exitCue);
                        cueTrackerImpl.eventEmitter.emit(new PlayerEvent.CueExit(exitCue));
                    }
                    // A null cue list still exits the old cues but enters none.
                    if (mediaCues != null) {
                        // The playback time is read once per update and stamped on every cue in the
                        // group.
                        double playbackTime = ((Number) cueTrackerImpl.store.getPlaybackState().currentTime.getValue()).doubleValue();
                        for (com.bitmovin.media3.common.text.Cue mediaCue : mediaCues) {
                            float line = mediaCue.t0;
                            int lineTypeValue = mediaCue.u0;
                            // Type 0 maps to LineTypeFraction, 1 to LineTypeNumber and any other
                            // value to TypeUnset.
                            Cue.LineType lineType = lineTypeValue != 0
                                    ? lineTypeValue != 1 ? Cue.LineType.TypeUnset : Cue.LineType.LineTypeNumber
                                    : Cue.LineType.LineTypeFraction;
                            int lineAnchorValue = mediaCue.v0;
                            // Anchors map 0 to start, 1 to middle, 2 to end and anything else to
                            // TypeUnset; the position anchor below uses the same table.
                            Cue.AnchorType lineAnchor = lineAnchorValue != 0
                                    ? lineAnchorValue != 1 ? lineAnchorValue != 2 ? Cue.AnchorType.TypeUnset : Cue.AnchorType.AnchorTypeEnd
                                    : Cue.AnchorType.AnchorTypeMiddle : Cue.AnchorType.AnchorTypeStart;
                            float position = mediaCue.w0;
                            int positionAnchorValue = mediaCue.x0;
                            Cue.AnchorType positionAnchor = positionAnchorValue != 0
                                    ? positionAnchorValue != 1 ? positionAnchorValue != 2 ? Cue.AnchorType.TypeUnset : Cue.AnchorType.AnchorTypeEnd
                                    : Cue.AnchorType.AnchorTypeMiddle : Cue.AnchorType.AnchorTypeStart;
                            // unset dimensions fall back to the default placement
                            if (line == -Float.MAX_VALUE) {
                                // A line of -Float.MAX_VALUE also overrides the type and anchor,
                                // placing the cue at fraction 0.85 with the default line anchor,
                                // whatever line type the media cue gave.
                                lineAnchor = CueTracker.defaultCueLineAnchorType;
                                lineType = Cue.LineType.LineTypeFraction;
                                line = 0.85F;
                            }
                            // Position uses the same sentinel and falls back to 0.5 with the
                            // default anchor.
                            if (position == -Float.MAX_VALUE) {
                                positionAnchor = CueTracker.defaultCueAnchorType;
                                position = 0.5F;
                            }
                            // Text size becomes 1.0 only when f0 is non-null and y0 holds the
                            // sentinel; otherwise y0 passes through, including the sentinel itself
                            // when f0 is null.
                            float textSize = mediaCue.f0 != null && mediaCue.y0 == -Float.MAX_VALUE ? 1.0F : mediaCue.y0;
                            CharSequence mediaText = mediaCue.f;
                            String text = mediaText != null ? mediaText.toString() : null;
                            String html;
                            if (text != null) {
                                // HTML-escape the text; every second space of a run becomes &nbsp;
                                StringBuilder builder = new StringBuilder();
                                boolean previousWasSpace = false;
                                // For example, three spaces become " &nbsp; ", so browsers keep
                                // the run's width. Characters at or above 0x80 become numeric
                                // entities, such as "é" becoming "&#233;".
                                for (int i = 0, c; i < text.length(); i += Character.charCount(c)) {
                                    c = text.codePointAt(i);
                                    // For example, "a  b" yields "a &nbsp; b": the first space is
                                    // kept, the second gets &nbsp; before it and resets the run,
                                    // so a third space would be kept plain again.
                                    if (c == ' ') {
                                        if (!previousWasSpace) {
                                            previousWasSpace = true;
                                        } else {
                                            builder.append("&nbsp;");
                                            previousWasSpace = false;
                                        }
                                    } else {
                                        previousWasSpace = false;
                                    }
                                    // A tab emits three &nbsp; entities but also resets the space
                                    // run, because only ' ' sets previousWasSpace.
                                    builder.append(c == '<' ? "&lt;"
                                            : c == '>' ? "&gt;"
                                            : c == '&' ? "&amp;"
                                            : c == '"' ? "&quot;"
                                            : c == '\n' ? "<br>"
                                            : c == '\t' ? "&nbsp; &nbsp; &nbsp;"
                                            : c < '\u0080' ? String.valueOf((char) c) : "&#" + c + ";");
                                }
                                html = builder.toString();
                            } else {
                                html = null;
                            }
                            int verticalTypeValue = mediaCue.E0;
                            // Vertical values differ from the anchors: 1 maps to right-to-left, 2
                            // to left-to-right, and anything else, including 0, to TypeUnset.
                            Cue.VerticalType verticalType = verticalTypeValue != 1
                                    ? verticalTypeValue != 2 ? Cue.VerticalType.TypeUnset : Cue.VerticalType.VerticalTypeLeftToRight
                                    : Cue.VerticalType.VerticalTypeRightToLeft;
                            Cue cue = new Cue(playbackTime, text, html, mediaCue.f0, mediaCue.s, line, lineType, lineAnchor, position, positionAnchor, textSize, mediaCue.z0, mediaCue.A0, mediaCue.B0, verticalType);
                            // The cue is recorded before CueEnter goes out, so the next update's
                            // exit loop always covers it.
                            cueTrackerImpl.activeCues.add(cue);
                            cueTrackerImpl.eventEmitter.emit(new PlayerEvent.CueEnter(cue));
                        }
                    }
                }
            }
        };
        playerEngine.addPlayerListener(this.cueListener);
    }

    @Override
    public final void dispose() {
        // The listener is removed first; the flag then makes any later h call return without
        // events.
        this.exoPlayer.removePlayerListener(this.cueListener);
        this.disposed = true;
    }
}
