// Stands in for Play services' Continuation under its shrunk name (md.b_2).
package md;

public interface b_2 {
    Object g(h_2 task);
}
