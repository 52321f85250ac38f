package app.core;

import android.os.IInterface;

/** The ads SDK's client API: makes ad managers and loaders for the app. */
public interface IClientApi extends IInterface {
}
