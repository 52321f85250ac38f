/*
 * Call object with two roles, chosen by what it was built with. As a Transform it files an Entry
 * in the Registry held in first under the String key in second. As a RemoteInvocation it sends the
 * String array in second to the cast service. The fields are untyped, so each method casts them
 * and throws ClassCastException if the object was built with other types.
 */
package cast;

import android.os.Parcel;

import java.util.Map;

import apicall.RemoteInvocation;
import binder.ParcelHelper;
import binder.RemoteProxy;
import client.BaseServiceClient;
import shared.Entry;
import shared.Registry;
import shared.Transform;
import tasks.ResultSource;

public final class ArrayRequest implements RemoteInvocation, Transform {
    public final Object first;
    public Object second;

    public ArrayRequest(Object object, Object object2) {
        this.first = object;
        this.second = object2;
    }

    /**
     * This constructor leaves second null.
     */
    public ArrayRequest(String first) {
        this.first = first;
    }

    @Override
    public final Registry apply(Entry entry) {
        ((Registry)this.first).put((String)this.second, entry);
        return (Registry)this.first;
    }

    // Sends the held strings to the cast service as call 7, answered through a bundle callback.
    @Override
    public final void invoke(Object client, Object result) {
        String[] strings = (String[])this.second;
        BaseServiceClient serviceClient = (CastDeviceClient) client;
        ResultSource resultSource = (ResultSource) result;
        DeviceBundleCallback deviceBundleCallback = new DeviceBundleCallback(resultSource);
        RemoteProxy proxy = (CastMediaLoader) serviceClient.getService();
        // Arguments go in a fixed order, the callback binder and then the string array, and the
        // receiving side must read them in the same order.
        Parcel parcel = proxy.obtainData();
        ParcelHelper.writeBinder(parcel, deviceBundleCallback);
        parcel.writeStringArray(strings);
        proxy.transact(7, parcel);
    }

    public final String getFirst() {
        return (String)this.first;
    }

    public final Map getSecond() {
        return (Map)this.second;
    }
}
