/*
 * Stand-in for the QuickSDK channel SDK's channel information. getChannelType reads the system
 * property quicksdk.channelType, 0 when unset.
 */
package com.quicksdk;

public class Extend {

    private static final Extend instance = new Extend();

    public static Extend getInstance() {
        return instance;
    }

    public int getChannelType() {
        return Integer.getInteger("quicksdk.channelType", 0);
    }
}
