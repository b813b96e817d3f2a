/*
 * Runs a camera screen that shows a swipeable set of drawables over a live camera preview,
 * captures a photo and hands off to SaveActivity. onCreate reads up to eight extras, COL and COL2
 * through COL8, to pick a two-drawable set, raising matching static flags, and fills the
 * ViewFlipper. onResume and onPause add and remove a back-camera CameraPreview, while the switch
 * and return buttons swap in a front or back preview. On capture, the JPEG callback computes a
 * target size with a 500-pixel long side from the JPEG bounds, then decodes and rotates the photo,
 * mirroring it for the front camera. It then starts SaveActivity and passes the drawable under the
 * flipper's current child through getResizedBitmap with that target. Results are kept in static
 * bitmaps and flags shared across instances; other buttons open a gallery picker, a folder screen
 * or the suit collection.
 */
package com.me.holi.garba.face.changer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class CameraClickActivity extends Activity {
	ImageView localImageView;
	ImageView galleryimage;
	ImageView camera;

	/**
	 * Drawable ids for the current set, in the same order as the flipper's children, so a
	 * displayed-child index doubles as a list index; static, so it keeps the last set chosen by
	 * any instance.
	 */
	public static ArrayList<Integer> gallery_grid_Images;

	static int fromcm_g8_category4 = 0;

	/**
	 * Built in a field initializer with this activity, so it exists before onCreate calls showAd
	 * and loadAd on it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	Bitmap gallerybitmap;
	static Bitmap localBitmap, map;

	/**
	 * Integer copies of scaleWidth and scaleHeight, truncated by getShareAspectRatio and passed to
	 * getResizedOriginalBitmap.
	 */
	int shareheight, sharewidth;
	public float scaleHeight = 0;
	public float scaleWidth = 0;
	/**
	 * Index into ImageAdapter.mThumbIds taken from the "id" extra; the picture callback reads it
	 * only while SuiteCollectionActivity.from_grid is true.
	 */
	int position;

	/**
	 * Sent to SaveActivity as the "nick" extra.
	 */
	String str_sample = "hi5";
	/**
	 * Set by the switch-camera button and cleared by the return button or after one front-camera
	 * photo is decoded; it chooses the mirror transform in getResizedOriginalBitmap.
	 */
	Boolean frontcamclick = false;
	private RelativeLayout mLayout;
	private CameraPreview mPreview;

	/**
	 * Static outputs of a capture: photoBitmap holds the rotated photo and suitBitmap holds the
	 * chosen drawable's bitmap.
	 */
	static Bitmap suitBitmap, photoBitmap;
	static int g1_category1, g1_category2, g1_category3, g1_category4;
	static int g2_category1, g2_category2, g2_category3, g2_category4;
	static int g3_category1, g3_category2, g3_category3, g3_category4;
	static int g4_category1, g4_category2, g4_category3, g4_category4;
	static int g5_category1, g5_category2, g5_category3, g5_category4;
	static int g6_category1, g6_category2, g6_category3, g6_category4;
	static int g7_category1, g7_category2, g7_category3, g7_category4;
	static int g8_category1, g8_category2, g8_category3, g8_category4;

	static int fromcm_g1_category1, fromcm_g1_category2, fromcm_g1_category3,
			fromcm_g1_category4;
	static int fromcm_g2_category1, fromcm_g2_category2, fromcm_g2_category3,
			fromcm_g2_category4;
	static int fromcm_g3_category1, fromcm_g3_category2, fromcm_g3_category3,
			fromcm_g3_category4;
	static int fromcm_g4_category1, fromcm_g4_category2, fromcm_g4_category3,
			fromcm_g4_category4;
	static int fromcm_g5_category1, fromcm_g5_category2, fromcm_g5_category3,
			fromcm_g5_category4;
	static int fromcm_g6_category1, fromcm_g6_category2, fromcm_g6_category3,
			fromcm_g6_category4;
	static int fromcm_g7_category1, fromcm_g7_category2, fromcm_g7_category3,
			fromcm_g7_category4;
	static int fromcm_g8_category1, fromcm_g8_category2, fromcm_g8_category3;

	/**
	 * Set to true when the suite collection screen is opened from here; nothing in this class
	 * resets it.
	 */
	static Boolean clickonsuiteview = false;

	static ViewFlipper viewFlipper;

	static Bitmap correctBmp;
	/**
	 * Application context saved in onCreate so the static setFlipperImage can build ImageViews
	 * without an activity instance.
	 */
	private static Context context;

	Camera.ShutterCallback myShutterCallback = new Camera.ShutterCallback() {

		public void onShutter() {
		}
	};
	/**
	 * Empty raw callback; all image work happens in the JPEG callback.
	 */
	Camera.PictureCallback myPictureCallback_RAW = new Camera.PictureCallback() {

		public void onPictureTaken(byte[] arg0, Camera arg1) {

		}
	};

	/**
	 * Builds the target size from the JPEG bounds, decodes and rotates the photo into localBitmap,
	 * then loads the chosen drawable into suitBitmap at that size.
	 */
	Camera.PictureCallback myPictureCallback_JPG = new Camera.PictureCallback() {
		// Runs after takePicture delivers JPEG bytes. With null data the decode is skipped and the
		// code below works on whatever static localBitmap holds from an earlier capture.
		@Override
		public void onPictureTaken(byte[] data, Camera arg1) {
			if (data != null) {
				BitmapFactory.Options LocalOptions = new BitmapFactory.Options();
				LocalOptions.inJustDecodeBounds = true;
				// Only reads the picture's dimensions
				BitmapFactory.decodeStream(new ByteArrayInputStream(data),
						null, LocalOptions);
				int orginal_width = LocalOptions.outWidth;
				int orginal_height = LocalOptions.outHeight;
				System.out.println("LocalOptions:" + orginal_width);
				System.out.println("LocalOptions:" + orginal_height);
				// Example: a 1920x1080 JPEG sets the target to 500x281.
				getShareAspectRatio(orginal_width, orginal_height);
				localBitmap = getResizedOriginalBitmap(data, sharewidth,
						shareheight);
				photoBitmap = Bitmap.createBitmap(localBitmap, 0, 0,
						localBitmap.getWidth(), localBitmap.getHeight());
			}

			// startActivity only queues the launch; photoBitmap and suitBitmap are still reassigned
			// below in this same callback.
			Intent i1 = new Intent(CameraClickActivity.this,
					SaveActivity.class);
			i1.putExtra("nick", str_sample);
			startActivity(i1);

			// Because the flipper's children were added in gallery_grid_Images order, this index
			// picks the matching drawable id below.
			int index = viewFlipper.getDisplayedChild();
			try {
				int current_show;
				// The grid path uses the position from the "id" extra once, then clears the flag
				// so the next capture falls back to the flipper index.
				if (SuiteCollectionActivity.from_grid) {
					current_show = ImageAdapter.mThumbIds.get(position);
					SuiteCollectionActivity.from_grid = false;
				} else {
					current_show = gallery_grid_Images.get(index);
				}
				// Never true, so the photo copy into map is skipped
				if (index == 1 && index != 1) {
					suitBitmap = null;
					if (map != null && !map.isRecycled()) {
						map.recycle();
						map = null;
						System.gc();

					}
					map = localBitmap.copy(localBitmap.getConfig(), true);
				}
				Bitmap gallerybitmap = BitmapFactory.decodeResource(
						getResources(), current_show);

				photoBitmap = Bitmap.createBitmap(localBitmap, 0, 0,
						localBitmap.getWidth(), localBitmap.getHeight());
				suitBitmap = getResizedBitmap(gallerybitmap,
						(int) scaleWidth, (int) scaleHeight);
				// getResizedBitmap may hand back gallerybitmap itself, which suitBitmap then keeps.
				if (suitBitmap != gallerybitmap) {
					gallerybitmap.recycle();
				}

				System.gc();
			} catch (ArrayIndexOutOfBoundsException exeption) {

			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		StartAppSDK.init(this, getResources()
				.getString(R.string.Strtapp_dev), 
				getResources().getString(R.string.Strtapp_app),false); 
		startAppAd.showAd(); 
		startAppAd.loadAd();
		context = getApplicationContext();
		mLayout = (RelativeLayout) findViewById(R.id.rl_mlayout);
		viewFlipper = (ViewFlipper) findViewById(R.id.flipper);
		// Views must be looked up here, before the listeners below are attached to them.
		botonCapture = (ImageView) findViewById(R.id.img_capture);

		gallery = (ImageView) findViewById(R.id.img_gallery);
		switch_cam = (ImageView) findViewById(R.id.img_swich_camera);

		Bundle bundles = this.getIntent().getExtras();
		viewFlipper.setBackgroundColor(Color.TRANSPARENT);

		// getInt returns 0 for a missing key, which falls to default, so only extras that are
		// present and between 1 and 4 change anything.
		if (bundles != null) {
			Integer selectcat = bundles.getInt("COL");
			switch (selectcat) {
			case 1:

				// Each matching case replaces the whole list, so if several COL extras are present
				// the last block checked (COL8) decides the set; the static flags are only ever
				// set to 1 here, never cleared.
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t1, R.drawable.t2));
				g1_category1 = 1;
				fromcm_g1_category1 = 1;
				break;

			case 2:

				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t3, R.drawable.t4));
				g1_category2 = 1;
				fromcm_g1_category2 = 1;
				break;

			case 3:

				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t5, R.drawable.t6));
				g1_category3 = 1;
				fromcm_g1_category3 = 1;
				break;

			case 4:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t7, R.drawable.t8));
				g1_category4 = 1;
				fromcm_g1_category4 = 1;
				break;

			default:
				break;

			}
		}
		if (bundles != null) {
			Integer selectcat = bundles.getInt("COL2");
			switch (selectcat) {
			case 1:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t9, R.drawable.t10));
				g2_category1 = 1;
				fromcm_g2_category1 = 1;
				break;

			case 2:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t11, R.drawable.t12));
				g2_category2 = 1;
				fromcm_g2_category2 = 1;
				break;

			case 3:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t13, R.drawable.t14));
				g2_category3 = 1;
				fromcm_g2_category3 = 1;
				break;

			case 4:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t15, R.drawable.t16));
				g2_category4 = 1;
				fromcm_g2_category4 = 1;
				break;

			default:
				break;
			}
		}
		if (bundles != null) {
			Integer selectcat = bundles.getInt("COL3");
			switch (selectcat) {
			case 1:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t17, R.drawable.t18));
				g3_category1 = 1;
				fromcm_g3_category1 = 1;
				break;

			case 2:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t19, R.drawable.t20));
				g3_category2 = 1;
				fromcm_g3_category2 = 1;
				break;

			case 3:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t21, R.drawable.t22));
				g3_category3 = 1;
				fromcm_g3_category3 = 1;
				break;

			case 4:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t23, R.drawable.t24));
				g3_category4 = 1;
				fromcm_g3_category4 = 1;
				break;

			default:
				break;
			}
		}
		if (bundles != null) {
			Integer selectcat = bundles.getInt("COL4");
			switch (selectcat) {
			case 1:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t25, R.drawable.t26));
				g4_category1 = 1;
				fromcm_g4_category1 = 1;
				break;

			case 2:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t27, R.drawable.t28));
				g4_category2 = 1;
				fromcm_g4_category2 = 1;
				break;

			case 3:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t29, R.drawable.t30));
				g4_category3 = 1;
				fromcm_g4_category3 = 1;
				break;

			case 4:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t31, R.drawable.t32));
				g4_category4 = 1;
				fromcm_g4_category4 = 1;
				break;

			default:
				break;
			}
		}
		if (bundles != null) {
			Integer selectcat = bundles.getInt("COL5");
			switch (selectcat) {
			case 1:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t33, R.drawable.t34));
				g5_category1 = 1;
				fromcm_g5_category1 = 1;
				break;
			case 2:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t35, R.drawable.t36));
				g5_category2 = 1;
				fromcm_g5_category2 = 1;
				break;

			case 3:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t37, R.drawable.t38));
				g5_category3 = 1;
				fromcm_g5_category3 = 1;
				break;

			case 4:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t39, R.drawable.t40));
				g5_category4 = 1;
				fromcm_g5_category4 = 1;
				break;

			default:
				break;
			}
		}
		if (bundles != null) {
			Integer selectcat = bundles.getInt("COL6");
			switch (selectcat) {
			case 1:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t41, R.drawable.t42));
				g6_category1 = 1;
				fromcm_g6_category1 = 1;
				break;

			case 2:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t43, R.drawable.t44));
				g6_category2 = 1;
				fromcm_g6_category2 = 1;
				break;

			case 3:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t45, R.drawable.t46));
				g6_category3 = 1;
				fromcm_g6_category3 = 1;
				break;

			case 4:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t47, R.drawable.t48));
				g6_category4 = 1;
				fromcm_g6_category4 = 1;
				break;

			default:
				break;
			}
		}
		if (bundles != null) {
			Integer selectcat = bundles.getInt("COL7");
			switch (selectcat) {
			case 1:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t49, R.drawable.t50));
				g7_category1 = 1;
				fromcm_g7_category1 = 1;
				break;

			case 2:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t51, R.drawable.t52));
				g7_category2 = 1;
				fromcm_g7_category2 = 1;
				break;

			case 3:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t53, R.drawable.t54));
				g7_category3 = 1;
				fromcm_g7_category3 = 1;
				break;

			case 4:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t55, R.drawable.t56));
				g7_category4 = 1;
				fromcm_g7_category4 = 1;
				break;

			default:
				break;
			}
		}

		if (bundles != null) {
			Integer selectcat = bundles.getInt("COL8");
			switch (selectcat) {
			case 1:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t57, R.drawable.t58));
				g8_category1 = 1;
				fromcm_g8_category1 = 1;
				break;

			case 2:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t59, R.drawable.t60));
				g8_category2 = 1;
				fromcm_g8_category2 = 1;
				break;

			case 3:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t61, R.drawable.t62));
				g8_category3 = 1;
				fromcm_g8_category3 = 1;
				break;

			case 4:
				gallery_grid_Images = new ArrayList<Integer>(Arrays.asList(
						R.drawable.t63, R.drawable.t64));
				g8_category4 = 1;
				fromcm_g8_category4 = 1;
				break;

			default:
				break;
			}
		}
		// Without an "id" extra the flipper gets one child per drawable in gallery_grid_Images;
		// with no extras at all this relies on the list left by an earlier launch.
		if (bundles == null || bundles.get("id") == null) {
			for (int res : gallery_grid_Images) {
				setFlipperImage(res);
			}
		}

		botonCapture.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Uses the static camera held by CameraPreview; only the JPEG callback does real
				// work.
				CameraPreview.mCamera.takePicture(myShutterCallback,
						myPictureCallback_RAW, myPictureCallback_JPG);

			}
		});

		viewFlipper.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true claims the touch from ACTION_DOWN onward, so the detector sees
				// the full sequence it needs to report a fling.
				detector.onTouchEvent(event);
				return true;
			}
		});

		camerareturn = (ImageView) findViewById(R.id.img_camera_return);

		camerareturn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Calling the lifecycle methods directly stops and removes the current preview,
				// then adds a new back-facing one.
				onPause();
				onResume();
				switch_cam.setVisibility(View.VISIBLE);
				camerareturn.setVisibility(View.GONE);
				frontcamclick = false;
			}
		});

		switch_cam.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Set before the new preview is built so the next photo taken is mirrored for the
				// front camera.
				frontcamclick = true;
				mPreview.stop();
				mLayout.removeView(mPreview);
				mPreview = null;
				String previewTag = "helloo";
				mPreview = new CameraPreview(CameraClickActivity.this,
						Camera.CameraInfo.CAMERA_FACING_FRONT,
						CameraPreview.LayoutMode.FitToParent, previewTag);
				RelativeLayout.LayoutParams previewLayoutParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				// Index 0 places the preview first among mLayout's children, so it draws behind
				// the flipper and buttons.
				mLayout.addView(mPreview, 0, previewLayoutParams);
				switch_cam.setVisibility(View.GONE);
				camerareturn.setVisibility(View.VISIBLE);

			}
		});

		gallery.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
				photoPickerIntent.setType("image/*");
				// Request code 1 is the code onActivityResult checks for.
				startActivityForResult(photoPickerIntent, 1);

			}
		});

		// Folders Services Click Listeners
		folder = (ImageView) findViewById(R.id.img_folder);
		folder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(CameraClickActivity.this,
						SelectFolderActivity.class);
				startActivity(i);

			}
		});

		// Suiteview Service call Click Listeners
		suiteview = (ImageView) findViewById(R.id.img_suites);
		suiteview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Shows an ad and loads the next one before opening the suit collection.
				startAppAd.showAd();
				startAppAd.loadAd();
				
				Intent i = new Intent(CameraClickActivity.this,
						SuiteCollectionActivity.class);
				clickonsuiteview = true;
				startActivity(i);

			}
		});

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.get("id") != null) {
				Log.i("getsuite", "asfnas");

				Log.i("in if of resume", "afasffsaf");

				position = bundle.getInt("id");
				// The adapter object is discarded; the next line reads the static
				// ImageAdapter.mThumbIds at the given position.
				new ImageAdapter(this, gallery_grid_Images);
				setFlipperImage(ImageAdapter.mThumbIds.get(position));

			}
		}
	}

	ImageView suiteview, gallery, folder, switch_cam, camerareturn;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the gallery picker's request code is handled. Any result other than RESULT_OK shows
		// the same toast.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				Uri selectedImageUri = data.getData();

				Intent myIntent = new Intent(CameraClickActivity.this,
						GallerySeeImageActivity.class);
				myIntent.setType("/*image");
				myIntent.setData(selectedImageUri);
				// The chosen Uri is sent both as the intent data and as the "EditMode" extra.
				myIntent.putExtra("EditMode", selectedImageUri);
				startActivity(myIntent);

			} else if (resultCode == RESULT_CANCELED) {
				Toast.makeText(CameraClickActivity.this,
						"Picture was not taken", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(CameraClickActivity.this,
						"Picture was not taken", Toast.LENGTH_SHORT).show();
			}

		}
	}

	/**
	 * Created during construction; onTouch feeds it every flipper touch and it calls
	 * MyGestureDetector.onFling.
	 */
	private final GestureDetector detector = new GestureDetector(
			new MyGestureDetector());

	/**
	 * Needs context and viewFlipper, both set early in onCreate, so it must not run before them.
	 */
	static void setFlipperImage(int res) {
		ImageView image = new ImageView(context);
		image.setBackgroundResource(res);
		viewFlipper.addView(image);
	}

	ImageView botonCapture;

	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// Example: a drag from x=400 to x=200 at 300 px/s moves 200 > 120 with speed 300 >
			// 200, so it shows the next child with the left animations.
			try {
				// right to left swipe
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

					viewFlipper.setInAnimation(AnimationUtils.loadAnimation(
							CameraClickActivity.this, R.drawable.left_in));
					viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
							CameraClickActivity.this, R.drawable.left_out));
					viewFlipper.showNext();

					return true;
				} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

					viewFlipper.setInAnimation(AnimationUtils.loadAnimation(

					CameraClickActivity.this, R.drawable.right_in));
					viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
							CameraClickActivity.this, R.drawable.right_out));
					viewFlipper.showPrevious();

					return true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}
	}

	/**
	 * Fling thresholds: horizontal travel in pixels and horizontal speed in pixels per second,
	 * both compared with strict greater-than.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	/**
	 * Fits the photo's aspect ratio into a 500-pixel long side. Example: 1080x1920 gives aspect
	 * 0.5625, so height 500 and width 281.25, truncated to 281. A square image takes the else
	 * branch and gets 500x500.
	 */
	public void getShareAspectRatio(int w, int h) {
		float aspect = (float) w / h;
		if (aspect > 1) {
			scaleWidth = 500f;
			scaleHeight = scaleWidth / aspect;

		} else {
			scaleHeight = 500f;
			scaleWidth = scaleHeight * aspect;
		}
		sharewidth = (int) scaleWidth;
		shareheight = (int) scaleHeight;
	}

	public Bitmap getResizedOriginalBitmap(byte[] arg0, int out_reqWidth,
			int out_reqHeight) {

		// The photo is decoded at full size as ARGB_8888 with no density scaling; the rotation
		// step then makes a second bitmap.
		final BitmapFactory.Options options = new BitmapFactory.Options();
		int inSampleSize = 1;
		Bitmap rotatedBitmap;

		if (inSampleSize == 1) {
			Log.i("in if", "ajsdgasd");

			options.inDither = false;
			options.inSampleSize = inSampleSize;
			options.inScaled = false;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			localBitmap = BitmapFactory.decodeStream(
					new ByteArrayInputStream(arg0), null, options);
			Matrix matrix = new Matrix();
			if (frontcamclick) {
				Log.i("inclick", "asdfa");
				matrix.preRotate(90);
				// The new Matrix replaces the one just rotated, so only the mirror and the
				// 270-degree rotation below shape the front-camera result.
				matrix = new Matrix();
				/*
				 * Create mirror image
				 */
				Matrix matrixMirrorY = new Matrix();
				// Row-major 3x3 values with -1 in the x-scale slot, which flips x and gives a
				// horizontal mirror.
				matrixMirrorY.setValues(new float[] { -1, 0, 0, 0, 1, 0, 0, 0, 1 });

				// Since preRotate multiplies on the right, the finished matrix rotates each point
				// 270 degrees first and mirrors it second.
				matrix.postConcat(matrixMirrorY);

				/*
				 * Rotate the image according to orientation
				 */

				matrix.preRotate(270);
				// Cleared here so only one photo per front-camera switch is mirrored unless the
				// switch button is pressed again.
				frontcamclick = false;
			} else {
				Log.i("not click", "asdfa");
				// Back-camera photos only get a 90-degree rotation.
				matrix.postRotate(90);
			}

			// With filtering on, createBitmap applies the matrix and sizes the result to the
			// transformed bounds, so width and height swap after a 90 or 270-degree turn.
			rotatedBitmap = Bitmap.createBitmap(localBitmap, 0, 0,
					localBitmap.getWidth(), localBitmap.getHeight(), matrix, true);
		}

		else {
			rotatedBitmap = localBitmap;
		}

		return rotatedBitmap;

	}

	/**
	 * Neither branch changes pixel size. Example with out_reqWidth 500: a 800-wide bitmap gives
	 * 400 <= 500, so it is round-tripped through PNG at sample size 1 and copied. A 1200-wide one
	 * gives 600 > 500 and rawBitmap itself is returned, which is why the caller checks identity
	 * before recycling.
	 */
	public static Bitmap getResizedBitmap(Bitmap rawBitmap, int out_reqWidth,
			int out_reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Compress rawBitmap into baos as a PNG
		rawBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] pngBytes = baos.toByteArray();
		int raw_width = rawBitmap.getWidth();
		int inSampleSize = 1;
		// Integer division, so a 1001-pixel width counts as 500.
		if ((raw_width / 2) <= out_reqWidth) {
			options.inDither = false;
			options.inSampleSize = inSampleSize;
			options.inScaled = false;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			Log.e("PictureDemo", "*************");
			Bitmap localBitmap = BitmapFactory.decodeStream(
					new ByteArrayInputStream(pngBytes), null, options);
			rawBitmap = Bitmap.createBitmap(localBitmap, 0, 0,
					localBitmap.getWidth(), localBitmap.getHeight());
		}
		return rawBitmap;
	}

	@Override
	protected void onResume() {

		super.onResume();
		// Each resume builds a fresh back-facing preview; onPause stops and removes it, so the two
		// must stay paired or previews pile up in mLayout.
		mPreview = new CameraPreview(this,
				Camera.CameraInfo.CAMERA_FACING_BACK,
				CameraPreview.LayoutMode.FitToParent);
		RelativeLayout.LayoutParams previewLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		mLayout.addView(mPreview, 0, previewLayoutParams);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// mPreview must be non-null here, which holds because onResume, the switch button and the
		// return button each set it.
		mPreview.stop();
		mLayout.removeView(mPreview);
		mPreview = null;
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(CameraClickActivity.this,
				SelectSuitsGroupActivity.class);
		// CLEAR_TOP finishes any activities above an existing SelectSuitsGroupActivity in the
		// task; super.onBackPressed then finishes this screen as well.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		super.onBackPressed();
	}
}
