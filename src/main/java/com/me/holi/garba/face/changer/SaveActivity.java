/*
 * Shows a composed picture, a photo layer and a frame layer stacked inside the child_rel1 layout,
 * and lets the user save it, share it or open the folder screen. The photo comes from the
 * "edit_image" Uri extra or, without it, from CameraClickActivity.photoBitmap, and the frame comes
 * from CameraClickActivity.suitBitmap when a "nick" extra is present. Save and share both take a
 * snapshot of child_rel1 through its drawing cache. Save asks for confirmation and then writes a
 * PNG through SaveImage. Share inserts the snapshot into the media store and passes its Uri to a
 * chooser. Other screens exchange state with this one through static fields.
 */
package com.me.holi.garba.face.changer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public class SaveActivity extends Activity {
	ImageView picher_img, frame_img, share, folder, save, setwallpaper,effect;

	String fieName;
	/**
	 * Static, so the true value set by the save button outlives this instance and can be seen from
	 * other classes.
	 */
	static Boolean fromcamera = false;
	private StartAppAd startAppAd = new StartAppAd(this);

	Intent launchIntent;
	String str_sample;
	/**
	 * Frame layer used when there is no "nick" extra; it is still null at that point in onCreate,
	 * so the frame view is then cleared. The share button later overwrites it with the snapshot.
	 */
	Bitmap cpture_bmp;

	Uri uri;

	File isfile;
	/**
	 * Last file and folder written by SaveImage; being static, they stay set after this activity
	 * is gone.
	 */
	static File savedFile;
	static File sddir;
	
	RelativeLayout child;

	int quality = 100;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.saveactivity);
		// The SDK is initialised with the ids from string resources before the ad object is shown
		// and loaded.
		StartAppSDK.init(this, getResources().getString(R.string.Strtapp_dev),
				getResources().getString(R.string.Strtapp_app), false);
		startAppAd.showAd();
		startAppAd.loadAd();

		child=(RelativeLayout)findViewById(R.id.child_rel1);
		
		picher_img = (ImageView) findViewById(R.id.picher_img);

		//From edit effect piture
		
		if(getIntent().getParcelableExtra("edit_image")!= null){
			Uri myuri = getIntent().getParcelableExtra("edit_image");
			picher_img.setImageURI(myuri); 
		}
		else
		{
			picher_img.setImageBitmap(CameraClickActivity.photoBitmap);
		}
		
		
		
		frame_img = (ImageView) findViewById(R.id.frame_img);
		launchIntent = getIntent();
		str_sample = launchIntent.getStringExtra("nick");
		
		// When the "nick" extra is present, the frame layer is taken from the static
		// CameraClickActivity.suitBitmap.
		if (str_sample == null) {
			frame_img.setImageBitmap(cpture_bmp);
		} else {
			frame_img.setImageBitmap(CameraClickActivity.suitBitmap);
		}

		save = (ImageView) findViewById(R.id.img_save);
		save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				fromcamera=true;
				
				View localView = findViewById(R.id.child_rel1);
				// With the cache enabled, getDrawingCache returns a bitmap of child_rel1 as drawn,
				// with both layers merged.
				localView.setDrawingCacheEnabled(true);
			    Bitmap bm = localView.getDrawingCache();
				
				// The snapshot is kept in the shared CommonResources field so that the OK handler,
				// which runs later, and other screens can reach it.
				CommonResources.lastcreateimage = bm;

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						SaveActivity.this);
				alertDialogBuilder.setTitle("Save");
				alertDialogBuilder
						.setMessage("Would you like to save?")
						.setCancelable(false)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										// Each confirmed save gets a fresh random UUID, so
										// repeated saves get distinct names; SaveImage builds the
										// file name from this field.
										fieName = UUID.randomUUID().toString();
										
										
										// With clickonsuiteview set, the image is decoded again
										// from the "edit_image" Uri instead of the screen capture,
										// unless there is no such Uri or it cannot be read.
										// The flag is cleared afterwards, so later saves use the
										// capture.
										if(CameraClickActivity.clickonsuiteview==true)
										{
											Uri myuri = getIntent().getParcelableExtra("edit_image");
											Log.e("url from edit", ""+myuri);
											
											
											Bitmap mysave = null;
											if (myuri != null) {
												try {
													InputStream in = getContentResolver().openInputStream(myuri);
													mysave = BitmapFactory.decodeStream(in);
													in.close();
												} catch (IOException e1) {
													e1.printStackTrace();
												}
											}
											if (mysave == null) {
												mysave = CommonResources.lastcreateimage;
											}
											// PNG is lossless, so Bitmap.compress ignores the
											// quality value 50 here.
											if (SaveImage(fieName,50, mysave))
												Toast.makeText(getApplicationContext(), "Image saved",Toast.LENGTH_SHORT).show();
											else
												Toast.makeText(getApplicationContext(), "Image not saved",Toast.LENGTH_SHORT).show();
									
											CameraClickActivity.clickonsuiteview=false;
										}
										else
										{
											Bitmap mysave = CommonResources.lastcreateimage;
											if (SaveImage(fieName,50, mysave))
												Toast.makeText(getApplicationContext(), "Image saved",Toast.LENGTH_SHORT).show();
											else
												Toast.makeText(getApplicationContext(), "Image not saved",Toast.LENGTH_SHORT).show();
										}
									}
								})
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										dialog.dismiss();
									}
								});
				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}
		});

		folder = (ImageView) findViewById(R.id.img_folder);
		folder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(SaveActivity.this,
						SelectFolderActivity.class);
				startActivity(i);
			}
		});

		share = (ImageView) findViewById(R.id.img_share);
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				View localView = findViewById(R.id.child_rel1);
				localView.setDrawingCacheEnabled(true);
				// The snapshot replaces whatever cpture_bmp held before and is what gets shared.
				cpture_bmp = localView.getDrawingCache();
				
				
				
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("image/jpeg");
				sharingIntent.putExtra(Intent.EXTRA_STREAM,
						getImageUri(getApplicationContext(), cpture_bmp));
				startActivity(Intent.createChooser(sharingIntent,
						"Share image using"));
			}
		});

	}

	/**
	 * insertImage adds the bitmap to the device media store under the title "Title" and returns
	 * its content Uri as a string, which becomes the shared stream; each share adds another
	 * gallery entry.
	 */
	public Uri getImageUri(Context inContext, Bitmap inImage) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(),
				inImage, "Title", null);
		return Uri.parse(path);
	}

	/**
	 * Does the same media-store insert as getImageUri, then also opens MainActivity with the new
	 * Uri in the "imageUri" extra before returning it.
	 */
	public Uri getImageUri1(Context inContext, Bitmap inImage) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(),
				inImage, "Title", null);
		Intent i = new Intent(SaveActivity.this, MainActivity.class);
		i.putExtra("imageUri", Uri.parse(path));
		startActivity(i);
		return Uri.parse(path);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so Back does not finish this activity; CameraClickActivity is
		// started on top of it instead.
		Intent i = new Intent(SaveActivity.this, CameraClickActivity.class);
		startActivity(i);
	}

	/**
	 * Writes under DCIM/Camera/Suits on external storage and creates the folders when missing. I/O
	 * errors are printed and make it return false.
	 */
	private boolean SaveImage(String fileName, int imageQuality, Bitmap bitmap) {
		String SCREENSHOTS_LOCATIONS = Environment
				.getExternalStorageDirectory().toString()
				+ "/DCIM/Camera/Suits/";
		try {
			sddir = new File(SCREENSHOTS_LOCATIONS);
			if (!sddir.exists()) {
				sddir.mkdirs();
			}

			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// The media scan broadcast, sent once the file is written, asks the scanner to index
			// this path so it shows up in gallery apps.
			Intent mediaScanIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			// The file goes in the Suits folder, named from fieName plus ".png".
			savedFile = new File(SCREENSHOTS_LOCATIONS, fieName + ".png");
			Uri contentUri = Uri.fromFile(savedFile);
			mediaScanIntent.setData(contentUri);
			savedFile.createNewFile();
			// The stream is opened in append mode on the file just created.
			FileOutputStream fo = new FileOutputStream(savedFile,true);
			// The whole PNG is built in memory first and then written in one call; the finally
			// block closes the stream even when the write fails.
			bitmap.compress(Bitmap.CompressFormat.PNG, imageQuality, bytes);
			try {
				fo.write(bytes.toByteArray());
			} finally {
				fo.close();
			}
			// The broadcast is sent only after the stream is closed, so the scanner indexes a
			// complete file.
			sendBroadcast(mediaScanIntent);
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
}
