/*
 * Captures a photo before each test to reach the save screen, then drives its buttons and dialogs
 * and checks the effects. Those effects are PNG files in the Suits folder, toasts, a share chooser
 * whose stream Uri comes from the media provider, and the saved-pictures grid and the screens it
 * opens. Each test starts from the SaveActivity held in save, and MediaProviderStandIn answers
 * requests to the "media" authority.
 */
package com.me.holi.garba.face.changer;

import static com.me.holi.garba.face.changer.Flow.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Saving and sharing, the saved pictures, and MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraScreenTest.JpegCamera.class)
public class SavingTest {
	/**
	 * The folder that saves write to and the saved-pictures screen reads from; the tests inspect
	 * it directly.
	 */
	private final File suits = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/Suits");
	private SaveActivity save;

	@Before
	public void captureAPhoto() throws Exception {
		// A test below sets the static CameraClickActivity.clickonsuiteview flag, which can
		// outlive a single test, so flags are cleared first.
		Flow.clearFlags();
		// MediaStore content Uris use the "media" authority, so registering a provider there lets
		// the share test resolve and read back the inserted image.
		Robolectric.setupContentProvider(MediaProviderStandIn.class, "media");
		save = Flow.open(click(Flow.camera(3, 2), R.id.img_capture));
	}

	/**
	 * Presses the given button on the most recent dialog, which is the save confirmation just
	 * opened by a save click.
	 */
	private static void answerSaveDialog(int button) {
		Flow.tap((AlertDialog) ShadowAlertDialog.getLatestDialog(), button);
	}

	@Test
	public void saveOkWritesThePicture_cancelWritesNothing() {
		click(save, R.id.img_save);
		answerSaveDialog(AlertDialog.BUTTON_NEGATIVE);
		// File.listFiles returns null when the path is not an existing directory, so cancelling
		// must not even create the Suits folder.
		assertNull(suits.listFiles());

		click(save, R.id.img_save);
		answerSaveDialog(AlertDialog.BUTTON_POSITIVE);
		File[] saved = suits.listFiles();
		assertEquals(1, saved.length);
		// The name is a lowercase 8-4-4-4-12 hex pattern followed by .png, so each save gets a
		// fresh name.
		assertTrue(saved[0].getName().matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\.png"));
		Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
		// The saved image is as wide as the child_rel1 view, so that view's content is what gets
		// written.
		assertEquals(save.findViewById(R.id.child_rel1).getWidth(), picture.getWidth());
		assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveAfterSuitViewWithNoReadableImageSavesTheSnapshot() throws Exception {
		CameraClickActivity.clickonsuiteview = true;
		click(save, R.id.img_save);
		answerSaveDialog(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Image saved", ShadowToast.getTextOfLatestToast());

		CameraClickActivity.clickonsuiteview = true;
		// The edit_image Uri names gone.png, which does not exist, so the store screen has no
		// readable image yet still saves, which brings the folder to 2 files.
		GalleryImageStoreActivity store = Flow.open(new Intent(save, GalleryImageStoreActivity.class)
				.putExtra("edit_image", Uri.fromFile(new File(suits, "gone.png"))));
		click(store, R.id.img_galleryimagestorageactivity_save);
		answerSaveDialog(AlertDialog.BUTTON_POSITIVE);
		assertEquals(2, suits.listFiles().length);
	}

	@Test
	public void saveThatCannotWriteSaysSo() throws Exception {
		suits.getParentFile().mkdirs();
		// A plain file now occupies the Suits path, so nothing can be written inside it and both
		// screens must report the failure.
		new FileOutputStream(suits).close();
		click(save, R.id.img_save);
		answerSaveDialog(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());

		// Clearing toasts stops the second assertion from passing on the first screen's toast.
		ShadowToast.reset();
		GalleryImageStoreActivity store = Flow.open(new Intent(save, GalleryImageStoreActivity.class)
				.putExtra("save", "passbitmap"));
		click(store, R.id.img_galleryimagestorageactivity_save);
		answerSaveDialog(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheMediaStoreUri() throws Exception {
		// This click yields the chooser Intent that was started, with the send Intent inside it.
		Intent chooser = click(save, R.id.img_share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getAuthority(), shared.getAuthority());
		// The Uri must open through the content resolver and decode to an image, not merely carry
		// the right authority.
		assertNotNull(BitmapFactory.decodeStream(save.getContentResolver().openInputStream(shared)));
	}

	@Test
	public void savedPicturesEmptyShowsNoneLine() throws Exception {
		// Nothing has been written to Suits in this test, so the empty-state line shows and the
		// grid is hidden.
		SelectFolderActivity folder = Flow.open(click(save, R.id.img_folder));
		assertEquals(View.VISIBLE, folder.findViewById(R.id.ll_nofav).getVisibility());
		assertEquals(View.GONE, folder.findViewById(R.id.gridview).getVisibility());
	}

	@Test
	public void savedPicturesGridOpensTappedPictureInStoreScreen() throws Exception {
		// Writes two 30×20 PNGs, so the grid should show exactly two cells.
		suits.mkdirs();
		Bitmap picture = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
		for (String name : new String[] {"a.png", "b.png"}) {
			try (FileOutputStream out = new FileOutputStream(new File(suits, name))) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		SelectFolderActivity folder = Flow.open(click(save, R.id.img_folder));
		GridView grid = folder.findViewById(R.id.gridview);
		assertEquals(2, grid.getChildCount());

		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent open = shadowOf(folder).getNextStartedActivity();
		assertEquals(GalleryImageStoreActivity.class.getName(), open.getComponent().getClassName());
		Uri file = open.getParcelableExtra("edit_image");
		// Position 1 maps to the activity's own pictures array, whatever order it lists the files
		// in.
		assertEquals(Uri.fromFile(folder.pictures[1]), file);
		GalleryImageStoreActivity store = Flow.open(open);
		ImageView shown = store.findViewById(R.id.galleryimage);
		// A width of 30 shows the tapped file's pixels were loaded, not a placeholder.
		assertEquals(30, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void mainActivityShowsTheImageGetImageUri1Inserted() throws Exception {
		Bitmap image = Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.RED);
		save.getImageUri1(save, image);
		MainActivity main = Flow.open(shadowOf(save).getNextStartedActivity());
		Bitmap shown = ((BitmapDrawable) ((ImageView) main.findViewById(R.id.picher_img)).getDrawable()).getBitmap();
		assertEquals(24, shown.getWidth());
		// A threshold rather than exactly 255 allows for any lossy step between the inserted red
		// image and what MainActivity shows.
		assertTrue(Color.red(shown.getPixel(5, 5)) > 200);
	}
}
