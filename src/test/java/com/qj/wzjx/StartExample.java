/*
 * Prints one sign-in, role and purchase flow for a person to read rather than asserting it. It
 * launches the activity and asks for sign-in, then answers as the SDK's sign-in screen with
 * account 10001. It sends the create-role report (type 3) and then the enter-game report (type 1),
 * and buys one product. After idling the main looper it prints the Unity messages, each role
 * report with its flag, and the last order.
 */
package com.qj.wzjx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does, from the manifest, then plays the Unity game's part and the
 * player's part at the SDK's screens: sign in, create a role, enter the game, buy one product.
 * Run it with: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Prints how many sign-in requests User has counted so far.
        game.sdkLogin("");
        System.out.println("SDK sign-in asked for: " + User.getInstance().loginRequests);
        QuickSDK.getInstance().getLoginNotifier().onSuccess(new UserInfo("10001", "tk-10001", "player"));

        // As MainActivityTest expects, type 3 submits with createRole true and type 1 with false.
        game.GoMessage("1", "Server 1", "r42", "Hero", "1", "", "0", 3);
        game.GoMessage("1", "Server 1", "r42", "Hero", "1", "", "0", 1);
        // An amount of 650 should show as order amount 6, count 3000.
        game.sdkPay(650, "gold_6", "60 gold", "", "", "0", 1, "", "r42", "Hero", "1", "Server 1", "extra");
        // Runs any work the calls above posted, so the printout sees it.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Messages that reached Unity: " + UnityPlayer.messages);
        User user = User.getInstance();
        // Index i pairs the two lists, since User appends a report and its flag together.
        for (int i = 0; i < user.roleInfos.size(); i++) {
            GameRoleInfo role = user.roleInfos.get(i);
            System.out.println("Role info (createRole " + user.createRoleFlags.get(i) + "): server "
                    + role.getServerID() + " " + role.getServerName() + ", role " + role.getGameRoleID()
                    + " " + role.getGameRoleName() + ", level " + role.getGameUserLevel()
                    + ", created " + role.getRoleCreateTime());
        }
        OrderInfo order = Payment.getInstance().orderInfo;
        System.out.println("Order " + order.getCpOrderID() + ": " + order.getGoodsName() + " ("
                + order.getGoodsID() + "), amount " + order.getAmount() + ", count " + order.getCount()
                + ", extras " + order.getExtrasParams());
    }
}
