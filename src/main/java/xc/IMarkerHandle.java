package xc;

import internal.ITileOverlayHandle;

/**
 * Remote marker; its calls are those the Marker model makes.
 */
public interface IMarkerHandle extends ITileOverlayHandle {
}
