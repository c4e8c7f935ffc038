package com.qj.wzjx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Sdk sdk = Sdk.getInstance();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        sdk.calls.clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void launchInitializesSdk() {
        assertTrue(activity.getApplication() instanceof GameApplication);
        assertFalse(QuickSDK.getInstance().isLandScape());
        assertEquals(Arrays.asList("onCreate", "init", "onStart", "onResume"), sdk.calls);
        assertEquals("YOUR_PRODUCT_CODE", sdk.productCode);
        assertEquals("YOUR_PRODUCT_KEY", sdk.productKey);
    }
}
