package com.qj.wzjx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Sdk sdk = Sdk.getInstance();
    private final User user = User.getInstance();
    private final QuickSDK quickSdk = QuickSDK.getInstance();
    private final List<String> unity = UnityPlayer.messages;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        sdk.calls.clear();
        user.roleInfos.clear();
        user.createRoleFlags.clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        unity.clear();
    }

    @After
    public void clearSettings() {
        System.clearProperty("quicksdk.channelType");
        System.clearProperty("quicksdk.showExitDialog");
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchInitializesSdk() {
        assertTrue(activity.getApplication() instanceof GameApplication);
        assertFalse(quickSdk.isLandScape());
        assertEquals(Arrays.asList("onCreate", "init", "onStart", "onResume"), sdk.calls);
        assertEquals("YOUR_PRODUCT_CODE", sdk.productCode);
        assertEquals("YOUR_PRODUCT_KEY", sdk.productKey);
    }

    @Test
    public void switchedAccountIsTheOneLoggedOut() {
        quickSdk.getLoginNotifier().onSuccess(new UserInfo("A", "tk", "a"));
        quickSdk.getSwitchAccountNotifier().onSuccess(null);
        quickSdk.getSwitchAccountNotifier().onSuccess(new UserInfo("B", "tk", "b"));
        quickSdk.getLogoutNotifier().onSuccess();
        assertEquals(Arrays.asList("SDKLoginBack.LogoutSuccess(B)", "SDKLoginBack.LogoutSuccess(B)"),
                unity.subList(1, unity.size()));
    }

    @Test
    public void goMessageFromUnityThreadKeepsEachFlag() throws InterruptedException {
        Thread unityThread = new Thread(() -> {
            activity.GoMessage("s1", "Server", "r1", "Hero", "1", "", "0", 3);
            activity.GoMessage("s1", "Server", "r1", "Hero", "1", "", "0", 1);
        });
        unityThread.start();
        unityThread.join();
        idle();
        assertEquals(Arrays.asList(true, false), user.createRoleFlags);
    }

    @Test
    public void restartAndNewIntentReportOnlyWhatHappens() {
        List<String> events = new ArrayList<>();
        activity.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityStarted(Activity a) { events.add("started"); }
            public void onActivityResumed(Activity a) { events.add("resumed"); }
            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) {}
        });
        controller.pause().stop().restart();
        controller.newIntent(new Intent());
        assertEquals(Arrays.asList("started"), events);
    }
}
