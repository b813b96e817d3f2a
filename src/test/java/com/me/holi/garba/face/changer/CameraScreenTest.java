/*
 * Drives the camera screen of group 3, category 2 under Robolectric with native graphics. The
 * JpegCamera shadow makes takePicture deliver a real JPEG synchronously. Before each test, static
 * flags are cleared and a fresh screen is opened through Flow.camera. The tests then read the
 * shared statics: CameraPreview.mCamera, and CameraClickActivity's photoBitmap and suitBitmap. The
 * pixel checks rely on PHOTO's one red quarter to tell whether a capture turned the picture,
 * mirrored it, or both.
 */
package com.me.holi.garba.face.changer;

import static com.me.holi.garba.face.changer.Flow.click;
import static com.me.holi.garba.face.changer.Flow.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/** The camera screen: preview, suit flipper, camera switch, capture and gallery pick. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraScreenTest.JpegCamera.class)
public class CameraScreenTest {
	/** Robolectric's camera hands out an empty picture; this one hands out PHOTO, as a device does. */
	@Implements(Camera.class)
	public static class JpegCamera extends ShadowCamera {
		/**
		 * Robolectric injects the Camera this shadow stands behind, which is handed back as the
		 * callback's camera argument.
		 */
		@RealObject
		Camera camera;

		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
				Camera.PictureCallback jpeg) {
			// Only the jpeg callback runs, at once and on the caller's thread, so a capture has
			// finished before the click returns.
			jpeg.onPictureTaken(PHOTO, camera);
		}
	}

	/** A 40x30 JPEG whose top-left quarter is red and the rest blue. */
	static final byte[] PHOTO;

	static {
		Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.BLUE);
		Canvas canvas = new Canvas(photo);
		// The clip limits drawColor to x 0 to 19 and y 0 to 14; the rest keeps the blue set by
		// eraseColor.
		canvas.clipRect(0, 0, 20, 15);
		canvas.drawColor(Color.RED);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		// Quality 100 keeps the colour areas close enough to pure that red()'s thresholds still
		// tell them apart after decoding.
		photo.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
		PHOTO = jpeg.toByteArray();
	}

	private CameraClickActivity camera;

	@Before
	public void openCameraForGroup3Category2() throws Exception {
		// Flags are cleared before the screen opens, so no flag left by an earlier test is set
		// while the screen loads its suits.
		Flow.clearFlags();
		camera = Flow.camera(3, 2);
	}

	private static CameraPreview preview(Activity camera) {
		return (CameraPreview) ((RelativeLayout) camera.findViewById(R.id.rl_mlayout)).getChildAt(0);
	}

	private void fling(ViewFlipper flipper, float fromX, float toX) {
		// All three events share one downTime, so they form a single gesture. The sweep covers 200
		// px in 20 ms.
		long t = SystemClock.uptimeMillis();
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 200, 0));
	}

	@Test
	public void previewUnderTheCategorysSuits_flingsStepThrough() {
		ViewFlipper flipper = camera.findViewById(R.id.flipper);
		assertEquals(2, flipper.getChildCount());
		assertTrue(shows(flipper.getChildAt(0).getBackground(), R.drawable.t19));
		assertTrue(shows(flipper.getChildAt(1).getBackground(), R.drawable.t20));

		CameraPreview preview = preview(camera);
		assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
		ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(preview)).getFakeSurfaceHolder();
		// The surface is not created on its own, so the test calls the first registered callback's
		// surfaceCreated by hand; that call starts the preview and sets the rotation checked
		// below.
		holder.getCallbacks().iterator().next().surfaceCreated(holder);
		ShadowCamera camera = shadowOf(CameraPreview.mCamera);
		assertTrue(camera.isPreviewing());
		assertEquals(90, camera.getDisplayOrientation());

		// A right-to-left fling moves to child 1, and the reverse fling returns to child 0.
		fling(flipper, 300, 100);
		assertEquals(1, flipper.getDisplayedChild());
		assertNotNull(flipper.getInAnimation());
		fling(flipper, 100, 300);
		assertEquals(0, flipper.getDisplayedChild());
	}

	@Test
	public void switchOpensFrontCamera_returnGoesBack() {
		View returnButton = camera.findViewById(R.id.img_camera_return);
		assertEquals(View.GONE, returnButton.getVisibility());

		camera.findViewById(R.id.img_swich_camera).performClick();
		// The switch button opens the front camera and shows the return button. It also builds the
		// preview with the tag "helloo".
		assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
		assertEquals(View.VISIBLE, returnButton.getVisibility());
		assertEquals("helloo", preview(camera).getTag());

		returnButton.performClick();
		assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
		assertEquals(View.GONE, returnButton.getVisibility());
		assertEquals(View.VISIBLE, camera.findViewById(R.id.img_swich_camera).getVisibility());
	}

	private static boolean red(Bitmap bitmap, int x, int y) {
		int pixel = bitmap.getPixel(x, y);
		// The thresholds leave room for JPEG blur at the colour edges.
		return Color.red(pixel) > 200 && Color.blue(pixel) < 60;
	}

	@Test
	public void captureTurnsPhoto_andOpensSaveScreenWithPhotoUnderSuit() throws Exception {
		// Worked example: PHOTO is 40x30 with red where x < 20 and y < 15. The capture comes back
		// 30 wide and 40 high, so it was turned a quarter clockwise: the new pixel (29 - y, x)
		// takes the old (x, y). The red area therefore lands at x 15 to 29, y 0 to 19. That is why
		// (22, 10) is red and (7, 10) is not.
		Intent save = click(camera, R.id.img_capture);
		Bitmap photo = CameraClickActivity.photoBitmap;
		assertEquals(30, photo.getWidth());
		assertEquals(40, photo.getHeight());
		assertTrue(red(photo, 22, 10));
		assertFalse(red(photo, 7, 10));
		assertTrue(shows(new BitmapDrawable(camera.getResources(), CameraClickActivity.suitBitmap), R.drawable.t19));

		assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
		assertNotNull(save.getStringExtra("nick"));
		SaveActivity saveScreen = Flow.open(save);
		// assertSame shows that SaveActivity displays the very Bitmaps the camera screen kept in
		// its statics.
		assertSame(photo, ((BitmapDrawable) ((ImageView) saveScreen.findViewById(R.id.picher_img)).getDrawable()).getBitmap());
		assertSame(CameraClickActivity.suitBitmap, ((BitmapDrawable) ((ImageView) saveScreen.findViewById(R.id.frame_img)).getDrawable()).getBitmap());
	}

	@Test
	public void captureOfNarrowPhotoKeepsTheSuitUsable() {
		// The suit is more than twice as wide as the width a photo this narrow gives.
		Bitmap narrow = Bitmap.createBitmap(10, 60, Bitmap.Config.ARGB_8888);
		// The callback is called directly, skipping takePicture; only the suit bitmap's state
		// afterwards is checked.
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		narrow.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
		camera.myPictureCallback_JPG.onPictureTaken(jpeg.toByteArray(), CameraPreview.mCamera);
		assertFalse(CameraClickActivity.suitBitmap.isRecycled());
	}

	@Test
	public void captureAfterSwitchMirrorsThePhoto_once() {
		camera.findViewById(R.id.img_swich_camera).performClick();
		click(camera, R.id.img_capture);
		Bitmap photo = CameraClickActivity.photoBitmap;
		assertEquals(30, photo.getWidth());
		// After the switch, the red area sits at y 20 to 39 instead of y 0 to 19. So the turned
		// picture was also flipped top to bottom.
		assertTrue(red(photo, 22, 30));
		assertFalse(red(photo, 7, 30));

		click(camera, R.id.img_capture);
		// A second capture on the same screen has red back at the top, so the flip happened only
		// for the first capture.
		assertTrue(red(CameraClickActivity.photoBitmap, 22, 10));
	}

	@Test
	public void suitPickedOnGridOverridesFlipperForOneCaptureOnly() throws Exception {
		// The screen is opened with id 1 before from_grid is set, so the flag is read at capture
		// time, not in onCreate.
		CameraClickActivity picked = Flow.open(new Intent(camera, CameraClickActivity.class).putExtra("id", 1));
		SuiteCollectionActivity.from_grid = true;
		click(picked, R.id.img_capture);
		assertTrue(shows(new BitmapDrawable(camera.getResources(), CameraClickActivity.suitBitmap), R.drawable.t20));
		assertFalse(SuiteCollectionActivity.from_grid);

		click(picked, R.id.img_capture);
		int onShow = ((ViewFlipper) picked.findViewById(R.id.flipper)).getDisplayedChild();
		// Once the flag is cleared, the suit comes from the flipper's shown child instead.
		assertTrue(shows(new BitmapDrawable(camera.getResources(), CameraClickActivity.suitBitmap),
				CameraClickActivity.gallery_grid_Images.get(onShow)));
	}

	@Test
	public void galleryPickOpensComposeScreen_cancelToasts() {
		// A cancelled result starts nothing new and only shows a toast. An OK result passes the
		// picked Uri on twice, as the data and as the "EditMode" extra.
		Intent pick = click(camera, R.id.img_gallery);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());

		Uri image = Uri.parse("content://media/external/images/media/7");
		shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
		Intent compose = shadowOf(camera).getNextStartedActivity();
		assertEquals(GallerySeeImageActivity.class.getName(), compose.getComponent().getClassName());
		assertEquals(image, compose.getData());
		assertEquals(image, compose.getParcelableExtra("EditMode"));

		shadowOf(camera).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertEquals("Picture was not taken", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareAspectRatioFitsLongerSideTo500() {
		// Worked examples: 4000x3000 scales its longer side to 500, so 3000 * 500 / 4000 = 375.
		// For 1080x1920, 1080 * 500 / 1920 = 281.25, which becomes 281. A square stays 500x500.
		camera.getShareAspectRatio(4000, 3000);
		assertEquals(500, camera.sharewidth);
		assertEquals(375, camera.shareheight);
		camera.getShareAspectRatio(1080, 1920);
		assertEquals(281, camera.sharewidth);
		assertEquals(500, camera.shareheight);
		camera.getShareAspectRatio(800, 800);
		assertEquals(500, camera.sharewidth);
		assertEquals(500, camera.shareheight);
	}
}
