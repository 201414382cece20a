/*
 * Calls the game makes on the channel for platform setup, exiting, the floating button, user
 * center, channel name and app updates.
 */
package com.mofang.api;

public interface ICommonHandler {
	void onPlatformInit();

	boolean isNeedPlatformInit();

	void onExit(EventArgs eventArgs);

	void onExitCanceled(EventArgs eventArgs);

	void showExitDlg();

	void setFloatBtnVisible(boolean bVisible);

	void showUserCenter();

	String getChannelInfo();

	boolean isCustomAppUpdate();

	void customAppUpdate(String url, String newVersion, boolean bForce);
}
