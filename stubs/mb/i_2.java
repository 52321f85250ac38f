// Stands in for Play services' cast framework Session under its shrunk name (mb.i_2).
package mb;

public abstract class i_2 {
}
