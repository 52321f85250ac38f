package ads.request;

import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

import app.core.ip;

import pa.e_2;

/**
 * An ad request represents the properties associated with requesting an ad.
 */
public final class AdRequest extends e_2 {
	/**
	 * All request state is handled by the e_2 constructor; this class adds no fields.
	 */
	public AdRequest(final Builder builder) {
		super(builder);
	}

	/**
	 * Returns the underlying request data.
	 */
	@Override
	public final ip a() {
		return a;
	}

	/**
	 * The builder used to construct ad request objects.
	 */
	public static final class Builder extends e_2.a_2 {

		/**
		 * Adds a keyword for targeting purposes.
		 *
		 * @return a reference to this Builder so that the method calls can be chained
		 * together.
		 */
		@RecentlyNonNull
		public final Builder addKeyword(@RecentlyNonNull final String keyword) {
			// No check for duplicates is made here; repeated keywords are kept or merged by
			// whatever collection a.f is.
			a.f.add(keyword);
			return this;
		}

		/**
		 * Adds custom data to the ad request. The "extraValue" must be a String.
		 *
		 * @return a reference to this Builder so that the method calls can be chained
		 * together.
		 */
		@RecentlyNonNull
		public final Builder addExtra(@RecentlyNonNull String extraName, @RecentlyNonNull String extraValue) {
			// Stored under the given name in a.e.
			a.e.putString(extraName, extraValue);
			return this;
		}

		/**
		 * Adds a List of values as custom data to the ad request that will be joined with commas.
		 *
		 * @return a reference to this Builder so that the method calls can be chained
		 * together.
		 */
		@RecentlyNonNull
		public final Builder addExtraList(@RecentlyNonNull String name, @RecentlyNonNull List<String> list) {
			// A null list stores nothing and leaves any earlier value under name in place. ["a",
			// "b"] is stored as "a,b"; commas inside items are not escaped.
			if (list != null) {
				a.e.putString(name, TextUtils.join(",", list));
			}
			return this;
		}

		/**
		 * Builds an {@link AdRequest} object based on the current {@code Builder}.
		 *
		 * @return the {@link AdRequest} object that was created.
		 */
		@RecentlyNonNull
		public final AdRequest build() {
			// Each call makes a new request from the builder's current state.
			return new AdRequest(this);
		}
	}

}
