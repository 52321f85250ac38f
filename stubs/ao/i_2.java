// Stand-in for Okio's BufferedSource under its shrunk name.
package ao;

public interface i_2 extends b0_2 {
}
