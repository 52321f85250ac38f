// Stand-in for a Play services callback interface that the shrunk code merged into one class.
package crypto;

public interface Callback {
}
