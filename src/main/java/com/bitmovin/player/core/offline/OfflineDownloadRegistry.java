/*
 * Process-wide registry that creates one BitmovinDownloadManager per offline content directory,
 * keyed by absolute path. The managers share a segment-download thread pool, a track-state handler
 * thread and a single requirements watcher. The static initializer sizes the pool from the default
 * offline config and installs the singleton as BitmovinDownloadManager's license and requirements
 * provider. createWatcher lazily builds the shared GuardedRequirementsWatcher, whose changes fan
 * out to every listener that asked for one. applyRequirements swaps that watcher, restarts each
 * manager's own watcher and resizes the pool.
 */
package com.bitmovin.player.core.offline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.bitmovin.media3.datasource.cache.SimpleCache;
import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;
import com.bitmovin.player.api.offline.OfflineContentManager;
import com.bitmovin.player.core.datasource.DefaultHttpDataSourceFactory;
import com.bitmovin.player.core.download.BitmovinDownloadManager;
import com.bitmovin.player.core.download.CachedDownloaderFactory;
import com.bitmovin.player.core.download.EscapedDownloadIndex;
import com.bitmovin.player.core.download2.DownloadCondition;
import com.bitmovin.player.core.download2.DownloadRequirementsController;
import com.bitmovin.player.core.errors.SourceWarningSink;
import com.bitmovin.player.core.offline3.OfflineDefaults;
import com.bitmovin.player.core.offline3.OfflineStreamMapper;
import com.bitmovin.player.core.offline3.OfflineTrackStateListener;
import com.bitmovin.player.core.offline3.RequirementsGate;
import com.bitmovin.player.core.scheduler.GuardedRequirementsWatcher;
import com.bitmovin.player.core.storage.DataSourceFactory;
import com.bitmovin.player.core.streams.OfflineContentPaths;
import com.bitmovin.player.offline.OfflineContent;
import com.bitmovin.player.offline.service.BitmovinDownloadService;

