/*
 * Checks that Play on the main menu switches straight to the sub menu, and that the sub menu's
 * Back, tapped after a one-second wait, returns to the main menu.
 */
package com.dorretec.cotuongup;

import static org.junit.Assert.assertSame;

import com.dorretec.cotuongup.managers.SceneManager;
import com.dorretec.cotuongup.scenes.MainMenu;
import com.dorretec.cotuongup.scenes.SubMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuNavigationTest {

	@Test
	public void playOpensTheSubMenuAndBackReturns() {
		final GameDriver driver = GameDriver.startAtMainMenu();
		driver.tapCenterOf(driver.button("btnPlay"));
		assertSame(SubMenu.getInstance(), SceneManager.getCurrentScene());
		driver.advance(1);
		driver.tapCenterOf(driver.button("btnBack"));
		assertSame(MainMenu.getInstance(), SceneManager.getCurrentScene());
	}
}
