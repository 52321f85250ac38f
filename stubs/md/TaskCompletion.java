// Stands in for a Play services task completion callback under its shrunk package (md).
package md;

public interface TaskCompletion {
    void onComplete(Object result);
}
