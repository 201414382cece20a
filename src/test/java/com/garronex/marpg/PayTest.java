/*
 * Robolectric tests of paying through the channel. After a login and a chosen server, a pay hands
 * the SDK a pipe-joined extra info string, the server id, the amount and the product name. After
 * onEnterGame, the role is also passed as a bundle. A pay without the TELECOM field only shows a
 * toast.
 */
package com.garronex.marpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.mofang.api.EventArgs;
import com.mofang.api.MofangAPI;
import com.skynet.android.Skynet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	/**
	 * Sets TELECOM, which the test without it shows is needed to reach the charge page.
	 */
	private static EventArgs pay() {
		return new EventArgs().putEventData("TELECOM", "1").putEventData("playerName", "勇者 ?>")
				.putEventData("productName", "60 gold").putEventData("amount", "6.5");
	}

	@Test
	public void chargePageGetsTheExtraInfoAndTheRoleBundle() throws Exception {
		Game.start();
		MofangAPI.getLoginHandler().onLogin(new EventArgs());
		Game.userLogsIn("user 1", "s-44");
		Game.waitFor(() -> MofangAPI.getLoginDelegate().getSelectServerParam(2, "name") != null);
		MofangAPI.getLoginHandler().onLoginCompleted(
				new EventArgs().putEventData("serverId", "2").putEventData("identityId", "1001"));

		MofangAPI.getPayHandler().onPay(pay());
		// Fields are joined by |; the 2 and the 1001 come from onLoginCompleted, and the last
		// field is Game_Key from the settings.
		assertEquals("2|1001|5YuH6ICFID8-|aHR0cDovLzEyNy4wLjAuMToxODA4MC9wYXkvMg==|1|2|YOUR_GAME_KEY",
				Skynet.chargeExtraInfo);
		assertEquals("2", Skynet.chargeServerId);
		assertEquals(6.5f, Skynet.chargeAmount, 0f);
		assertEquals("60 gold", Skynet.chargeProductName);
		// There is no role bundle before onEnterGame.
		assertNull(Skynet.extraBundle);

		MofangAPI.getLoginHandler().onEnterGame("{\"zoneName\":\"Server 2\",\"roleId\":\"r9\","
				+ "\"roleName\":\"勇者\",\"roleLevel\":\"30\",\"unbindGold\":\"500\"}");
		MofangAPI.getPayHandler().onPay(pay());
		Bundle role = Skynet.extraBundle;
		// balance is taken from unbindGold in the enter-game JSON.
		assertEquals("500", role.getString("balance"));
		// Fields missing from the enter-game JSON come through as empty strings.
		assertEquals("", role.getString("vip"));
		assertEquals("30", role.getString("lv"));
		assertEquals("", role.getString("partyName"));
		assertEquals("勇者", role.getString("roleName"));
		assertEquals("r9", role.getString("roleId"));
		assertEquals("Server 2", role.getString("serverName"));
	}

	@Test
	public void payWithoutTelecomOnlyShowsAToast() throws Exception {
		Game.start();
		MofangAPI.getPayHandler().onPay(new EventArgs().putEventData("amount", "6"));
		assertEquals("当前充值功能尚未开启,感谢您的关注！", ShadowToast.getTextOfLatestToast());
		assertNull(Skynet.chargeExtraInfo);
	}
}
