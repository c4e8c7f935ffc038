/*
 * Stand-in for the QuickSDK channel SDK's LogoutNotifier, through which the SDK answers the game.
 */
package com.quicksdk.notifier;

public interface LogoutNotifier {

    void onSuccess();

    void onFailed(String message, String trace);
}
