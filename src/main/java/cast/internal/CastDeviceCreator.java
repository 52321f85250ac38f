/*
 * Rebuilds a CastDevice from a Parcel by walking its tagged fields: each loop pass reads an int
 * header and uses its low 16 bits, through the char cast, as a field id that picks which local
 * receives the value. Locals whose id never appears keep their starting defaults. All seventeen
 * locals are then passed to the CastDevice constructor in a fixed order.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import cast.DeviceNetworkInfo;
import images.BitmapResult;

public final class CastDeviceCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.x(parcel);
    String firstString = null;
    String str = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    ArrayList arrayList = null;
    String str5 = null;
    String str6 = null;
    String str7 = null;
    byte[] bArr = null;
    String modelInternalName = null;
    DeviceNetworkInfo networkInfo = null;
    int servicePort = 0;
    int capabilities = 0;
    // status starts at -1 rather than 0, so a parcel without field 10 yields -1 in the built
    // device.
    int status = -1;
    int field13Value = 0;
    boolean isHidden = false;

    // The loop runs until the data position reaches the bound taken before the loop, so each case
    // has to consume its field for the position to move forward.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Casting to char keeps only the low 16 bits of the header as the field id; for example, a
      // header of 0x00040002 selects case 2.
      switch ((char) header) {
        case 2:
          firstString = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          str = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          str2 = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          str3 = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          str4 = SafeParcelReader.createString(parcel, header);
          break;
        case 7:
          servicePort = SafeParcelReader.s(parcel, header);
          break;
        case 8:
          // Field 8 is a list whose elements are each decoded with BitmapResult.CREATOR.
          arrayList = SafeParcelReader.createTypedList(parcel, header, BitmapResult.CREATOR);
          break;
        case 9:
          capabilities = SafeParcelReader.s(parcel, header);
          break;
        case 10:
          status = SafeParcelReader.s(parcel, header);
          break;
        case 11:
          str5 = SafeParcelReader.createString(parcel, header);
          break;
        case 12:
          str6 = SafeParcelReader.createString(parcel, header);
          break;
        case 13:
          field13Value = SafeParcelReader.s(parcel, header);
          break;
        case 14:
          str7 = SafeParcelReader.createString(parcel, header);
          break;
        case 15:
          bArr = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 16:
          modelInternalName = SafeParcelReader.createString(parcel, header);
          break;
        case 17:
          isHidden = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 18:
          networkInfo = SafeParcelReader.createParcelable(parcel, header, DeviceNetworkInfo.CREATOR);
          break;
        default:
          SafeParcelReader.w(parcel, header);
          break;
      }
    }
    SafeParcelReader.k(parcel, end);
    // The arguments follow ascending field id from 2 to 18, so adding a field needs both a new
    // case and a matching constructor position.
    return new CastDevice(firstString, str, str2, str3, str4, servicePort, arrayList, capabilities, status, str5, str6, field13Value, str7, bArr, modelInternalName, isHidden, networkInfo);
  }

  @Override
  public final Object[] newArray(int i) {
    // The caller supplies the size; every slot starts as null.
    return new CastDevice[i];
  }
}
