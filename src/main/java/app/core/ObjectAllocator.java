/*
 * Gathers unrelated helpers behind one class, with a set of stateless static utilities and a few
 * interface callbacks. The static helpers cover array allocation, copying and clearing; appending
 * values to text; wrapping executors; summarizing a key set; allocating objects without running
 * their constructors; escaping bytes as readable text; and hashing cache keys. The callbacks pass
 * JSON through unchanged, fan events out to receivers, recycle bitmaps and produce a fixed cipher
 * parameter set. The class declares no instance fields, so its several shared instances behave the
 * same.
 */
package app.core;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.IOException;
import java.io.ObjectStreamClass;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.bytes.ByteSeq;
import app.cache2.CacheKey;
import app.cache2.MultiCacheKey;
import app.core2.Annotations;
import app.core2.CipherParamsBuilder;
import app.core2.HashType;
import app.core2.KeyEntry;
import app.core2.KeyStatus;
import app.core2.KeysetEntry;
import app.core2.KeysetInfo;
import app.core2.ParamsFactory;
import app.core2.PrimitiveSetInfo;
import app.core2.Variant;
import app.dispatching.DispatcherExecutor;
import app.dispatching.ExecutorDispatcher;
import app.dispatching.TaskDispatcher;
import app.functional.Mapper;
import app.pool.Releaser;
import app.support.StateHolder;
import app.util2.Logger2;
import react.moduleinfo.Dispatch;

public class ObjectAllocator implements JsonConverter, ResultCallback, EventHandler, Releaser, ParamsFactory {

  /**
   * Built at class load, like defaultFactory and the object held by getInstance; all three are
   * distinct objects but carry no state.
   */
  public static final ObjectAllocator lazyFactory = new ObjectAllocator();
  public static final LockHolder sharedLock = new LockHolder();
  public static final ObjectAllocator defaultFactory = new ObjectAllocator();

  @Override
  public Object fromJson(JSONObject object) {
    return object;
  }

  @Override
  public JSONObject toJson(Object value) {
    // Only a cast: a value that is not a JSONObject throws ClassCastException.
    return (JSONObject) value;
  }
  public static final StateHolder cache = new StateHolder();

  /**
   * Rejects a negative capacity with IllegalArgumentException before allocation; a capacity of
   * zero gives an empty array and every slot starts null.
   */
  public static final Object[] arrayOfNulls(int capacity) {
    char nonNegative = 1;
    if (capacity < 0) {
      nonNegative = 0;
    }

    if (nonNegative == 0) {
      throw new IllegalArgumentException("capacity must be non-negative.");
    } else {
      return new Object[capacity];
    }
  }

  /**
   * Truncates or pads with nulls, so [a, b, c] with newSize 5 gives [a, b, c, null, null]; a
   * negative size makes Arrays.copyOf throw NegativeArraySizeException.
   */
  public static final Object[] copyOfArray(Object[] array, int newSize) {
    NullChecks.checkParameter(array, "<this>");
    Object[] copy = Arrays.copyOf(array, newSize);
    NullChecks.checkValue(copy, "copyOf(...)");
    return copy;
  }

  public static final void appendElement(
      Appendable appendable,
      Object value,
      Mapper transform) throws IOException {
    // A transform wins over every other branch, and its result must be a CharSequence or the cast
    // throws.
    if (transform != null) {
      appendable.append((CharSequence) transform.invoke(value));
    } else if (value == null || value instanceof CharSequence) {
      appendable.append((CharSequence) value);
    } else if (value instanceof Character) {
      // Characters go in as a single char instead of through String.valueOf.
      appendable.append(((Character) value).charValue());
    } else {
      appendable.append(String.valueOf(value));
    }
  }

  /**
   * Every call returns a new ExecutorDispatcher around the given executor, whatever its type.
   */
  public static final TaskDispatcher asCoroutineDispatcher(Executor executor) {
    if (executor instanceof DispatcherExecutor) {
      DispatcherExecutor dispatcherExecutor = (DispatcherExecutor) executor;
    }

    return new ExecutorDispatcher(executor);
  }

  /**
   * An index outside the array throws ArrayIndexOutOfBoundsException.
   */
  public static final void clearAt(Object[] array, int index) {
    NullChecks.checkParameter(array, "<this>");
    array[index] = null;
  }

  /**
   * Clears the half-open range, so (2, 5) nulls indices 2, 3 and 4; fromIndex at or above toIndex
   * clears nothing.
   */
  public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
    NullChecks.checkParameter(array, "<this>");

