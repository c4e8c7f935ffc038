/*
 * Robolectric tests that launch MainActivity and play the SDK's side by calling the notifiers the
 * activity registered with QuickSDK, then check what reached the Sdk, User and Payment singletons
 * and the UnityPlayer message list. Those singletons are static and outlive each test, so launch
 * empties their lists before building the activity. The system properties a test sets are cleared
 * afterwards. Work that lands on the main looper only runs once a test calls idle.
 */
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

    /**
     * Each field holds a process-wide singleton, so anything not cleared in launch carries over
     * from earlier tests, as User.loginRequests and Payment.orderInfo do.
     */
    private final Sdk sdk = Sdk.getInstance();
    private final User user = User.getInstance();
    private final QuickSDK quickSdk = QuickSDK.getInstance();
    private final List<String> unity = UnityPlayer.messages;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // Cleared before setup, so sdk.calls holds only what the launch itself forwards, which
        // launchInitializesSdk checks.
        sdk.calls.clear();
        user.roleInfos.clear();
        user.createRoleFlags.clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Cleared after setup, so messages sent while launching never show in a test's assertions.
        unity.clear();
    }

    @After
    public void clearSettings() {
        // System properties are JVM-wide, so a value left set here would change getChannelType and
        // isShowExitDialog for every later test.
        System.clearProperty("quicksdk.channelType");
        System.clearProperty("quicksdk.showExitDialog");
    }

    private void idle() {
        // Runs every task queued on the main looper, such as work posted from another thread or by
        // a dialog button; until then that work stays pending.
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
    public void loginSendsTokenCodeUidAndChannel() {
        // Extend.getChannelType reads this property. For UserInfo("42","tk","a") the message is
        // token, product code, UID and channel, each followed by '#', giving
        // "tk#YOUR_PRODUCT_CODE#42#7#"; the user name is not sent.
        System.setProperty("quicksdk.channelType", "7");
        quickSdk.getLoginNotifier().onSuccess(new UserInfo("42", "tk", "a"));
        assertEquals(Arrays.asList("SDKLoginBack.LoginSuccess(tk#YOUR_PRODUCT_CODE#42#7#)"), unity);
    }

    @Test
    public void loginFailureAndCancelReopenSignIn() {
        // loginRequests is never reset, so the test measures from its current value: a failure and
        // a cancel each ask for sign-in again (+2), while onSuccess(null) neither asks again nor
        // messages Unity.
        int asked = user.loginRequests;
        quickSdk.getLoginNotifier().onFailed("no network", "");
        quickSdk.getLoginNotifier().onCancel();
        quickSdk.getLoginNotifier().onSuccess(null);
        assertEquals(asked + 2, user.loginRequests);
        assertEquals(Collections.emptyList(), unity);
    }

    @Test
    public void logoutSendsUidOfLastLogin() {
        quickSdk.getLoginNotifier().onSuccess(new UserInfo("A", "tk", "a"));
        quickSdk.getLogoutNotifier().onSuccess();
        // Index 0 is the LoginSuccess; the logout carries the UID of that sign-in.
        assertEquals("SDKLoginBack.LogoutSuccess(A)", unity.get(1));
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
    public void goMessageSubmitsRoleInfo() {
        long before = System.currentTimeMillis() / 1000;
        activity.GoMessage("s1", "Server", "r1", "Hero", "12", "guild", "3", 1);
        activity.GoMessage("s1", "Server", "r1", "Hero", "12", "guild", "3", 3);
        activity.GoMessage("s1", "Server", "r1", "Hero", "12", "guild", "3", 9);
        assertEquals(Arrays.asList(false, true, true), user.createRoleFlags);
        GameRoleInfo role = user.roleInfos.get(0);
        // Expects VIP level from the seventh argument, balance "0" and an empty party name.
        assertEquals(Arrays.asList("s1", "Server", "r1", "Hero", "12", "3", "0", ""),
                Arrays.asList(role.getServerID(), role.getServerName(), role.getGameRoleID(),
                        role.getGameRoleName(), role.getGameUserLevel(), role.getVipLevel(),
                        role.getGameBalance(), role.getPartyName()));
        // The creation time must be Unix seconds, within the test's own clock window.
        long created = Long.parseLong(role.getRoleCreateTime());
        assertTrue(before <= created && created <= System.currentTimeMillis() / 1000);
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
    public void payHandsOrderAndRoleToSdk() {
        // An amount of 650 must give order amount 6 and count 3000, the role level 30 must become
        // "30", and the VIP level must be "2".
        activity.sdkPay(650, "p6", "Gold", "x", "y", "2", 30, "guild", "r1", "Hero", "s1", "Server", "extra");
        OrderInfo order = Payment.getInstance().orderInfo;
        assertEquals(Arrays.asList(6, 3000), Arrays.asList(order.getAmount(), order.getCount()));
        assertEquals(Arrays.asList("Gold", "p6", "extra"),
                Arrays.asList(order.getGoodsName(), order.getGoodsID(), order.getExtrasParams()));
        // The CP order ID must be 32 lowercase hex characters.
        assertTrue(order.getCpOrderID().matches("[0-9a-f]{32}"));
        GameRoleInfo role = Payment.getInstance().gameRoleInfo;
        assertEquals(Arrays.asList("s1", "Server", "r1", "Hero", "30", "2"),
                Arrays.asList(role.getServerID(), role.getServerName(), role.getGameRoleID(),
                        role.getGameRoleName(), role.getGameUserLevel(), role.getVipLevel()));
        activity.sdkPay(4500, "p45", "Gold", "", "", "2", 30, "", "r1", "Hero", "s1", "Server", "");
        // An amount of 4500 gives count 1. Payment keeps only the last order, so this reads the
        // second one.
        assertEquals(1, Payment.getInstance().orderInfo.getCount());
    }

    @Test
    public void exitWithSdkDialogEndsGameAtOnce() {
        System.setProperty("quicksdk.showExitDialog", "true");
        quickSdk.getExitNotifier().onSuccess();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitAsksBeforeEndingGame() {
        quickSdk.getExitNotifier().onSuccess();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出", shadowOf(dialog).getTitle());
        assertEquals("是否退出游戏?", shadowOf(dialog).getMessage());
        assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        quickSdk.getExitNotifier().onSuccess();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyLeavesGameRunning() {
        // Back must not finish the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lifecycleReachesSdk() {
        // Cleared so only the events below count. onActivityResult is called directly; RESULT_OK
        // is -1, hence "7 -1".
        sdk.calls.clear();
        controller.pause().stop().restart().resume().newIntent(new Intent());
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent",
                "onActivityResult 7 -1", "onPause", "onStop", "onDestroy"), sdk.calls);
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
