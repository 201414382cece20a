/*
 * Robolectric tests of the channel's common and login handlers as the game reaches them through
 * MofangAPI: a confirmed exit, an exit cancelled after a second launch, and logout, user center
 * and channel name. Each test starts the launcher activity through Game.start and reads results
 * from the SDK's static fields and from Robolectric's shadow dialogs and logs.
 */
package com.garronex.marpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Looper;

import com.mofang.api.EventArgs;
import com.mofang.api.MofangAPI;
import com.skynet.android.Skynet;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CommonHandlerTest {
	@Test
	public void confirmedExitUnregistersTheScreenListenerFinishesAndEndsTheProcess() throws Exception {
		Activity activity = Game.start().get();
		MofangAPI.getCommonHandler().onExit(new EventArgs());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出吗？", shadowOf(dialog).getMessage());
		assertTrue(Game.screenListenerRegistered());

		// Turns System.exit into a SecurityException that carries the status, so the test outlives
		// the exit and can check it; the empty checkPermission lets every other check pass.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("System.exit(" + status + ")");
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Runs anything the click posted to the main looper, so the exit is reached whether it
			// happens in the click itself or afterwards.
			shadowOf(Looper.getMainLooper()).idle();
			fail("the process did not exit");
		} catch (SecurityException e) {
			assertEquals("System.exit(0)", e.getMessage());
		} finally {
			// Restored in finally, so later tests run without the exit trap.
			System.setSecurityManager(null);
		}
		assertFalse(dialog.isShowing());
		assertFalse(Game.screenListenerRegistered());
		assertTrue(activity.isFinishing());
	}

	/**
	 * Opens the exit dialog of whichever common handler is registered now and presses its negative
	 * button.
	 */
	private static AlertDialog cancelExit() {
		MofangAPI.getCommonHandler().onExit(new EventArgs());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void cancelledExitClosesTheDialogOfTheRunningActivity() throws Exception {
		Game.start();
		cancelExit();
		// The second start registers a new activity as the handler, so the dialog must belong to
		// that activity and not the first.
		Activity running = Game.start().get();
		AlertDialog dialog = cancelExit();
		// The dialog's context wraps the activity it was built on.
		assertSame(running, ((ContextWrapper) dialog.getContext()).getBaseContext());
		assertFalse(dialog.isShowing());
		assertFalse(running.isFinishing());
	}

	@Test
	public void logoutShowsTheLoginViewAgainAndUserCenterAndChannelComeFromTheSdk() throws Exception {
		Game.start();
		MofangAPI.getLoginHandler().onLogin(new EventArgs());
		// Reset after onLogin has shown the view, so the check below sees only what logout does.
		Skynet.loginViewShowing = false;
		MofangAPI.getLoginHandler().logout();
		assertTrue(Skynet.loginViewShowing);

		MofangAPI.getCommonHandler().showUserCenter();
		assertTrue(ShadowLog.getLogsForTag("game123").stream()
				.anyMatch(l -> l.msg.equals("enterPlatform complete()")));
		assertEquals("xiaomi", MofangAPI.getCommonHandler().getChannelInfo());
	}
}
