/*
 * Configures a kotlinx.serialization JsonBuilder so that player events, configs, tracks, ads,
 * sources and metadata can be written to JSON and read back. The single stateless INSTANCE is a
 * one-argument Kotlin lambda: invoke casts its argument to JsonBuilder and passes it to configure.
 * configure fills a fresh SerializersModuleBuilder in two passes. First it maps exact classes to
 * fixed serializers for contextual lookup. Then, for each abstract base, it names the concrete
 * classes and serializers that may stand in for it. Only after every registration does it build
 * the module, install it on the JsonBuilder and set the encoding flags, including the "jvmType"
 * discriminator key.
 */
package com.bitmovin.player.core.serialization;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.api.LicensingConfig;
import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdBreakConfig;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdData;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagConfig;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.advertising.LinearAd;
import com.bitmovin.player.api.advertising.OverlayAd;
import com.bitmovin.player.api.advertising.ima.ImaAdBreak;
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig;
import com.bitmovin.player.api.advertising.ima.ImaAdTagConfig;
import com.bitmovin.player.api.advertising.vast.AdSurvey;
import com.bitmovin.player.api.advertising.vast.AdSystem;
import com.bitmovin.player.api.advertising.vast.Advertiser;
import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.UniversalAdId;
import com.bitmovin.player.api.advertising.vast.VastAdData;
import com.bitmovin.player.api.buffer.BufferConfig;
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.event.data.AnalyticsLicenseData;
import com.bitmovin.player.api.event.data.CastPayload;
import com.bitmovin.player.api.event.data.SeekPosition;
import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;
import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;
import com.bitmovin.player.api.metadata.emsg.EventMessage;
import com.bitmovin.player.api.metadata.id3.ApicFrame;
import com.bitmovin.player.api.metadata.id3.BinaryFrame;
import com.bitmovin.player.api.metadata.id3.ChapterFrame;
import com.bitmovin.player.api.metadata.id3.ChapterTocFrame;
import com.bitmovin.player.api.metadata.id3.CommentFrame;
import com.bitmovin.player.api.metadata.id3.GeobFrame;
import com.bitmovin.player.api.metadata.id3.Id3Frame;
import com.bitmovin.player.api.metadata.id3.PrivFrame;
import com.bitmovin.player.api.metadata.id3.TextInformationFrame;
import com.bitmovin.player.api.metadata.id3.UrlLinkFrame;
import com.bitmovin.player.api.metadata.scte.ScteMessage;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.ui.StyleConfig;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.ads2.DefaultAdBreak;
import com.bitmovin.player.core.ads2.DefaultAdConfig;
import com.bitmovin.player.core.ads2.DefaultLinearAd;
import com.bitmovin.player.core.ads2.DefaultOverlayAd;
import com.bitmovin.player.core.ads3.AdBreakBase;
import com.bitmovin.player.core.ads3.DefaultImaAdData;
import com.bitmovin.player.core.ads3.ImaAdBreakImpl;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.PlayerSource;
import com.bitmovin.player.core.serializers.ActiveEventSerializer;
import com.bitmovin.player.core.serializers.AdBreakFinishedSerializer;
import com.bitmovin.player.core.serializers.AdBreakStartedSerializer;
import com.bitmovin.player.core.serializers.AdClickedSerializer;
import com.bitmovin.player.core.serializers.AdErrorSerializer;
import com.bitmovin.player.core.serializers.AdFinishedSerializer;
import com.bitmovin.player.core.serializers.AdItemSerializer;
import com.bitmovin.player.core.serializers.AdLinearityChangedSerializer;
import com.bitmovin.player.core.serializers.AdManifestLoadSerializer;
import com.bitmovin.player.core.serializers.AdManifestLoadedSerializer;
import com.bitmovin.player.core.serializers.AdQuartileSerializer;
import com.bitmovin.player.core.serializers.AdScheduledSerializer;
import com.bitmovin.player.core.serializers.AdSkippedSerializer;
import com.bitmovin.player.core.serializers.AdSourceSerializer;
import com.bitmovin.player.core.serializers.AdStartedSerializer;
import com.bitmovin.player.core.serializers.AdSurveySerializer;
import com.bitmovin.player.core.serializers.AdSystemSerializer;
import com.bitmovin.player.core.serializers.AdTagSerializer;
import com.bitmovin.player.core.serializers.AdaptationConfigSerializer;
import com.bitmovin.player.core.serializers.AdvertiserSerializer;
import com.bitmovin.player.core.serializers.AdvertisingConfigSerializer;
import com.bitmovin.player.core.serializers.AnalyticsLicenseDataSerializer;
import com.bitmovin.player.core.serializers.ApicFrameSerializer;
import com.bitmovin.player.core.serializers.AudioAddedEventSerializer;
import com.bitmovin.player.core.serializers.AudioChangedSerializer;
import com.bitmovin.player.core.serializers.AudioPlaybackQualityChangedSerializer;
import com.bitmovin.player.core.serializers.AudioQualitiesChangedSerializer;
import com.bitmovin.player.core.serializers.AudioQualitySerializer;
import com.bitmovin.player.core.serializers.AudioTrackChangedSerializer;
import com.bitmovin.player.core.serializers.AudioTrackRemovedSerializer;
import com.bitmovin.player.core.serializers.AudioTrackSerializer;
import com.bitmovin.player.core.serializers.AudioTracksChangedSerializer;
import com.bitmovin.player.core.serializers.BinaryFrameSerializer;
import com.bitmovin.player.core.serializers.BitmapSerializer;
import com.bitmovin.player.core.serializers.BufferConfigSerializer;
import com.bitmovin.player.core.serializers.BufferMediaTypeConfigSerializer;
import com.bitmovin.player.core.serializers.CastAvailableSerializer;
import com.bitmovin.player.core.serializers.CastPausedSerializer;
import com.bitmovin.player.core.serializers.CastPayloadSerializer;
import com.bitmovin.player.core.serializers.CastPlaybackFinishedSerializer;
import com.bitmovin.player.core.serializers.CastPlayingEventSerializer;
import com.bitmovin.player.core.serializers.CastStartSerializer;
import com.bitmovin.player.core.serializers.CastStartedSerializer;
import com.bitmovin.player.core.serializers.CastStoppedSerializer;
import com.bitmovin.player.core.serializers.CastTimeUpdatedSerializer;
import com.bitmovin.player.core.serializers.CastWaitingForDeviceSerializer;
import com.bitmovin.player.core.serializers.ChapterFrameSerializer;
import com.bitmovin.player.core.serializers.ChapterTocFrameSerializer;
import com.bitmovin.player.core.serializers.CommentFrameSerializer;
import com.bitmovin.player.core.serializers.CreativeSerializer;
import com.bitmovin.player.core.serializers.CueEnterSerializer;
import com.bitmovin.player.core.serializers.CueExitEventSerializer;
import com.bitmovin.player.core.serializers.DateRangeMetadataSerializer;
import com.bitmovin.player.core.serializers.DefaultAdBreakSerializer;
import com.bitmovin.player.core.serializers.DefaultAdConfigSerializer;
import com.bitmovin.player.core.serializers.DefaultImaAdBreakConfigSerializer;
import com.bitmovin.player.core.serializers.DefaultImaAdBreakSerializer;
import com.bitmovin.player.core.serializers.DefaultImaAdDataSerializer;
import com.bitmovin.player.core.serializers.DestroySerializer;
import com.bitmovin.player.core.serializers.DeviceDeviceNameSerializer;
import com.bitmovin.player.core.serializers.DeviceModelNameSerializer;
import com.bitmovin.player.core.serializers.DrmDataSerializer;
import com.bitmovin.player.core.serializers.DroppedVideoFramesSerializer;
import com.bitmovin.player.core.serializers.DurationChangedEventSerializer;
import com.bitmovin.player.core.serializers.DvrWindowExceededEventSerializer;
import com.bitmovin.player.core.serializers.EventMessageSerializer;
import com.bitmovin.player.core.serializers.FullscreenDisabledEventSerializer;
import com.bitmovin.player.core.serializers.FullscreenEnabledEventSerializer;
import com.bitmovin.player.core.serializers.FullscreenEnterSerializer;
import com.bitmovin.player.core.serializers.FullscreenExitSerializer;
import com.bitmovin.player.core.serializers.GeobFrameSerializer;
import com.bitmovin.player.core.serializers.ImpressionSerializer;
import com.bitmovin.player.core.serializers.InactiveSerializer;
import com.bitmovin.player.core.serializers.LicenseValidatedSerializer;
import com.bitmovin.player.core.serializers.LicensingConfigSerializer;
import com.bitmovin.player.core.serializers.LinearAdSerializer;
import com.bitmovin.player.core.serializers.LiveConfigSerializer;
import com.bitmovin.player.core.serializers.LowLatencyConfigSerializer;
import com.bitmovin.player.core.serializers.LowLatencySynchronizationConfigSerializer;
import com.bitmovin.player.core.serializers.MediaTrackRoleSerializer;
import com.bitmovin.player.core.serializers.MetadataParsedSerializer;
import com.bitmovin.player.core.serializers.MetadataSerializer;
import com.bitmovin.player.core.serializers.MutedSerializer;
import com.bitmovin.player.core.serializers.OfflineSourceConfigSerializer;
import com.bitmovin.player.core.serializers.OverlayAdSerializer;
import com.bitmovin.player.core.serializers.PausedSerializer;
import com.bitmovin.player.core.serializers.PictureInPictureAvailabilityChangedSerializer;
import com.bitmovin.player.core.serializers.PictureInPictureEnterSerializer;
import com.bitmovin.player.core.serializers.PictureInPictureExitEventSerializer;
import com.bitmovin.player.core.serializers.PlaybackConfigSerializer;
import com.bitmovin.player.core.serializers.PlaybackFinishedSerializer;
import com.bitmovin.player.core.serializers.PlaySerializer;
import com.bitmovin.player.core.serializers.PlayerConfigSerializer;
import com.bitmovin.player.core.serializers.PlayerErrorSerializer;
import com.bitmovin.player.core.serializers.PlayerMetadataSerializer;
import com.bitmovin.player.core.serializers.SourceWrapperSerializer;
import com.bitmovin.player.core.serializers.PlayerWarningSerializer;
import com.bitmovin.player.core.serializers.PlayingSerializer;
import com.bitmovin.player.core.serializers.PlaylistTransitionSerializer;
import com.bitmovin.player.core.serializers.PrivFrameSerializer;
import com.bitmovin.player.core.serializers.ReadySerializer;
import com.bitmovin.player.core.serializers.RemoteControlConfigSerializer;
import com.bitmovin.player.core.serializers.RenderFirstFrameEventSerializer;
import com.bitmovin.player.core.serializers.ScalingModeChangedSerializer;
import com.bitmovin.player.core.serializers.ScteMessageSerializer;
import com.bitmovin.player.core.serializers.SeekPositionSerializer;
import com.bitmovin.player.core.serializers.SeekSerializer;
import com.bitmovin.player.core.serializers.SeekedSerializer;
import com.bitmovin.player.core.serializers.SourceAddedEventSerializer;
import com.bitmovin.player.core.serializers.SourceAudioDownloadQualityChangedSerializer;
import com.bitmovin.player.core.serializers.SourceAudioQualityAddedSerializer;
import com.bitmovin.player.core.serializers.SourceAudioQualityChangedSerializer;
import com.bitmovin.player.core.serializers.SourceAudioQualityRemovedSerializer;
import com.bitmovin.player.core.serializers.SourceAudioRemovedSerializer;
import com.bitmovin.player.core.serializers.SourceAudioTrackAddedSerializer;
import com.bitmovin.player.core.serializers.SourceConfigSerializer;
import com.bitmovin.player.core.serializers.SourceDownloadFinishedSerializer;
import com.bitmovin.player.core.serializers.SourceDrmDataParsedSerializer;
import com.bitmovin.player.core.serializers.SourceErrorSerializer;
import com.bitmovin.player.core.serializers.SourceLoadSerializer;
import com.bitmovin.player.core.serializers.SourceLoadedSerializer;
import com.bitmovin.player.core.serializers.SourceRemovedSerializer;
import com.bitmovin.player.core.serializers.SourceSubtitleAddedSerializer;
import com.bitmovin.player.core.serializers.SourceSubtitleRemovedSerializer;
import com.bitmovin.player.core.serializers.SourceSubtitleTrackAddedSerializer;
import com.bitmovin.player.core.serializers.SourceVideoDownloadQualityChangedSerializer;
import com.bitmovin.player.core.serializers.SourceVideoQualityChangedSerializer;
import com.bitmovin.player.core.serializers.SourceWarningSerializer;
import com.bitmovin.player.core.serializers.StallEndedSerializer;
import com.bitmovin.player.core.serializers.StallStartedSerializer;
import com.bitmovin.player.core.serializers.StyleConfigSerializer;
import com.bitmovin.player.core.serializers.SubtitleChangedEventSerializer;
import com.bitmovin.player.core.serializers.SubtitleTrackChangedSerializer;
import com.bitmovin.player.core.serializers.SubtitleTrackRemovedSerializer;
import com.bitmovin.player.core.serializers.SubtitleTrackSerializer;
import com.bitmovin.player.core.serializers.SubtitleTracksChangedSerializer;
import com.bitmovin.player.core.serializers.SynchronizationConfigEntrySerializer;
import com.bitmovin.player.core.serializers.TextInformationFrameSerializer;
import com.bitmovin.player.core.serializers.ThumbnailSerializer;
import com.bitmovin.player.core.serializers.ThumbnailTrackSerializer;
import com.bitmovin.player.core.serializers.TimeChangedSerializer;
import com.bitmovin.player.core.serializers.TimeShiftSerializer;
import com.bitmovin.player.core.serializers.TimeShiftedSerializer;
import com.bitmovin.player.core.serializers.TweaksConfigSerializer;
import com.bitmovin.player.core.serializers.UniversalAdIdSerializer;
import com.bitmovin.player.core.serializers.UnloadedSerializer;
import com.bitmovin.player.core.serializers.UnmutedSerializer;
import com.bitmovin.player.core.serializers.UriSerializer;
import com.bitmovin.player.core.serializers.UrlLinkFrameSerializer;
import com.bitmovin.player.core.serializers.VideoPlaybackQualityChangedSerializer;
import com.bitmovin.player.core.serializers.VideoQualitiesChangedSerializer;
import com.bitmovin.player.core.serializers.VideoQualityAddedSerializer;
import com.bitmovin.player.core.serializers.VideoQualityRemovedSerializer;
import com.bitmovin.player.core.serializers.VideoQualitySerializer;
import com.bitmovin.player.core.serializers.VideoSizeChangedSerializer;
import com.bitmovin.player.core.serializers.ViewingDirectionSerializer;
import com.bitmovin.player.core.serializers.VrConfigSerializer;
import com.bitmovin.player.core.serializers.VrStereoChangedSerializer;
import com.bitmovin.player.core.serializers.VrViewingDirectionChangeSerializer;
import com.bitmovin.player.core.serializers.VrViewingDirectionChangedSerializer;
import com.bitmovin.player.core.serializers.VrViewingWindowConfigSerializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.modules.SerializersModuleBuilder;

