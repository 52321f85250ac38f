package com.bitmovin.player;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.ui.UiConfig;
import com.bitmovin.player.api.ui.UserInterfaceApi;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.base.dispatch.BaseComponent;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.GeneralEventEmitter;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.internal.vr.BitmovinSurfaceView;
import com.bitmovin.player.ui.web.bridge.WebUiController;
import com.bitmovin.player.ui.web.config.DefaultWebUiConfig;

import adapters.BoundCallback;
import app.player.ui.AdStartedCallback;
import app.player.ui.AdStartedFunction;
import app.player.ui.PlayerViewRunnable;
import app.player.ui.PlaylistTransitionCallback;
import app.player.ui.PlaylistTransitionFunction;
import app.player.ui.SourceLoadCallback;
import app.player.ui.SourceLoadFunction;
import app.player.ui.TimeChangedCallback;
import app.player.ui.TimeChangedFunction;
import app.player.ui.UiConfigRunnable;
import app.player.ui.VideoSizeChangedCallback;
import app.player.ui.VideoSizeChangedFunction;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Shows a player's video, the view its ads are laid out in and its user interface, and controls
 * fullscreen and picture-in-picture.
 */
public class PlayerView extends FrameLayout implements UserInterfaceApi {
    public static final int I0 = 0;

    /** Runs the view's work on the main thread. */
    public final Handler f0 = new Handler(Looper.getMainLooper());
    /** Scopes of the web user interface. */
    public final ScopeProvider E0 = new BaseComponent();
    /** Events of the user interface itself, such as fullscreen changes. */
    public final InternalEventEmitter<Event> u0 = new GeneralEventEmitter(f0);
    /** The web user interface, while one is shown. */
    public WebUiController A;
    /** The player whose video is shown. */
    public Player A0;
    /** The surface VR content is rendered on, while the source is VR content. */
    public BitmovinSurfaceView y0;
    /** Whether the ad view has been brought in front of the video. */
    public boolean z0;

    private final SurfaceView surfaceView;
    private final FrameLayout adViewGroup;
    /**
     * Hands the surface over only while it exists; a player set before creation gets it here.
     */
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (A0 != null) {
                A0.setSurfaceHolder(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Detached before the surface goes, so the player is not left holding a destroyed
            // surface.
            if (A0 != null) {
                A0.setSurfaceHolder(null);
            }
        }
    };
    private float videoAspectRatio;
    private boolean fullscreen;
    private boolean pictureInPicture;

