package maps.model;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.service.client.Checks;

/**
 * Abstract class implementation of {@link TileProvider} that requests tiles based on an URL
 */
public abstract class UrlTileProvider implements TileProvider {
  public final int tileWidth;
  public final int tileHeight;

  public UrlTileProvider(int width, int height) {
    this.tileWidth = width;
    this.tileHeight = height;
  }

  /**
   * Constructs and returns the URL associated with the specified tile.
   *
   * @param x the x coordinate of the tile.
   * @param y the y coordinate of the tile.
   * @param zoom the zoom level of the tile.
   * @return the URL for this tile, or {@code null} to indicate to the API that there is no
   *         tile for the given coordinates.
   */
  @Nullable
  public abstract URL getTileUrl(int x, int y, int zoom);

  @Override
  @Nullable
  public final Tile getTile(int x, int y, int zoom) {
    // A null URL means no tile exists and yields NO_TILE. An IOException while fetching yields
    // null instead, so callers can tell the two cases apart.
    URL tileUrl = getTileUrl(x, y, zoom);
    if (tileUrl == null) {
      return NO_TILE;
    }
    Tile result = null;
    try {
      // The tile carries the configured size, not the size of the downloaded image.
      int width = tileWidth;
      int height = tileHeight;
      try (InputStream inputStream = tileUrl.openConnection().getInputStream()) {
        ByteArrayOutputStream tileData = new ByteArrayOutputStream();
        Checks.checkNotNull(inputStream, "from must not be null.");
        byte[] buffer = new byte[4096];

        int read;
        while(true) {
          // The stream is read in 4096-byte chunks until it ends, and the whole response is held in
          // memory.
          read = inputStream.read(buffer);
          if (read == -1) {
            break;
          }

          tileData.write(buffer, 0, read);
        }
        byte[] data = tileData.toByteArray();
        result = new Tile(width, height, data);
      }
    } catch (IOException e) {
    }
    return result;
  }
}
