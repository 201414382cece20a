/*
 * Bridges the game shell's MofangAPI callbacks to the Skynet SDK. onCreate sets up Skynet with the
 * consumer key and secret from Config, then registers this activity as the MofangAPI login,
 * common, events and pay handler. Login requests open the Skynet login view, and the game, open
 * and session ids it returns go to MofangAPI's login delegate. onLoginCompleted and onEnterGame
 * store the server id, identity id and role JSON that onPay later packs into the charge request,
 * so those calls must come before a payment. Exit goes through a confirmation dialog that ends the
 * process once Skynet.exit completes.
 */
package com.garronex.marpg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.ixbetro.util.AndroidUrlBase64;
import com.mofang.api.ICommonHandler;
import com.mofang.api.IEventsHandler;
import com.mofang.api.ILoginHandler;
import com.mofang.api.IPayHandler;
import com.mofang.api.MofangAPI;
import com.morningglory.shell.BaseActivity;
import com.morningglory.shell.Config;
import com.morningglory.shell.utils.Log;
import com.skynet.android.Skynet;
import com.skynet.android.SkynetSettings;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Ixbetro_Game_XiaoMiActivity extends BaseActivity implements
		ILoginHandler, ICommonHandler, IEventsHandler, IPayHandler {
	private AlertDialog.Builder mExitDialogBuilder = null;

	/**
	 * appKey and appSecret are read once, when the activity is constructed, with an empty string
	 * when the property is absent; onCreate passes them to Skynet as the consumer key and secret.
	 */
	private final String appKey = Config.instance().getString("QD_Property1",
			"");
	private final String appSecret = Config.instance().getString(
			"QD_Property2", "");

	/**
	 * serverId and identityId stay empty until onLoginCompleted fills them, and onPay parses
	 * serverId with Integer.valueOf, so a numeric server id must have arrived before any pay
	 * request.
	 */
	private String serverId = "";
	private String identityId = "";
	/**
	 * Holds the raw role JSON from the latest onEnterGame; it is parsed only at pay time, by
	 * setExtraData.
	 */
	private String mExtraData = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Skynet.setInitListener(initListener);
		SkynetSettings skynetSettings = new SkynetSettings();
		HashMap<String, Object> params = skynetSettings.getParams();
		skynetSettings.setLedou_consumer_key(appKey);
		skynetSettings.setLedou_consumer_secret(appSecret);
		params.put("Mi_APP_ID", "YOUR_MI_APP_ID");
		params.put("Mi_APP_KEY", "YOUR_MI_APP_KEY");
		params.put("Mi_APP_SECRET", "YOUR_MI_APP_SECRET");
		Skynet.initialize(this, skynetSettings);
		MofangAPI.setLoginHandler(this);
		MofangAPI.setCommonHandler(this);
		MofangAPI.setEventsHandler(this);
		MofangAPI.setPayHandler(this);
	}

	@Override
	public void onPlatformInit() {
	}

	@Override
	public boolean isNeedPlatformInit() {
		return false;
	}

	@Override
	public void onEvent(IEventsHandler.EventArgs eventArgs) {

	}

	@Override
	public void onExit(com.mofang.api.EventArgs eventArgs) {
		showExitDlg();
	}

	@Override
	public void onExitCanceled(com.mofang.api.EventArgs eventArgs) {

	}

	@Override
	public void showExitDlg() {
		// The builder is built once per activity and reused by its later exit requests.
		if (mExitDialogBuilder == null) {
			mExitDialogBuilder = new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage("确定要退出吗？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();

							// Teardown waits for Skynet.exit to call back: only then is the screen
							// listener unregistered, the activity finished and the process ended
							// with System.exit(0).
							Skynet.exit(Ixbetro_Game_XiaoMiActivity.this,
									new Skynet.OnCallBack() {

										@Override
										public void onComplete() {
											Ixbetro_Game_XiaoMiActivity.this
													.getScreenObserverService()
													.unregisterScreenListener();
											finish();
											System.exit(0);
										}
									});
						}
					})
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// After onCreate the common handler is this activity, so this calls
							// its own onExitCanceled with null event args, which does nothing
							// here.
							if (MofangAPI.getCommonHandler() != null) {
								MofangAPI.getCommonHandler().onExitCanceled(
										null);
							}
							dialog.dismiss();
						}
					});
		}
		mExitDialogBuilder.show();
	}

	@Override
	public boolean isAccountManager() {
		return true;
	}

	@Override
	public void onAccountManage(com.mofang.api.EventArgs eventArgs) {
		login();
	}

	@Override
	public void onLoginCompleted(com.mofang.api.EventArgs eventArg) {
		// Both ids are kept as strings for onPay, which puts them into the extraInfo string and
		// parses serverId as an integer.
		serverId = eventArg.getEventData("serverId");
		identityId = eventArg.getEventData("identityId");
	}

	@Override
	public void onLogin(com.mofang.api.EventArgs eventArgs) {
		login();
	}

	@Override
	public void onLoginError(com.mofang.api.EventArgs eventArgs) {
		// The wait view is shown with argument 3 before the login view reopens; loginListener
		// hides it on a successful login or a cancel.
		MofangAPI.getCommonDelegate().showWaitView(3);
		login();
	}

	/**
	 * Every login entry point (onLogin, onAccountManage, onLoginError) ends here, and the listener
	 * is set again before each showLoginView call.
	 */
	private void login() {
		Skynet.setLoginListener(loginListener);
		Log.i("game123", "login");
		Skynet.showLoginView(this, "");
	}

	private Skynet.LoginListener loginListener = new Skynet.LoginListener() {
		public void onUserLoggedIn(Bundle bundle) {
			Log.i("game123", "login finish");
			String game_id = bundle.getString("game_id");
			String open_id = bundle.getString("open_id");
			String session_id = bundle.getString("session_id");

			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// userId and open_id both carry the open id, and userName carries it URL-encoded with
			// the platform default charset, through the single-argument URLEncoder.encode.
			params.add(new BasicNameValuePair("userId", open_id));
			params.add(new BasicNameValuePair("userName", URLEncoder
					.encode(open_id)));
			params.add(new BasicNameValuePair("game_id", game_id));
			params.add(new BasicNameValuePair("open_id", open_id));
			params.add(new BasicNameValuePair("sessionid", session_id));
			params.add(new BasicNameValuePair("gameKey", Config.instance()
					.getString("Game_Key", "")));

			MofangAPI.getLoginDelegate().login(params);
			// The wait view shown by onLoginError is hidden once a login has been handed to the login
			// delegate, or when the login is cancelled.
			MofangAPI.getCommonDelegate().hideWaitView();
		}

		// 1 = cancelled, 3 = logged out, 2 = account switched
		public void onCallBack(int code) {
			// Code 3 reopens the login view without touching the wait view, code 2 is only logged,
			// and any other code than 1, 2 or 3 does nothing.
			if (code == 1) {
				Log.i("game123", "login cancel");
				MofangAPI.getCommonDelegate().hideWaitView();
			} else if (code == 3) {
				Log.i("game123", "logout");
				Skynet.showLoginView(Ixbetro_Game_XiaoMiActivity.this, "");
			} else if (code == 2) {
				Log.i("game123", "switch");
			}
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		// The Skynet floating view is shown on resume and dismissed on pause, so it is visible
		// only while the activity is in the foreground.
		Skynet.showFloatView(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Skynet.dismissFloatView(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPay(com.mofang.api.EventArgs eventArgs) {
		// The TELECOM entry acts as a switch: when it is absent, only a toast is shown and no
		// charge page opens.
		if (eventArgs.getEventData("TELECOM") == null) {
			MofangAPI.getCommonDelegate().showToast("当前充值功能尚未开启,感谢您的关注！",
					Toast.LENGTH_SHORT);
		} else {
			String playerName = eventArgs.getEventData("playerName");
			// The notify URL is the servicesUrl of the logged-in server, looked up by the serverId
			// parsed as an int.
			String notifyGameServerUrl = MofangAPI.getLoginDelegate()
					.getSelectServerParam(Integer.valueOf(serverId),
							"servicesUrl");
			Log.i("game123", "serverId = " + serverId);
			// Seven pipe-separated fields are filled in. For example, serverId "5" and identityId
			// "1001" give "5|1001|" followed by the AndroidUrlBase64 forms of the player name and
			// notify URL, then the two QD codes and the game key.
			String extraInfo = "{serverId}|{playerId}|{playerName}|{eUrl}|{qd1}|{qd2}|{gameKey}";
			extraInfo = extraInfo.replace("{serverId}", serverId)
					.replace("{playerId}", identityId)
					.replace("{playerName}",
							AndroidUrlBase64.encode(playerName))
					.replace("{eUrl}", AndroidUrlBase64.encode(notifyGameServerUrl))
					.replace("{qd1}", String.valueOf(Config.instance().QD_Code1))
					.replace("{qd2}", String.valueOf(Config.instance().QD_Code2))
					.replace("{gameKey}", Config.instance().Game_Key);
			String productName = eventArgs.getEventData("productName");
			// The amount arrives as a string and is parsed to a float, so "6" becomes 6.0f.
			float amount = Float.valueOf(eventArgs.getEventData("amount"));
			// Called just before showChargePage, so the role data from the most recent onEnterGame
			// is passed to Skynet with this charge.
			setExtraData();
			Skynet.showChargePage(extraInfo, serverId, amount, productName,
					new Skynet.ChargeCallback() {

						@Override
						public void onOrderCreated(String cfgId,
								String serverId, String orderId) {
						}

						@Override
						public void onChargePageFinished() {
						}
					});
		}
	}

	/**
	 * Maps the game's keys to Skynet's: zoneName to serverName, roleLevel to lv, viplevel to vip,
	 * unionName to partyName and unbindGold to balance, with an empty string for each missing key.
	 * If mExtraData is not valid JSON, for example still empty before onEnterGame, the
	 * JSONException is printed and setExtraBundle is not called.
	 */
	private void setExtraData() {
		try {
			Log.i("game123", "onentergame = " + mExtraData);
			JSONObject jsonExData = new JSONObject(mExtraData);
			String balance = "";
			String viplevel = "";
			String level = "";
			String party = "";
			String name = "";
			String roleId = "";
			String serverName = "";
			if (jsonExData.has("zoneName")) {
				serverName = jsonExData.getString("zoneName");
			}
			if (jsonExData.has("roleId")) {
				roleId = jsonExData.getString("roleId");
			}
			if (jsonExData.has("roleName")) {
				name = jsonExData.getString("roleName");
			}
			if (jsonExData.has("roleLevel")) {
				level = jsonExData.getString("roleLevel");
			}
			if (jsonExData.has("viplevel")) {
				viplevel = jsonExData.getString("viplevel");
			}
			if (jsonExData.has("unionName")) {
				party = jsonExData.getString("unionName");
			}
			if (jsonExData.has("unbindGold")) {
				balance = jsonExData.getString("unbindGold");
			}
			Bundle extraBundle = new Bundle();
			extraBundle.putString("balance", balance);
			extraBundle.putString("vip", viplevel);
			extraBundle.putString("lv", level);
			extraBundle.putString("partyName", party);
			extraBundle.putString("roleName", name);
			extraBundle.putString("roleId", roleId);
			extraBundle.putString("serverName", serverName);
			Skynet.setExtraBundle(extraBundle);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onEnterGame(String extendData) {
		// Stored without parsing, so each call replaces the previous role data.
		mExtraData = extendData;
	}

	@Override
	public void setFloatBtnVisible(boolean bVisible) {

	}

	@Override
	public void showUserCenter() {
		// Opens the Skynet dashboard as the user center; its completion is only logged.
		Skynet.showDashboard(this, new Skynet.OnCallBack() {

			@Override
			public void onComplete() {
				Log.e("game123", "enterPlatform complete()");
			}
		});
	}

	@Override
	public void logout() {
		Skynet.logout(this);
	}

	@Override
	public String getChannelInfo() {
		return Skynet.getChannelId();
	}

	@Override
	public boolean isCustomAppUpdate() {
		return false;
	}

	@Override
	public void customAppUpdate(String url, String newVersion,
			boolean bForce) {
	}

	/**
	 * Both init outcomes are only logged; nothing is retried and no state is changed.
	 */
	private Skynet.InitListener initListener = new Skynet.InitListener() {
		@Override
		public void onSuccess() {
			Log.i("game123", "初始化成功");
		}

		@Override
		public void onError(String msg) {
			Log.i("game123", "初始化失败");
		}
	};
}
