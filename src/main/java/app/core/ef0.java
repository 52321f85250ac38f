package app.core;

/** A request component: the app component and its modules. */
public final class ef0 {
    public final AppComponent appComponent;
    public final cb.g0_2 signalsModule;
    public final y.c_2 utilModule;
    public final a7.o_2 loaderModule;
    public final com.facebook.react.l_2 formatModule;
    public final pq0 requestModule;
    public final mn0 adFormatModule;
    public final id.e0_2 settingsModule;
    public final wj1 mediationModule;
    public final bj1 renderingModule;

    /**
     * All modules are held as passed in; the mediation and rendering modules are optional in the
     * builder, so callers must allow for either being unset.
     */
    public ef0(AppComponent appComponent, cb.g0_2 signalsModule, y.c_2 utilModule, a7.o_2 loaderModule, com.facebook.react.l_2 formatModule, pq0 requestModule, mn0 adFormatModule, id.e0_2 settingsModule, wj1 mediationModule, bj1 renderingModule) {
        this.appComponent = appComponent;
        this.signalsModule = signalsModule;
        this.utilModule = utilModule;
        this.loaderModule = loaderModule;
        this.formatModule = formatModule;
        this.requestModule = requestModule;
        this.adFormatModule = adFormatModule;
        this.settingsModule = settingsModule;
        this.mediationModule = mediationModule;
        this.renderingModule = renderingModule;
    }
}
