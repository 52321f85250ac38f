/*
 * Adapter whose kind selects the behaviour of apply only: it also rebuilds color info from a
 * Bundle, tests objects through the guides manager and reads JSON values. The other methods ignore
 * kind.
 */
package adapters;

import android.database.Cursor;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.ColorInfo;
import com.launchdarkly.sdk.LDValue;

import java.io.IOException;

import json.JsonCodecs;
import sdk.pendo.io.actions.GuidesManager;
import storage.BlobStore;
import transport.TransportConfig;

public final class ColorInfoCreator implements Bundleable.Creator, BlobStore.Function, JsonCodecs.ValueReader, Function, sdk.pendo.io.o5.j_2 {
    public final int kind;
    public static final ColorInfoCreator FIRST = new ColorInfoCreator(0);
    public static final ColorInfoCreator SECOND = new ColorInfoCreator(1);
    public static final ColorInfoCreator THIRD = new ColorInfoCreator(2);
    public static final ColorInfoCreator FOURTH = new ColorInfoCreator(3);
    public static final ColorInfoCreator FIFTH = new ColorInfoCreator(4);

    public ColorInfoCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 1 reads one row, returning the first column's long, or null when the cursor has no
        // next row. Every other kind, including 0, 2, 3 and 4, treats obj as a Double and wraps it
        // in an LDValue.
        switch (this.kind) {
            case 1:
                Cursor cursor = (Cursor) obj;
                TransportConfig transportConfig = BlobStore.DEFAULT_CONFIG;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            default:
                return LDValue.of((Double) obj);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Missing integer keys default to -1, and the byte array stays null when its key is
        // absent.
        return new ColorInfo(bundle.getInt(ColorInfo.v0, -1), bundle.getInt(ColorInfo.w0, -1), bundle.getInt(ColorInfo.x0, -1), bundle.getByteArray(ColorInfo.y0));
    }

    @Override
    public final boolean test(Object obj) {
        return GuidesManager.f(obj);
    }

    @Override
    public final Object readValue(JsonReader jsonReader) throws IOException {
        return JsonCodecs.readValue(jsonReader);
    }
}
