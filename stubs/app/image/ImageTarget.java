// Stand-in for the image view target that a controller listener times.
package app.image;

public interface ImageTarget {
}
