package maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Interface definition for a class that provides tiles.
 */
public interface TileProvider {

  /**
   * Constant which indicates no such tile exists at the specified coordinates. This constant
   * may be used as a return value from {@link TileProvider#getTile(int, int, int)}.
   */
  @NonNull
  Tile NO_TILE = new Tile(-1, -1, null);


  /**
   * Returns a tile for a tile coordinate and zoom level.
   *
   * @param x
   *          The x coordinate of the tile to render.
   * @param y
   *          The y coordinate of the tile to render.
   *
   * @param zoom
   *          The zoom level of the tile to render.
   *
   * @return The tile, {@link #NO_TILE} if no such tile exists, or {@code null}.
   */
  @Nullable
  Tile getTile(int x, int y, int zoom);
}
