/*
 * Deferred task that works only when a view is present. It reads two feature flags and the display
 * metrics, passes them with the view to a reflected static method, and parses the returned string
 * into ViewMetrics. The parsed fields are copied into a ViewMetricsMessage, which is then set on
 * the shared signals builder. The fourth and fifth fields are copied only when their flags are
 * true.
 */
package app.core2;

import android.util.DisplayMetrics;
import android.view.View;

import app.core.DeferredMethodInvoker;

import java.lang.reflect.InvocationTargetException;

/**
 * Invokes the target method for a view and stores the parsed view metrics in the signals builder.
 */
public final class ViewMetricsTask extends DeferredMethodInvoker {
    public final View view;

    public ViewMetricsTask(SignalGenerator generator, SignalsBuilder gmm, int appClientVersion, View v) {
        super(generator, "",
                "", gmm, appClientVersion, 57);
        this.view = v;
    }

    @Override
    public final void onInvoke() throws IllegalAccessException, InvocationTargetException {
        // A null view makes the task do nothing, so the signals builder keeps whatever it had.
        if (view != null) {
            AdClientState state = AdClientState.INSTANCE;
            final Boolean viewHidden = (Boolean) state.flagReader.read(AdFlags.VIEW_HIDDEN_CHECK);
            Boolean detectEdges = (Boolean) state.flagReader.read(AdFlags.EDGE_DETECTION);
            // The display metrics come from the generator's context, so the target must be a
            // SignalGenerator.
            final DisplayMetrics display = ((SignalGenerator) target).context.getResources().getDisplayMetrics();
            String str = (String) method.invoke(null, view, display, viewHidden, detectEdges);
            final ViewMetrics viewMetrics = new ViewMetrics(str);
            final MessageBuilder metrics = ViewMetricsMessage.newBuilder();
            // copyOnWrite runs before each setter so the builder's instance can be written before
            // it is modified.
            metrics.copyOnWrite();
            ViewMetricsMessage.setFirst((ViewMetricsMessage) metrics.instance, viewMetrics.first);
            metrics.copyOnWrite();
            ViewMetricsMessage.setSecond((ViewMetricsMessage) metrics.instance, viewMetrics.second);
            metrics.copyOnWrite();
            ViewMetricsMessage.setThird((ViewMetricsMessage) metrics.instance, viewMetrics.third);

            // The same flags given to the reflected method also decide the optional fields: edge
            // detection gates the fifth field and the hidden-view check gates the fourth.
            if (detectEdges) {
                metrics.copyOnWrite();
                ViewMetricsMessage.setFifth((ViewMetricsMessage) metrics.instance, viewMetrics.fifth);
            }
            if (viewHidden) {
                metrics.copyOnWrite();
                ViewMetricsMessage.setFourth((ViewMetricsMessage) metrics.instance, viewMetrics.fourth);
            }
            MessageBuilder builder = (SignalsBuilder) listener;
            // The metrics message is built once all chosen fields are set, and only then attached
            // to the signals builder.
            ViewMetricsMessage message = (ViewMetricsMessage) metrics.build();
            builder.copyOnWrite();
            SignalsMessage.setViewMetrics((SignalsMessage) builder.instance, message);
        }
    }
}
