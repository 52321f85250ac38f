/*
 * A Callable that looks up a named method on a target and then runs a subclass-defined invocation,
 * timing it for the target's logger. The constructor used fixes mode: the HostTarget one sets 0
 * and the EventTarget one sets 1. call() sends mode 0 to invokeDirect and any other value to
 * invokeLegacy. Both paths store the found Method in the method field before onInvoke, so
 * subclasses read it from there.
 */
package app.core;

import compat.EventLogger;
import compat.EventTarget;
import compat.ListenerHandle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class DeferredMethodInvoker implements Callable
{
    /**
     * Decides both the path taken in call() and which type target is cast to, so it must match the
     * constructor that stored target.
     */
    public final int mode;
    public final Object target;
    public final String name;
    public final String signature;
    public final Cloneable listener;
    public final int eventType;
    public final int eventCode;
    /**
     * Written by each lookup. When it comes back null, the invoke path returns early without
     * calling onInvoke or logging.
     */
    public Method method;

    public DeferredMethodInvoker(HostTarget target3, String str, String str2, ListenerRef listenerRef, int eventType3, int eventCode3)
    {
        this.mode = 0;
        this.target = target3;
        this.name = str;
        this.signature = str2;
        this.listener = listenerRef;
        this.eventType = eventType3;
        this.eventCode = eventCode3;
    }

    public DeferredMethodInvoker(EventTarget eventTarget, String str, String str2, ListenerHandle listenerHandle, int i, int i2)
    {
        this.mode = 1;
        this.target = eventTarget;
        this.name = str;
        this.signature = str2;
        this.listener = listenerHandle;
        this.eventType = i;
        this.eventCode = i2;
    }

    /**
     * Does the real call through the method field. Either checked exception is caught and dropped
     * by the caller, and the timing log is skipped in that case.
     */
    public abstract void onInvoke()
            throws IllegalAccessException, InvocationTargetException;

    public void invokeLegacy()
    {
        try
        {
            long timeNano = System.nanoTime();
            method = ((EventTarget) target).findMethod(name, signature);
            if(method == null )
                return;
            onInvoke();
            EventLogger eventLogger = ((EventTarget) target).logger;
            // Elapsed time is logged in microseconds ((nanoTime delta) / 1000). An eventType of
            // Integer.MIN_VALUE turns logging off. eventCode is passed before eventType.
            if(eventLogger != null && eventType != Integer.MIN_VALUE )
                eventLogger.log(eventCode, eventType, (System.nanoTime() - timeNano) / 1000, null, null);
        }
        catch(IllegalAccessException e){}
        catch(InvocationTargetException e){}
    }

    public void invokeDirect()
    {
        try
        {
            long timeNano = System.nanoTime();
            method = ((HostTarget) target).findMethod(name, signature);
            if(method == null )
                return;
            onInvoke();
            TimingLogger timingLogger = ((HostTarget) target).logger;
            // Same timing rule as the EventTarget path, but through the HostTarget's TimingLogger.
            if(timingLogger != null && eventType != Integer.MIN_VALUE )
                timingLogger.log(eventCode, eventType, (System.nanoTime() - timeNano) / 1000, null, null);
        }
        catch(IllegalAccessException e){}
        catch(InvocationTargetException e){}
    }

    @Override
    public Object call()
    {
        // Returns null in every case; only onInvoke's work carries any result.
        switch (mode)
        {
        case 0:
            invokeDirect();
            break;
        default:
            invokeLegacy();
        }
        return null;
    }

}
