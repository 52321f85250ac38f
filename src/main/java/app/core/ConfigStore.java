package app.core;

import android.content.Context;

import settings.SettingsSource;
import token.TokenSource;

/** Fetches, keeps and serves the ads SDK's configuration. */
public final class ConfigStore {
    public final Context context;
    public final ConfigClient client;
    public final ConfigStorage storage;
    public final TokenSource tokens;
    public final SettingsSource settings;

    /**
     * Only keeps its collaborators; fetching and storing go through the client and storage given
     * here.
     */
    public ConfigStore(Context context, ConfigClient client, ConfigStorage storage, TokenSource tokens, SettingsSource settings) {
        this.context = context;
        this.client = client;
        this.storage = storage;
        this.tokens = tokens;
        this.settings = settings;
    }
}
