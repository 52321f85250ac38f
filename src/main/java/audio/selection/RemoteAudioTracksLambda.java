/*
 * Combines a list of tracks and an AudioTrack that may be null into one ul.i_2 value, with the
 * list first and the track second. invoke copies the two arguments into a new instance and
 * evaluates it at once; its third argument serves only as the continuation.
 */
package audio.selection;

import com.bitmovin.player.api.media.audio.AudioTrack;

import gm.q_2;

import java.util.List;

import ul.w_2;

@am.e_2(c = "com.bitmovin.player.media.audio.AvailableAudioProcessor$continuouslyProcessRemoteAudioTracks$2", f = "AvailableAudioProcessor.kt", l = {}, m = "invokeSuspend")
final public class RemoteAudioTracksLambda extends am.i_2 implements q_2<Object, Object, Object, Object> {
    public List tracks;
    public AudioTrack track;

    public RemoteAudioTracksLambda(yl.d_2<? super RemoteAudioTracksLambda> $completion) {
        super(3, (yl.d_2) $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RemoteAudioTracksLambda remoteAudioTracksLambda = new RemoteAudioTracksLambda(yl.d_2.of((kotlin.coroutines.Continuation) obj3));
        remoteAudioTracksLambda.tracks = (List) obj;
        remoteAudioTracksLambda.track = (AudioTrack) obj2;
        return remoteAudioTracksLambda.invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        zl.a_2 coroutineSuspended = zl.a_2.COROUTINE_SUSPENDED;
        ul.k_2.b($result);
        // No lookup or filtering happens here; both values pass through unchanged.
        return new ul.i_2<>(this.tracks, this.track);
    }
}
