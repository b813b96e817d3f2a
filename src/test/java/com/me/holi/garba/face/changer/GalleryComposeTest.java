package com.me.holi.garba.face.changer;

import static com.me.holi.garba.face.changer.Flow.click;
import static com.me.holi.garba.face.changer.Flow.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.OutputStream;

/** Gallery compose, store screen and suit grid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryComposeTest {
	private final Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);

	@Before
	public void setUp() throws Exception {
		Flow.clearFlags();
		Robolectric.setupContentProvider(MediaProviderStandIn.class, "media");
		photo.eraseColor(Color.GREEN);
	}

	/** Camera screen of group 3, category 2, then a gallery pick of the photo. */
	private GallerySeeImageActivity compose(CameraClickActivity camera) throws Exception {
		ContentResolver resolver = camera.getContentResolver();
		// Each insert returns a new id Uri. try-with-resources closes the stream, so the PNG is
		// fully written before the pick hands that Uri over.
		Uri image = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
		try (OutputStream out = resolver.openOutputStream(image)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Intent pick = click(camera, R.id.img_gallery);
		shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
		return Flow.open(shadowOf(camera).getNextStartedActivity());
	}

	private static Drawable suitOnShow(Activity compose) {
		ImageSwitcher switcher = compose.findViewById(R.id.switcher1);
		return ((ImageView) switcher.getCurrentView()).getDrawable();
	}

	@Test
	public void composeShowsPhotoUnderSuits_stepsWrap_confirmOpensStore() throws Exception {
		GallerySeeImageActivity compose = compose(Flow.camera(3, 2));
		ImageView galleryimage = compose.findViewById(R.id.galleryimage);
		assertTrue(((BitmapDrawable) galleryimage.getDrawable()).getBitmap().sameAs(photo));
		assertTrue(shows(suitOnShow(compose), R.drawable.t19));

		// Worked example: the category has two suits, t19 and t20. Next from t20 wraps to t19, and
		// back from t19 wraps to t20.
		click(compose, R.id.next);
		assertTrue(shows(suitOnShow(compose), R.drawable.t20));
		click(compose, R.id.back);
		assertTrue(shows(suitOnShow(compose), R.drawable.t19));
		click(compose, R.id.next);
		assertTrue(shows(suitOnShow(compose), R.drawable.t20));
		click(compose, R.id.next);
		assertTrue(shows(suitOnShow(compose), R.drawable.t19));
		click(compose, R.id.back);
		assertTrue(shows(suitOnShow(compose), R.drawable.t20));

		Intent store = click(compose, R.id.confirm);
		assertEquals(GalleryImageStoreActivity.class.getName(), store.getComponent().getClassName());
		assertNotNull(store.getStringExtra("save"));
		Bitmap snapshot = CommonResources.lastcreateimage;
		// The snapshot's width matches rl_last, the layout that confirm captures.
		assertEquals(compose.findViewById(R.id.rl_last).getWidth(), snapshot.getWidth());
	}

	@Test
	public void storeShowsSnapshot_saveWritesIt() throws Exception {
		GalleryImageStoreActivity store = Flow.open(click(compose(Flow.camera(3, 2)), R.id.confirm));
		ImageView galleryimage = store.findViewById(R.id.galleryimage);
		assertSame(CommonResources.lastcreateimage, ((BitmapDrawable) galleryimage.getDrawable()).getBitmap());

		click(store, R.id.img_galleryimagestorageactivity_save);
		// Nothing is written until the dialog's positive button is tapped. Afterwards exactly one
		// decodable file must sit in the Suits folder.
		Flow.tap((AlertDialog) ShadowAlertDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
		File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/Suits").listFiles();
		assertEquals(1, saved.length);
		assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
	}

	private static void touch(ImageView view, int action, float... xy) {
		// xy holds flat x,y pairs, so there is one pointer per pair, and each pointer's id is its
		// index.
		int pointers = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
		for (int i = 0; i < pointers; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Both times are 0 and precision is 1; every other field of the event is 0.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private static float[] values(ImageView view) {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		return values;
	}

	@Test
	public void touchDragsZoomsAndTurnsThePhoto() throws Exception {
		ImageView image = compose(Flow.camera(3, 2)).findViewById(R.id.galleryimage);
		// Worked example: a drag from (100, 100) to (130, 150) leaves a translation of 30 and 50.
		touch(image, MotionEvent.ACTION_DOWN, 100, 100);
		touch(image, MotionEvent.ACTION_MOVE, 130, 150);
		touch(image, MotionEvent.ACTION_UP, 130, 150);
		assertEquals(30, values(image)[Matrix.MTRANS_X], 0.01);
		assertEquals(50, values(image)[Matrix.MTRANS_Y], 0.01);

		// This is a pointer-down action with index 1 packed into the action's index bits, as when
		// a second finger lands.
		int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		touch(image, MotionEvent.ACTION_DOWN, 100, 200);
		// The fingers are 100 apart with their midpoint at (150, 200). Moving them to 200 apart
		// along the same line gives a scale of 200 / 100 = 2 and no turn.
		touch(image, secondDown, 100, 200, 200, 200);
		touch(image, MotionEvent.ACTION_MOVE, 50, 200, 250, 200);
		assertEquals(2, values(image)[Matrix.MSCALE_X], 0.01);

		// The fingers are now 100 apart again, so the scale from the saved matrix is 1. The angle
		// from finger 2 to finger 1 goes from 180 to -90 degrees, a turn of -270 degrees, which
		// reads back as 90.
		touch(image, MotionEvent.ACTION_MOVE, 150, 150, 150, 250);
		float[] turned = values(image);
		assertEquals(90, Math.toDegrees(Math.atan2(turned[Matrix.MSKEW_Y], turned[Matrix.MSCALE_X])), 0.01);
	}

	private static GridView grid(Activity suits) {
		return suits.findViewById(R.id.grid_view);
	}

	@Test
	public void gridFromCameraShowsCategorysSuits_tapReturnsToCameraWithIt() throws Exception {
		SuiteCollectionActivity suits = Flow.open(click(Flow.camera(3, 2), R.id.img_suites));
		GridView grid = grid(suits);
		assertEquals(2, grid.getChildCount());
		assertTrue(shows(((ImageView) grid.getChildAt(0)).getDrawable(), R.drawable.t19));
		assertTrue(shows(((ImageView) grid.getChildAt(1)).getDrawable(), R.drawable.t20));

		// performItemClick takes the view, its position and its id; position 1 is t20.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent back = shadowOf(suits).getNextStartedActivity();
		assertEquals(CameraClickActivity.class.getName(), back.getComponent().getClassName());
		assertEquals(1, back.getIntExtra("id", -1));
		assertTrue(SuiteCollectionActivity.from_grid);
		CameraClickActivity camera = Flow.open(back);
		ViewFlipper flipper = camera.findViewById(R.id.flipper);
		assertTrue(shows(flipper.getCurrentView().getBackground(), R.drawable.t20));
	}

	@Test
	public void gridFromComposeScreen_tapReturnsToItWithTheSuit() throws Exception {
		// Opened from the compose screen, the grid sends the tap back to that screen instead of
		// the camera.
		SuiteCollectionActivity suits = Flow.open(click(compose(Flow.camera(3, 2)), R.id.img_suites));
		GridView grid = grid(suits);
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent back = shadowOf(suits).getNextStartedActivity();
		assertEquals(GallerySeeImageActivity.class.getName(), back.getComponent().getClassName());
		assertTrue(shows(suitOnShow(Flow.open(back)), R.drawable.t20));
	}

	@Test
	public void gridFlagChainPicksTheSetFlagsPair_andClearsIt() {
		// This flag makes the grid load t37 and t38 and resets the flag while building. Because of
		// that reset, the next flag checked below is the only one set when the second grid is
		// built.
		CameraClickActivity.g5_category3 = 1;
		Robolectric.buildActivity(SuiteCollectionActivity.class).setup();
		assertEquals(R.drawable.t37, (int) SuiteCollectionActivity.mThumbIds.get(0));
		assertEquals(R.drawable.t38, (int) SuiteCollectionActivity.mThumbIds.get(1));
		assertEquals(0, CameraClickActivity.g5_category3);

		GallerySeeImageActivity.fromgl_g2_category1 = 1;
		Robolectric.buildActivity(SuiteCollectionActivity.class).setup();
		assertEquals(R.drawable.t9, (int) SuiteCollectionActivity.mThumbIds.get(0));
		assertEquals(0, GallerySeeImageActivity.fromgl_g2_category1);
	}
}
