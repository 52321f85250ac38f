// Stand-in for the Taboola SDK's JSON mapper: fills annotated fields from a JSON object and hands each built object to its class's post processor.
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class JsonMapper {
    public HashMap<Class, PostProcessor> postProcessors;
    private final boolean exposedOnly;

    public JsonMapper(boolean exposedOnly) {
        this.exposedOnly = exposedOnly;
    }

    public interface PostProcessor {
        void postProcess(JSONObject json, Object converted);
    }

    public <T> T fromJson(JSONObject json, Class<T> type) throws ReflectiveOperationException, JSONException {
        T object = newInstance(type);
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || (exposedOnly && field.getAnnotation(Exposed.class) == null)) {
                    continue;
                }
                JsonName name = field.getAnnotation(JsonName.class);
                String key = name != null ? name.value() : field.getName();
                if (!json.has(key) || json.isNull(key)) {
                    continue;
                }
                field.setAccessible(true);
                field.set(object, convert(json.get(key), field.getGenericType()));
            }
        }
        PostProcessor postProcessor = postProcessors != null ? postProcessors.get(type) : null;
        if (postProcessor != null) {
            postProcessor.postProcess(json, object);
        }
        return object;
    }

    /** Classes without a no-argument constructor are allocated without running one, as Gson does. */
    private static <T> T newInstance(Class<T> type) throws ReflectiveOperationException {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            return type.cast(unsafeClass.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), type));
        }
    }

    private Object convert(Object value, Type type) throws ReflectiveOperationException, JSONException {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (raw == String.class) {
            return String.valueOf(value);
        }
        if (raw == int.class || raw == Integer.class) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
        }
        if (raw == long.class || raw == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(String.valueOf(value));
        }
        if (raw == double.class || raw == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value));
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return value instanceof Boolean ? value : Boolean.parseBoolean(String.valueOf(value));
        }
        if (List.class.isAssignableFrom(raw)) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i), elementType));
            }
            return list;
        }
        return fromJson((JSONObject) value, raw);
    }
}