import app.core.t52;

/**
 * Json builder block that registers the contextual and polymorphic serializers for player types.
 */
public final class PlayerJsonModule extends Lambda implements Function1 {

    /**
     * Shared instance for any place that wants a JsonBuilder configuration block, such as the Json
     * factory that takes a builder action. The class holds no fields, and configure creates its
     * module builder locally. Reusing this one object for several Json setups therefore shares no
     * state between them.
     */
    public static final PlayerJsonModule INSTANCE = new PlayerJsonModule();

    /**
     * Lambda stores the value passed to super as the function's arity. It is 1 because invoke
     * takes exactly one argument, the JsonBuilder. Callers normally use INSTANCE, but a second
     * object built here would behave exactly the same.
     */
    public PlayerJsonModule() {
        super(1);
    }

    /**
     * Fills the given builder. json must not be null, although the method first dereferences it
     * only after the whole module has been built. Each call starts from an empty
     * SerializersModuleBuilder and ends by replacing the builder's module. Calling it twice on one
     * JsonBuilder therefore leaves the result of the second call, not a merge of both.
     */
    public final void configure(JsonBuilder json) {

        // Local collector for every registration in this method. kotlinx throws
        // IllegalArgumentException as soon as a class receives a second contextual serializer that
        // differs from its first one. A changed mapping must therefore replace the existing line
        // rather than be added after it. Nothing here is visible to Json until build() runs at the
        // end of configure.
        SerializersModuleBuilder builder = new SerializersModuleBuilder();

        // Contextual entries bind one exact class to one serializer. kotlinx consults them for
        // properties marked @Contextual, and when a serializer is looked up through the module,
        // for example when PlayerEvent.AdBreakStarted is encoded by its own type. They do not
        // serve values declared as Event or PlayerEvent; those go through the polymorphic
        // registrations further down. Each event class added here therefore also needs a matching
        // registerPolymorphic call.
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdBreakStarted.class), AdBreakStartedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdBreakFinished.class), AdBreakFinishedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdError.class), AdErrorSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdStarted.class), AdStartedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdClicked.class), AdClickedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdFinished.class), AdFinishedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdLinearityChanged.class), AdLinearityChangedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdManifestLoad.class), AdManifestLoadSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdManifestLoaded.class), AdManifestLoadedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdQuartile.class), AdQuartileSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdScheduled.class), AdScheduledSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AdSkipped.class), AdSkippedSerializer.INSTANCE);
        // The PlayerEvent entries here and the registerPolymorphic calls further down follow the
        // same, non-alphabetical order. When adding or removing an event, edit both lists at the
        // matching position so that a gap in either one is easy to spot.
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.AudioPlaybackQualityChanged.class), AudioPlaybackQualityChangedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastAvailable.class), CastAvailableSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastPaused.class), CastPausedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastPlaybackFinished.class), CastPlaybackFinishedSerializer.INSTANCE);
        // Serializer class names do not always mirror the event name. CastPlaying is handled by
        // CastPlayingEventSerializer, and the same Event suffix appears for CueExit,
        // DvrWindowExceeded, FullscreenEnabled and others. Search by the event class, not by the
        // serializer name, when locating or changing a mapping.
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastPlaying.class), CastPlayingEventSerializer.INSTANCE);
        // CastStarted and CastStart are separate nested classes with separate serializers.
        // Registration is keyed by KClass, so two names that differ by only a few letters never
        // share an entry.
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastStarted.class), CastStartedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastStart.class), CastStartSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastStopped.class), CastStoppedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastTimeUpdated.class), CastTimeUpdatedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CastWaitingForDevice.class), CastWaitingForDeviceSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CueEnter.class), CueEnterSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.CueExit.class), CueExitEventSerializer.INSTANCE);
        // Like every entry here, Destroy is matched only by its exact class. A subclass of an
        // event class does not inherit this mapping and would need a line of its own.
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Destroy.class), DestroySerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.DroppedVideoFrames.class), DroppedVideoFramesSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.DvrWindowExceeded.class), DvrWindowExceededEventSerializer.INSTANCE);
        // PlayerEvent.Error and SourceEvent.Error share a simple name but are different classes.
        // This one uses PlayerErrorSerializer; the SourceEvent one uses SourceErrorSerializer
        // further down. The two Warning classes are split the same way, so keep the outer class in
        // the name when editing these lines.
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Error.class), PlayerErrorSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Warning.class), PlayerWarningSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenEnabled.class), FullscreenEnabledEventSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenDisabled.class), FullscreenDisabledEventSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenEnter.class), FullscreenEnterSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenExit.class), FullscreenExitSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Impression.class), ImpressionSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.LicenseValidated.class), LicenseValidatedSerializer.INSTANCE);
        // PlayerEvent.Metadata is the event class, and it differs from
        // com.bitmovin.player.api.metadata.Metadata, which gets MetadataSerializer further down.
        // PlayerMetadataSerializer covers only the event.
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Metadata.class), PlayerMetadataSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Muted.class), MutedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureAvailabilityChanged.class),
                PictureInPictureAvailabilityChangedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureEnter.class), PictureInPictureEnterSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureExit.class), PictureInPictureExitEventSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.PlaybackFinished.class), PlaybackFinishedSerializer.INSTANCE);
        // Active and Inactive use ActiveEventSerializer and InactiveSerializer. The module stores
        // the singleton INSTANCE object passed in, so every Json built from this configuration
        // uses that same serializer object.
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Active.class), ActiveEventSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Inactive.class), InactiveSerializer.INSTANCE);
        // SourceAdded and SourceRemoved are nested in PlayerEvent, not SourceEvent. Their
        // polymorphic calls further down therefore name PlayerEvent and Event as bases, not
        // SourceEvent.
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.SourceAdded.class), SourceAddedEventSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.SourceRemoved.class), SourceRemovedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Play.class), PlaySerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Playing.class), PlayingSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Paused.class), PausedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.PlaylistTransition.class), PlaylistTransitionSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Ready.class), ReadySerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.RenderFirstFrame.class), RenderFirstFrameEventSerializer.INSTANCE);
        // Seek and Seeked, like TimeShift and TimeShifted and StallStarted and StallEnded below,
        // are distinct classes. Each one needs its own contextual entry and its own polymorphic
        // call.
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Seek.class), SeekSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Seeked.class), SeekedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.StallEnded.class), StallEndedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.StallStarted.class), StallStartedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.TimeChanged.class), TimeChangedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.TimeShift.class), TimeShiftSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.TimeShifted.class), TimeShiftedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.Unmuted.class), UnmutedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.VideoPlaybackQualityChanged.class),
                VideoPlaybackQualityChangedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.VideoSizeChanged.class), VideoSizeChangedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.VrStereoChanged.class), VrStereoChangedSerializer.INSTANCE);
        // VrViewingDirectionChanged and the following VrViewingDirectionChange are two different
        // classes with two different serializers. Their names differ only by the final letter, so
        // check which one is meant before editing either line.
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.VrViewingDirectionChanged.class),
                VrViewingDirectionChangedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.VrViewingDirectionChange.class),
                VrViewingDirectionChangeSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.ScalingModeChanged.class), ScalingModeChangedSerializer.INSTANCE);
        // SourceEvent entries follow the same pattern as the PlayerEvent ones: exact class to
        // serializer here, plus a registerPolymorphic call further down that names Event and
        // SourceEvent as bases. A SourceEvent class given only this line can be encoded by its own
        // type, but not through a variable typed Event or SourceEvent.
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioAdded.class), AudioAddedEventSerializer.INSTANCE);
        // AudioAdded and AudioTrackAdded are both registered, each with its own serializer. The
        // same pairing recurs for AudioChanged and AudioTrackChanged, AudioRemoved and
        // AudioTrackRemoved, and the subtitle counterparts, so changing one member of a pair
        // leaves the other untouched.
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackAdded.class), SourceAudioTrackAddedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackChanged.class), AudioTrackChangedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioChanged.class), AudioChangedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioTracksChanged.class), AudioTracksChangedSerializer.INSTANCE);
        // AudioDownloadQualityChanged and the following AudioQualityChanged are separate classes
        // with separate serializers. The video side below is split the same way into
        // VideoDownloadQualityChanged and VideoQualityChanged.
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioDownloadQualityChanged.class),
                SourceAudioDownloadQualityChangedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityChanged.class), SourceAudioQualityChangedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityAdded.class), SourceAudioQualityAddedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityRemoved.class), SourceAudioQualityRemovedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualitiesChanged.class), AudioQualitiesChangedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioRemoved.class), SourceAudioRemovedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackRemoved.class), AudioTrackRemovedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.DownloadFinished.class), SourceDownloadFinishedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.DrmDataParsed.class), SourceDrmDataParsedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.DurationChanged.class), DurationChangedEventSerializer.INSTANCE);
        // Counterpart of PlayerEvent.Error. Both classes are also registered under the shared
        // Event base, and kotlinx rejects two subclasses of one base that carry the same serial
        // name. The two serializers must therefore keep distinct serial names, which are also the
        // jvmType values written to JSON.
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.Error.class), SourceErrorSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.Warning.class), SourceWarningSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.Load.class), SourceLoadSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.Loaded.class), SourceLoadedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.Unloaded.class), UnloadedSerializer.INSTANCE);
        // MetadataParsed is a SourceEvent and is a different class from PlayerEvent.Metadata. Each
        // has its own serializer and its own polymorphic call.
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.MetadataParsed.class), MetadataParsedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackAdded.class), SourceSubtitleTrackAddedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleAdded.class), SourceSubtitleAddedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackChanged.class), SubtitleTrackChangedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleChanged.class), SubtitleChangedEventSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackRemoved.class), SubtitleTrackRemovedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleRemoved.class), SourceSubtitleRemovedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTracksChanged.class), SubtitleTracksChangedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.VideoDownloadQualityChanged.class),
                SourceVideoDownloadQualityChangedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityChanged.class), SourceVideoQualityChangedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityAdded.class), VideoQualityAddedSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityRemoved.class), VideoQualityRemovedSerializer.INSTANCE);
        // Last SourceEvent contextual entry. The three abstract event types that follow are the
        // only classes in this method bound to kotlinx's PolymorphicSerializer instead of a
        // serializer from the serializers package.
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualitiesChanged.class), VideoQualitiesChangedSerializer.INSTANCE);
        // Event, PlayerEvent and SourceEvent are each mapped to a PolymorphicSerializer for that
        // same base. A contextual lookup of one of these abstract types thus yields a serializer
        // that picks the concrete one at run time. On encode it finds the value's exact runtime
        // class among the subclasses registered for the base and adds the jvmType key. On decode
        // it reads jvmType and picks the subclass whose serial name matches. An unlisted class or
        // an unknown jvmType value fails with SerializationException.
        builder.contextual(Reflection.getOrCreateKotlinClass(Event.class), new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Event.class)));
        // Example: a PlayerEvent.Play held as PlayerEvent resolves here, then through the
        // PlayerEvent registration of Play further down to PlaySerializer. It is written as one
        // object carrying jvmType plus PlaySerializer's fields. The same value held as Event
        // reaches the identical serializer through the previous entry, because Play is listed
        // under both bases.
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerEvent.class), new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(PlayerEvent.class)));
        // SourceEvent works the same way, but its subclasses are listed under Event and
        // SourceEvent only. JSON for a SourceEvent class therefore cannot be decoded through the
        // PlayerEvent serializer registered on the previous line.
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceEvent.class), new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(SourceEvent.class)));
        // Covers requests for the exact class PlayerSource. The registerPolymorphic call further
        // down also lists PlayerSource, with the same SourceWrapperSerializer object, under
        // InternalSource and Source for values declared by those types.
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerSource.class), SourceWrapperSerializer.INSTANCE);
        // Track, role, quality and thumbnail types get fixed serializers for direct lookups.
        // VideoQuality and AudioQuality additionally appear under the Quality base further down,
        // with the same serializer objects, so both paths write them identically.
        builder.contextual(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), SubtitleTrackSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(MediaTrackRole.class), MediaTrackRoleSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(VideoQuality.class), VideoQualitySerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(AudioTrack.class), AudioTrackSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(Thumbnail.class), ThumbnailSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(ViewingDirection.class), ViewingDirectionSerializer.INSTANCE);
        // Configuration classes from PlayerConfig down to VrConfig each map to one serializer.
        // Among them, only SourceConfig is also named as a polymorphic base in this method, with
        // OfflineSourceConfig as its concrete class.
        builder.contextual(Reflection.getOrCreateKotlinClass(PlayerConfig.class), PlayerConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SourceConfig.class), SourceConfigSerializer.INSTANCE);
        // OfflineSourceConfig has its own contextual entry and is also passed to the SourceConfig
        // base block further down. A value of this class declared as SourceConfig depends on that
        // second registration when the SourceConfig type is resolved polymorphically.
        builder.contextual(Reflection.getOrCreateKotlinClass(OfflineSourceConfig.class), OfflineSourceConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(AudioQuality.class), AudioQualitySerializer.INSTANCE);
        // android.net.Uri is a platform class with no kotlinx-generated serializer, so an entry in
        // the module is how Json finds one for it at run time. A Uri property therefore has to be
        // marked @Contextual, or be reached through a module lookup, to use UriSerializer.
        builder.contextual(Reflection.getOrCreateKotlinClass(Uri.class), UriSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(StyleConfig.class), StyleConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PlaybackConfig.class), PlaybackConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(LicensingConfig.class), LicensingConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(AdvertisingConfig.class), AdvertisingConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(RemoteControlConfig.class), RemoteControlConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(AdaptationConfig.class), AdaptationConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(LiveConfig.class), LiveConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(TweaksConfig.class), TweaksConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(BufferConfig.class), BufferConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(ThumbnailTrack.class), ThumbnailTrackSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(VrConfig.class), VrConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(AdItem.class), AdItemSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(LowLatencyConfig.class), LowLatencyConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SynchronizationConfigEntry.class), SynchronizationConfigEntrySerializer.INSTANCE);
        // DeviceDescription.ModelName and DeviceName are mapped here by exact class and passed
        // again further down with DeviceDescription as the base. The same serializer objects are
        // used on both paths, so the two encodings cannot drift apart.
        builder.contextual(Reflection.getOrCreateKotlinClass(DeviceDescription.ModelName.class), DeviceModelNameSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(DeviceDescription.DeviceName.class), DeviceDeviceNameSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(BufferMediaTypeConfig.class), BufferMediaTypeConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(VrViewingWindowConfig.class), VrViewingWindowConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(AdSource.class), AdSourceSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(LowLatencySynchronizationConfig.class), LowLatencySynchronizationConfigSerializer.INSTANCE);
        // android.graphics.Bitmap, like Uri, has no generated serializer, so BitmapSerializer
        // supplies one through the module. A Bitmap field is serialized only where the module is
        // consulted for it.
        builder.contextual(Reflection.getOrCreateKotlinClass(Bitmap.class), BitmapSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(SeekPosition.class), SeekPositionSerializer.INSTANCE);
        // Ad implementation classes are registered here by their concrete type, while the ad base
        // types they are declared as appear only in the registerPolymorphic calls further down.
        // This entry serves an exact DefaultAdBreak; a value declared as AdBreak needs the
        // polymorphic path.
        builder.contextual(Reflection.getOrCreateKotlinClass(DefaultAdBreak.class), DefaultAdBreakSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(ImaAdBreakImpl.class), DefaultImaAdBreakSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(AdTag.class), AdTagSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(DefaultAdConfig.class), DefaultAdConfigSerializer.INSTANCE);
        // AdBreakBase is paired with DefaultImaAdBreakConfigSerializer, not with
        // DefaultImaAdBreakSerializer, which belongs to ImaAdBreakImpl. The polymorphic calls
        // further down repeat the same split, so changing the serializer on one side means
        // changing it on the other.
        builder.contextual(Reflection.getOrCreateKotlinClass(AdBreakBase.class), DefaultImaAdBreakConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(DefaultImaAdData.class), DefaultImaAdDataSerializer.INSTANCE);
        // DefaultLinearAd and DefaultOverlayAd use LinearAdSerializer and OverlayAdSerializer. The
        // same two pairs reappear in the registerPolymorphic calls under Ad, LinearAd and
        // OverlayAd.
        builder.contextual(Reflection.getOrCreateKotlinClass(DefaultLinearAd.class), LinearAdSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(DefaultOverlayAd.class), OverlayAdSerializer.INSTANCE);
        // The VAST detail types AdSystem, Advertiser, Creative, UniversalAdId and AdSurvey get
        // contextual entries only. None of them is named as a polymorphic base or subclass in this
        // method.
        builder.contextual(Reflection.getOrCreateKotlinClass(AdSystem.class), AdSystemSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(Advertiser.class), AdvertiserSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(AdvertisingConfig.class), AdvertisingConfigSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(Creative.class), CreativeSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(UniversalAdId.class), UniversalAdIdSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(AdSurvey.class), AdSurveySerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(AnalyticsLicenseData.class), AnalyticsLicenseDataSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(DrmData.class), DrmDataSerializer.INSTANCE);
        // ID3 frame classes first get contextual entries by exact class. The same serializer
        // objects are passed again further down with Metadata.Entry and Id3Frame as bases, so a
        // frame declared by either base reaches the same serializer.
        builder.contextual(Reflection.getOrCreateKotlinClass(ApicFrame.class), ApicFrameSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(BinaryFrame.class), BinaryFrameSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(ChapterFrame.class), ChapterFrameSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(ChapterTocFrame.class), ChapterTocFrameSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(CommentFrame.class), CommentFrameSerializer.INSTANCE);
        // DateRangeMetadata, EventMessage and ScteMessage likewise appear twice: here by exact
        // class, and in the Metadata.Entry block that follows. Both times they use the same
        // serializer object.
        builder.contextual(Reflection.getOrCreateKotlinClass(DateRangeMetadata.class), DateRangeMetadataSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(EventMessage.class), EventMessageSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(GeobFrame.class), GeobFrameSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(PrivFrame.class), PrivFrameSerializer.INSTANCE);
        builder.contextual(Reflection.getOrCreateKotlinClass(ScteMessage.class), ScteMessageSerializer.INSTANCE);
        // Metadata, the enclosing class of the Metadata.Entry base used next, uses
        // MetadataSerializer. This is a different class from the PlayerEvent.Metadata event
        // registered earlier.
        builder.contextual(Reflection.getOrCreateKotlinClass(Metadata.class), MetadataSerializer.INSTANCE);
        // Last contextual entry. From here on, configure only lists concrete classes against their
        // abstract bases.
        builder.contextual(Reflection.getOrCreateKotlinClass(CastPayload.class), CastPayloadSerializer.INSTANCE);

        // A t52 instance is created with Metadata.Entry as its argument. The following b calls
        // each pass it a concrete class and a serializer, and a then receives the module builder.
        // Every t52 block in this method keeps that order: all b calls first, then a single a
        // call.
        t52 polymorphicBuilder = new t52(
                Reflection.getOrCreateKotlinClass(Metadata.Entry.class));

        // These three non-ID3 entry types go through t52 for Metadata.Entry. The ID3 frames that
        // share this base go through SerializersRegistry instead, together with the Id3Frame base.
        polymorphicBuilder.b(Reflection.getOrCreateKotlinClass(DateRangeMetadata.class), DateRangeMetadataSerializer.INSTANCE);
        polymorphicBuilder.b(Reflection.getOrCreateKotlinClass(EventMessage.class), EventMessageSerializer.INSTANCE);
        polymorphicBuilder.b(Reflection.getOrCreateKotlinClass(ScteMessage.class), ScteMessageSerializer.INSTANCE);
        // a is called once, after the last b call of this block, and before build() reads the
        // builder at the end of configure.
        polymorphicBuilder.a(builder);

        // SerializersRegistry.registerPolymorphic takes the module builder, one concrete class,
        // its serializer, and then one or more base classes. Across this method the base lists run
        // from one entry to eight. Each ID3 frame names both Metadata.Entry and Id3Frame, the two
        // types through which it may be declared.
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(ApicFrame.class), ApicFrameSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        // BinaryFrame and the frames after it repeat the same pattern with the same two bases. A
        // new ID3 frame type needs a call like these naming both Metadata.Entry and Id3Frame;
        // otherwise a value declared by the missing base is not matched.
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(BinaryFrame.class), BinaryFrameSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(ChapterFrame.class), ChapterFrameSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(ChapterTocFrame.class), ChapterTocFrameSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(CommentFrame.class), CommentFrameSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(GeobFrame.class), GeobFrameSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PrivFrame.class), PrivFrameSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(TextInformationFrame.class), TextInformationFrameSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(UrlLinkFrame.class), UrlLinkFrameSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Metadata.Entry.class), Reflection.getOrCreateKotlinClass(Id3Frame.class));

        // A t52 block with DeviceDescription as its argument. Its two nested classes, ModelName
        // and DeviceName, are passed with the same serializer objects used in their contextual
        // entries.
        t52 polymorphicBuilder2 = new t52(
                Reflection.getOrCreateKotlinClass(DeviceDescription.class));

        polymorphicBuilder2.b(Reflection.getOrCreateKotlinClass(DeviceDescription.ModelName.class), DeviceModelNameSerializer.INSTANCE);
        polymorphicBuilder2.b(Reflection.getOrCreateKotlinClass(DeviceDescription.DeviceName.class), DeviceDeviceNameSerializer.INSTANCE);
        polymorphicBuilder2.a(builder);

        // DefaultOverlayAd and DefaultLinearAd both list Ad as a base, so kotlinx requires
        // OverlayAdSerializer and LinearAdSerializer to have different serial names. Those names
        // are the jvmType values that tell an overlay from a linear ad in JSON. Each class is also
        // listed under its own narrower base, OverlayAd or LinearAd.
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(DefaultOverlayAd.class), OverlayAdSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Ad.class), Reflection.getOrCreateKotlinClass(OverlayAd.class));
        // Lookup uses the exact runtime class. A value declared as LinearAd whose class is
        // DefaultLinearAd is matched here, but any other LinearAd implementation would need a call
        // of its own.
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(DefaultLinearAd.class), LinearAdSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Ad.class), Reflection.getOrCreateKotlinClass(LinearAd.class));
        // DefaultAdBreak is listed only under AdBreak. With the ImaAdBreakImpl call that follows,
        // AdBreak gets a second concrete class, and the jvmType value in the JSON decides whether
        // DefaultAdBreakSerializer or DefaultImaAdBreakSerializer decodes a given object.
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(DefaultAdBreak.class), DefaultAdBreakSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(AdBreak.class));
        // ImaAdBreakImpl is listed under eight bases, from AdConfig through AdBreakBase, so a
        // value of this class declared as any of them reaches DefaultImaAdBreakSerializer.
        // Example: an ImaAdBreakImpl held in a field typed AdTagConfig is written with jvmType set
        // to that serializer's serial name. It is read back as ImaAdBreakImpl as long as the
        // reading side also resolves AdTagConfig, or another of these bases, polymorphically.
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(ImaAdBreakImpl.class), DefaultImaAdBreakSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(AdConfig.class), Reflection.getOrCreateKotlinClass(AdBreak.class), Reflection.getOrCreateKotlinClass(AdTagConfig.class),
                Reflection.getOrCreateKotlinClass(AdBreakConfig.class), Reflection.getOrCreateKotlinClass(ImaAdTagConfig.class),
                Reflection.getOrCreateKotlinClass(ImaAdBreakConfig.class), Reflection.getOrCreateKotlinClass(ImaAdBreak.class), Reflection.getOrCreateKotlinClass(AdBreakBase.class));
        // DefaultAdConfig is listed only under AdConfig. That base also holds ImaAdBreakImpl from
        // the previous call and AdBreakBase from the next one, so the three serializers must carry
        // distinct serial names for jvmType to tell them apart.
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(DefaultAdConfig.class), DefaultAdConfigSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(AdConfig.class));
        // AdBreakBase, with DefaultImaAdBreakConfigSerializer, is listed under six bases,
        // including its own class. Unlike ImaAdBreakImpl, it is not listed under AdBreak or
        // ImaAdBreak. Because lookup matches the exact runtime class, registering ImaAdBreakImpl
        // does not cover AdBreakBase values, and the reverse holds too.
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(AdBreakBase.class), DefaultImaAdBreakConfigSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(AdConfig.class), Reflection.getOrCreateKotlinClass(AdTagConfig.class),
                Reflection.getOrCreateKotlinClass(AdBreakConfig.class), Reflection.getOrCreateKotlinClass(ImaAdTagConfig.class), Reflection.getOrCreateKotlinClass(ImaAdBreakConfig.class),
                Reflection.getOrCreateKotlinClass(AdBreakBase.class));

        // DefaultImaAdData is the one implementation listed for both AdData and VastAdData. Because the
        // bases are separate, the same serial name under each causes no conflict.
        t52 polymorphicBuilder3 = new t52(
                Reflection.getOrCreateKotlinClass(AdData.class));

        // The same DefaultImaAdData class and serializer object go into this AdData block and into
        // the VastAdData block that follows. They also match the single contextual entry for
        // DefaultImaAdData above.
        polymorphicBuilder3.b(Reflection.getOrCreateKotlinClass(DefaultImaAdData.class), DefaultImaAdDataSerializer.INSTANCE);
        polymorphicBuilder3.a(builder);

        // VastAdData gets its own t52 instance rather than reusing the AdData one. As in the other
        // blocks, a is called only after the single b call.
        t52 polymorphicBuilder4 = new t52(
                Reflection.getOrCreateKotlinClass(VastAdData.class));

        polymorphicBuilder4.b(Reflection.getOrCreateKotlinClass(DefaultImaAdData.class), DefaultImaAdDataSerializer.INSTANCE);
        polymorphicBuilder4.a(builder);
        // PlayerSource, written by SourceWrapperSerializer, is listed under InternalSource and
        // Source. A value declared as Source whose runtime class is PlayerSource is matched by
        // that exact class; a different Source implementation would need a call of its own.
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerSource.class), SourceWrapperSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(InternalSource.class), Reflection.getOrCreateKotlinClass(Source.class));

        // A t52 block for the SourceConfig base, with OfflineSourceConfig as its one concrete
        // class. An exact SourceConfig still has SourceConfigSerializer through its contextual
        // entry above.
        t52 polymorphicBuilder5 = new t52(
                Reflection.getOrCreateKotlinClass(SourceConfig.class));

        polymorphicBuilder5.b(Reflection.getOrCreateKotlinClass(OfflineSourceConfig.class), OfflineSourceConfigSerializer.INSTANCE);
        polymorphicBuilder5.a(builder);

        // A t52 block for the Quality base with AudioQuality and VideoQuality, using the same
        // serializer objects as their contextual entries. Both sit under one base, so their serial
        // names must differ for jvmType to distinguish an audio quality from a video quality in a
        // mixed list.
        t52 polymorphicBuilder6 = new t52(
                Reflection.getOrCreateKotlinClass(Quality.class));

        polymorphicBuilder6.b(Reflection.getOrCreateKotlinClass(AudioQuality.class), AudioQualitySerializer.INSTANCE);
        polymorphicBuilder6.b(Reflection.getOrCreateKotlinClass(VideoQuality.class), VideoQualitySerializer.INSTANCE);
        polymorphicBuilder6.a(builder);

        t52 polymorphicBuilder7 = new t52(
                Reflection.getOrCreateKotlinClass(DeviceDescription.class));

        polymorphicBuilder7.b(Reflection.getOrCreateKotlinClass(DeviceDescription.ModelName.class), DeviceModelNameSerializer.INSTANCE);
        polymorphicBuilder7.b(Reflection.getOrCreateKotlinClass(DeviceDescription.DeviceName.class), DeviceDeviceNameSerializer.INSTANCE);
        polymorphicBuilder7.a(builder);

        // Every PlayerEvent class from the contextual list is listed here under two bases, Event
        // and PlayerEvent, so the PolymorphicSerializer entries for both types can find it. All
        // classes under Event, PlayerEvent and SourceEvent alike, share one serial-name space, so
        // no two event serializers may use the same serial name.
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.AdBreakStarted.class), AdBreakStartedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.AdBreakFinished.class), AdBreakFinishedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.AdError.class), AdErrorSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.AdStarted.class), AdStartedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.AdClicked.class), AdClickedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.AdFinished.class), AdFinishedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.AdLinearityChanged.class), AdLinearityChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.AdManifestLoad.class), AdManifestLoadSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.AdManifestLoaded.class), AdManifestLoadedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.AdQuartile.class), AdQuartileSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.AdScheduled.class), AdScheduledSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.AdSkipped.class), AdSkippedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.AudioPlaybackQualityChanged.class), AudioPlaybackQualityChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.CastAvailable.class), CastAvailableSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.CastPaused.class), CastPausedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.CastPlaybackFinished.class), CastPlaybackFinishedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.CastPlaying.class), CastPlayingEventSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.CastStarted.class), CastStartedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.CastStart.class), CastStartSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.CastStopped.class), CastStoppedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.CastTimeUpdated.class), CastTimeUpdatedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.CastWaitingForDevice.class), CastWaitingForDeviceSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.CueEnter.class), CueEnterSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.CueExit.class), CueExitEventSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.Destroy.class), DestroySerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.DroppedVideoFrames.class), DroppedVideoFramesSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.DvrWindowExceeded.class), DvrWindowExceededEventSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        // PlayerEvent.Error goes under Event here, and SourceEvent.Error joins the same Event base
        // further down. A serial-name clash between their serializers would show up as an
        // exception when the second one is registered.
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.Error.class), PlayerErrorSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.Warning.class), PlayerWarningSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenEnabled.class), FullscreenEnabledEventSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenDisabled.class), FullscreenDisabledEventSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenEnter.class), FullscreenEnterSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.FullscreenExit.class), FullscreenExitSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.Impression.class), ImpressionSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.LicenseValidated.class), LicenseValidatedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        // PlayerEvent.Metadata belongs only to the event bases. It is not listed under
        // Metadata.Entry, which holds the metadata entry classes registered earlier.
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.Metadata.class), PlayerMetadataSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.Muted.class), MutedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureAvailabilityChanged.class), PictureInPictureAvailabilityChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureEnter.class), PictureInPictureEnterSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.PictureInPictureExit.class), PictureInPictureExitEventSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.PlaybackFinished.class), PlaybackFinishedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.Active.class), ActiveEventSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.Inactive.class), InactiveSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        // Decoding example: JSON whose jvmType equals SourceAddedEventSerializer's serial name
        // selects this class when read as Event or PlayerEvent. Read as SourceEvent, it fails with
        // SerializationException, because SourceAdded is not listed under that base.
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.SourceAdded.class), SourceAddedEventSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.SourceRemoved.class), SourceRemovedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.Play.class), PlaySerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.Playing.class), PlayingSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.Paused.class), PausedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.PlaylistTransition.class), PlaylistTransitionSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.Ready.class), ReadySerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.RenderFirstFrame.class), RenderFirstFrameEventSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.Seek.class), SeekSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.Seeked.class), SeekedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.StallEnded.class), StallEndedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.StallStarted.class), StallStartedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.TimeChanged.class), TimeChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.TimeShift.class), TimeShiftSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.TimeShifted.class), TimeShiftedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.Unmuted.class), UnmutedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.VideoPlaybackQualityChanged.class), VideoPlaybackQualityChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.VideoSizeChanged.class), VideoSizeChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.VrStereoChanged.class), VrStereoChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.VrViewingDirectionChanged.class), VrViewingDirectionChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.VrViewingDirectionChange.class), VrViewingDirectionChangeSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(PlayerEvent.ScalingModeChanged.class), ScalingModeChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(PlayerEvent.class));
        // SourceEvent classes are listed under Event and SourceEvent. Example: a
        // SourceEvent.AudioAdded held in a variable typed Event goes through the Event
        // PolymorphicSerializer, which matches its exact class here to AudioAddedEventSerializer.
        // It is written with jvmType plus that serializer's fields, and reading it back as Event
        // or as SourceEvent both select this class.
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.AudioAdded.class), AudioAddedEventSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackAdded.class), SourceAudioTrackAddedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackChanged.class), AudioTrackChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.AudioChanged.class), AudioChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.AudioTracksChanged.class), AudioTracksChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.AudioDownloadQualityChanged.class), SourceAudioDownloadQualityChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityChanged.class), SourceAudioQualityChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityAdded.class), SourceAudioQualityAddedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualityRemoved.class), SourceAudioQualityRemovedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.AudioQualitiesChanged.class), AudioQualitiesChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.AudioRemoved.class), SourceAudioRemovedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.AudioTrackRemoved.class), AudioTrackRemovedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.DownloadFinished.class), SourceDownloadFinishedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.DrmDataParsed.class), SourceDrmDataParsedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.DurationChanged.class), DurationChangedEventSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.Error.class), SourceErrorSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.Warning.class), SourceWarningSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.Load.class), SourceLoadSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.Loaded.class), SourceLoadedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.Unloaded.class), UnloadedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.MetadataParsed.class), MetadataParsedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackAdded.class), SourceSubtitleTrackAddedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleAdded.class), SourceSubtitleAddedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackChanged.class), SubtitleTrackChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleChanged.class), SubtitleChangedEventSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTrackRemoved.class), SubtitleTrackRemovedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleRemoved.class), SourceSubtitleRemovedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.SubtitleTracksChanged.class), SubtitleTracksChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.VideoDownloadQualityChanged.class), SourceVideoDownloadQualityChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityChanged.class), SourceVideoQualityChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityAdded.class), VideoQualityAddedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualityRemoved.class), VideoQualityRemovedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        SerializersRegistry.registerPolymorphic(builder,
                Reflection.getOrCreateKotlinClass(SourceEvent.VideoQualitiesChanged.class), VideoQualitiesChangedSerializer.INSTANCE,
                Reflection.getOrCreateKotlinClass(Event.class), Reflection.getOrCreateKotlinClass(SourceEvent.class));
        // build() turns everything gathered above into one SerializersModule. setSerializersModule
        // replaces any module the JsonBuilder held before, including one copied from an existing
        // Json passed to the factory. Registrations added to builder after this line would never
        // reach Json, so new entries belong above it.
        json.setSerializersModule(builder.build());
        // With encodeDefaults on, properties equal to their default values are written rather than
        // skipped. The JSON shape then does not depend on which values happen to match their
        // defaults.
        json.setEncodeDefaults(true);
        // A polymorphic value is written as one JSON object with an extra jvmType key, whose value
        // is the concrete serializer's serial name; decoding reads that key to choose the
        // subclass. A registered subclass whose serializer also declares an element named jvmType
        // conflicts with this key, and kotlinx rejects it.
        json.setClassDiscriminator("jvmType");
        // Input keys that the target serializer does not declare are skipped instead of raising
        // SerializationException, so JSON with extra fields still decodes. A misspelled key is
        // likewise dropped without any error, and the field it was meant for keeps its default.
        json.setIgnoreUnknownKeys(true);
    }

    /**
     * Runs when INSTANCE is called as a function with a JsonBuilder. The cast throws
     * ClassCastException for any other argument type. A null argument passes the cast and the
     * whole module is still built, then configure fails with NullPointerException when it first
     * calls a method on json. Unit.INSTANCE is returned because a Kotlin lambda declared to return
     * Unit must produce that value.
     */
    @Override
    public final Object invoke(Object obj) {
        configure((JsonBuilder) obj);
        return Unit.INSTANCE;
    }
}
