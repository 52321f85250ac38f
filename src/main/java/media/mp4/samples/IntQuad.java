/*
 * Immutable holder of four int values fixed at construction; callers read the public fields
 * directly.
 */
package media.mp4.samples;

// Négy egész értéket tároló egyszerű adatosztály.
public final class IntQuad
{
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;


    public IntQuad(int _first, int _second, int _third, int _fourth)
    {
        first = _first;
        second = _second;
        third = _third;
        fourth = _fourth;
    }
}
