/*
 * Hosts the game as a full-screen activity that loads the native "game" library, sets up the MSDK
 * login layer and the Midas payment API, and hands their results to AppPlatform. onCreate
 * initializes MSDK, registers the login, ad and real-name observers, and starts one login.
 * letUserLogin then reads the stored login record, copies the account values into this activity's
 * public fields and initializes Midas with them. buyGoodsServer later reads those same fields, or
 * builds guest values, to launch a purchase on the main thread. Payment outcomes come back through
 * the IAPMidasPayCallBack methods, and the lifecycle methods forward to MSDK, AdSDK and
 * AppPlatform while starting or stopping ActivityService.
 */
package com.tencent.tmgp.jyfbzhd.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.APMidasResponse;
import com.tencent.midas.api.IAPMidasPayCallBack;
import com.tencent.midas.api.request.APMidasBaseRequest;
import com.tencent.midas.api.request.APMidasGameRequest;
import com.tencent.midas.api.request.APMidasGoodsRequest;
import com.tencent.midas.comm.APLog;
import com.tencent.msdk.WeGame;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.MsdkBaseInfo;
import com.tencent.msdk.api.TokenRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.msdk.tools.Logger;
import com.tencent.singlegame.adsdk.AdSDK;
import com.tencent.tmgp.jyfbzhd.R;
import com.tencent.tmgp.jyfbzhd.common.ActivityService;
import com.tencent.tmgp.jyfbzhd.common.AppActivity;
import com.tencent.tmgp.jyfbzhd.common.AppPlatform;
import com.tencent.tmgp.jyfbzhd.common.AppRes;
import com.tencent.tmgp.jyfbzhd.gcm.CommonUtilities;
import com.tencent.tmgp.jyfbzhd.gcm.GCMRegistrar;
import com.tencent.tmgp.jyfbzhd.gcm.ServerUtilities;
import com.tencent.tmgp.jyfbzhd.utils.AppTrustManager;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

public class GameClient extends AppActivity implements IAPMidasPayCallBack {
    static {
        // Runs once when the class is first initialized, so the library is loaded before any
        // instance method runs.
        System.loadLibrary("game");
    }
    
    /**
     * Midas offer id. It stays empty until letUserLogin sets it, and non-guest purchases in
     * buyGoodsServer copy it.
     */
    public String offerId;

    /**
     * Account values filled by letUserLogin from the login record and copied into non-guest goods
     * requests. They stay empty strings until a QQ or WeChat login succeeds.
     */
    public String userId;
    public String userKey;
    public String sessionId;
    public String sessionType;
    public String pf;
    public String pfKey;		

    public String zoneId;
    public String saveNum;
    public String appmode;
    /**
     * Passed to APMidasPayAPI.setEnv both before init in letUserLogin and before each launchPay in
     * buyGoodsServer.
     */
    public String env;// 米大师支付环境参数
    /**
     * Stays -1 until a successful login stores ret.platform here. MidasPayNeedLogin passes this
     * value on to AppPlatform.
     */
    public int platform;// Msdk qq微信帐号类型

    /**
     * Set by onPause and cleared by onResume and onDestroy; a non-null value means the background
     * service was started and not yet stopped.
     */
    Intent mActivityService = null;
    ServiceConnection mConnection = null;
    public String goodsTokenUrl;
    public String goodsToken;
	
    /**
     * Index 0 is a label meaning no channel is forced. buyGoodsServer sets mpInfo.payChannel only
     * when assignChannel differs from it.
     */
    String[] assignChannels = { "指定渠道", "wechat", "qqwallet", "bank" };
    private String assignChannel = assignChannels[0];
	
