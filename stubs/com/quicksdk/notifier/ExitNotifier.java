/*
 * Stand-in for the QuickSDK channel SDK's ExitNotifier, through which the SDK answers the game.
 */
package com.quicksdk.notifier;

public interface ExitNotifier {

    void onSuccess();

    void onFailed(String message, String trace);
}
