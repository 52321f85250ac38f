package app.core;

/** Provides the dispatcher of the init listeners. */
public final class cr0 implements dc2 {
    public final jc2 listenerSet;

    public cr0(jc2 listenerSet) {
        this.listenerSet = listenerSet;
    }

    @Override
    public final Object zzb() {
        return new ur0(listenerSet.zzb());
    }
}
