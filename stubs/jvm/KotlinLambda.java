// Stands in for kotlin.jvm.internal.Lambda under the name this code uses.
package jvm;

public abstract class KotlinLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public KotlinLambda(int arity) {
        super(arity);
    }
}
