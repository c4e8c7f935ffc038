/*
 * Stand-in for the QuickSDK channel SDK's InitNotifier, through which the SDK answers the game.
 */
package com.quicksdk.notifier;

public interface InitNotifier {

    void onSuccess();

    void onFailed(String message, String trace);
}
