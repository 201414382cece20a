/*
 * Stand-in for the outside Skynet login and payment SDK. It keeps what the channel hands it, where
 * a test can read it, shows no real views and takes no money: the user's part is played by whoever
 * runs it, calling the kept login listener, and every charge is answered unpaid.
 */
package com.skynet.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Skynet {
	public interface InitListener {
		void onSuccess();

		void onError(String msg);
	}

	public interface LoginListener {
		void onUserLoggedIn(Bundle bundle);

		/** 1 = cancelled, 2 = account switched, 3 = logged out */
		void onCallBack(int code);
	}

	public interface OnCallBack {
		void onComplete();
	}

	public interface ChargeCallback {
		void onOrderCreated(String cfgId, String serverId, String orderId);

		void onChargePageFinished();
	}

	public static String channelId = "xiaomi";
	public static InitListener initListener;
	public static SkynetSettings settings;
	public static LoginListener loginListener;
	public static boolean loginViewShowing;
	public static boolean floatViewShowing;
	public static Bundle extraBundle;
	public static String chargeExtraInfo;
	public static String chargeServerId;
	public static float chargeAmount;
	public static String chargeProductName;

	public static void setInitListener(InitListener listener) {
		initListener = listener;
	}

	public static void initialize(Context context, SkynetSettings skynetSettings) {
		settings = skynetSettings;
		if (settings.consumerKey.isEmpty() || settings.consumerSecret.isEmpty()) {
			initListener.onError("consumer key or secret is empty");
		} else {
			initListener.onSuccess();
		}
	}

	public static void setLoginListener(LoginListener listener) {
		loginListener = listener;
	}

	public static void showLoginView(Activity activity, String extra) {
		loginViewShowing = true;
	}

	public static void logout(Activity activity) {
		loginListener.onCallBack(3);
	}

	public static void exit(Activity activity, OnCallBack callBack) {
		callBack.onComplete();
	}

	public static void showDashboard(Activity activity, OnCallBack callBack) {
		callBack.onComplete();
	}

	public static void showFloatView(Activity activity) {
		floatViewShowing = true;
	}

	public static void dismissFloatView(Activity activity) {
		floatViewShowing = false;
	}

	public static void setExtraBundle(Bundle bundle) {
		extraBundle = bundle;
	}

	public static void showChargePage(String extraInfo, String serverId, float amount,
			String productName, ChargeCallback callback) {
		chargeExtraInfo = extraInfo;
		chargeServerId = serverId;
		chargeAmount = amount;
		chargeProductName = productName;
		callback.onChargePageFinished();
	}

	public static String getChannelId() {
		return channelId;
	}
}
