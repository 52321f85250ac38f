/*
 * View holder kept in a track row's tag, so that getView can reuse the row's text and radio views.
 */
package cast.media;

import android.widget.RadioButton;
import android.widget.TextView;

public final class RowHolder {
    public final RadioButton radio;
    public final TextView text;

    public RowHolder(TextView text, RadioButton radio) {
        super();
        this.text = text;
        this.radio = radio;
    }
}