    for (int index = fromIndex; index < toIndex; ++index) {
      array[index] = null;
    }
  }

  public static ObjectAllocator instance = null;

  /**
   * Creates the instance on the first call and returns that same object afterwards.
   */
  public static ObjectAllocator getInstance() {
    if (instance == null) {
      instance = new ObjectAllocator();
    }
    return instance;
  }

  /**
   * Walks every key in every group of the set, converts each into a KeysetEntry with mapped
   * status, shortened type URL and prefix name, then sets the primary id when one exists and
   * builds; a checked build failure comes back as IllegalStateException.
   */
  public static KeysetInfo buildKeyset(PrimitiveSetInfo setInfo) {
    KeysetInfoBuilder builder = new KeysetInfoBuilder();
    Annotations annotations = setInfo.annotations;
    if ((ArrayList) builder.entries == null) {
      throw new IllegalStateException("setAnnotations cannot be called after build()");
    } else {
      builder.annotations = annotations;
      Iterator groups = setInfo.getEntries().iterator();

      while (groups.hasNext()) {
        Iterator entries = ((List) groups.next()).iterator();

        while (entries.hasNext()) {
          KeyEntry entry = (KeyEntry) entries.next();
          // The status is offset by 2, so 3 maps to ENABLED, 4 to DISABLED and 5 to DESTROYED; any
          // other status throws.
          int state = entry.status - 2;
          KeyStatus keyStatus;
          if (state != 1) {
            if (state != 2) {
              if (state != 3) {
                throw new IllegalStateException("Unknown key status");
              }

              keyStatus = KeyStatus.DESTROYED;
            } else {
              keyStatus = KeyStatus.DISABLED;
            }
          } else {
            keyStatus = KeyStatus.ENABLED;
          }

          int keyId = entry.keyId;
          String typeUrl = entry.typeUrl;
          String keyType;
          // Drop the common type URL prefix
          if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
            keyType = typeUrl.substring(34);
          } else {
            keyType = typeUrl;
          }

          // Stores the output prefix as its enum constant name.
          String prefixName = entry.outputPrefix.name();
          ArrayList entryList = (ArrayList) builder.entries;
          if (entryList == null) {
            throw new IllegalStateException("addEntry cannot be called after build()");
          }

          entryList.add(new KeysetEntry(keyStatus, keyId, keyType, prefixName));
        }
      }

      KeyEntry primary = setInfo.primary;
      // Without a primary entry the builder's primaryKeyId is left as it was.
      if (primary != null) {
        int primaryId = primary.keyId;
        if ((ArrayList) builder.entries == null) {
          throw new IllegalStateException("setPrimaryKeyId cannot be called after build()");
        }
        builder.primaryKeyId = primaryId;
      }

      try {
        return builder.build();
      } catch (GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /**
   * Interfaces are tested first because their modifiers also carry the abstract bit, so an
   * interface gets the interface message; concrete classes pass without effect.
   */
  public void checkInstantiable(Class clazz) {
    int modifiers = clazz.getModifiers();
    if (Modifier.isInterface(modifiers)) {
      throw new UnsupportedOperationException(androidx.appcompat.view.b_2.b(clazz,
          androidx.room.a_2.b("Interface can't be instantiated! Interface name: ")));
    } else if (Modifier.isAbstract(modifiers)) {
      throw new UnsupportedOperationException(androidx.appcompat.view.b_2.b(clazz,
          androidx.room.a_2.b("Abstract class can't be instantiated! Class name: ")));
    }
  }

  // Tries Unsafe.allocateInstance first, then ObjectStreamClass.newInstance.
  public Object allocateInstance(Class clazz) throws Exception {
    // obj stays null whenever a strategy fails, and that null is what moves control to the next
    // fallback and finally to the exception.
    Object obj = null;
    try {
      // Reads the Unsafe singleton from its private field; allocateInstance creates the object
      // without calling any constructor, so its fields keep their default values.
      Class<?> sClazz = Class.forName("sun.misc.Unsafe");
      Field field = sClazz.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      Object unsafe = field.get(null);
      Method allocateInstance = sClazz.getMethod("allocateInstance", Class.class);
      // Runs after the reflective lookups, so an abstract class or interface throws here, is
      // caught and logged, then throws again in the second strategy, ending in the "Cannot
      // allocate" exception.
      checkInstantiable(clazz);
      obj = allocateInstance.invoke(unsafe, clazz);
    } catch (Exception e) {
      Logger2.log("", "Failed to allocate by using allocateInstance");
    }
    if (obj == null) {
      try {
        // Second strategy: takes the constructor id for Object and asks
        // ObjectStreamClass.newInstance to create clazz, which runs only Object's no-argument
        // constructor.
        Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
        getConstructorId.setAccessible(true);
        int constructorId = (int) getConstructorId.invoke(null, Object.class);
        Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
        newInstance.setAccessible(true);
        checkInstantiable(clazz);
        obj = newInstance.invoke(null, clazz, constructorId);
      } catch (Exception e2) {
        Logger2.log("", "Failed to allocate by using newInstance of ObjectStreamClass");
      }
    }
    if (obj == null) {
      throw new Exception("Cannot allocate " + clazz);
    }
    return obj;
  }

  @Override
  public void onEvent(Object obj) {
    // Casts the event to AdEventSource and calls notifyEvent on each entry of its receivers
    // collection through Dispatch.forEach.
    Dispatch.forEach(((AdEventSource) obj).receivers, (Action<AdEventReceiver>) AdEventReceiver::notifyEvent);
  }

  /**
   * Recycling frees the bitmap's pixel memory; the bitmap cannot be drawn or read afterwards.
   */
  @Override
  public void release(Object obj) {
    ((Bitmap) obj).recycle();
  }

  @Override
  public Object newParameters() throws GeneralSecurityException {
    // Always yields the same parameters: sizes 16, 32, 16 and 16 for key, MAC key, tag and IV,
    // with the preferred hash and default variant.
    CipherParamsBuilder builder = new CipherParamsBuilder();
    builder.setKeySize(16);
    builder.setMacKeySize(32);
    builder.setTagSize(16);
    builder.setIvSize(16);
    builder.hashType = HashType.PREFERRED;
    builder.variant = Variant.DEFAULT;
    return builder.build();
  }

  public static String escapeBytes(ByteSeq byteString) {
    // Starts with one char of capacity per byte; longer escapes grow the builder.
    StringBuilder sb = new StringBuilder(byteString.size());
    for (int i = 0; i < byteString.size(); i++) {
      byte byteAt = byteString.byteAt(i);
      // ASCII 34 (double quote), 39 (apostrophe) and 92 (backslash) are handled first, each
      // getting a backslash in front.
      if (byteAt != 34) {
        if (byteAt != 39) {
          if (byteAt != 92) {
            switch (byteAt) {
              case 7:
                sb.append("");
                break;
              case 8:
                sb.append("");
                break;
              case 9:
                sb.append("");
                break;
              case 10:
                sb.append("");
                break;
              case 11:
                sb.append("");
                break;
              case 12:
                sb.append("");
                break;
              case 13:
                sb.append("");
                break;
              default:
                // Printable ASCII, space through tilde, is copied unchanged.
                if (byteAt >= 32 && byteAt <= 126) {
                  sb.append((char) byteAt);
                  break;
                } else {
                  // Other non-printable bytes become a three-digit octal escape
                  sb.append('\\');
                  // Bytes are signed, so the shift works on the sign-extended int; masking keeps
                  // the three octal digits of the low 8 bits, so 27 gives \033 and -128 gives
                  // \200.
                  sb.append((char) (((byteAt >>> 6) & 3) + 48));
                  sb.append((char) (((byteAt >>> 3) & 7) + 48));
                  sb.append((char) ((byteAt & 7) + 48));
                  break;
                }
            }
          } else {
            sb.append("\\\\");
          }
        } else {
          sb.append("\\'");
        }
      } else {
        sb.append("\\\"");
      }
    }
    return sb.toString();
  }

  /**
   * A MultiCacheKey yields one hash per inner key, in list order, even for resource identifiers;
   * any other key yields one element, its URI string when it is a resource identifier, else its
   * hash.
   */
  public static List encodeList(CacheKey cacheKey) {
    try {
      ArrayList arrayList;
      if (cacheKey instanceof MultiCacheKey) {
        List list = ((MultiCacheKey) cacheKey).keys;
        ArrayList arrayList2 = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
          arrayList2.add(sha1Base64((CacheKey) list.get(i)));
        }
        return arrayList2;
      }
      arrayList = new ArrayList(1);
      arrayList.add(cacheKey.isResourceIdentifier() ? cacheKey.getUriString() : sha1Base64(cacheKey));
      return arrayList;
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Hashes the UTF-8 bytes of the key's URI string with SHA-1 and Base64-encodes the 20-byte
   * digest.
   */
  public static String sha1Base64(CacheKey cacheKey) throws UnsupportedEncodingException {
    byte[] bytes = cacheKey.getUriString().getBytes("UTF-8");
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-1");
      digest.update(bytes, 0, bytes.length);
      return Base64.encodeToString(digest.digest(), 11);
    } catch (NoSuchAlgorithmException e) {
      // Java platforms must provide SHA-1, so this is not expected; it is rethrown unchecked.
      throw new RuntimeException(e);
    }
  }
}
