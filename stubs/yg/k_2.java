// Stand-in for a shrunk library holder whose static the continuation touches before it answers.
package yg;

public final class k_2 {
    public static final Object b = new Object();

    private k_2() {
    }
}
