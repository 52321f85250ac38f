/*
 * A stateless object with three roles. It turns a Cursor into a list of records, creates one
 * MediaParserExtractorAdapter per player id, and forwards accepted objects to ActivationManager.b.
 */
package i1;

import android.database.Cursor;
import android.util.Base64;

import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.source.MediaParserExtractorAdapter;
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaExtractor;

import java.util.ArrayList;

import transport.TransportConfig;
import ba.TransportType;

import ea.Record;
import ea.RecordFactory;

import storage.BlobStore;

import oa.ProtocolMapper;

import sdk.pendo.io.actions.ActivationManager;

public final class CursorConverter implements ProgressiveMediaExtractor.Factory, BlobStore.Function, sdk.pendo.io.o5.e_2 {
    public static final CursorConverter INSTANCE = new CursorConverter();
    /**
     * Holds no state, so it behaves exactly like INSTANCE.
     */
    public static final CursorConverter ALT_INSTANCE = new CursorConverter();

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        TransportConfig transportConfig = BlobStore.DEFAULT_CONFIG;
        ArrayList arrayList = new ArrayList();
        // Reads every row from the cursor's current position onward. Column 1 is the name, column
        // 2 is an integer code mapped through ProtocolMapper, and column 3 is optional Base64
        // text. Column 0 is never read.
        while (cursor.moveToNext()) {
            RecordFactory.Builder recordBuilder = RecordFactory.builder();
            recordBuilder.setName(cursor.getString(1));
            TransportType fromCode = ProtocolMapper.fromCode(cursor.getInt(2));
            // Relies on RecordFactory.builder returning a Record.Builder; any other type throws
            // ClassCastException.
            Record.Builder builder = (Record.Builder) recordBuilder;
            builder.type = fromCode;
            String string = cursor.getString(3);
            // Uses the default Base64 flags. A null column stays null rather than becoming an
            // empty array, and malformed text throws IllegalArgumentException.
            builder.data = string == null ? null : Base64.decode(string, 0);
            arrayList.add(builder.build());
        }
        // An exhausted or empty cursor yields an empty list.
        return arrayList;
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override
    public final void accept(Object obj) {
        ActivationManager.b(obj);
    }
}
