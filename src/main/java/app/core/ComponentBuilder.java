/*
 * Collects optional wj1 and bj1 modules through chained setters; zzf then builds one ef0 from
 * them, the pq0 and mn0 fields, appComponent and freshly made module instances.
 */
package app.core;

public final class ComponentBuilder implements jn0 {
    public pq0 pq0Module;
    public mn0 mn0Module;
    public wj1 wj1Module;
    public bj1 bj1Module;
    public final AppComponent appComponent;

    @Override
    public final Object zzf() {
        com.facebook.imageutils.c_2.i(pq0Module, pq0.class);
        com.facebook.imageutils.c_2.i(mn0Module, mn0.class);
        return new ef0(appComponent, new cb.g0_2(), new y.c_2(), new a7.o_2(), new com.facebook.react.l_2(), this.pq0Module, this.mn0Module, new id.e0_2(), this.wj1Module, this.bj1Module);
    }

    public ComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Both setters return this, so a(...) and b(...) can be chained before zzf.
     */
    @Override
    public final jn0 a(wj1 wj1Module) {
        this.wj1Module = wj1Module;
        return this;
    }

    @Override
    public final jn0 b(bj1 bj1Module) {
        this.bj1Module = bj1Module;
        return this;
    }
}
