/*
 * Connects a Unity game to QuickSDK. onCreate sets the orientation, registers the result listeners
 * and then initializes the SDK with the product code and key, so the listeners are in place before
 * any SDK result can arrive. The public entry points sdkLogin, GoMessage and sdkPay each move onto
 * the UI thread before they call the SDK. Login, logout and account-switch results go back to the
 * Unity object SDKLoginBack through UnitySendMessage. The uid and createRole fields carry state
 * from one callback or call to the next, and every lifecycle override calls the superclass and
 * then forwards to Sdk.
 */
package com.qj.wzjx;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;
import java.util.UUID;

public class MainActivity extends UnityPlayerActivity {

    /**
     * Read only once, in onCreate, so changing it afterwards has no effect on the SDK.
     */
    boolean isLandscape = false;
    /**
     * Passed to Sdk.init together with productKey, and also placed inside the LoginSuccess message
     * sent to Unity.
     */
    String productCode = "YOUR_PRODUCT_CODE";
    String productKey = "YOUR_PRODUCT_KEY";

    /**
     * Holds the UID from the most recent successful login. Logout sends it to Unity, and nothing
     * shown ever clears it.
     */
    String uid = "";
    
	/**
	 * GoMessage sets this from the action type, true only for type 3, and submits the role info
	 * with the value it has when GoMessage is called.
	 */
	boolean createRole = false;
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置横竖屏：横屏为true，竖屏为false
        QuickSDK.getInstance().setIsLandScape(isLandscape);
        //初始化监听器
        initQkNotifiers();
        //必须的初始化，参数为Activity
        Sdk.getInstance().onCreate(this);
        //SDK初始化
        Sdk.getInstance().init(this,productCode,productKey);
        
    }


    private void initQkNotifiers(){
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
              
            }

            @Override
            public void onFailed(String message, String trace) {
                
            }
        });


        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                // A null userInfo is ignored, so Unity gets no message in that case.
                if(userInfo != null){
                    String userId = userInfo.getUID();
                    String token = userInfo.getToken();
                    uid = userId;
                    System.out.println("userId:" + userId);
                    System.out.println("productCode:" + productCode);
                    int channelType = getChannelType();
                    // Fields are joined with '#' in the order token, productCode, userId,
                    // channelType, followed by a trailing '#'. For example, token "tk", code "pc",
                    // user "42" and channel 3 give "tk#pc#42#3#", and the Unity side must split
                    // the fields in that order.
                    UnityPlayer.UnitySendMessage("SDKLoginBack", "LoginSuccess", token + "#" + productCode + "#" + userId + "#" + channelType +"#");
                    
                }
            }

            @Override
            public void onFailed(String message, String trace) {
            	// A failed login starts a new login right away through sdkLogin instead of telling
            	// Unity. If the failure keeps happening, this repeats.
            	sdkLogin("");
                
            }

            @Override
            public void onCancel() {
            	// Cancelling also reopens the login, so the prompt comes back each time it is
            	// dismissed.
            	sdkLogin("");
                
            }

			// Called on each login success, so the channel value read from Extend at that moment
			// goes into the Unity message.
			public int getChannelType() {
				return Extend.getInstance().getChannelType();
			}
        });

        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                // Sends the stored uid, which is the UID from the last login success.
                UnityPlayer.UnitySendMessage("SDKLoginBack", "LogoutSuccess", uid);
            }

            @Override
            public void onFailed(String message, String trace) {
                
            	
            }

        });

        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if(userInfo != null){
                    System.out.println("切换账号成功"
                            + "\n\r" + "UserID:  " + userInfo.getUID()
                            + "\n\r" + "UserName:  " + userInfo.getUserName());
                    // An account switch reuses the LogoutSuccess message but sends the new
                    // account's UID, which a later logout reports too.
                    uid = userInfo.getUID();
                    UnityPlayer.UnitySendMessage("SDKLoginBack", "LogoutSuccess", userInfo.getUID());
                }
            }

            @Override
            public void onFailed(String message, String trace) {
            }

            @Override
            public void onCancel() {
            }
        });

        
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
            	
               
            }

            @Override
            public void onFailed(String cpOrderID,String message, String trace) {
            	
            }

            @Override
            public void onCancel(String cpOrderID) {
                
            }
        });

        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {

            @Override
            public void onSuccess() {
                // If the SDK shows its own exit dialog, exit is called directly. Otherwise a local
                // confirmation dialog appears, and exit runs only when the positive button is
                // pressed.
                if (QuickSDK.getInstance().isShowExitDialog()) {
                    Sdk.getInstance().exit(MainActivity.this);
                    return;
                }
                new AlertDialog.Builder(MainActivity.this).setTitle("退出").setMessage("是否退出游戏?")

                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Sdk.getInstance().exit(MainActivity.this);
                            }
                        }).setNegativeButton("取消", null).show();
            }

            @Override
            public void onFailed(String message, String trace) {

            }
        });
    }

    @SuppressLint("NewApi")
	protected boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();                      
        int mypid = Process.myPid();
        String mainProcessName = getPackageName();
        boolean isMainProcess = false;                   
        for (RunningAppProcessInfo info : processInfoList) {
            if (info.pid == mypid && mainProcessName.equals(info.processName)) {
                isMainProcess = true;
                break;
            }
        }
        return isMainProcess;
    }
    
    
   
    
    
    /**
     * The extra argument is not used. The login is posted so that it starts on the UI thread no
     * matter which thread calls this method.
     */
    public void sdkLogin(final String extra){
    	 runOnUiThread(new Runnable() {
             @Override
             public void run() {
            	 User.getInstance().login(MainActivity.this);  
             }
         });
    }
    
   
    
    public void sdkChange(final String extra){
   	 runOnUiThread(new Runnable() {
            @Override
            public void run() {
           	                
            }
        });
   }
    
   
   
    public void sdkExit(final String extra){
      	 runOnUiThread(new Runnable() {
               @Override
               public void run() {
                 
               }
           });
    }
    
    /**
     * Calls one hook per actionType: 1 enter, 2 level change, 3 create role, 4 exit. Any other
     * value skips the hooks and leaves createRole as it was, but role info is still submitted with
     * that old flag.
     */
    public void GoMessage(final String sid,final String sname,final String rid,final String rname,final String level,final String bhName,final String vipLevel,final int actionType) 
	{
    	System.out.println("sdkmessage:"+actionType);
    	switch (actionType) 
		{
		case 1:
			EnterGame(sid, sname, rid, rname, level, bhName, vipLevel);
			createRole = false;
			break;
		case 2:
			LevelChange(sid, sname, rid, rname, level, bhName, vipLevel);
			createRole = false;
			break;
		case 3:
			CreateRole(sid, sname, rid, rname, level, bhName, vipLevel);
			createRole = true;
			break;
		case 4:
			ExitGame(sid, sname, rid, rname, level, bhName, vipLevel);
			createRole = false;
			break;

		default:
			break;
		}
    	 // Every call submits role info with the flag as it is now, so a second GoMessage that
    	 // arrives before the runnable runs can't change the flag that this submission sends.
    	 final boolean isCreateRole = createRole;
    	 runOnUiThread(new Runnable() {
             @Override
             public void run() {
 				// Milliseconds are converted to whole seconds at the moment of submission, so
 				// 1700000000123 becomes 1700000000, and every call reports a new creation time.
 				long createTime = System.currentTimeMillis() / 1000;
 				GameRoleInfo gameRoleInfo = new GameRoleInfo();
 				gameRoleInfo.setServerID(sid);
 				gameRoleInfo.setServerName(sname);
 				gameRoleInfo.setGameRoleName(rname);
 				gameRoleInfo.setGameRoleID(rid);
 				gameRoleInfo.setGameUserLevel(level);
 				gameRoleInfo.setVipLevel(vipLevel);
 				// Balance and party name are fixed values. bhName is received but never passed on.
 				gameRoleInfo.setGameBalance("0");
 				gameRoleInfo.setPartyName("");
 				gameRoleInfo.setRoleCreateTime(createTime+"");
 				User.getInstance().setGameRoleInfo(MainActivity.this, gameRoleInfo, isCreateRole);
             }

         });
	}
    
	public void EnterGame(String sid,String sname,String rid,String rname,String level,String bhName,String vipLevel) 
	{
	}
    
    public void LevelChange(String sid,String sname,String rid,String rname,String level,String bhName,String vipLevel) 
	{
	}
    
    public void ExitGame(String sid,String sname,String rid,String rname,String level,String bhName,String vipLevel) 
	{
	}
    
    public void CreateRole(String sid,String sname,String rid,String rname,String level,String bhName,String vipLevel) 
	{
	}
	
    /**
     * Leaving out the call to super.onBackPressed is what stops the back key from finishing the
     * activity.
     */
    @SuppressLint("NewApi") @Override
    public void onBackPressed() {
//    	禁用返回键
    }

    public void sdkPay(final int money,final String proID,final String goodsName,final String s2,final String s3,final String vipLevel,final int level,
                       final String bhName,final String rid,final String rname,final String sid,final String sname,final String other){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Integer division drops the remainder, so money 650 gives price 6, and any amount
                // under 100 gives price 0.
                int price = money/100;
                // count is price times 500, so price 6 gives 3000. Price 45 is the only value
                // overridden, and it gives count 1.
                int count = price * 500;
                if(price == 45){
                	count = 1;
                }
                System.out.println("money:" + money + ",proID:" + proID + ",s1:" + goodsName + ",s2:" + s2 + ",s3:" + s3 + 
                		",vipLevel:" + vipLevel + ",level:" + level + ",bhName:" + bhName + ",rid:" + rid + ",rname:" + rname + 
                		",sid:" + sid + ",sname:" + sname + ",count:" + count + ",other:" + other);
                GameRoleInfo gameRoleInfo = new GameRoleInfo();
				gameRoleInfo.setServerID(sid);
				gameRoleInfo.setServerName(sname);
				gameRoleInfo.setGameRoleName(rname);
				gameRoleInfo.setGameRoleID(rid);
				gameRoleInfo.setGameUserLevel(level+"");
				gameRoleInfo.setVipLevel(vipLevel);
				gameRoleInfo.setGameBalance("0");
				gameRoleInfo.setPartyName("");
				OrderInfo orderInfo = new OrderInfo();
				// Each call gets a new random UUID with its dashes removed as the order ID. The ID
				// is not returned to the caller.
				orderInfo.setCpOrderID(UUID.randomUUID().toString().replace("-", ""));
				orderInfo.setGoodsName(goodsName);
				orderInfo.setCount(count);
				// The amount is the truncated price, not money, so any part of money below a
				// multiple of 100 never reaches the SDK.
				orderInfo.setAmount(price);
				orderInfo.setGoodsID(proID);
				// other goes to the SDK as extras, while s2 and s3 are only printed.
				orderInfo.setExtrasParams(other);
				Payment.getInstance().pay(MainActivity.this, orderInfo, gameRoleInfo);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each lifecycle hook runs super first and then forwards to Sdk with this activity, so the
        // SDK sees the same state changes as the activity.
        Sdk.getInstance().onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sdk.getInstance().onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Sdk.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Sdk.getInstance().onStop(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Sdk.getInstance().onRestart(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Sdk.getInstance().onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, so every request code, result code and data this activity
        // receives also reaches the SDK.
        Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }


}
