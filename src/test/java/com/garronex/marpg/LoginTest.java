/*
 * Robolectric tests of the login path: the SDK login view, the posted form as the login server
 * receives it, the kept server list, the SDK's callback codes, and the wait view shown while a
 * refused login is retried.
 */
package com.garronex.marpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.mofang.api.EventArgs;
import com.mofang.api.MofangAPI;
import com.skynet.android.Skynet;

import gameserver.LoginServer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	@Test
	public void loginIsPostedToTheLoginServerAndItsServerListKept() throws Exception {
		Game.start();
		MofangAPI.getLoginHandler().onLogin(new EventArgs());
		assertTrue(Skynet.loginViewShowing);

		Game.userLogsIn("user 1", "s-42");
		// The server list arrives by a background thread and then the main looper, so the test
		// polls instead of asserting at once.
		Game.waitFor(() -> MofangAPI.getLoginDelegate().getSelectServerParam(2, "name") != null);
		assertEquals("Server 2", MofangAPI.getLoginDelegate().getSelectServerParam(2, "name"));
		Map<String, String> received = LoginServer.lastLogin;
		assertEquals("user 1", received.get("userId"));
		assertEquals("user+1", received.get("userName"));
		assertEquals("g7", received.get("game_id"));
		assertEquals("user 1", received.get("open_id"));
		assertEquals("s-42", received.get("sessionid"));
		assertEquals("YOUR_GAME_KEY", received.get("gameKey"));

		Skynet.loginViewShowing = false;
		// Only code 3 may reopen the login view; codes 1 and 2 must leave it closed.
		Skynet.loginListener.onCallBack(1);
		Skynet.loginListener.onCallBack(2);
		assertFalse(Skynet.loginViewShowing);
		Skynet.loginListener.onCallBack(3);
		assertTrue(Skynet.loginViewShowing);
		Skynet.loginViewShowing = false;
		MofangAPI.getLoginHandler().onAccountManage(new EventArgs());
		assertTrue(Skynet.loginViewShowing);
	}

	@Test
	public void refusedLoginShowsTheWaitViewAndTheLoginViewUntilALoginSucceedsOrIsCancelled() throws Exception {
		Game.start();
		MofangAPI.getLoginHandler().onLogin(new EventArgs());
		Skynet.loginViewShowing = false;

		// An empty session id makes the login server answer 403, which reaches onLoginError; the
		// wait view and the login view are then expected to come back.
		Game.userLogsIn("user 1", "");
		Game.waitFor(() -> Skynet.loginViewShowing);
		Dialog waitView = ShadowDialog.getLatestDialog();
		assertTrue(waitView.isShowing());

		// A new login must close the wait view at once, before the server answers.
		Game.userLogsIn("user 1", "s-43");
		assertFalse(waitView.isShowing());
		Game.waitFor(() -> "s-43".equals(LoginServer.lastLogin.get("sessionid")));

		Skynet.loginViewShowing = false;
		Game.userLogsIn("user 1", "");
		Game.waitFor(() -> Skynet.loginViewShowing && waitView.isShowing());
		// A cancel from the SDK must also close the wait view.
		Skynet.loginListener.onCallBack(1);
		assertFalse(waitView.isShowing());
	}
}
