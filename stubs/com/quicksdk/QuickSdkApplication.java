/*
 * Stand-in for the QuickSDK channel SDK's application base class, a plain Application.
 */
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
}
