// Stand-in for the mobile ads SDK's abstract ad listener base under its shrunk name.
package pa;

public abstract class c_2 {
}
