package com.mobile;

import android.app.Application;

public final class MainApplication extends Application {
}
