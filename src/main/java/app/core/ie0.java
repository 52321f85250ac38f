package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** The ads SDK's app component: its shared services and the subcomponents made from it. */
public abstract class ie0 {
    /**
     * Implementations decide whether each accessor returns one shared instance or a new one.
     */
    public abstract gp0 i();

    public abstract s11 A();

    /**
     * Makes the subcomponent for the single ad configuration passed in.
     */
    public abstract af0 b(eh1 configuration);

    public abstract l8.e0_2 c();

    public abstract fo1 f();

    public abstract Executor g();

    public abstract ScheduledExecutorService h();

    public abstract zy0 j();

    public abstract kg0 k();

    public abstract kf0 l();

    public abstract mf0 m();

    public abstract ff0 n();

    public abstract jn0 o();

    public abstract hf0 p();

    public abstract uf0 q();

    public abstract nj0 r();

    public abstract ye0 s();

    public abstract zf0 t();

    public abstract bt u();

    public abstract com.facebook.react.j_2 v();

    public abstract cb.d0_2 w();

    public abstract cb.l_2 x();

    public abstract r51 y();

    /**
     * Typed by the signal it yields, unlike the raw accessors above.
     */
    public abstract zl1<sx0> z();
}