    /**
     * Starts the string fields as empty strings rather than null, so a purchase made before any
     * login copies empty values instead of nulls. saveNum and appmode start at "1" and env at
     * "release".
     */
    public GameClient() {
        offerId = "";
        sessionId = "";
        userId = "";
        userKey = "";
        sessionType = "";
        pf = "";
        pfKey = "";
        zoneId = "";
        saveNum = "1";
        appmode = "1";
        env = "release";
        platform = -1;
        goodsTokenUrl = "";
        goodsToken = "";
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the window full screen and the display awake while this activity is in front.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Publishes this instance as the shared activity. buyGoodsServer launches payment on
        // s_appActivity and casts it to IAPMidasPayCallBack, which holds because this class
        // implements that interface.
        s_appActivity = this;

        /**
         * first step 初始化SDK的基本信息
         */
        /**
         * 初始化MSDK
         */
        MsdkBaseInfo baseInfo = new MsdkBaseInfo();
        // callback qq平台申请的appId
        baseInfo.qqAppId = "YOUR_QQ_APP_ID";
        // callback qq平台申请的appKey
        baseInfo.qqAppKey = "YOUR_QQ_APP_KEY";
        // callback 微信平台申请的appId
        baseInfo.wxAppId = "YOUR_WX_APP_ID";
        // developer MSDK的key
        baseInfo.msdkKey = "YOUR_MSDK_KEY";
        // developer 米大师平台米大师侧的应用id,即米大师创建应用生成的appid
        baseInfo.offerId = "YOUR_QQ_APP_ID";
        // developer 应用版本名
        baseInfo.appVersionName = "1.0";
        // developer 应用版本代码
        baseInfo.appVersionCode = 10;
        // MSDK is initialized with baseInfo before the permission, callback, login and observer
        // calls that follow it.
        WGPlatform.Initialized(this, baseInfo);
        // 申请全部权限
        WGPlatform.WGSetPermission(16777215);

        // The launch intent goes to MSDK here, and goes to it a second time below when the launch
        // did not come from the hall.
        WGPlatform.handleCallback(getIntent());

        // callback 启动时调用一次登录
        WGPlatform.WGLogin(EPlatform.ePlatform_None);

        // 设置消息中心消息监听
        WGPlatform.WGSetObserver(new MsdkCallback(this));
        WGPlatform.WGSetADObserver(new MsdkADCallback());
        WGPlatform.WGSetRealNameAuthObserver(new MsdkRealNameAuthCallback());

        // wakeUpFromHall decides whether the launch intent is passed to handleCallback again.
        // onNewIntent applies the same split to later intents.
        if (WGPlatform.wakeUpFromHall(getIntent())) {
            Logger.d("LoginPlatform is Hall");
        } else {
            Logger.d("LoginPlatform is not Hall");
            WGPlatform.handleCallback(getIntent());
        }
      
        // AdSDK is initialized with the package version taken from AppPlatform before
        // AppPlatform.onLoad runs.
        AdSDK.init(this, AppPlatform.getAppPlatform().getPackageVersion(), "1", 1);
        AppPlatform.getAppPlatform().onLoad();
        
    	// Computes a SHA digest of each signing certificate and prints it Base64-encoded. A failed
    	// package lookup or a missing digest algorithm is swallowed, and startup continues.
    	try {  
            PackageInfo info = getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_SIGNATURES);  
            for (Signature signature : info.signatures) {  
                MessageDigest md = MessageDigest.getInstance("SHA");  
                md.update(signature.toByteArray());  
                String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);  
                System.out.println("keyHash:" + keyHash);  
            }  
        } catch (PackageManager.NameNotFoundException e) {  
  
        } catch (NoSuchAlgorithmException e) {  
  
        }  
    	// The shortcut is requested only once: addShortCut stores the SHOT_CUT flag that
    	// isAddShortCut reads, so later launches skip this step.
    	if(!isAddShortCut()) {
    		this.addShortCut();
    	}
    	this.checkHttpSecurity();
        
    }

    /**
     * Reads the MSDK login record and, on success, sets up Midas and forwards the account to
     * AppPlatform.nativeLogin. needlogin controls only the ad login and the success toast, not the
     * Midas setup. A nonzero flag shows an error toast and returns with every field unchanged.
     * Only the QQ and WeChat platform ids are handled; any other value is stored in platform and
     * nothing else happens.
     */
    public void letUserLogin(boolean needlogin) {
        // callback 由于我们使用MSDK内置页面登录，这里需要做下状态判断，判断是否登陆成功
        LoginRet ret = new LoginRet();

        /**
         * second step 获取登陆成功之后的Info
         */
        WGPlatform.WGGetLoginRecord(ret);

        Logger.d("flag: " + ret.flag);
        Logger.d("platform: " + ret.platform);

        if (ret.flag != 0) {
            Toast.makeText(this, "UserLogin error!!!", Toast.LENGTH_LONG)
                    .show();
            Logger.d("UserLogin error!!!");
            return;
        }
        // Stored before branching, so MidasPayNeedLogin reports the platform of the latest
        // successful login.
        platform = ret.platform;
        // 根据ret.platform判断是QQ登陆或微信登陆

        // qq登陆
        if (ret.platform == WeGame.QQPLATID) {
            String token = ""; // access token
            String pay_token = ""; // pay token
            String pf = ""; // pf参数
            String pf_key = ""; // pfKey参数

            String openId = ret.open_id;
            pf = ret.pf;
            pf_key = ret.pf_key;

            // Type 1 fills the access token and type 2 fills the pay token. If a type repeats, the
            // last value wins; if a type is missing, its variable stays empty.
            for (TokenRet tr : ret.token) {

                switch (tr.type) {
                case 1: // QQ access token
                    token = tr.value;

                    break;
                case 2: // QQ pay token
                    pay_token = tr.value;

                    break;

                default:
                    break;
                }

            }

            // These fields feed later non-guest purchases and the init request below; the session
            // pair is "openid"/"kp_actoken".
            userKey = pay_token;
            sessionId = "openid";
            sessionType = "kp_actoken";
            this.userId = openId;
            this.pf = pf;
            this.pfKey = pf_key;
            // zoneId is set only on this branch. buyGoodsServer sends zone "1" in every case
            // anyway.
            zoneId = "1";
            offerId = "YOUR_MIDAS_OFFER_ID";
            APMidasBaseRequest baseRequest = new APMidasGameRequest();
            baseRequest.offerId = offerId;
            baseRequest.openId = openId;
            baseRequest.openKey = pay_token;
            baseRequest.sessionId = sessionId;
            baseRequest.sessionType = sessionType;
            baseRequest.pf = pf;
            baseRequest.pfKey = pf_key;
            // setEnv precedes init so Midas starts in the environment held in env.
            APMidasPayAPI.setEnv(env);
            APMidasPayAPI.setLogEnable(true);
            APMidasPayAPI.init(this, baseRequest);
            // 在这里调用广告的登录接口
            if (needlogin) {
                AdSDK.setLoginData("0",
						"YOUR_QQ_APP_ID", openId, 0);
                Toast.makeText(this, "登录成功", Toast.LENGTH_LONG).show();
            }
            
            // Both the access token and the pay token go to AppPlatform here, whereas the WeChat
            // branch passes an empty pay token.
            AppPlatform.getAppPlatform().nativeLogin(ret.platform, openId, pf,
                    pf_key, token, pay_token, needlogin);
            return;
        }

        // 微信登陆
        if (ret.platform == WeGame.WXPLATID) {
            // Unlike the QQ branch, pf and pfKey are written straight into the fields, and zoneId
            // is left untouched.
            String openid = ret.open_id;
            pf = ret.pf;
            pfKey = ret.pf_key;
            String token = ""; // access token
            // Only entries of type 3 are used; if several appear, the last one wins.
            for (TokenRet tr : ret.token) {
                switch (tr.type) {
                case 3: // WX access token
                    token = tr.value;

                    break;
                default:
                    break;
                }
            }
            userKey = token;
            this.userId = openid;
            // The fields keep hy_gameid/wc_actoken for later purchases, while the init request
            // below uses uin/skey, so init and purchase carry different session pairs.
            sessionId = "hy_gameid";
            sessionType = "wc_actoken";
            offerId = "YOUR_MIDAS_OFFER_ID";
            APMidasGameRequest baseRequest = new APMidasGameRequest();
            baseRequest.offerId = offerId;
            baseRequest.openId = this.userId;
            baseRequest.openKey = userKey;
            baseRequest.sessionId = "uin";
            baseRequest.sessionType = "skey";
            baseRequest.pf = pf;
            baseRequest.pfKey = pfKey;
            APMidasPayAPI.setEnv(env);
            APMidasPayAPI.setLogEnable(true);
            APMidasPayAPI.init(this, baseRequest);
            if (needlogin) {
            	// 登录广告服务器
                AdSDK.setLoginData("1",
						"YOUR_WX_APP_ID", userId, 1);
                Toast.makeText(this, "登录成功", Toast.LENGTH_LONG).show();
            }
            AppPlatform.getAppPlatform().nativeLogin(ret.platform, openid, pf,
                    pfKey, token, "", needlogin);
        }

    }

    /**
     * Hands the Midas result code to AppPlatform with 0 and -1 as the other two arguments, whereas
     * MidasPayNeedLogin sends -2, 1 and the login platform.
     */
    public void MidasPayCallBack(APMidasResponse response) {
        AppPlatform.getAppPlatform().nativeNotice(
                response.resultCode, 0, -1);
    }

    public void MidasPayNeedLogin() {
        AppPlatform.getAppPlatform().nativeNotice(-2, 1, platform);
    }

    /**
     * Launches a Midas goods purchase. A nonzero uid buys as a guest with fixed guest values. A
     * uid of 0 uses the account fields set by letUserLogin, which are still empty strings if no
     * login has succeeded. url_params becomes goodsTokenUrl. The worker thread only stores the
     * token and posts a message; launchPay itself runs in the Handler.
     */
    public void buyGoodsServer(final String url_params, final String token,
            final int uid) {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                APLog.i("APMidasMainActivity", url_params);
                goodsToken = token;
                // The Handler is bound to the main looper, so handleMessage and launchPay run on
                // the UI thread even though this code runs on the worker thread.
                // sendEmptyMessage(1) fires it once.
                new Handler(GameClient.this.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        APMidasGoodsRequest goodsRequest = new APMidasGoodsRequest();
                        // For example, uid 42 gives openId "guest_openId_42".
                        if (uid != 0) {
                            // 游客支付
                            goodsRequest.offerId = "YOUR_MIDAS_OFFER_ID";
                            goodsRequest.openId = "guest_openId_" + uid;
                            goodsRequest.openKey = "openkey";
                            goodsRequest.pf = "desktop_m_guest-2001-android-2011-jyfbhd";
                            goodsRequest.pfKey = "pfKey";
                            goodsRequest.sessionId = "hy_gameid";
                            goodsRequest.sessionType = "st_dummy";
                        } else {
                            goodsRequest.offerId = offerId;
                            goodsRequest.openId = userId;
                            goodsRequest.openKey = userKey;
                            goodsRequest.pf = pf;
                            goodsRequest.pfKey = pfKey;
                            goodsRequest.sessionId = sessionId;
                            goodsRequest.sessionType = sessionType;
                        }
                        // Zone, account type and token type are fixed for both guest and logged-in
                        // purchases.
                        goodsRequest.zoneId = "1";
                        goodsRequest.acctType = "common";
                        goodsRequest.tokenType = 1;
                        goodsRequest.goodsTokenUrl = url_params;
                        if (!assignChannel.equals(assignChannels[0])) {
                            goodsRequest.mpInfo.payChannel = assignChannel;
                        }
                        goodsRequest.extendInfo.isShowNum = true;
                        goodsRequest.extendInfo.isShowListOtherNum = true;
                        goodsRequest.extendInfo.unit = "";

                        APMidasPayAPI.setLogEnable(true);
                        APMidasPayAPI.setEnv(env);
                        // The outcome returns to this activity through MidasPayCallBack or
                        // MidasPayNeedLogin.
                        APMidasPayAPI.launchPay(s_appActivity, goodsRequest,
                                (IAPMidasPayCallBack) s_appActivity);

                    }
                }.sendEmptyMessage(1);
            }
        });
        thread.start();
    }
    
	/**
	 * Registers the device for GCM push. If no registration id is stored, it asks GCM to register.
	 * If an id exists but the server does not yet have it, a background task registers the id with
	 * the server and unregisters from GCM when that fails. Any exception is logged and swallowed.
	 */
	private void initGCM(){
		try{
			// GCM
	        CommonUtilities.GCM_SENDER_ID = AppRes.getRString(R.string.GCM_SENDER_ID);
			
				// Make sure the device has the proper dependencies.
		        GCMRegistrar.checkDevice(this);
		 
		        // Make sure the manifest was properly set.
		        GCMRegistrar.checkManifest(this);

		        // The message receiver is registered before the registration id is read or
		        // requested.
		        registerReceiver(mHandleMessageReceiver, new IntentFilter(
		                "com.google.android.gcm.demo.app.DISPLAY_MESSAGE"));
		      
		        // Get GCM registration id
		        final String regId = GCMRegistrar.getRegistrationId(this);
		
		        // Check if regid already presents
		        if (regId.equals("")) {
		            // Registration is not present, register now with GCM          
		            GCMRegistrar.register(this, CommonUtilities.GCM_SENDER_ID);
		        } else {
		            // Device is already registered on GCM
		            if (GCMRegistrar.isRegisteredOnServer(this)) {           
		                // Skips registration.      
		                Log.d("GCM", "gcm already registered!");
		             
		            } else {
		                // Try to register again, but not in the UI thread.
		                final Context context = this;
		                // Server registration runs in doInBackground, off the UI thread.
		                // onPostExecute clears mRegisterTask once the task finishes.
		                mRegisterTask = new AsyncTask<Void, Void, Void>() {
		 
		                    @Override
		                    protected Void doInBackground(Void... params) {
		                        // Register on our server
		                        boolean registered = ServerUtilities.register(context, regId);
		         
		                        // Registration on the server failed, so unregister
		                        // the device from GCM.
		                        if (!registered) {
		                            GCMRegistrar.unregister(context);
		                        }
		                        
		                        return null;
		                    }
		 
		                    @Override
		                    protected void onPostExecute(Void result) {
		                        mRegisterTask = null;
		                    }
		 
		                };
		 
		                mRegisterTask.execute(null, null, null);
		            }
		        }
			 
		}
		catch (Exception e) {
			Log.d(TAG, "gcm register failed!");
		}
	}
	
	/**
	 * Builds an SSL context from an AppTrustManager and a fresh SecureRandom. Any
	 * GeneralSecurityException is printed and then ignored.
	 */
	public void checkHttpSecurity() {
        try {
            AppTrustManager myX509TrustManager = new AppTrustManager(null);
            SSLContext sslContext = SSLContext.getInstance("SSL");
            X509TrustManager ts[] = { myX509TrustManager };
            sslContext.init(null, ts, new SecureRandom());
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }
	
	/**
	 * Takes the last known position from GPS when that provider is enabled. Otherwise it first
	 * registers a listener for network updates, at a 1000 ms minimum interval and no minimum
	 * distance, that only logs each change, and then reads the network provider's last fix. The
	 * coordinates stay 0.0 when no fix exists or any step throws, and they are then passed to
	 * getLocation.
	 */
	private void initLocationInfo() {
		LocationListener  locationListener; 
		double latitude  = 0.0;
		double longitude = 0.0;
		
		try {
			LocationManager locMgr = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);
			
			if(locMgr.isProviderEnabled(LocationManager.GPS_PROVIDER))
			{
				Location location = locMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				
				 if(location != null)
				 {
				     latitude = location.getLatitude(); // 纬度
				     longitude = location.getLongitude(); // 经度

				 }
			}
			else
			{
				locationListener = new LocationListener() {
					
					@Override
					public void onStatusChanged(String provider, int status, Bundle extras) {}
					@Override
					public void onProviderEnabled(String provider) {}
					@Override
					public void onProviderDisabled(String provider) {}
					
					@Override
					public void onLocationChanged(Location location) {
						if(location != null){ 
							Log.e("Map", "Location changed : Lat: "
									+ location.getLatitude() + " Lng: "
									+ location.getLongitude());
						}
					}
				};
				
				locMgr.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 0, locationListener); 
				
				Location location = locMgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				
				
				 if(location != null)
				 {
				     latitude = location.getLatitude(); // 纬度
				     longitude = location.getLongitude();//经度


				 }
			}
			
		} catch (Exception e) {
			Log.d(TAG, "location init failed!");
		}
		
		String city = getLocation(latitude, longitude);
		System.out.print(city);
		
	}

	/**
	 * Returns an empty string for any coordinates.
	 */
	public String getLocation(final double lat, final double lng)
	{
		return "";
	}
	
	/**
	 * The flag reads as false until addShortCut has run.
	 */
	public boolean isAddShortCut(){
    	// Reads SHOT_CUT from the private DataEditor preferences, the same file and key that
    	// addShortCut writes.
    	Context ctx = this.getAppContext();
		SharedPreferences settings = ctx.getSharedPreferences("DataEditor",
				Context.MODE_PRIVATE);
		return settings.getBoolean("SHOT_CUT", false);
    }
	
	/**
	 * Broadcasts the launcher's install-shortcut intent for this activity, named from app_name
	 * with the icon drawable, and then records SHOT_CUT as true. The flag is written right after
	 * the broadcast, whatever the launcher does with it, so the request is never sent again.
	 */
	public void addShortCut() {
		Intent shortcut = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");

        //快捷图标名
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME,  this.getResources().getString(R.string.app_name));

        //快捷方式的图标  
        Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(  
                getApplicationContext(), R.drawable.icon);  
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, iconRes);  

        // 不允许重复创建
        shortcut.putExtra("duplicate", false);  

        // 要启动的应用程序的信息  
        Intent myIntent = new Intent(Intent.ACTION_MAIN);  

        // The target intent opens this activity as a launcher main entry.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        myIntent.addCategory("android.intent.category.LAUNCHER");  
        myIntent.setClass(this, GameClient.class); 

        
		Parcelable icon = Intent.ShortcutIconResource.fromContext(this,
				R.drawable.icon);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

		System.out.println("createIcon");
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, myIntent);

		sendBroadcast(shortcut);
		Context ctx = this.getAppContext();
		SharedPreferences settings = ctx.getSharedPreferences("DataEditor",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("SHOT_CUT", true);
		// commit writes synchronously, so the flag is stored before this method returns.
		editor.commit(); // 提交到SharedPreferences
	}

    // 游戏的生命周期
    protected void onStart()
    {
         super.onStart();
    }

    protected void onRestart() {
        super.onRestart();
        WGPlatform.onRestart();
    }

    protected void onSaveInstanceState (Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Stops the service that onPause started and drops its binding, so it runs only while the
     * activity is in the background.
     */
    protected void onResume() {
         super.onResume();
         WGPlatform.onResume();
         AdSDK.setResumed();
        if (mActivityService != null) {
            stopService(mActivityService);
            mActivityService = null;
        }
        if (mConnection != null) {
            unbindService(mConnection);
            mConnection = null;
        }
        AppPlatform.getAppPlatform().onResume();
    }


    /**
     * Starts ActivityService and binds to it with flags 0, so it runs while the game is in the
     * background; onResume undoes both. The connection callbacks do nothing, and the binding only
     * gives onResume and onDestroy a handle to unbind. A failure is printed, and
     * AppPlatform.onPause still runs.
     */
    protected void onPause() {
         super.onPause();
         WGPlatform.onPause(); 
         AdSDK.setPaused();
        try {
            mActivityService = new Intent(this, ActivityService.class);
            this.startService(mActivityService);
    
            mConnection = new ServiceConnection() {
                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
                @Override
                public void onServiceConnected(ComponentName name,
                        IBinder service) {
                    
                }
            };
            this.bindService(mActivityService, mConnection, 0);
        }
        catch(Exception ex) {
            System.out.println("bindService error.");
        }

        AppPlatform.getAppPlatform().onPause();
    }

    
    protected void onStop() {
         super.onStop();
         WGPlatform.onStop();
    }

    /**
     * Releases the service and its binding before AppPlatform and the superclass are torn down,
     * and shuts down MSDK and AdSDK after super.onDestroy.
     */
    protected void onDestroy() {

        stopService(mActivityService);
        mActivityService = null;
        if (mConnection != null) {
            unbindService(mConnection);
            mConnection = null;
        }
        AppPlatform.getAppPlatform().onDestroy();
        super.onDestroy();
        WGPlatform.onDestory(this);
        AdSDK.uninit();
    }

    public void onBackPressed() {
        Log.d("appactivity", "on backpressed");
        super.onBackPressed();
    }
	
    /**
     * Forwards every activity result to MSDK after the default handling.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WGPlatform.onActivityResult(requestCode, resultCode, data);
        Logger.d("onActivityResult");
    }

    /**
     * Later intents get the same hall check as onCreate, and only non-hall intents reach
     * handleCallback.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Logger.d("onNewIntent");
        super.onNewIntent(intent);
        if (WGPlatform.wakeUpFromHall(intent)) {
            Logger.d("LoginPlatform is Hall");
            Logger.d(intent);
        } else {
            Logger.d("LoginPlatform is not Hall");
            Logger.d(intent);
            WGPlatform.handleCallback(intent);
        }
    }
}
