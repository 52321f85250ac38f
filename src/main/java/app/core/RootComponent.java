package app.core;

import android.content.Context;

import app.core2.SignalGenerator;
import bridge.OutOfContextTester;
import components.H5ComponentBuilder;

/** The ads SDK's root component for one context, adapter creator and client version: it makes the ad components. */
public class RootComponent {
    public final Context context;
    public final IAdapterCreator adapterCreator;
    public final int clientVersion;

    /**
     * Holds the three values as given; each builder made below gets this component as its parent.
     */
    public RootComponent(Context context, IAdapterCreator adapterCreator, int clientVersion) {
        this.context = context;
        this.adapterCreator = adapterCreator;
        this.clientVersion = clientVersion;
    }


    /**
     * Every call returns a new builder; builders are never shared.
     */
    public RewardedComponentBuilder rewardedComponentBuilder() {
        return new RewardedComponentBuilder(this);
    }

    public AppOpenComponentBuilder appOpenComponentBuilder() {
        return new AppOpenComponentBuilder(this);
    }

    public H5ComponentBuilder h5ComponentBuilder() {
        return new H5ComponentBuilder(this);
    }

    /**
     * Built from the context alone; the adapter creator and version are not passed.
     */
    public OutOfContextTester outOfContextTester() {
        return new OutOfContextTester(context);
    }

    public SignalGenerator signalGenerator() {
        // The second argument is always null here.
        return new SignalGenerator(context, null);
    }

    public MobileAdsSettingsManager mobileAdsSettingsManager() {
        return new MobileAdsSettingsManager(context);
    }
}
