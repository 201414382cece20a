/*
 * Login calls the game makes on the channel: showing and managing the login, reporting its
 * outcome, entering the game and logging out.
 */
package com.mofang.api;

public interface ILoginHandler {
	boolean isAccountManager();

	void onAccountManage(EventArgs eventArgs);

	void onLogin(EventArgs eventArgs);

	void onLoginError(EventArgs eventArgs);

	void onLoginCompleted(EventArgs eventArgs);

	void onEnterGame(String extendData);

	void logout();
}
