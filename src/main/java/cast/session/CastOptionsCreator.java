package cast.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

import cast.internal.LaunchOptions;
import cast.media.SessionInfo;

/**
 * Creator for CastOptions, reading fields 2 to 16 as CastOptions writes them.
 */
public final class CastOptionsCreator implements Parcelable.Creator<CastOptions> {
    @Override
    public final CastOptions createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; fields are read until the parcel
        // reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here: null, false or 0.
        String applicationId = null;
        // The lists start empty rather than null, so a parcel without field 3 or 13 still gives an
        // empty list.
        List<String> namespaces = new ArrayList<>();
        boolean resumeSavedSession = false;
        LaunchOptions launchOptions = null;
        boolean enableReconnect = false;
        SessionInfo mediaOptions = null;
        boolean enableDiscovery = false;
        double volumeDelta = 0.0;
        boolean physicalVolumeButtons = false;
        boolean enableStopDiscovery = false;
        boolean enableDebug = false;
        List<String> sessionProviders = new ArrayList<>();
        boolean enableResumeNotification = false;
        int maxRetries = 0;
        boolean enableCastLogging = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the header's low 16 bits; the char cast keeps only those bits.
            switch ((char) header) {
                // If an id appears twice, the later value overwrites the earlier one.
                case 2:
                    applicationId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    namespaces = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 4:
                    resumeSavedSession = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    launchOptions = SafeParcelReader.createParcelable(parcel, header, LaunchOptions.CREATOR);
                    break;
                case 6:
                    enableReconnect = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    mediaOptions = SafeParcelReader.createParcelable(parcel, header, SessionInfo.CREATOR);
                    break;
                case 8:
                    enableDiscovery = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    volumeDelta = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 10:
                    physicalVolumeButtons = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    enableStopDiscovery = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    enableDebug = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    sessionProviders = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 14:
                    enableResumeNotification = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    maxRetries = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    enableCastLogging = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Unknown ids are skipped by their recorded size, so a parcel with extra fields
                // from a newer writer still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails if reading did not stop exactly at end, for example when a field's size is wrong.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CastOptions(applicationId, namespaces, resumeSavedSession, launchOptions, enableReconnect, mediaOptions,
                enableDiscovery, volumeDelta, physicalVolumeButtons, enableStopDiscovery, enableDebug, sessionProviders,
                enableResumeNotification, maxRetries, enableCastLogging);
    }

    @Override
    public final CastOptions[] newArray(int size) {
        return new CastOptions[size];
    }
}