import app.media.RequirementsListener;
import com.bitmovin.player.api.offline.OfflineConfig;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class OfflineDownloadRegistry implements DownloadCondition, DownloadManager.Listener, DownloadRequirementsController {
    /**
     * Null until createWatcher or applyRequirements builds one; while it is null, getRequirements
     * falls back to the service defaults.
     */
    @SuppressLint("StaticFieldLeak")
    public static GuardedRequirementsWatcher requirementsWatcher;
    @SuppressLint("StaticFieldLeak")
    public static RequirementsGate serviceConnection;
    /**
     * isMet reports this flag as is; as a static boolean it starts false.
     */
    public static boolean licenseGranted;
    public static final OfflineDownloadRegistry instance = new OfflineDownloadRegistry();
    /**
     * Maps an absolute content directory to its manager. Its monitor guards lookup and creation,
     * the idle check and the requirements update.
     */
    public static final HashMap managersByFile = new HashMap<>();
    /**
     * DownloadManager listeners attached to each manager that createManager builds. The static
     * initializer adds the registry itself, whose callbacks are empty.
     */
    public static final HashSet listeners = new HashSet<>();
    /**
     * Segment-download pool passed to every manager's downloader factory. Core and maximum both
     * equal maxSimultaneousSegmentDownloads, with a 5-second keep-alive and an unbounded deque as
     * queue.
     */
    public static final ThreadPoolExecutor executor;
    /**
     * Guards creating and replacing the shared requirements watcher; applyRequirements takes it
     * only after the map monitor.
     */
    public static final ReentrantLock lock;
    /**
     * Every listener passed to createWatcher. This class only ever adds to it, so each one keeps
     * receiving later requirement changes.
     */
    public static final HashSet requirementsListeners;
    public static final OfflineConfig defaultConfig;
    /**
     * Created by the first createManager call and reused by every later OfflineStreamMapper.
     */
    public static Handler trackStateHandler;
    /**
     * The shared watcher tells every listener that asked for a watcher when requirements change.
     */
    public static final RequirementsWatcher.Listener requirementsForwarder = (watcher, notMetRequirements) -> {
        for (Object listener : OfflineDownloadRegistry.requirementsListeners) {
            ((RequirementsWatcher.Listener) listener).a(watcher, notMetRequirements);
        }
    };

    static {
        // The pool size is read once at class load; applyRequirements later re-reads the same
        // config value to resize the pool.
        Objects.requireNonNull(OfflineContentManager.Companion);
        int threads = OfflineDefaults.defaultConfig.maxSimultaneousSegmentDownloads;
        executor = new ThreadPoolExecutor(threads, threads, 5L, TimeUnit.SECONDS, new LinkedBlockingDeque());
        lock = new ReentrantLock();
        requirementsListeners = new HashSet<>();
        listeners.add(instance);
        Objects.requireNonNull(BitmovinDownloadManager.Companion);
        // Makes the singleton the provider BitmovinDownloadManager reads requirements from;
        // applyRequirements relies on this when it rebuilds each manager's watcher.
        BitmovinDownloadManager.licenseProvider = instance;
        BitmovinDownloadManager.requirementsProvider = instance;
        defaultConfig = OfflineDefaults.defaultConfig;
    }

    private OfflineDownloadRegistry() {
    }

    /**
     * True only when m() returns true for every registered manager, stopping at the first one that
     * doesn't. An empty map counts as idle.
     */
    public final boolean isIdle() {
        HashMap managers = managersByFile;
        boolean idle;
        synchronized (managers) {
            idle = true;
            Iterator iterator = managers.entrySet().iterator();
            while (iterator.hasNext()) {
                if (!((BitmovinDownloadManager) ((Map.Entry) iterator.next()).getValue()).m()) {
                    idle = false;
                    break;
                }
            }
        }
        return idle;
    }

    /**
     * The registry sits in listeners, so it is attached to every manager, but all its listener
     * callbacks do nothing.
     */
    @Override
    public final void onDownloadChanged(DownloadManager manager, Download download, Exception finalException) {
    }

    @Override
    public final void onDownloadRemoved(DownloadManager manager, Download download) {
    }

    @Override
    public final void a(DownloadManager manager) {
    }

    @Override
    public final void b(DownloadManager manager, boolean value) {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h(DownloadManager manager) {
    }

    @Override
    public final Requirements getRequirements() {
        RequirementsWatcher watcher = requirementsWatcher;
        Requirements requirements;
        if (watcher != null) {
            requirements = watcher.getRequirements();
        } else {
            requirements = null;
        }

        return requirements == null ? BitmovinDownloadService.DEFAULT_REQUIREMENTS : requirements;
    }

    @Override
    public final boolean isMet() {
        return licenseGranted;
    }

    @Override
    public final RequirementsWatcher createWatcher(Context context, RequirementsWatcher.Listener requirementsWatcherListener) {
        requirementsListeners.add(requirementsWatcherListener);
        ReentrantLock registryLock = lock;
        registryLock.lock();

        GuardedRequirementsWatcher watcher;
        try {
            watcher = requirementsWatcher;
            if (watcher == null) {
                Context applicationContext = context.getApplicationContext();
                // With no watcher yet, getRequirements yields the service defaults, so the first
                // shared watcher watches those.
                Requirements requirements = instance.getRequirements();
                watcher = new GuardedRequirementsWatcher(applicationContext, requirementsForwarder, requirements);
                requirementsWatcher = watcher;
            }
        } finally {
            registryLock.unlock();
        }

        return watcher;
    }

    @Override
    public final void applyRequirements(Requirements requirements, Context context) {
        ReentrantLock registryLock = lock;
        // The map monitor is taken before the registry lock, in the same order as manager creation.
        synchronized (managersByFile) {
            registryLock.lock();

            try {
                RequirementsWatcher currentWatcher = requirementsWatcher;
                if (!Objects.equals(requirements, currentWatcher != null ? currentWatcher.getRequirements() : null)) {
                    GuardedRequirementsWatcher previousWatcher = requirementsWatcher;
                    if (previousWatcher != null) {
                        previousWatcher.stop();
                    }

                    Context applicationContext = context.getApplicationContext();
                    requirementsWatcher = new GuardedRequirementsWatcher(applicationContext, requirementsForwarder, requirements);

                    // Recreate the requirements watcher of every registered manager.
                    for (Map.Entry entry : (Set<Map.Entry>) managersByFile.entrySet()) {
                        BitmovinDownloadManager manager = (BitmovinDownloadManager) entry.getValue();
                        Context managerContext = manager.context;
                        RequirementsListener requirementsListener = manager.requirementsListener;
                        // The requirements here are read back through the requirements provider.
                        // The static initializer set that provider to this registry, so unless it
                        // is replaced they match the watcher just created. The not-met flags
                        // returned by start go straight to onRequirementStatusUpdate, so the
                        // manager sees the current state without waiting for a change.
                        int notMetRequirements = (manager.requirementsWatcher = manager.k(managerContext,
                                requirementsListener,
                                BitmovinDownloadManager.Companion.getRequirementsProvider().getRequirements())).start();
                        manager.onRequirementStatusUpdate(manager.requirementsWatcher, notMetRequirements);
                    }
                }

                Objects.requireNonNull(OfflineContentManager.Companion);
                // Example: from 4 threads to 2, core becomes 2, then max 2, then core stays 2.
                // From 2 to 6, core stays 2, max rises to 6, then core becomes 6.
                int threads = OfflineDefaults.defaultConfig.maxSimultaneousSegmentDownloads;
                ThreadPoolExecutor pool = executor;
                // Core is lowered first and maximum is set before core is raised, because a core size
                // above the maximum, or a maximum below the core size, would throw.
                pool.setCorePoolSize(Math.min(threads, pool.getCorePoolSize()));
                pool.setMaximumPoolSize(threads);
                pool.setCorePoolSize(threads);
            } finally {
                registryLock.unlock();
            }
        }
    }

    /**
     * Builds a manager for the content with a SimpleCache over its data directory, a download
     * index and the state, .ctn and .wctn files in its content path, and a downloader factory on
     * the shared executor. It then registers the manager under the absolute content path and
     * attaches the track-state listener and the registered listeners. It neither checks the map
     * nor takes its monitor, and put replaces any manager already stored for that path.
     */
    public final void createManager(OfflineContent content, Context context, String userAgent, SourceWarningSink warningCallback) {
        DataSourceFactory upstream = new DataSourceFactory(context);
        SimpleCache cache = SimpleCacheProvider.INSTANCE.getCache(OfflineContentPaths.getDataDirectoryFile(content));
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, warningCallback);
        EscapedDownloadIndex downloadIndex = new EscapedDownloadIndex(upstream, OfflineContentPaths.getContentPath(content));
        CachedDownloaderFactory downloaderFactory = new CachedDownloaderFactory(content, cache, dataSourceFactory, executor);
        File stateFile = new File(OfflineContentPaths.getContentPath(content), "state");
        File ctnFile = new File(OfflineContentPaths.getContentPath(content), ".ctn");
        File wctnFile = new File(OfflineContentPaths.getContentPath(content), ".wctn");
        DownloadManager manager = new BitmovinDownloadManager(context, downloadIndex, downloaderFactory, stateFile, ctnFile, wctnFile);
        HashMap managers = managersByFile;
        File absoluteFile = new File(OfflineContentPaths.getContentPath(content)).getAbsoluteFile();
        managers.put(absoluteFile, manager);
        // Only the first manager starts this handler thread; later managers reuse its looper.
        if (trackStateHandler == null) {
            HandlerThread trackStateThread = new HandlerThread("trackStateIOHandler");
            trackStateThread.start();
            trackStateHandler = new Handler(trackStateThread.getLooper());
        }
        manager.i(new OfflineTrackStateListener(content, new OfflineStreamMapper(trackStateHandler)));
        HashSet registeredListeners = listeners;
        // Iterating under the set's monitor keeps the set from changing while listeners are
        // attached.
        synchronized (registeredListeners) {
            for (DownloadManager.Listener listener : (HashSet<DownloadManager.Listener>) registeredListeners) {
                manager.i(listener);
            }
        }
    }

    /**
     * Returns the manager for the content's absolute path, creating it with the application
     * context on first use. The check and the creation both run under the map monitor, so
     * concurrent calls for the same content end up with one manager.
     */
    public final BitmovinDownloadManager getOrCreateManager(OfflineContent content, Context context, String userAgent, SourceWarningSink warningCallback) {
        File file = new File(OfflineContentPaths.getContentPath(content)).getAbsoluteFile();
        HashMap managers = managersByFile;
        BitmovinDownloadManager result;
        synchronized (managers) {
            if (!managers.containsKey(file)) {
                Context applicationContext = context.getApplicationContext();
                instance.createManager(content, applicationContext, userAgent, warningCallback);
            }

            Object manager = managers.get(file);
            Objects.requireNonNull(manager);
            result = (BitmovinDownloadManager) manager;
        }
        return result;
    }
}
