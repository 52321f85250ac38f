/*
 * Decodes incoming binder calls for the client API and routes each transaction code to a factory.
 * Every handled case reads its arguments from the request parcel in a fixed order, builds or
 * fetches an object, writes the no-exception marker and then that object as a strong binder to the
 * reply, and returns true. Some codes forward to methods of the concrete ClientApi subclass.
 * Others build components from the graph returned by ActivityThread.obtain for the caller's
 * context, adapter creator and client version.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import com.facebook.imageutils.c_2;
import com.google.android.gms.ads.internal.ClientApi;

import java.util.HashMap;
import java.util.Objects;

import bridge.OutOfContextTester;
import app.core2.SignalGenerator;
import components.H5ComponentBuilder;
import dynamic.ViewHandle;
import dynamic.ViewUtils;

/**
 * The descriptor given to the base identifies the interface this stub serves; codes 1, 2, 5, 8 and
 * 10 cast this to ClientApi, so those codes assume the concrete class is ClientApi.
 */
public abstract class ClientApiStub extends BinderStub implements IClientApi {
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 1:
                // Codes 1 and 2 read the same five arguments (view handle, ad size, ad unit id,
                // adapter creator, client version) and differ only in which ClientApi method
                // receives them, i6 or V5.
                ViewHandle viewHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                AdSizeParcel adSize = ParcelHelper.createParcelable(parcel, AdSizeParcel.CREATOR);
                String adUnitId = parcel.readString();
                IAdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                IAdManager adManager = ((ClientApi) this).i6(viewHandle, adSize, adUnitId, adapterCreator, clientVersion);
                // The success marker is written before the result, as in every case, so the
                // caller's reader sees a clean status ahead of the binder.
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adManager);
                return true;
            case 2:
                viewHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                adSize = ParcelHelper.createParcelable(parcel, AdSizeParcel.CREATOR);
                adUnitId = parcel.readString();
                adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                clientVersion = parcel.readInt();
                adManager = ((ClientApi) this).V5(viewHandle, adSize, adUnitId, adapterCreator, clientVersion);
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adManager);
                return true;
            case 3:
                viewHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                adUnitId = parcel.readString();
                adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                clientVersion = parcel.readInt();
                // The unwrapped handle must hold a Context; anything else fails with
                // ClassCastException at the cast.
                Object unwrapped = ViewUtils.unwrap(viewHandle);
                Context context = (Context) unwrapped;
                final ActivityThread dynamiteApis = ActivityThread.obtain(context, adapterCreator, clientVersion);
                // Code 3 builds an AdLoaderBuilder directly from the component graph, context and
                // ad unit id instead of going through ClientApi.
                final AdLoaderBuilder value = new AdLoaderBuilder(dynamiteApis, context, adUnitId);
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, value);
                return true;
            case 4:
                viewHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                // Codes 4 and 7 read the view handle but do not use it, and always reply with a
                // null interface.
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, null);
                return true;
            case 5:
                viewHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                final ViewHandle secondHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                // Code 5 reads two view handles and passes both to D5.
                final NativeAdViewDelegate delegate = ((ClientApi) this).D5(viewHandle, secondHandle);
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, delegate);
                return true;
            case 6:
                viewHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                clientVersion = parcel.readInt();
                context = (Context) ViewUtils.unwrap(viewHandle);
                // The rewarded builder gets its context before build(); the rewarded video ad then
                // comes from the built component's provider.
                RewardedComponentBuilder builder = ActivityThread.obtain(context, adapterCreator, clientVersion).rewardedComponentBuilder();
                builder.setContext(context);
                final RewardedVideoAd rewardedVideoAd = builder.build().rewardedVideoAdProvider.get();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, rewardedVideoAd);
                return true;
            case 7:
                viewHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, null);
                return true;
            case 8:
                viewHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                // Code 8 passes its single view handle to v.
                final AdOverlay overlay = ((ClientApi) this).v(viewHandle);
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, overlay);
                return true;
            case 9:
                viewHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                clientVersion = parcel.readInt();
                // Code 9 takes no adapter creator; it uses obtainDefault with only the context and
                // client version.
                final MobileAdsSettingsManager settingsManager = ActivityThread.obtainDefault((Context) ViewUtils.unwrap(viewHandle), clientVersion).mobileAdsSettingsManager();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, settingsManager);
                return true;
            case 10:
                viewHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                adSize = ParcelHelper.createParcelable(parcel, AdSizeParcel.CREATOR);
                adUnitId = parcel.readString();
                clientVersion = parcel.readInt();
                // Code 10 reads the same arguments as codes 1 and 2, minus the adapter creator,
                // and forwards them to K5.
                adManager = ((ClientApi) this).K5(viewHandle, adSize, adUnitId, clientVersion);
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adManager);
                return true;
            case 11:
                viewHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                final ViewHandle firstMapHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                final ViewHandle secondMapHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                // The three handles must wrap a View and two HashMaps; the raw HashMap types leave
                // the entry types unchecked here.
                final View view = (View) ViewUtils.unwrap(viewHandle);
                final HashMap firstMap = (HashMap) ViewUtils.unwrap(firstMapHandle);
                final HashMap secondMap = (HashMap) ViewUtils.unwrap(secondMapHandle);
                final NativeAdViewHolderDelegate holderDelegate = new NativeAdViewHolderDelegate(view, firstMap, secondMap);
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, holderDelegate);
                return true;
            case 12:
                viewHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                adUnitId = parcel.readString();
                adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                clientVersion = parcel.readInt();
                context = (Context) ViewUtils.unwrap(viewHandle);
                builder = ActivityThread.obtain(context, adapterCreator, clientVersion).rewardedComponentBuilder();
                builder.setContext(context);
                // Same setup as code 6 plus the ad unit id on the builder, yielding a rewarded ad
                // rather than a rewarded video ad.
                builder.adUnitId = adUnitId;
                final RewardedAd rewardedAd = builder.build().rewardedAdProvider.get();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, rewardedAd);
                return true;
            case 13:
                viewHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                adSize = ParcelHelper.createParcelable(parcel, AdSizeParcel.CREATOR);
                adUnitId = parcel.readString();
                adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                clientVersion = parcel.readInt();
                context = (Context) ViewUtils.unwrap(viewHandle);
                final AppOpenComponentBuilder appOpenBuilder = ActivityThread.obtain(context, adapterCreator, clientVersion).appOpenComponentBuilder();
                // requireNonNull throws NullPointerException for a null ad unit id or context
                // before the component is built, so such a request fails the transaction.
                Objects.requireNonNull(adUnitId);
                appOpenBuilder.adUnitId = adUnitId;
                Objects.requireNonNull(context);
                appOpenBuilder.context = context;
                c_2.i(appOpenBuilder.adUnitId, String.class);
                // The component is built by hand from the builder's parent graph, context and ad
                // unit id.
                final AppOpenComponent appOpenComponent = new AppOpenComponent(appOpenBuilder.parent, appOpenBuilder.context, appOpenBuilder.adUnitId);
                IAppOpenAdManager appOpenAdManager = null;
                // newer clients get the current manager, older ones the legacy one
                if (clientVersion >= ClientSingletons.INSTANCE.flags.get(Flags.APP_OPEN_MIN_CLIENT_VERSION)) {
                    // The comparison is >=, so a client whose version equals the flag value gets
                    // the current manager.
                    appOpenAdManager = (AppOpenAdManager) appOpenComponent.appOpenAdManagerProvider.get();
                }
                else {
                    appOpenAdManager = (LegacyAppOpenAdManager) appOpenComponent.legacyAppOpenAdManagerProvider.get();
                }
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, appOpenAdManager);
                return true;
            case 14:
                viewHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                clientVersion = parcel.readInt();
                final OutOfContextTester tester = ActivityThread.obtain((Context) ViewUtils.unwrap(viewHandle), adapterCreator, clientVersion).outOfContextTester();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, tester);
                return true;
            case 15:
                viewHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                clientVersion = parcel.readInt();
                final SignalGenerator signalGenerator = ActivityThread.obtain((Context) ViewUtils.unwrap(viewHandle), adapterCreator, clientVersion).signalGenerator();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, signalGenerator);
                return true;
            case 16:
                viewHandle = ViewHandle.Stub.asInterface(parcel.readStrongBinder());
                adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                clientVersion = parcel.readInt();
                // Code 16 reads a fourth binder for the event listener: a local
                // IH5AdsEventListener is used directly, and any other non-null binder is wrapped
                // in H5AdsEventListenerProxy.
                final IBinder strongBinder = parcel.readStrongBinder();
                IH5AdsEventListener listener = null;
                // A null binder leaves listener null, which the requireNonNull below then rejects
                // with NullPointerException.
                if (strongBinder != null) {
                    final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
                    if (queryLocalInterface instanceof IH5AdsEventListener) {
                        listener = (IH5AdsEventListener) queryLocalInterface;
                    }
                    else {
                        listener = new H5AdsEventListenerProxy(strongBinder);
                    }
                }
                context = (Context) ViewUtils.unwrap(viewHandle);
                final H5ComponentBuilder h5Builder = ActivityThread.obtain(context, adapterCreator, clientVersion).h5ComponentBuilder();
                Objects.requireNonNull(context);
                h5Builder.context = context;
                Objects.requireNonNull(listener);
                h5Builder.listener = listener;
                c_2.i((Context) h5Builder.context, Context.class);
                c_2.i((IH5AdsEventListener) h5Builder.listener, IH5AdsEventListener.class);
                // The H5 component is built from the builder's parent, context and listener, and
                // its provider supplies the returned H5AdManager.
                final H5Component h5Component = new H5Component((RootComponent) h5Builder.parent, (Context) h5Builder.context, (IH5AdsEventListener) h5Builder.listener);
                final H5AdManager h5AdManager = h5Component.h5AdManagerProvider.get();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, h5AdManager);
                return true;
            default:
                // Returning false reports the code as not handled by this stub.
                return false;
        }
    }
}
