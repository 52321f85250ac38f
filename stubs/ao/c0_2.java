// Stand-in for Okio's Timeout under its shrunk name.
package ao;

public class c0_2 {
}
