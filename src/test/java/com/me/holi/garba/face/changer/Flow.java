package com.me.holi.garba.face.changer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ViewAnimator;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Walks the app's screens the way a user does, through the intents the screens start. */
final class Flow {
	private Flow() {
	}

	/**
	 * Lets ViewAnimator's own code run. Robolectric's shadow of it keeps the shown child apart from
	 * the field that ViewSwitcher.getNextView reads, so an ImageSwitcher would fill the wrong view.
	 */
	@Implements(ViewAnimator.class)
	public static class RealViewAnimator extends ShadowViewGroup {
	}

	/** Clears the screens' static flags, which outlive each test as they outlive each screen. */
	static void clearFlags() throws IllegalAccessException {
		for (Class<?> screen : new Class<?>[] {CameraClickActivity.class,
				GallerySeeImageActivity.class, SuiteCollectionActivity.class}) {
			for (Field field : screen.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
					field.setAccessible(true);
					if (field.getType() == int.class) {
						field.setInt(null, 0);
					} else if (field.getType() == Boolean.class) {
						field.set(null, false);
					}
				}
			}
		}
	}

	/** Clicks a view and returns the intent of the screen that the click started. */
	static Intent click(Activity activity, int view) {
		activity.findViewById(view).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Taps a dialog button and runs what the tap posts. */
	static void tap(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the screen an intent names, as the system would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
		Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Group menu, then a group's button (1-based), up to the category screen. */
	static CategoryActivity category(int group) throws Exception {
		SelectSuitsGroupActivity menu = Robolectric.buildActivity(SelectSuitsGroupActivity.class).setup().get();
		return open(click(menu, new int[] {R.id.img_group1, R.id.img_group2, R.id.img_group3,
				R.id.img_group4, R.id.img_group5, R.id.img_group6, R.id.img_group7,
				R.id.img_group8}[group - 1]));
	}

	/** Group menu, then a group's and a category's buttons (1-based), up to the camera screen. */
	static CameraClickActivity camera(int group, int category) throws Exception {
		return open(click(category(group), new int[] {R.id.img_category1, R.id.img_category2,
				R.id.img_category3, R.id.img_category4}[category - 1]));
	}

	/** Whether a drawable holds the pixels of a drawable resource. */
	static boolean shows(Drawable drawable, int resource) {
		return ((BitmapDrawable) drawable).getBitmap().sameAs(BitmapFactory.decodeResource(
				RuntimeEnvironment.getApplication().getResources(), resource));
	}
}
