// Stand-in for the Taboola SDK's public image load listener, which the loader takes as its callback.
package imageload;

public interface ImageLoadListener extends ImageLoadCallback {
}
