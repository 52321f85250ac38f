/*
 * Keeps the stored offline DRM license of one downloaded content item up to date, either through
 * run() on a worker thread or through a direct call to updateDrmLicense. updateDrmLicense reads
 * the stored track states and the stored license, then drops, keeps, renews, or releases and
 * refetches that license. A refetch goes through refreshLicense, which loads the DASH, HLS or
 * Smooth manifest through a data source backed by the content's download cache, finds a format
 * that carries DRM init data, downloads a Widevine license for it and writes the result into the
 * license store. run() reports the outcome by content ID to the callback field, which callers can
 * set after construction.
 */
package com.bitmovin.player.core.offline3;

import android.net.Uri;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.cache.Cache;
import com.bitmovin.media3.datasource.cache.CacheDataSource;
import com.bitmovin.media3.exoplayer.dash.DashUtil;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.dash.manifest.Period;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;
import com.bitmovin.media3.exoplayer.drm.DrmSession;
import com.bitmovin.media3.exoplayer.drm.OfflineLicenseHelper;
import com.bitmovin.media3.exoplayer.hls.DefaultHlsDataSourceFactory;
import com.bitmovin.media3.exoplayer.hls.HlsMediaSource;
import com.bitmovin.media3.exoplayer.smoothstreaming.manifest.SsManifest;
import com.bitmovin.media3.exoplayer.smoothstreaming.manifest.SsManifestParser;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.download3.Persistable;
import com.bitmovin.player.core.download3.TrackStateEntry;
import com.bitmovin.player.core.download3.TrackStateFile;
import com.bitmovin.player.core.download3.TrackStateFileFactory;
import com.bitmovin.player.core.datasource.DefaultHttpDataSourceFactory;
import com.bitmovin.player.core.errors.MessageSink;
import com.bitmovin.player.core.errors.OfflineWarningListener;
import com.bitmovin.player.core.errors.SourceWarningSink;
import com.bitmovin.player.core.drm3.DrmLicenseStore;
import com.bitmovin.player.core.drm3.DrmLicenseStoreFactory;
import com.bitmovin.player.core.dash2.BitmovinDashManifestParser;
import com.bitmovin.player.core.media.DrmLicenseHelper;
import com.bitmovin.player.core.offline.SimpleCacheProvider;
import com.bitmovin.player.core.source3.HandlerClockFactory;
import com.bitmovin.player.core.source3.MediaItemFactory;
import com.bitmovin.player.core.source3.SystemClock2;
import com.bitmovin.player.core.streams.OfflineDownloadHelper;
import com.bitmovin.player.core.streams.OfflineContentPaths;
import com.bitmovin.player.core.streams.ResourceIdentifierMapper;
import com.bitmovin.player.core.streams.SourceTypes;
import com.bitmovin.player.offline.OfflineContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.cache.LambdaCacheKeyFactory;

import offline.DrmDownloadFormatFinder;

