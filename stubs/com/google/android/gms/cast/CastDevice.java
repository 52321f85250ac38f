// Stands in for Play services' com.google.android.gms.cast.CastDevice (read by the tree's CastDeviceCreator).
package com.google.android.gms.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import cast.DeviceNetworkInfo;
import cast.internal.CastDeviceCreator;
import images.BitmapResult;
import safeparcel.ParcelWriter;

public final class CastDevice implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CastDevice> CREATOR = new CastDeviceCreator();

    public final String deviceId;
    public final String hostAddress;
    public final String friendlyName;
    public final String modelName;
    public final String deviceVersion;
    public final int servicePort;
    public final List<BitmapResult> icons;
    public final int capabilities;
    public final int status;
    public final String serviceInstanceName;
    public final String receiverMetricsId;
    public final int rcnEnabledStatus;
    public final String hotspotBssid;
    public final byte[] ipLowestTwoBytes;
    public final String cloudDeviceId;
    public final boolean isCloudOnlyDevice;
    public final DeviceNetworkInfo networkInfo;

    public CastDevice(String deviceId, String hostAddress, String friendlyName, String modelName, String deviceVersion,
            int servicePort, List<BitmapResult> icons, int capabilities, int status, String serviceInstanceName,
            String receiverMetricsId, int rcnEnabledStatus, String hotspotBssid, byte[] ipLowestTwoBytes,
            String cloudDeviceId, boolean isCloudOnlyDevice, DeviceNetworkInfo networkInfo) {
        this.deviceId = deviceId;
        this.hostAddress = hostAddress;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.deviceVersion = deviceVersion;
        this.servicePort = servicePort;
        this.icons = icons;
        this.capabilities = capabilities;
        this.status = status;
        this.serviceInstanceName = serviceInstanceName;
        this.receiverMetricsId = receiverMetricsId;
        this.rcnEnabledStatus = rcnEnabledStatus;
        this.hotspotBssid = hotspotBssid;
        this.ipLowestTwoBytes = ipLowestTwoBytes;
        this.cloudDeviceId = cloudDeviceId;
        this.isCloudOnlyDevice = isCloudOnlyDevice;
        this.networkInfo = networkInfo;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public static CastDevice getFromBundle(Bundle extras) {
        if (extras == null) {
            return null;
        }
        extras.setClassLoader(CastDevice.class.getClassLoader());
        return extras.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CastDevice && deviceId != null && deviceId.equals(((CastDevice) o).deviceId);
    }

    @Override
    public int hashCode() {
        return deviceId == null ? 0 : deviceId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, deviceId);
        ParcelWriter.writeString(parcel, 3, hostAddress);
        ParcelWriter.writeString(parcel, 4, friendlyName);
        ParcelWriter.writeString(parcel, 5, modelName);
        ParcelWriter.writeString(parcel, 6, deviceVersion);
        ParcelWriter.writeInt(parcel, 7, servicePort);
        ParcelWriter.writeTypedList(parcel, 8, icons);
        ParcelWriter.writeInt(parcel, 9, capabilities);
        ParcelWriter.writeInt(parcel, 10, status);
        ParcelWriter.writeString(parcel, 11, serviceInstanceName);
        ParcelWriter.writeString(parcel, 12, receiverMetricsId);
        ParcelWriter.writeInt(parcel, 13, rcnEnabledStatus);
        ParcelWriter.writeString(parcel, 14, hotspotBssid);
        ParcelWriter.writeByteArray(parcel, 15, ipLowestTwoBytes);
        ParcelWriter.writeString(parcel, 16, cloudDeviceId);
        ParcelWriter.writeBoolean(parcel, 17, isCloudOnlyDevice);
        ParcelWriter.writeParcelable(parcel, 18, networkInfo, flags);
        ParcelWriter.endHeader(parcel, start);
    }
}
