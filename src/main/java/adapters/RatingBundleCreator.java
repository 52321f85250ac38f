/*
 * Decodes Rating objects from a Bundle. Type 0 dispatches on the stored rating type to the
 * matching subclass creator, and any other type decodes a ThumbRating directly. The two static
 * instances cover both branches.
 */
package adapters;

import android.os.Bundle;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.HeartRating;
import com.bitmovin.media3.common.PercentageRating;
import com.bitmovin.media3.common.Rating;
import com.bitmovin.media3.common.StarRating;
import com.bitmovin.media3.common.ThumbRating;
import com.bitmovin.media3.common.util.Assertions;

public final class RatingBundleCreator implements Bundleable.Creator {
    public static final RatingBundleCreator ratingCreator = new RatingBundleCreator(0);
    public static final RatingBundleCreator thumbRatingCreator = new RatingBundleCreator(1);
    public final int type;

    public RatingBundleCreator(int i) {
        this.type = i;
    }

    @Override // com.bitmovin.media3.common.Bundleable.Creator
    public final Bundleable e(Bundle bundle) {
        Rating rating;
        switch (this.type) {
            case 0:
                // Codes 0 to 3 select the heart, percentage, star and thumb creators. A missing
                // key reads as -1 and fails like any unknown code: 4, for example, throws
                // IllegalArgumentException with a message built from "Unknown RatingType: " and 4.
                int i = bundle.getInt(Rating.f, -1);
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                throw new IllegalArgumentException(android.support.v4.media.a_2.b("Unknown RatingType: ", i));
                            }
                            rating = (Rating) ThumbRating.v0.e(bundle);
                        } else {
                            rating = (Rating) StarRating.v0.e(bundle);
                        }
                    } else {
                        rating = (Rating) PercentageRating.t0.e(bundle);
                    }
                } else {
                    rating = (Rating) HeartRating.v0.e(bundle);
                }
                return rating;
            default:
                String str = ThumbRating.t0;
                // Passes whether the stored rating type equals 3 to Assertions.a before the thumb
                // fields are read.
                Assertions.a(bundle.getInt(Rating.f, -1) == 3);
                boolean z = bundle.getBoolean(ThumbRating.t0, false);
                boolean z2 = bundle.getBoolean(ThumbRating.u0, false);
                // The first flag decides whether a value is present. When it is false the second
                // flag is ignored and an unrated ThumbRating is returned; both flags default to
                // false when absent.
                if (z) {
                    return new ThumbRating(z2);
                }
                return new ThumbRating();
        }
    }
}
