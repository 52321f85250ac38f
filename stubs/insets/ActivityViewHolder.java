// Stands in for a React Native insets module's view holder: its view and the React context it runs in.
package insets;

import android.view.View;

import com.facebook.react.bridge.ReactContext;

import java.lang.ref.WeakReference;

public class ActivityViewHolder {
    public final WeakReference<ReactContext> contextReference;
    private final View view;

    public ActivityViewHolder(ReactContext context, View view) {
        this.contextReference = new WeakReference<>(context);
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
