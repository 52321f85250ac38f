// Stand-in for Crashlytics' report JSON transform under an invented package: the encoder that writes a report as JSON bytes.
package serialization;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import encoders.DataEncoder;

public final class ReportJsonTransform {
    public static final DataEncoder ENCODER = (value, out) -> out.write(new Gson().toJson(value).getBytes(StandardCharsets.UTF_8));

    private ReportJsonTransform() {
    }
}
