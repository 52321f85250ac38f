/*
 * Fans out a single ViewTreeObserver scroll-changed registration to any number of listeners. The
 * constructor registers the hub on the given view's observer while keeping only a weak reference
 * to the view; addListener and removeListener manage the list, and detach unregisters from the
 * observer and drops every listener.
 */
package taboola.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ScrollListenerHub implements ViewTreeObserver.OnScrollChangedListener {
	
	public WeakReference<View> mViewTreeObserverRef;
	public ArrayList<ViewTreeObserver.OnScrollChangedListener> mListenerHubListeners = new ArrayList<>();

	public ScrollListenerHub(View view) {
		if (mViewTreeObserverRef == null || mViewTreeObserverRef.get() == null) {
			mViewTreeObserverRef = new WeakReference<>(view);
			ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
			if (viewTreeObserver != null) {
				viewTreeObserver.addOnScrollChangedListener(this);
			}
		}
	}

	public final void addListener(@NonNull ViewTreeObserver.OnScrollChangedListener onScrollChangedListener) {
		// Duplicates are ignored, so each listener is called at most once per scroll event.
		if (!this.mListenerHubListeners.contains(onScrollChangedListener)) {
			this.mListenerHubListeners.add(onScrollChangedListener);
		}
	}

	public final void detach() {
		// If the view has already been collected, the observer can no longer be reached to
		// unregister, and only the listener list is cleared.
		if (mViewTreeObserverRef != null && mViewTreeObserverRef.get() != null) {
			ViewTreeObserver viewTreeObserver = mViewTreeObserverRef.get().getViewTreeObserver();
			if (viewTreeObserver != null) {
				viewTreeObserver.removeOnScrollChangedListener(this);
			}
			mViewTreeObserverRef.clear();
			mViewTreeObserverRef = null;
		}
		mListenerHubListeners.clear();
	}

	@Override
	public final void onScrollChanged() {
		for (ViewTreeObserver.OnScrollChangedListener onScrollChanged : mListenerHubListeners) {
			onScrollChanged.onScrollChanged();
		}
	}

	public final void removeListener(ViewTreeObserver.OnScrollChangedListener onScrollChangedListener) {
		if (onScrollChangedListener != null) {
			mListenerHubListeners.remove(onScrollChangedListener);
		}
	}
}
