/*
 * Builds the grid once in onCreate from a single directory listing, and that pictures array backs
 * the grid for the whole life of the screen. The adapter's cells and the tap listener both index
 * that same array by position. Position n therefore always maps to the same file for both the
 * picture shown and the Uri sent. Files added to the folder later appear only when the screen is
 * created again.
 */
package com.me.holi.garba.face.changer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

/**
 * Grid of the pictures saved under DCIM/Camera/Suits/ on external storage, or ll_nofav when there
 * are none. A tap opens that picture in GalleryImageStoreActivity through "edit_image".
 */
public class SelectFolderActivity extends Activity {
	File[] pictures;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectfolderactivity);

		GridView gridView = (GridView) findViewById(R.id.gridview);
		// listFiles gives null when the path is missing or is not a readable directory, and an
		// empty array when the folder exists but is empty; the check below handles both. Every
		// entry becomes a cell, whatever kind of file it is.
		pictures = new File(Environment.getExternalStorageDirectory().toString()
				+ "/DCIM/Camera/Suits/").listFiles();
		if (pictures == null || pictures.length == 0) {
			gridView.setVisibility(View.GONE);
			findViewById(R.id.ll_nofav).setVisibility(View.VISIBLE);
			// Returning here leaves the grid with no adapter and no click listener.
			return;
		}

		gridView.setAdapter(new BaseAdapter() {
			public int getCount() {
				return pictures.length;
			}

			public Object getItem(int position) {
				return pictures[position];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled cell keeps the adjustViewBounds it got at creation and only receives
				// the new Uri.
				ImageView imageView = (ImageView) convertView;
				if (imageView == null) {
					imageView = new ImageView(SelectFolderActivity.this);
					imageView.setAdjustViewBounds(true);
				}
				imageView.setImageURI(Uri.fromFile(pictures[position]));
				return imageView;
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent i = new Intent(SelectFolderActivity.this, GalleryImageStoreActivity.class);
				// Uri.fromFile yields a file: Uri that names the picture's absolute path.
				i.putExtra("edit_image", Uri.fromFile(pictures[position]));
				startActivity(i);
			}
		});
	}
}
