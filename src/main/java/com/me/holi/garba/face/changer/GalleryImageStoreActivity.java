/*
 * Displays a picture, taken either from an "edit_image" Uri extra or from the shared
 * CommonResources.lastcreateimage. The save button snapshots the on-screen layout into that shared
 * field, asks for confirmation, then writes a PNG under DCIM/Camera/Suits and asks the media
 * scanner to index it. The static flag CameraClickActivity.clickonsuiteview decides whether the
 * saved picture is reread from the Uri or taken from the snapshot, and the flag is cleared after
 * use. Share inserts a fresh snapshot into MediaStore and hands its Uri to a chooser. The folder
 * and camera buttons open their own screens.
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
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

@SuppressWarnings("unused")
public class GalleryImageStoreActivity extends Activity
{
	ImageView picher_img,camera,folder,share,imgbtn_save,effect,setwallpaper,frame_img, galleryimage;
	RelativeLayout child;
	File  isfile;//imagefile
	String fieName; 
	Uri uri;
	Bitmap cpture_bmp;
	int quality=100;
	/**
	 * Set by SaveImage to the output folder and to the last file written; both are static and so
	 * are kept across instances.
	 */
	static File sddir,f;
	/**
	 * Set to true whenever save is tapped; it is static so other screens can read it, and nothing
	 * in this class resets it.
	 */
	static Boolean fromgallery =false;

    @Override
	protected void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.galleryimagestoreactivity);

		imgbtn_save=(ImageView) findViewById(R.id.img_galleryimagestorageactivity_save);
		child = (RelativeLayout) findViewById(R.id.child_rel1);
		galleryimage = (ImageView) findViewById(R.id.galleryimage);
		Bundle bundle = getIntent().getExtras();
		// An "edit_image" Uri takes priority; otherwise a "save" extra means the picture comes
		// from CommonResources.lastcreateimage.
		if(getIntent().getParcelableExtra("edit_image")!=null)
		{
			Uri myuri = getIntent().getParcelableExtra("edit_image");
			galleryimage.setImageURI(myuri);
		}

		else if (bundle.get("save")!=null) 
		{
			galleryimage.setImageBitmap(CommonResources.lastcreateimage);
		} 

		imgbtn_save.setOnClickListener(new OnClickListener() 
		{   
			@Override
			public void onClick(View v) 
			{   
				fromgallery =true;
				// Snapshots the whole child_rel1 layout through its drawing cache and stores it in
				// the shared field before the dialog opens. The OK handler and other screens can
				// then use exactly what was on screen when save was tapped.
				RelativeLayout rl = (RelativeLayout) findViewById(R.id.child_rel1);
				rl.setDrawingCacheEnabled(true);
				Bitmap bm  = rl.getDrawingCache();	
				CommonResources.lastcreateimage=bm;
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(GalleryImageStoreActivity.this);
				alertDialogBuilder.setTitle("Save");

				alertDialogBuilder
				.setMessage("Would you like to save?")
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog, int id) 
					{
						// A random UUID gives each save a new name, such as "<uuid>.png" in the
						// Suits folder, so repeated saves don't overwrite each other.
						fieName = UUID.randomUUID().toString();

						// When true, the image is reread from the "edit_image" Uri instead of
						// using the on-screen snapshot, unless there is no such Uri or it cannot
						// be read.
						if(CameraClickActivity.clickonsuiteview)
						{
							Uri myuri = getIntent().getParcelableExtra("edit_image");
							Log.e("url from edit",""+myuri);

							Bitmap mysave = null;
							if (myuri != null)
							{
								try 
								{
									InputStream in = getContentResolver().openInputStream(myuri);
									mysave = BitmapFactory.decodeStream(in);
									in.close();

								} catch (IOException e1) {
									e1.printStackTrace();
								}
							}
							// Falls back to the snapshot when there is no Uri or decoding returned
							// null; an IOException while reading is only logged.
							if (mysave == null)
							{
								mysave = CommonResources.lastcreateimage;
							}

							if (SaveImage(fieName, 50, mysave))
								Toast.makeText(getApplicationContext(), "Image saved", Toast.LENGTH_SHORT).show();
							else
								Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
							// Clearing the shared flag means the next save uses the snapshot
							// unless CameraClickActivity sets the flag again.
							CameraClickActivity.clickonsuiteview =false;

						}


						else
						{
							// Without the flag, the snapshot taken on the save tap is written
							// directly.
							Bitmap mysave = CommonResources.lastcreateimage;
							if (SaveImage(fieName, 50, mysave))
								Toast.makeText(getApplicationContext(), "Image saved", Toast.LENGTH_SHORT).show();
							else
								Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
						}
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() 
				{

					public void onClick(DialogInterface dialog, int id) 
					{
						dialog.dismiss();
					}
				});

				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}
		});

		folder=(ImageView) findViewById(R.id.img_folder);
		folder.setOnClickListener(new OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				Intent i = new Intent(GalleryImageStoreActivity.this,SelectFolderActivity.class);
				startActivity(i);
			}
		});

		camera = (ImageView) findViewById(R.id.img_camera);
		camera.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				Intent i = new Intent (GalleryImageStoreActivity.this,CameraClickActivity.class);
				startActivity(i);
			}
		});

		share = (ImageView) findViewById(R.id.img_share);
		share.setOnClickListener(new OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				// Takes a new snapshot of the same layout, inserts it into MediaStore through
				// getImageUri and passes the resulting Uri to a chooser as EXTRA_STREAM.
				RelativeLayout rl1 = (RelativeLayout) findViewById(R.id.child_rel1);
				rl1.setDrawingCacheEnabled(true);
				cpture_bmp = rl1.getDrawingCache();

				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("image/jpeg");
				sharingIntent.putExtra(Intent.EXTRA_STREAM, getImageUri(getApplicationContext(), cpture_bmp)); //URI
				startActivity(Intent.createChooser(sharingIntent, "Share image using"));   
			}
		});
	}

	/**
	 * Does the same MediaStore insert as getImageUri, but also opens MainActivity with the new Uri
	 * in the "imageUri" extra before returning it.
	 */
	public Uri getImageUri1(Context inContext, Bitmap inImage) 
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);

		Intent i = new Intent(GalleryImageStoreActivity.this,MainActivity.class);
		i.putExtra("imageUri", Uri.parse(path));
		startActivity(i);
		return Uri.parse(path);
	}

	public Uri getImageUri(Context inContext, Bitmap inImage) 
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		// insertImage stores the bitmap under the title "Title" and returns the new entry's Uri as
		// a string, which is parsed back into a Uri.
		String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
		return Uri.parse(path);
	}

	@Override
	public void onBackPressed() 
	{  
		// super is not called, so this activity is not finished; GallerySeeImageActivity opens on
		// top of it.
		Intent i = new Intent (GalleryImageStoreActivity.this,GallerySeeImageActivity.class);
		startActivity(i);
	}

	/**
	 * Returns false when the picture could not be written.
	 */
	private boolean SaveImage(String fileName, int compression, Bitmap bmp) 
	{
		// The output folder is DCIM/Camera/Suits under the external storage root; mkdirs also
		// creates any missing parent folders.
		final String SCREENSHOTS_LOCATIONS = Environment.getExternalStorageDirectory().toString()+"/DCIM/Camera/Suits/";

		try 
		{
			sddir= new File(SCREENSHOTS_LOCATIONS);
			if (!sddir.exists()) 
			{
				sddir.mkdirs();
			}

			ByteArrayOutputStream bytes = new ByteArrayOutputStream();

			// The scan intent targets the output file, so once it is broadcast after the write,
			// the media scanner indexes the new picture for gallery apps.
			Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			// The name comes from the fieName field set in the OK handler, giving a path such as
			// .../DCIM/Camera/Suits/<uuid>.png.
			f= new File(SCREENSHOTS_LOCATIONS, fieName+ ".png");
			Uri contentUri = Uri.fromFile(f);
			mediaScanIntent.setData(contentUri);

			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f, true);
			// The whole PNG is encoded into memory first and then written in one call; the finally
			// block closes the stream even when the write throws.
			bmp.compress(Bitmap.CompressFormat.PNG, compression, bytes);
			try
			{
				fo.write(bytes.toByteArray());
			}
			finally
			{
				fo.close();
			}
			// The broadcast is sent only after the bytes are written and the stream is closed; any
			// IOException before that skips it and leads to the false return.
			sendBroadcast(mediaScanIntent);
			return true;
		} 
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		return false;
	}  
}
