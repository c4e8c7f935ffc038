/*
 * Stand-in for the QuickSDK channel SDK's account service, a sign-in service that is not rebuilt
 * here. login keeps that the SDK's sign-in was asked for; the answer (an account, a failure or a
 * cancel), like a logout or an account switch, comes from a run through the notifiers that
 * QuickSDK keeps. setGameRoleInfo keeps each submission with its create-role flag, in order.
 */
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;

import java.util.ArrayList;
import java.util.List;

public class User {

    private static final User instance = new User();

    public int loginRequests;
    public final List<GameRoleInfo> roleInfos = new ArrayList<>();
    public final List<Boolean> createRoleFlags = new ArrayList<>();

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        loginRequests++;
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean createRole) {
        roleInfos.add(gameRoleInfo);
        createRoleFlags.add(createRole);
    }
}
