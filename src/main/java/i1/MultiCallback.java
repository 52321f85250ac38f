/*
 * One object that implements six callback interfaces around a single stored target. Each method
 * casts that target to the type its own interface use expects: a Format, a VisualGuideBase, a
 * SimpleBasePlayer state, a ResultHolder, a Promise or a Function1. Only the methods that match
 * the target's real type can succeed; the others throw ClassCastException.
 */
package i1;

import android.net.Uri;
import android.os.Bundle;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.source.DefaultMediaSourceFactory;
import com.bitmovin.media3.exoplayer.text.SubtitleDecoderFactory;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;
import com.bitmovin.media3.extractor.text.SubtitleExtractor;
import com.facebook.react.bridge.Promise;

import eh.ActionHost;
import eh.ContentType;
import eh.ResultHolder;

import kotlin.jvm.functions.Function1;

import io.invertase.notifee.NotifeeApiModule;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import md.TaskCompletion;

import app.extractor.ExtractorConstants;

import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.actions.VisualGuideBase;

public final class MultiCallback implements ExtractorsFactory, sdk.pendo.io.o5.e_2, ListenerSet.Event, ActionHost.Listener,
        MethodCallResult, sdk.pendo.io.o5.j_2 {
    public final Object target;

    public MultiCallback(Object obj) {
        this.target = obj;
    }

    /**
     * Always returns a one-element array. If the shared decoder factory's b returns true for the
     * format, it holds a SubtitleExtractor built with that factory's a; otherwise it holds a
     * DefaultMediaSourceFactory.b_2 that wraps the format.
     */
    public Extractor[] createExtractors() {
        Format format = (Format) this.target;
        Extractor[] extractors = new Extractor[1];
        SubtitleDecoderFactory decoderFactory = SubtitleDecoderFactory.a;
        extractors[0] = decoderFactory.b(format) ? new SubtitleExtractor(decoderFactory.a(format), format)
                : new DefaultMediaSourceFactory.b_2(format);
        return extractors;
    }

    @Override
    public void accept(Object obj) {
        // Hands the target and the incoming command to VisualGuideBase.h.
        VisualGuideBase.h((VisualGuideBase) this.target, (PendoCommand) obj);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The result depends only on the stored format; the uri and map do not change which
        // extractor is built.
        int ignored = ExtractorConstants.DEFAULT_FLAGS;
        return createExtractors();
    }

    @Override
    public void invoke(Object obj) {
        SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.target;
        ((Player.Listener) obj).I(state.x);
    }

    @Override
    public void resolvePromise(Object obj, Object obj2) {
        ResultHolder resultHolder = (ResultHolder) this.target;
        TaskCompletion taskCompletion = (TaskCompletion) obj;
        HashMap<Integer, HashSet<Integer>> hashMap = ResultHolder.ID_GROUPS;
        Objects.requireNonNull(resultHolder);
        // ContentType handles the holder before the completion is told, so onComplete receives the
        // holder after that handling.
        ContentType.INSTANCE.handle(resultHolder);
        taskCompletion.onComplete(resultHolder);
    }

    @Override
    public void onComplete(Exception exc, Object obj) {
        // Forwards the promise, the possibly null exception and the bundle to NotifeeApiModule.q.
        NotifeeApiModule.q((Promise) this.target, exc, (Bundle) obj);
    }

    @Override
    public boolean test(Object obj) {
        // The result is whatever f_2.e returns for the stored function and the tested object.
        return sdk.pendo.io.p8.f_2.e((Function1) this.target, obj);
    }
}
