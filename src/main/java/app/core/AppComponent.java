/*
 * Wires the application's object graph. The constructor builds every provider and factory, feeding
 * earlier ones into later ones. The overridden accessors then either pull a value from one of
 * these providers or create a new child object bound to this component. Most providers come from
 * bc2.a wrapped around a factory; t80Provider uses kc2.a instead, and several factories are stored
 * unwrapped and passed straight to others. The modules passed to the constructor and two static
 * defaults, defaultJn1 and defaultPo1, feed many of the factories.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AppComponent extends ie0 {

    /**
     * Initialised before the constructor body runs, so every child created by the accessors
     * receives this same instance.
     */
    public final AppComponent appComponent = this;

    public final je0 appModule;

    public final pu0 pu0Factory;

    public final lc2<String> stringProvider;

    public final lc2<t80> t80Provider;

    public final bm0 bm0Factory;

    public final lc2<co1> co1Provider;

    public final ke0 ke0Factory;

    public final se0 se0Factory;

    public final no1 no1Factory;

    public final lc2<ko1> ko1Provider;

    public final jm0 jm0Factory;

    public final lc2<ThreadFactory> threadFactoryProvider;

    public final lc2<ScheduledExecutorService> scheduledExecutorProvider;

    public final lc2<fo1> fo1Provider;

    public final lc2<Executor> executorProvider;

    public final lc2<ey1> ey1Provider;

    public final lc2<dc.b_2> dcbProvider;

    public final lc2<yy0> yy0Provider;

    public final lc2<zy0> zy0Provider;

    public final lc2<x51<yl1, d71>> yl1d71Provider;

    public final lc2<ga1> ga1Provider;

    public final le0 le0Factory;

    public final lc2<String> nameProvider;

    public final lc2<c01> c01Provider;

    public final lc2<e01> e01Provider;

    public final lc2<n41> n41Provider;

    public final lc2<Set<mr0<dr0>>> setProvider;

    public final jc2 setFactory;

    public final cr0 cr0Factory;

    public final lc2<d11> d11Provider;

    public final lc2<e70> e70Provider;

    public final lc2<az0> az0Provider;

    public final lc2<w11> w11Provider;

    public final lc2<y11> y11Provider;

    public final lc2<h11> h11Provider;

    public final lc2<m11> m11Provider;

    public final lc2<s11> s11Provider;

    public final lc2<kg0> kg0Provider;

    public final ec2 componentFactory;

    public final lc2<l_2> l2Provider;

    public final js0 js0Factory;

    public final lc2<k51> k51Provider;

    public final lc2<to1> to1Provider;

    public final lc2<zz0> zz0Provider;

    public final lc2<qx0> qx0Provider;

    public final lc2<zl1<sx0>> zl1Provider;

    public final lc2<cb.d0_2> cbD02Provider;

    public final lc2<cb.l_2> cbL2Provider;

    public final lc2<r51> r51Provider;

    public final lc2<f80> f80Provider;

    public final lc2<f01> f01Provider;

    public final lc2<ey1> secondEy1Provider;

    public final xf1 xf1Factory;

    public final lc2<bd1<uf1>> uf1Provider;

    public final lc2<bc1> bc1Provider;

    public final xc1 xc1Factory;

    public final lc2<bd1<wc1>> wc1Provider;

    public final lc2<bl1> bl1Provider;

    public final mg0 mg0Factory;

    public final lc2<xl1> xl1Provider;

    public final fg0 fg0Factory;

    public final lc2<x51<yl1, c71>> yl1c71Provider;

    public final pe0 pe0Factory;

    public final xe0 xe0Factory;

    public final lc2<ArrayDeque<a41>> arrayDequeProvider;

    public final hg0 hg0Factory;

    public final lc2<dz> dzProvider;

    public final ig0 ig0Factory;

    public final hj0 hj0Factory;

    public final lc2<gm1> gm1Provider;

    public final lc2<vm1> vm1Provider;

    public final lc2<br1> br1Provider;

    public final lc2<zf_2> zf2Provider;

    public final lc2 tq0Provider;

    /**
     * appModule is kept as a field and feeds many factories; eg0Module feeds the pu0, js0, fg0,
     * hg0 and ig0 factories, and draweeModule feeds only e70Provider. Java requires each final
     * field to be assigned before this body reads it through this, so a provider can only be
     * created after the providers it takes as arguments; moving a line above its inputs fails to
     * compile.
     */
    public AppComponent(je0 appModule, eg0 eg0Module, v9_2 v9Module, com.facebook.drawee.a_2 draweeModule, kl.f_2 f2Module) {
        this.appModule = appModule;
        this.pu0Factory = new pu0(eg0Module, 1);
        this.stringProvider = bc2.a(new re0(appModule, 0));
        // t80Provider combines pu0Factory and stringProvider and then feeds bm0Factory and the
        // c01, to1 and r51 providers.
        this.t80Provider = kc2.a(new pg0(pu0Factory, stringProvider));
        // defaultJn1 is one static value given to the ga1, c01, n41-set, az0, k51 and zz0
        // factories.
        jn1 defaultJn1 = x60.A;
        this.bm0Factory = new bm0(this.t80Provider);
        this.co1Provider = bc2.a(bm0Factory);
        this.ke0Factory = new ke0(appModule);
        this.se0Factory = new se0(appModule);
        // no1Factory combines ke0Factory and se0Factory and goes into the ko1, jm0 and c01
        // factories; ke0Factory and se0Factory are also passed directly into most later factories.
        this.no1Factory = new no1(this.ke0Factory, this.se0Factory);
        // defaultPo1 is given to jm0Factory and the c01 factory.
        po1 defaultPo1 = vq.s;
        this.ko1Provider = bc2.a(new lo1(co1Provider, no1Factory));
        this.jm0Factory = new jm0(defaultPo1, no1Factory, 2);
        // threadFactoryProvider feeds the scheduled executor, which is then shared by fo1Provider,
        // d11Provider, cbD02Provider, hj0Factory and the i() and h() accessors.
        this.threadFactoryProvider = bc2.a(c7.h_2.t0);
        this.scheduledExecutorProvider = bc2.a(new bz0(threadFactoryProvider, 1));
        this.fo1Provider = bc2.a(new go1(ko1Provider, jm0Factory, this.scheduledExecutorProvider));
        this.executorProvider = bc2.a(a.b_2.A);
        this.ey1Provider = bc2.a(com.launchdarkly.sdk.android.m0_2.f0);
        this.dcbProvider = bc2.a(new am1());
        this.yy0Provider = bc2.a(com.facebook.imagepipeline.nativecode.b_2.f0);
        this.zy0Provider = bc2.a(new og0(this.yy0Provider, 3));
        this.yl1d71Provider = bc2.a(new oe0(appModule, zy0Provider));
        // A ServiceFactory of type 2 never reads defaultJn1; it builds a ga1 from the b90.a
        // executor.
        this.ga1Provider = bc2.a(new ServiceFactory(defaultJn1, 2));
        this.le0Factory = new le0(appModule);
        this.nameProvider = bc2.a(new qe0(appModule, 0));
        this.c01Provider = bc2.a(new nk0(defaultJn1, this.t80Provider, no1Factory, defaultPo1, 1));
        this.e01Provider = bc2.a(new me0(this.nameProvider, this.c01Provider, 2));
        this.n41Provider = bc2.a(new k70(this.nameProvider, this.fo1Provider, 3));
        this.setProvider = bc2.a(new me0(this.n41Provider, defaultJn1, 0));
        int setConstant = jc2.c;
        // The n41-based set provider is added to a t10 builder; its d() result is the jc2
        // setFactory, which cr0Factory wraps and passes on into d11Provider.
        t10 setBuilder = new t10(0, 1);
        setBuilder.c(this.setProvider);
        this.setFactory = setBuilder.d();
        this.cr0Factory = new cr0(this.setFactory);
        // d11Provider takes eight inputs, including both executors, and in turn feeds m11Provider
        // and kg0Provider.
        this.d11Provider = bc2.a(new e11(this.executorProvider, this.ke0Factory, this.le0Factory, this.zy0Provider, this.scheduledExecutorProvider, this.e01Provider, this.se0Factory, this.cr0Factory));
        this.e70Provider = bc2.a(new sg0(draweeModule, 0));
        this.az0Provider = bc2.a(new bz0(defaultJn1, 0));
        this.w11Provider = bc2.a(new ci0(this.ke0Factory, this.se0Factory, 2));
        this.y11Provider = bc2.a(new cb.d_2(this.ke0Factory, 2));
        this.h11Provider = bc2.a(new t11(this.ke0Factory, 0));
        this.m11Provider = bc2.a(new pm0(this.d11Provider, this.yy0Provider, 2));
        this.s11Provider = bc2.a(new u11(this.w11Provider, this.y11Provider, this.h11Provider, this.ke0Factory, this.se0Factory, this.m11Provider));
        // kg0Provider, returned by k(), ends a chain: w11, y11, h11 and m11 feed s11, which joins
        // d11 and others in lg0.
        this.kg0Provider = bc2.a(new lg0(this.ke0Factory, this.se0Factory, this.zy0Provider, this.yl1d71Provider, this.ga1Provider, this.d11Provider, this.e70Provider, this.az0Provider, this.s11Provider, 0));
        // ec2.a receives this component; its result is stored as componentFactory and also passed
        // to the cb.e0_2 factory and pe0Factory.
        dc2 componentInstance = ec2.a(this);
        this.componentFactory = (ec2) componentInstance;
        this.l2Provider = bc2.a(new cb.e_2(appModule, 1));
        this.js0Factory = new js0(eg0Module, 1);
        this.k51Provider = bc2.a(new gm0(this.ke0Factory, defaultJn1, 2));
        this.to1Provider = bc2.a(new uo1(this.t80Provider));
        this.zz0Provider = bc2.a(new pm0(this.c01Provider, defaultJn1, 1));
        // qx0Provider gathers nine inputs; te0 wraps it into zl1Provider, which z() returns and
        // cbD02Provider also consumes.
        this.qx0Provider = bc2.a(new ux0(this.ke0Factory, this.executorProvider, this.l2Provider, this.se0Factory, this.js0Factory, this.k51Provider, this.to1Provider, this.zz0Provider, this.fo1Provider));
        this.zl1Provider = bc2.a(new te0(this.qx0Provider));
        this.cbD02Provider = bc2.a(new cb.e0_2(componentInstance, this.ke0Factory, this.l2Provider, this.zl1Provider, this.scheduledExecutorProvider, this.zz0Provider, this.fo1Provider, this.to1Provider, this.se0Factory));
        this.cbL2Provider = bc2.a(cb.m_2.f);
        this.r51Provider = bc2.a(new s51(this.ke0Factory, this.k51Provider, this.t80Provider, this.zz0Provider, this.fo1Provider));
        this.f80Provider = bc2.a(new cb.d_2(appModule, 1));
        this.f01Provider = bc2.a(new g01(this.dcbProvider, 0));
        this.secondEy1Provider = bc2.a(i9.a_2.t0);
        this.xf1Factory = new xf1(this.ke0Factory);
        this.uf1Provider = bc2.a(new me0(this.xf1Factory, this.dcbProvider, 3));
        this.bc1Provider = bc2.a(cm.b_2.u0);
        this.xc1Factory = new xc1(this.ke0Factory);
        this.wc1Provider = bc2.a(new sm0(this.xc1Factory, this.dcbProvider, 2));
        this.bl1Provider = bc2.a(new g01(this.dcbProvider, 1));
        this.mg0Factory = new mg0(this.ke0Factory);
        this.xl1Provider = bc2.a(com.google.ads.interactivemedia.v3.impl.d0_2.A);
        this.fg0Factory = new fg0(eg0Module, 0);
        this.yl1c71Provider = bc2.a(new ne0(appModule, this.zy0Provider, 0));
        this.pe0Factory = new pe0(componentInstance);
        this.xe0Factory = new xe0(this.ke0Factory);
        this.arrayDequeProvider = bc2.a(uh2.f);
        this.hg0Factory = new hg0(eg0Module, 0);
        this.dzProvider = bc2.a(new bo1(this.ke0Factory, this.se0Factory));
        this.ig0Factory = new ig0(eg0Module, 0);
        this.hj0Factory = new hj0(this.scheduledExecutorProvider, this.dcbProvider);
        this.gm1Provider = bc2.a(com.facebook.imageutils.c_2.t0);
        this.vm1Provider = bc2.a(j7.t_2.u0);
        this.br1Provider = bc2.a(new ng0(this.ke0Factory, 0));
        this.zf2Provider = bc2.a(id.e0_2.A);
        this.tq0Provider = bc2.a(new tq0(this.ke0Factory, 1));
    }

    /**
     * Builds a new gp0 on every call, pairing the shared scheduled executor with the dcb value.
     */
    @Override
    public final gp0 i() {
        ScheduledExecutorService scheduledExecutor = scheduledExecutorProvider.zzb();
        dc.b_2 dcbInstance = dcbProvider.zzb();
        return new gp0(scheduledExecutor, dcbInstance);
    }

    /**
     * Accessors that only call zzb() on a stored provider return whatever that provider yields; A,
     * f, g, h, j, k, w, x, y and z follow this pattern.
     */
    @Override
    public final s11 A() {
        return s11Provider.zzb();
    }

    /**
     * Unlike the other accessors, this one is not marked as an override; it exposes ey1Provider,
     * not secondEy1Provider.
     */
    public final ey1 ey1Service() {
        return ey1Provider.zzb();
    }

    /**
     * Each call makes a new af0 bound to this component and the given eh1.
     */
    @Override
    public final af0 b(eh1 eh1Instance) {
        return new af0(appComponent, eh1Instance);
    }

    /**
     * c() and the accessors l() through v() each create a fresh child object on every call, given
     * only this component.
     */
    @Override
    public final l8.e0_2 c() {
        return new l8.e0_2(appComponent);
    }

    @Override
    public final fo1 f() {
        return fo1Provider.zzb();
    }

    @Override
    public final Executor g() {
        return executorProvider.zzb();
    }

    @Override
    public final ScheduledExecutorService h() {
        return scheduledExecutorProvider.zzb();
    }

    @Override
    public final zy0 j() {
        return zy0Provider.zzb();
    }

    @Override
    public final kg0 k() {
        return kg0Provider.zzb();
    }

    @Override
    public final kf0 l() {
        return new kf0(appComponent);
    }

    @Override
    public final mf0 m() {
        return new mf0(appComponent);
    }

    @Override
    public final ff0 n() {
        return new ff0(appComponent);
    }

    /**
     * The returned ComponentBuilder later builds an ef0 from this component in its zzf.
     */
    @Override
    public final ComponentBuilder o() {
        return new ComponentBuilder(appComponent);
    }

    @Override
    public final hf0 p() {
        return new hf0(appComponent);
    }

    @Override
    public final uf0 q() {
        return new uf0(appComponent);
    }

    @Override
    public final nj0 r() {
        return new nj0(appComponent);
    }

    @Override
    public final ye0 s() {
        return new ye0(appComponent);
    }

    @Override
    public final zf0 t() {
        return new zf0(appComponent);
    }

    @Override
    public final bt u() {
        return new bt(appComponent);
    }

    @Override
    public final com.facebook.react.j_2 v() {
        return new com.facebook.react.j_2(appComponent);
    }

    @Override
    public final cb.d0_2 w() {
        return cbD02Provider.zzb();
    }

    @Override
    public final cb.l_2 x() {
        return cbL2Provider.zzb();
    }

    @Override
    public final r51 y() {
        return r51Provider.zzb();
    }

    @Override
    public final zl1<sx0> z() {
        return zl1Provider.zzb();
    }
}
