/*
 * Default download index whose b_4 is set, after the super constructor runs, to the name quoted as
 * an SQL string literal; for example, a'b becomes 'a''b'.
 */
package com.bitmovin.player.core.download;

import android.database.DatabaseUtils;

import com.bitmovin.media3.database.DatabaseProvider;
import com.bitmovin.media3.exoplayer.offline.DefaultDownloadIndex;

public final class EscapedDownloadIndex extends DefaultDownloadIndex {
    public EscapedDownloadIndex(DatabaseProvider databaseProvider, String name) {
        super(databaseProvider, name);
        this.b_4 = DatabaseUtils.sqlEscapeString(name);
    }
}
