/*
 * Each test gets a freshly built group menu, because the field is initialised per test instance.
 * The tests check the intents that the group and category buttons start, the back behaviour of the
 * category screen, and the three buttons of the menu's back-key exit dialog.
 */
package com.me.holi.garba.face.changer;

import static com.me.holi.garba.face.changer.Flow.click;
import static com.me.holi.garba.face.changer.Flow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The group menu, its exit dialog and the category screen. */
@RunWith(RobolectricTestRunner.class)
public class GroupMenuTest {
	private final SelectSuitsGroupActivity menu =
			Robolectric.buildActivity(SelectSuitsGroupActivity.class).setup().get();

	@Test
	public void groupButtonOpensCategoryWithItsNumber() {
		Intent opened = click(menu, R.id.img_group5);
		assertEquals(CategoryActivity.class.getName(), opened.getComponent().getClassName());
		// The group's number travels in the "COL" extra.
		assertEquals(5, opened.getIntExtra("COL", 0));
	}

	@Test
	public void categoryButtonsSendTheirGroupsKey() throws Exception {
		// Group 1's category 2 sends its number under "COL".
		Intent fromGroup1 = click(Flow.category(1), R.id.img_category2);
		assertEquals(CameraClickActivity.class.getName(), fromGroup1.getComponent().getClassName());
		assertEquals(2, fromGroup1.getIntExtra("COL", 0));

		Intent fromGroup6 = click(Flow.category(6), R.id.img_category4);
		// Group 6 uses the key "COL6" instead and does not send "COL", so the key depends on the
		// group.
		assertEquals(4, fromGroup6.getIntExtra("COL6", 0));
		assertFalse(fromGroup6.hasExtra("COL"));
	}

	@Test
	public void categoryBackOpensGroupMenuOverTheStack() throws Exception {
		CategoryActivity category = Flow.category(2);
		category.onBackPressed();
		Intent back = shadowOf(category).getNextStartedActivity();
		assertEquals(SelectSuitsGroupActivity.class.getName(), back.getComponent().getClassName());
		// The flags must equal CLEAR_TOP exactly, and the category screen finishes itself.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
		assertTrue(category.isFinishing());
	}

	private AlertDialog pressBack() {
		// Only a key-down is dispatched, so the dialog must appear on key down.
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(menu.getString(R.string.app_name), shadowOf(dialog).getTitle());
		assertEquals("Do you want to exit?",
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		return dialog;
	}

	@Test
	public void exitDialogNoStays_yesLeaves() {
		AlertDialog dialog = pressBack();
		// The negative button dismisses the dialog and keeps the menu open. The positive button
		// finishes the menu.
		tap(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());

		tap(pressBack(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void exitDialogRateUsOpensRateLink() {
		// The neutral button opens the ratelink string as an ACTION_VIEW intent.
		tap(pressBack(), AlertDialog.BUTTON_NEUTRAL);
		Intent rate = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse(menu.getString(R.string.ratelink)), rate.getData());
	}
}
