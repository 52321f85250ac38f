// Stands in for Play services' CastSession under its shrunk name (mb.e_2).
package mb;

public abstract class e_2 extends i_2 {
}
