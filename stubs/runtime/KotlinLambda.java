// Stands in for kotlin.jvm.internal.Lambda under the name this code uses.
package runtime;

public abstract class KotlinLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public KotlinLambda(int arity) {
        super(arity);
    }
}
