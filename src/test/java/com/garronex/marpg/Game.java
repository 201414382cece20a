package com.garronex.marpg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.morningglory.shell.Config;
import com.morningglory.shell.ScreenObserverService;
import com.skynet.android.Skynet;

import gameserver.LoginServer;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays Android and the game in the tests: starts the game's login server stand-in and the launcher
 * activity, and waits for the login server's answers.
 */
class Game {
	static ActivityController<? extends Activity> start() throws Exception {
		LoginServer.start(Config.instance().getString("Login_Url", ""));
		Skynet.loginViewShowing = false;
		Skynet.extraBundle = null;
		Skynet.chargeExtraInfo = null;
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, launch).setup();
	}

	/** The user logs in on the SDK's login view. */
	static void userLogsIn(String openId, String sessionId) {
		Bundle bundle = new Bundle();
		bundle.putString("game_id", "g7");
		bundle.putString("open_id", openId);
		bundle.putString("session_id", sessionId);
		Skynet.loginListener.onUserLoggedIn(bundle);
	}

	/** Runs the main looper until done holds, as the login server answers on another thread. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/** Whether the shell's screen listener is registered with the application. */
	static boolean screenListenerRegistered() {
		return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
				.anyMatch(r -> r.broadcastReceiver instanceof ScreenObserverService);
	}
}
