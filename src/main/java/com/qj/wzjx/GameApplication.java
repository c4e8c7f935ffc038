/*
 * Application class for the process that passes startup to QuickSDK's base class.
 */
package com.qj.wzjx;

import com.quicksdk.QuickSdkApplication;

public class GameApplication extends QuickSdkApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