@RequiresApi(api = 18)
public final class OfflineSourceLoader
implements Runnable {
    /**
     * Read by run() only; while it is null, success and failure are not reported.
     */
    public OfflineSourceLoaderCallback callback;
    public final OfflineContent offlineContent;
    public final String userAgent;
    /**
     * When true and no track states are stored, updateDrmLicense deletes the license instead of
     * refreshing it.
     */
    public final boolean removeWhenUnused;
    /**
     * May be null, for example when UpdateDrmCoroutine builds the loader; refreshLicense then
     * chooses the representation itself.
     */
    public final List<StreamKey> streamKeys;
    public final SourceWarningSink warningSink;
    public final MessageSink sourceInfoCallback;
    public final OfflineWarningListener warningListener;

    public OfflineSourceLoader(OfflineContent offlineContent, String userAgent, boolean removeWhenUnused, List<? extends StreamKey> streamKeys, SourceWarningSink warningSink, MessageSink sourceInfoCallback, OfflineWarningListener warningListener) {
        this.offlineContent = offlineContent;
        this.userAgent = userAgent;
        this.removeWhenUnused = removeWhenUnused;
        // Keeps the caller's list reference after an unchecked cast; later changes to that list
        // are seen here.
        this.streamKeys = (List<StreamKey>) streamKeys;
        this.warningSink = warningSink;
        this.sourceInfoCallback = sourceInfoCallback;
        this.warningListener = warningListener;
    }

    /**
     * Builds the HTTP factory with the user agent and warning sink; with a cache, wraps it so
     * reads hit the cache first, and with a callback, derives cache keys from it. Without a cache,
     * plain network access is returned.
     */
    public final DataSource.Factory createDataSourceFactory(Cache cache, ResourceIdentifierCallback resourceIdentifierCallback) {
        DataSource.Factory factory = new DefaultHttpDataSourceFactory(this.userAgent, this.warningSink);
        if (cache != null) {
            CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
            cacheFactory.setCache(cache);
            cacheFactory.setUpstreamDataSourceFactory(factory);
            if (resourceIdentifierCallback != null) {
                kotlin.jvm.functions.Function1<DataSpec, String> keyFunction = ResourceIdentifierMapper.resourceIdentifierFor(resourceIdentifierCallback);
                cacheFactory.setCacheKeyFactory(new LambdaCacheKeyFactory(keyFunction, 2));
            }
            factory = cacheFactory;
        }
        return factory;
    }

    public final boolean updateDrmLicense() throws IOException {
        // Only a source config with a DRM config whose UUID passes the Widevine check goes
        // further; every other case ends in the final return false.
        DrmConfig drmConfig = this.offlineContent.sourceConfig.drmConfig;
        if (drmConfig != null) {
            boolean isWidevine = lc.ql2.a(drmConfig.uuid, WidevineConfig.UUID);
            if (!isWidevine) {
                drmConfig = null;
            }
            if (drmConfig != null) {
                // Track states are read with all supported deserializers, passed as a copy of the
                // shared array.
                TrackStateFile trackStateFile = TrackStateFileFactory.create(OfflineContentPaths.getContentFile(this.offlineContent));
                Persistable.TrackDeserializer[] deserializers = SourceTypes.supportedSourceTypes;
                TrackStateEntry[] entries = trackStateFile.read(Arrays.copyOf(deserializers, deserializers.length));
                DrmLicenseStore drmLicenseStore = DrmLicenseStoreFactory.create(OfflineContentPaths.getDrmDirectoryFile(this.offlineContent));
                byte[] license = drmLicenseStore.getData();
                // Example: removeWhenUnused true, zero stored tracks and a stored license, so the
                // store is cleared and true is returned; with no stored license the result is
                // false.
                if (this.removeWhenUnused && entries.length == 0) {
                    this.sourceInfoCallback.log("Removing offline license");
                    drmLicenseStore.setData(null);
                    return license != null;
                }
                // Creates the download cache only when it is first needed.
                final class CacheLoader extends hm.q_2 implements gm.a_2 {
                    @Override
                    public final Object invoke() {
                        return SimpleCacheProvider.INSTANCE.getCache(OfflineContentPaths.getDataDirectoryFile(OfflineSourceLoader.this.offlineContent));
                    }

                    public CacheLoader() {
                        super(0);
                    }
                }
                // The cache is only fetched through getValue on the two refetch paths, so the
                // renew and skip paths never open the data directory.
                ul.f_2 cache = com.google.gson.internal.b_2.b(new CacheLoader());
                if (license != null && license.length != 0) {
                    // The pair holds the remaining license and playback durations; a null pair
                    // leaves both null and sends the code to the renew or refetch path.
                    Pair pair = DrmLicenseHelper.getLicenseDurationRemaining(license, drmConfig.licenseUrl, this.userAgent);
                    mo.b_2 logger = SourceLoaderLogs.logger;
                    Long licenseDuration = (Long) (pair != null ? pair.first : null);
                    Long playbackDuration = (Long) (pair != null ? pair.second : null);
                    // Only when both durations equal Long.MAX_VALUE is the update skipped.
                    // Example: license MAX_VALUE but playback 3600 makes the condition true, so
                    // the license is renewed or refetched.
                    if (licenseDuration == null
                            || (licenseDuration.longValue() != Long.MAX_VALUE || playbackDuration == null || playbackDuration.longValue() != Long.MAX_VALUE)) {
                        // A renewable license is renewed in place and the method returns at once,
                        // without a refetch or a store write here.
                        if (drmConfig.licenseRenewable) {
                            this.sourceInfoCallback.log("Renew existing DRM license");
                            OfflineLicenseHelper helper = DrmLicenseHelper.createOfflineLicenseHelper(drmConfig, this.userAgent, this.warningSink);
                            helper.renewLicense(license);
                            return true;
                        }
                        // Release failure is not fatal: only DrmSessionException is caught, logged
                        // and emitted as a warning, and the refetch below still runs; other
                        // exceptions escape to the caller.
                        try {
                            this.sourceInfoCallback.log("Release DRM license");
                            OfflineLicenseHelper helper = DrmLicenseHelper.createOfflineLicenseHelper(drmConfig, this.userAgent, this.warningSink);
                            helper.releaseLicense(license);
                        }
                        catch (DrmSession.DrmSessionException drmSessionException) {
                            SourceLoaderLogs.logger.d(DrmLicenseHelper.releaseErrorMessage, drmSessionException);
                            this.warningListener.emitWarning(OfflineWarningCode.DrmLicenseReleaseFailed,
                                    DrmLicenseHelper.releaseErrorMessage + " Reason: " + drmSessionException.getMessage());
                            drmSessionException.printStackTrace();
                        }
                        this.sourceInfoCallback.log("Refetch DRM license");
                        // Refetch result is ignored here; true is returned even when
                        // refreshLicense finds no format.
                        this.refreshLicense(drmConfig, drmLicenseStore, this.streamKeys, this.createDataSourceFactory((Cache) ((ul.m_2) cache).getValue(), this.offlineContent.resourceIdentifierCallback));
                        return true;
                    }
                    this.sourceInfoCallback.log("Skip license update because of enough remaining license duration");
                    return false;
                }
                // No stored license, null or empty, so a fresh one is fetched; the result is false
                // when no DRM-bearing format is found.
                return this.refreshLicense(drmConfig, drmLicenseStore, this.streamKeys, this.createDataSourceFactory((Cache) ((ul.m_2) cache).getValue(), this.offlineContent.resourceIdentifierCallback));
            }
        }
        return false;
    }

    /**
     * Finds one format with DRM init data for the source type, then downloads a Widevine license
     * for it. Returns false without touching the store when no format is found; otherwise it
     * writes the license, or null if no Widevine scheme exists, and returns true. Manifest and
     * license network errors surface as IOException.
     */
    public final boolean refreshLicense(DrmConfig drmConfig, DrmLicenseStore drmLicenseStore, List<? extends StreamKey> keys, DataSource.Factory factory) throws IOException {
        SourceConfig sourceConfig = this.offlineContent.sourceConfig;
        byte[] license = null;
        StreamKey streamKey;
        // streamKey stays null when keys is null; otherwise it is taken from keys.
        if (keys != null) {
            streamKey = vl.r_2.L(keys);
        } else {
            streamKey = null;
        }
        SourceType sourceType = sourceConfig.type;
        Format format;
        switch (sourceType) {
            case Dash:
                {
                    DataSource source = factory.createDataSource();
                    BitmovinDashManifestParser parser = new BitmovinDashManifestParser(this.warningSink);
                    Uri uri = Uri.parse(sourceConfig.url);
                    // Loads and parses the manifest synchronously; a load failure throws here, and
                    // a null result fails requireNonNull.
                    ParsingLoadable loadable = new ParsingLoadable<>(source, uri, 4, parser);
                    loadable.load();
                    Object result = loadable.getResult();
                    Objects.requireNonNull(result);
                    DashManifest manifest = (DashManifest) result;
                    if (streamKey != null) {
                        mo.b_2 logger = SourceLoaderLogs.logger;
                        // The key's period, group and stream indices must all be in range for this
                        // manifest, or the lookups throw.
                        Representation representation = manifest.getPeriod(streamKey.periodIndex).adaptationSets.get(streamKey.groupIndex).representations.get(streamKey.streamIndex);
                        // Reads DRM init data from the representation's media, then merges in the
                        // manifest format fields; without such data the plain manifest format is
                        // used.
                        Format drmFormat = DashUtil.loadFormatWithDrmInitData(factory.createDataSource(), manifest.getPeriod(streamKey.periodIndex).adaptationSets.get(streamKey.groupIndex).type, representation);
                        if (drmFormat != null) {
                            format = drmFormat.withManifestFormatInfo(representation.format);
                            break;
                        }
                        format = representation.format;
                        break;
                    }
                    // Without a key, only period 0 is searched.
                    DataSource firstSource = factory.createDataSource();
                    Period period = manifest.getPeriod(0);
                    // Prefer the first video representation, then the first audio one.
                    Representation representation = DashUtil.getFirstRepresentation(period, 2);
                    int trackType;
                    if (representation == null) {
                        representation = DashUtil.getFirstRepresentation(period, 1);
                        // Neither video nor audio found, so format is null and refreshLicense
                        // returns false.
                        if (representation == null) {
                            format = null;
                            break;
                        }
                        trackType = 1;
                    } else {
                        trackType = 2;
                    }
                    format = representation.format;
                    Format drmFormat = DashUtil.loadFormatWithDrmInitData(firstSource, trackType, representation);
                    if (drmFormat == null) {
                        break;
                    }
                    format = drmFormat.withManifestFormatInfo(format);
                    break;
                }
            case Hls:
                {
                    // A present key is wrapped into a one-element list that limits the media item
                    // to that stream.
                    List streamKeyList = streamKey != null ? cm.b_2.n(streamKey) : null;
                    DrmDownloadFormatFinder formatLoader = new DrmDownloadFormatFinder(this);
                    MediaItem mediaItem = MediaItemFactory.createMediaItemBuilder(sourceConfig, streamKeyList, new PlayerConfig()).build();
                    HandlerClockFactory handlerClockFactory = new HandlerClockFactory();
                    OfflineDownloadHelper streamLoader = new OfflineDownloadHelper(handlerClockFactory, new SystemClock2());
                    Object result;
                    try {
                        HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(new DefaultHlsDataSourceFactory(factory));
                        // With chunkless preparation off, preparation reads media segments rather
                        // than only playlists, so formats found by the finder can carry DRM data.
                        hlsFactory.setAllowChunklessPreparation(false);
                        OfflineDownloadHelper.createDownloadHelper(streamLoader, mediaItem, hlsFactory.createMediaSource(mediaItem));
                        // The finder runs against the prepared helper and yields the format,
                        // possibly null.
                        result = formatLoader.invoke(streamLoader);
                    } catch (Throwable throwable) {
                        // On failure the throwable is rethrown after streamLoader is handed to the
                        // same cleanup call used on success, with the throwable instead of null.
                        try {
                            throw throwable;
                        } finally {
                            y.c_2.f(streamLoader, throwable);
                        }
                    }
                    y.c_2.f(streamLoader, null);
                    format = (Format) result;
                    break;
                }
            case Smooth:
                {
                    DataSource source = factory.createDataSource();
                    SsManifestParser parser = new SsManifestParser();
                    Uri uri = Uri.parse(sourceConfig.url);
                    ParsingLoadable loadable = new ParsingLoadable<>(source, uri, 4, parser);
                    loadable.load();
                    Object result = loadable.getResult();
                    Objects.requireNonNull(result);
                    SsManifest manifest = (SsManifest) result;
                    mo.b_2 logger = SourceLoaderLogs.logger;
                    SsManifest.StreamElement[] streamElements = manifest.streamElements;
                    ArrayList formats = new ArrayList<>();
                    // Formats of every stream element are gathered into one flat list in manifest
                    // order before the search.
                    for (SsManifest.StreamElement element : streamElements) {
                        Format[] elementFormats = element.formats;
                        vl.p_2.B(formats, vl.k_2.A(elementFormats));
                    }
                    // Picks the first format that carries DRM init data.
                    Iterator iterator = formats.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((Format) candidate).drmInitData == null);
                    format = (Format) candidate;
                    break;
                }
            default:
                format = null;
                break;
        }
        if (format == null) {
            return false;
        }
        String userAgent = this.userAgent;
        SourceWarningSink warningSink = this.warningSink;
        mo.b_2 helperLogger = DrmLicenseHelper.logger;
        DrmInitData drmInitData = format.drmInitData;
        // Scans scheme data in order and stops at the first Widevine entry; if none matches,
        // schemeData ends null and no license is downloaded. Example: a PlayReady-only format
        // leaves license null, so the store is cleared.
        if (drmInitData != null) {
            int i = 0;
            while (true) {
                DrmInitData.SchemeData schemeData;
                if (i < drmInitData.schemeDataCount) {
                    schemeData = drmInitData.get(i);
                    if (!schemeData.matches(C.WIDEVINE_UUID)) {
                        i++;
                        continue;
                    }
                } else {
                    schemeData = null;
                }
                if (schemeData != null) {
                    OfflineLicenseHelper helper = DrmLicenseHelper.createOfflineLicenseHelper(drmConfig, userAgent, warningSink);
                    license = helper.downloadLicense(format);
                }
                break;
            }
        }
        // Overwrites the stored license even when it is null, and the method reports true.
        drmLicenseStore.setData(license);
        return true;
    }

    @Override
    public final void run() {
        try {
            this.updateDrmLicense();
            OfflineSourceLoaderCallback offlineSourceLoaderCallback = this.callback;
            if (offlineSourceLoaderCallback != null) {
                offlineSourceLoaderCallback.onSuccess(this.offlineContent.contentID);
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            OfflineSourceLoaderCallback offlineSourceLoaderCallback = this.callback;
            if (offlineSourceLoaderCallback != null) {
                offlineSourceLoaderCallback.onError(this.offlineContent.contentID, exception);
            }
        }
    }

    /**
     * Receives the content ID with the outcome of run(); both calls happen on the thread that runs
     * the loader.
     */
    public static interface OfflineSourceLoaderCallback {
        public void onError(String contentId, Exception exception);

        public void onSuccess(String contentId);
    }

}
