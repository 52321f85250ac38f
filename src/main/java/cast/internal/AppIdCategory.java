package cast.internal;

import android.text.TextUtils;

import java.util.List;

/**
 * The media route category that selects devices able to run one receiver application.
 */
public final class AppIdCategory {
    public static final String CATEGORY_CAST = "com.google.android.gms.cast.CATEGORY_CAST";

    public final String applicationId;
    public final List<String> params;

    public AppIdCategory(String applicationId, List<String> params) {
        this.applicationId = applicationId;
        this.params = params;
    }

    /** The category text: the cast category, the application id and any parameters joined by commas. */
    public static String format(AppIdCategory category) {
        StringBuilder sb = new StringBuilder(CATEGORY_CAST);
        sb.append('/').append(category.applicationId);
        if (category.params != null && !category.params.isEmpty()) {
            sb.append('/').append(TextUtils.join(",", category.params));
        }
        return sb.toString();
    }
}
