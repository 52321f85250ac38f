// Stand-in for the mobile ads SDK's abstract ad load callback base under its shrunk name.
package xa;

public abstract class a_2 {
}
