/*
 * Wraps a Taboola classic page obtained for a publisher and page type, tagging it with a random
 * UUID string as pageId and keeping the first map as extraProperties. The second map, when
 * non-null and non-empty, is set on the page as its extra properties, and its userId entry, if
 * present, also sets the page's user id.
 */
package taboola.bridge;

import com.taboola.android.TBLClassicPage;
import com.taboola.android.Taboola;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

public final class ClassicPageHolder {
    public TBLClassicPage classicPage;
    public final String pageId;

    public HashMap<String, String> extraProperties;

    public ClassicPageHolder(String publisher, String pageType, HashMap<String, String> extraProperties2, HashMap<String, String> stringHashMap) {
        this.classicPage = Taboola.getClassicPage(publisher, pageType);
        this.pageId = UUID.randomUUID().toString();
        this.extraProperties = extraProperties2;
        if (stringHashMap != null && !stringHashMap.isEmpty()) {
            for (String key : stringHashMap.keySet()) {
                String value = stringHashMap.get(key);
                if (Objects.equals(key, "userId")) {
                    this.classicPage.setUserId(value);
                }
            }
            this.classicPage.setPageExtraProperties(stringHashMap);
        }
    }
}
