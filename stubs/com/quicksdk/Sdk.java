/*
 * Stand-in for the QuickSDK channel SDK's entry point, a sign-in and billing service that is not
 * rebuilt here. init keeps the product code and key and answers the InitNotifier's onSuccess; the
 * activity's onCreate, init and the lifecycle forwards are kept in calls, in the order they come;
 * exit ends the game by finishing the activity.
 */
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class Sdk {

    private static final Sdk instance = new Sdk();

    public final List<String> calls = new ArrayList<>();
    public String productCode;
    public String productKey;

    public static Sdk getInstance() {
        return instance;
    }

    public void onCreate(Activity activity) {
        calls.add("onCreate");
    }

    public void init(Activity activity, String productCode, String productKey) {
        calls.add("init");
        this.productCode = productCode;
        this.productKey = productKey;
        QuickSDK.getInstance().getInitNotifier().onSuccess();
    }

    public void onPause(Activity activity) {
        calls.add("onPause");
    }

    public void onResume(Activity activity) {
        calls.add("onResume");
    }

    public void onStart(Activity activity) {
        calls.add("onStart");
    }

    public void onStop(Activity activity) {
        calls.add("onStop");
    }

    public void onRestart(Activity activity) {
        calls.add("onRestart");
    }

    public void onNewIntent(Intent intent) {
        calls.add("onNewIntent");
    }

    public void onDestroy(Activity activity) {
        calls.add("onDestroy");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        calls.add("onActivityResult " + requestCode + " " + resultCode);
    }

    public void exit(Activity activity) {
        activity.finish();
    }
}
