package styles;

import com.cellit.cellitnews.woai.R;

/**
 * The attributes of the expanded controller's style, in their index order.
 */
public final class CollectionIndex {
    /**
     * Index i of a TypedArray obtained with this array holds attribute i of it.
     */
    public static final int[] styleable = R.styleable.CastExpandedController;
}
