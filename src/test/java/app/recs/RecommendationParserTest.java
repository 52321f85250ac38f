package app.recs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.taboola.android.listeners.TBLNativeListener;
import com.taboola.android.tblnative.TBLItemModel;
import com.taboola.android.tblnative.TBLPlacement;
import com.taboola.android.tblnative.TBLRecommendationsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RecommendationParserTest {
    @Test
    public void responseParsesIntoPlacementItems() {
        // All methods are left at their defaults. The listener is only compared by identity below.
        TBLNativeListener listener = new TBLNativeListener() {
        };
        // The first item has two pixels for the same event, so they must be grouped into one list
        // in order. The second item has no pixels at all.
        String json = "{\"session\":\"s-1\",\"top\":{\"id\":\"p-1\",\"list\":["
                + "{\"id\":\"i-1\",\"name\":\"First\",\"url\":\"https://a.test/1\",\"origin\":\"sponsored\","
                + "\"pixels\":[{\"event\":\"i\",\"url\":\"https://px.test/1\"},{\"event\":\"i\",\"url\":\"https://px.test/2\"}]},"
                + "{\"id\":\"i-2\",\"name\":\"Second\",\"url\":\"https://a.test/2\",\"origin\":\"network\"}]}}";

        TBLRecommendationsResponse response = new RecommendationParser.ParserConfig("pub", "key", null, 0, false, listener).parseResponse(json);

        assertEquals("s-1", response.getSession());
        TBLPlacement placement = response.getPlacementsMap().get("top");
        assertEquals("p-1", placement.getId());
        assertEquals(2, placement.getItems().size());
        TBLItemModel first = placement.getItemModels().get(0);
        assertEquals("https://a.test/1", first.getUrl());
        // The publisher name comes from the config, not from the JSON.
        assertEquals("pub", first.getPublisherName());
        assertEquals(Arrays.asList("https://px.test/1", "https://px.test/2"), first.getTrackingPixelMap().get("i"));
        // "url" is read into its own field, so it must not reappear among the extras.
        assertFalse(first.getExtraDataMap().containsKey("url"));
        // Every item holds the config's listener, not just the first one.
        assertSame(listener, placement.getItems().get(1).getTBLNativeListener().get());
    }
}
