// Stand-in for Room's entry point (an AAR).
package androidx.room;

import android.content.Context;

public final class Room {
    private Room() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> databaseClass, String name) {
        // Blank names pass; Room throws IllegalArgumentException.
        return new RoomDatabase.Builder<>(context, databaseClass, name);
    }
}
