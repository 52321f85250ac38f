/*
 * Holds the settings for a cast session and writes them into a Parcel as fields tagged with ids 2
 * to 16 inside one header. The constructor normalizes its inputs so that applicationId,
 * supportedNamespaces and launchOptions start out non-null. The nested Builder only carries
 * starting values for some of the same settings. Callers read both lists through getters that
 * return unmodifiable views, and writeToParcel uses the namespace getter when writing.
 */
package cast.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cast.internal.LaunchOptions;
import cast.media.SessionInfo;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CastOptions extends ParcelableBase {

    /**
     * Mutable holder of starting values: a new instance has reconnect and discovery switched on,
     * empty namespace and provider lists, and a fresh LaunchOptions.
     */
    public static final class Builder {

        public String applicationId;
        public ArrayList supportedNamespaces;
        public LaunchOptions launchOptions;
        public boolean enableReconnect;
        public boolean enableDiscovery;
        public double volumeDelta;
        public final ArrayList sessionProviders;

        {
            supportedNamespaces = new ArrayList<>();
            launchOptions = new LaunchOptions();
            enableReconnect = true;
            enableDiscovery = true;
            volumeDelta = 0.05000000074505806;
            sessionProviders = new ArrayList<>();
        }
    }

    @NonNull
    public static final Parcelable.Creator<CastOptions> CREATOR = new CastOptionsCreator();
    /**
     * The constructor sets this to the empty string when appId is null or empty.
     */
    public String applicationId;
    public LaunchOptions launchOptions;
    /**
     * This is a copy owned by this object, so changes the caller makes to its own list after
     * construction do not show here.
     */
    public final ArrayList supportedNamespaces;
    public final boolean resumeSavedSession;
    @Nullable
    public final SessionInfo mediaOptions;
    public final boolean enableDiscovery;
    public final double volumeDelta;
    public final boolean physicalVolumeButtons;
    public final boolean enableStopDiscovery;
    public final boolean enableReconnect;
    public final boolean enableDebug;
    /**
     * The list passed in is stored directly, not copied, so getSessionProviders reflects later
     * changes made through that reference.
     */
    public final List sessionProviders;
    public final boolean enableResumeNotification;
    public final int maxRetries;
    public final boolean enableCastLogging;

    /**
     * Copies the namespaces into a new list sized to the input, and replaces a null launchOptions
     * with a default instance. All other arguments, including a null mediaOptions or
     * sessionProviders, are stored unchanged.
     */
    public CastOptions(String appId, List supportedNamespaces, boolean resumeSavedSession, LaunchOptions launchOptions,
            boolean enableReconnect, @Nullable SessionInfo mediaOptions, boolean enableDiscovery, double volumeDelta,
            boolean physicalVolumeButtons, boolean enableStopDiscovery, boolean enableDebug, List sessionProviders,
            boolean enableResumeNotification, int maxRetries, boolean enableCastLogging) {
        this.applicationId = true == TextUtils.isEmpty(appId) ? "" : appId;
        // Treating null as size 0 lets the null and empty cases share one path, and addAll is
        // skipped for both.
        int c = supportedNamespaces == null ? 0 : supportedNamespaces.size();
        this.supportedNamespaces = new ArrayList<>(c);
        if (c > 0)
            this.supportedNamespaces.addAll(supportedNamespaces);
        this.resumeSavedSession = resumeSavedSession;
        this.launchOptions = launchOptions == null ? new LaunchOptions() :launchOptions;
        this.enableReconnect = enableReconnect;
        this.mediaOptions = mediaOptions;
        this.enableDiscovery = enableDiscovery;
        this.volumeDelta = volumeDelta;
        this.physicalVolumeButtons = physicalVolumeButtons;
        this.enableStopDiscovery = enableStopDiscovery;
        this.enableDebug = enableDebug;
        this.sessionProviders = sessionProviders;
        this.enableResumeNotification = enableResumeNotification;
        this.maxRetries = maxRetries;
        this.enableCastLogging = enableCastLogging;
    }

    /**
     * Readers match fields by id, not by position, so existing ids must keep their meaning when
     * fields are added. finishHeader must run after the last write and take the position that
     * beginHeader returned. The flags in i are passed on to the nested parcelables.
     */
    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        // Fields are written under numbered ids inside a length-prefixed header.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.applicationId);
        ParcelWriter.writeStringList(parcel, 3, getSupportedNamespaces());
        ParcelWriter.writeBoolean(parcel, 4, this.resumeSavedSession);
        ParcelWriter.writeParcelable(parcel, 5, this.launchOptions, i);
        ParcelWriter.writeBoolean(parcel, 6, this.enableReconnect);
        // mediaOptions may be null and is handed to writeParcelable as it is.
        ParcelWriter.writeParcelable(parcel, 7, this.mediaOptions, i);
        ParcelWriter.writeBoolean(parcel, 8, this.enableDiscovery);
        ParcelWriter.writeDouble(parcel, 9, this.volumeDelta);
        ParcelWriter.writeBoolean(parcel, 10, this.physicalVolumeButtons);
        ParcelWriter.writeBoolean(parcel, 11, this.enableStopDiscovery);
        ParcelWriter.writeBoolean(parcel, 12, this.enableDebug);
        ParcelWriter.writeStringList(parcel, 13, Collections.unmodifiableList(this.sessionProviders));
        ParcelWriter.writeBoolean(parcel, 14, this.enableResumeNotification);
        ParcelWriter.writeInt(parcel, 15, this.maxRetries);
        ParcelWriter.writeBoolean(parcel, 16, this.enableCastLogging);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    /**
     * The view is backed by the internal copy, so callers see its contents but cannot add or
     * remove namespaces through it.
     */
    @NonNull
    public final List<String> getSupportedNamespaces() {
        return Collections.unmodifiableList(supportedNamespaces);
    }

    @NonNull
    public final List getSessionProviders() {
        return java.util.Collections.unmodifiableList(sessionProviders);
    }
}