    public PlayerView(Context context, Player player) {
        // Builds the child views first, since setPlayer uses the surface view and the ad view
        // group.
        this(context, (AttributeSet) null);
        setPlayer(player);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        // Registered in the constructor, before the view can be attached, so surfaceCreated is not
        // missed.
        surfaceView.getHolder().addCallback(surfaceCallback);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adViewGroup = new FrameLayout(context);
        // Added after the surface view, so it is drawn above the video.
        addView(adViewGroup, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // This is posted to the main looper, so the default UI is applied after construction has
        // finished.
        setUiConfig(DefaultWebUiConfig.DEFAULT_WEB_UI);
    }

    public final Player getPlayer() {
        return A0;
    }

    /**
     * Shows the player's video in this view; a previous player is detached first.
     */
    public final void setPlayer(Player player) {
        Player previous = A0;
        if (previous != null) {
            previous.off(new PlaylistTransitionFunction(this));
            previous.off(new VideoSizeChangedFunction(this));
            previous.off(new SourceLoadFunction(this));
            previous.off(new TimeChangedFunction(this));
            previous.off(new AdStartedFunction(this));
            // Clearing the surface and ad view group stops the previous player drawing into this
            // view.
            previous.setSurfaceHolder(null);
            previous.setAdViewGroup(null);
        }
        A0 = player;
        // Null only detaches, and the view then shows no player.
        if (player == null) {
            return;
        }
        player.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.PlaylistTransition.class), new PlaylistTransitionCallback(this));
        player.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.VideoSizeChanged.class), new VideoSizeChangedCallback(this));
        player.on(JvmClassMappingKt.getKotlinClass(SourceEvent.Load.class), new SourceLoadCallback(this));
        player.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.TimeChanged.class), new TimeChangedCallback(this));
        player.on(JvmClassMappingKt.getKotlinClass(PlayerEvent.AdStarted.class), new AdStartedCallback(this));
        player.setAdViewGroup(adViewGroup);
        SurfaceHolder holder = surfaceView.getHolder();
        // Only an existing, valid surface is handed over now; otherwise surfaceCreated does it
        // later.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            player.setSurfaceHolder(holder);
        }
    }

    /**
     * Shows the given user interface: the web UI, or none. Until then the view shows the default
     * web UI.
     */
    public final void setUiConfig(UiConfig uiConfig) {
        f0.post(new UiConfigRunnable(uiConfig, this));
    }

    public final ViewGroup getAdViewGroup() {
        return adViewGroup;
    }

    /**
     * Hands a newly available VR surface to the player.
     */
    public static void e(PlayerView playerView, Surface surface) {
        if (playerView.A0 != null) {
            playerView.A0.setSurface(surface);
        }
    }

    /**
     * Switches between the flat video surface and the VR surface as the new source needs.
     */
    public static void g(PlayerView playerView, PlayerEvent.PlaylistTransition transition) {
        playerView.showSourceSurface(transition.to);
    }

    /**
     * A source being loaded has no video size yet.
     */
    public static void g0(PlayerView playerView, SourceEvent.Load event) {
        // Zero makes onMeasure skip resizing until the next VideoSizeChanged.
        playerView.videoAspectRatio = 0f;
        playerView.showSourceSurface(event.source);
        playerView.requestLayout();
    }

    /**
     * Keeps the video at its own aspect ratio.
     */
    public static void h0(PlayerView playerView, PlayerEvent.VideoSizeChanged event) {
        // The ratio is width times aspectRatio over height: 1920x1080 at 1.0 gives about 1.78.
        // Zero height gives 0 instead of dividing by zero.
        playerView.videoAspectRatio = event.height > 0 ? event.width * event.aspectRatio / event.height : 0f;
        playerView.requestLayout();
    }

    /**
     * Lays the ad view out in front of the video.
     */
    public final void j0() {
        // Reorders the children so the ad view draws above the video and the VR surface.
        adViewGroup.bringToFront();
        z0 = true;
    }

    private void showSourceSurface(Source source) {
        // A null source counts as flat content.
        boolean vr = source != null && source.getConfig().vrConfig.contentType != VrContentType.None;
        if (vr && y0 == null) {
            // Created only when switching to VR; y0 stays while VR sources follow each other.
            y0 = new BitmovinSurfaceView(getContext(), A0, new BoundCallback(this));
            A0.getVr().setVrRenderer(y0.getVrController());
            // Index 1 places it right after the first child, below the views added later.
            addView(y0, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            surfaceView.setVisibility(GONE);
        } else if (!vr && y0 != null) {
            BitmovinSurfaceView vrSurface = y0;
            y0 = null;
            f0.post(new PlayerViewRunnable(this, 0));
            removeView(vrSurface);
            surfaceView.setVisibility(VISIBLE);
            if (A0 != null) {
                A0.getVr().setVrRenderer(null);
            }
            // Re-attaches the flat surface only if it is valid; otherwise surfaceCreated hands it
            // over once it appears.
            if (A0 != null && surfaceView.getHolder().getSurface().isValid()) {
                A0.setSurfaceHolder(surfaceView.getHolder());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass sets the view's own size, and the video is then fitted inside it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // With no ratio yet or no space, the children keep their current size.
        if (videoAspectRatio <= 0f || width == 0 || height == 0) {
            return;
        }
        // Fits to the width, then to the height if too tall. With ratio 2.0, a 1080x1920 view
        // gives 1080x540, and a 1920x800 view gives 1600x800.
        int videoWidth = width;
        int videoHeight = Math.round(width / videoAspectRatio);
        if (videoHeight > height) {
            videoHeight = height;
            videoWidth = Math.round(height * videoAspectRatio);
        }
        LayoutParams params = (LayoutParams) surfaceView.getLayoutParams();
        // Only a changed size triggers the second measure pass.
        if (params.width != videoWidth || params.height != videoHeight) {
            params.width = videoWidth;
            params.height = videoHeight;
            // Centres the video, leaving equal bars on both sides.
            params.gravity = android.view.Gravity.CENTER;
            surfaceView.setLayoutParams(params);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Unwraps wrapper contexts until an Activity is found; returns null when the view sits in a
     * context without one.
     */
    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Whether the view is in fullscreen. */
    @Override
    public final boolean c() {
        return fullscreen;
    }

    /** Whether the view is shown picture-in-picture. */
    @Override
    public final boolean j() {
        return pictureInPicture;
    }

    /** Whether the device and the activity allow picture-in-picture. */
    @Override
    public final boolean l() {
        Activity activity = findActivity();
        // Needs API 26 (O) or later, an activity and the system feature. The check that activity
        // is not null also keeps i() from dereferencing null.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity != null
                && activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    /** Leaves picture-in-picture. */
    @Override
    public final void h() {
        // When already out, nothing is emitted, so each exit is announced once.
        if (!pictureInPicture) {
            return;
        }
        pictureInPicture = false;
        u0.emit(new PlayerEvent.PictureInPictureExit());
    }

    /** Enters fullscreen. */
    @Override
    public final void n() {
        // Repeated calls emit nothing; only the first changes the flag and announces it.
        if (fullscreen) {
            return;
        }
        fullscreen = true;
        u0.emit(new PlayerEvent.FullscreenEnter());
    }

    /** Leaves fullscreen. */
    @Override
    public final void d0() {
        // When not in fullscreen, nothing is emitted, so each exit is announced once.
        if (!fullscreen) {
            return;
        }
        fullscreen = false;
        u0.emit(new PlayerEvent.FullscreenExit());
    }

    /** Enters picture-in-picture where the device allows it. */
    @Override
    public final void i() {
        if (pictureInPicture || !l()) {
            return;
        }
        Activity activity = findActivity();
        // The flag flips and the event fires only if the system accepted the request.
        if (activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build())) {
            pictureInPicture = true;
            u0.emit(new PlayerEvent.PictureInPictureEnter());
        }
    }
}
