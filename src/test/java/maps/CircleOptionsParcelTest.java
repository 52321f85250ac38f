package maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import maps.model.CircleOptions;
import maps.model.Dash;
import maps.model.Dot;
import maps.model.Gap;
import maps.model.PatternItem;

@RunWith(RobolectricTestRunner.class)
public class CircleOptionsParcelTest {
    @Test
    public void circleOptionsRoundTripThroughCreator() {
        // Each field gets a distinct value so a swapped field shows. The pattern has one item of
        // each kind, so both type and order are checked.
        CircleOptions options = new CircleOptions(new LatLng(48.2, 16.37), 250.5, 3.0f, 0xFF00FF00, 0x4000FF00, 2.0f,
                false, true, Arrays.<PatternItem>asList(new Dash(12.0f), new Gap(4.0f), new Dot()));

        Parcel parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        // Rewinds so the creator reads from the first written byte.
        parcel.setDataPosition(0);
        CircleOptions read = CircleOptions.CREATOR.createFromParcel(parcel);

        assertEquals(options.center, read.center);
        // A delta of 0 means the value must come back exactly.
        assertEquals(250.5, read.radius, 0.0);
        assertEquals(3.0f, read.strokeWidth, 0.0f);
        assertEquals(0xFF00FF00, read.strokeColor);
        assertEquals(0x4000FF00, read.fillColor);
        assertEquals(2.0f, read.zIndex, 0.0f);
        assertEquals(false, read.visible);
        assertEquals(true, read.clickable);
        assertEquals(3, read.strokePattern.size());
        assertTrue(read.strokePattern.get(0) instanceof Dash);
        assertEquals(12.0f, ((Dash) read.strokePattern.get(0)).length, 0.0f);
        assertTrue(read.strokePattern.get(1) instanceof Gap);
        assertTrue(read.strokePattern.get(2) instanceof Dot);
        // The creator must consume exactly the bytes writeToParcel wrote, no more and no fewer.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
