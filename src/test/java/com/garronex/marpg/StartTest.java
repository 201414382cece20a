/*
 * Robolectric test that launching the app initialises the SDK with the settings. It also checks
 * that the launcher activity is registered as all four MofangAPI handlers, that both delegates and
 * the screen listener are set up, and that the float view shows until the activity pauses.
 */
package com.garronex.marpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mofang.api.MofangAPI;
import com.skynet.android.Skynet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherActivityInitialisesTheSdkAndRegistersItsHandlers() throws Exception {
		ActivityController<? extends Activity> controller = Game.start();
		Activity activity = controller.get();

		assertTrue(activity instanceof Ixbetro_Game_XiaoMiActivity);
		// Mi_APP_ID must pass from the settings into the SDK's parameters.
		assertEquals("YOUR_MI_APP_ID", Skynet.settings.getParams().get("Mi_APP_ID"));
		assertTrue(ShadowLog.getLogsForTag("game123").stream().anyMatch(l -> l.msg.equals("初始化成功")));
		assertSame(activity, MofangAPI.getLoginHandler());
		assertSame(activity, MofangAPI.getCommonHandler());
		assertSame(activity, MofangAPI.getEventsHandler());
		assertSame(activity, MofangAPI.getPayHandler());
		assertNotNull(MofangAPI.getLoginDelegate());
		assertNotNull(MofangAPI.getCommonDelegate());
		assertTrue(Game.screenListenerRegistered());
		assertTrue(Skynet.floatViewShowing);

		// Pausing the activity must dismiss the float view.
		controller.pause();
		assertFalse(Skynet.floatViewShowing);
	}
}
