// Stand-in for the media engine's database provider (DatabaseProvider).
package com.bitmovin.media3.database;

public interface DatabaseProvider {
}
