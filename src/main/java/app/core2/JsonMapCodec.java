/*
 * Encodes the subclass's map with Java serialization and then Base64 in toString, and decode
 * reverses both steps to rebuild a HashMap. decode expects strings produced by toString.
 */
package app.core2;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * Abstract class that serializes the map returned by {@link #toJSONMap()} into a Base64 string
 * and decodes such strings back into a {@link HashMap}.
 */
public abstract class JsonMapCodec {

  public abstract HashMap toJSONMap();

  @Override
  public final String toString() {
    try {
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
      objectOutputStream.writeObject(toJSONMap());
      objectOutputStream.close();
      // Flag 0 is Base64.DEFAULT, the same flag decode uses when reading the text back.
      return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
    } catch (IOException e) {
      // A serialization failure yields null instead of an encoded string.
      return null;
    }
  }

  public static HashMap decode(String json) {
    try {
      // Null or empty input skips decoding and falls through to the final null.
      if (!TextUtils.isEmpty(json)) {
        ByteArrayInputStream byteArrayIS =
                new ByteArrayInputStream(Base64.decode(json.getBytes(), Base64.DEFAULT));
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayIS);
        HashMap jsonMap = (HashMap) objectInputStream.readObject();
        return jsonMap;
      }
    } catch (IOException | ClassNotFoundException e) {
      // Stream and class-resolution failures are only logged and also end in null, so callers get
      // the same result as for empty input.
      Log.d("", "decode object failure");
    }
    return null;
  }
}
