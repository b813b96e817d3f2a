package com.me.holi.garba.face.changer;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stands in for the device's media provider (authority "media"), which Robolectric lacks: each
 * inserted image is a file in the cache folder, readable, writable and found through the DATA
 * column. Register it with Robolectric.setupContentProvider(MediaProviderStandIn.class, "media").
 */
public class MediaProviderStandIn extends ContentProvider {
	private long lastId;

	private File file(Uri uri) {
		return new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment());
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return ContentUris.withAppendedId(uri, ++lastId);
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.ImageColumns.DATA});
		cursor.addRow(new Object[] {file(uri).getPath()});
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 1;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return file(uri).delete() ? 1 : 0;
	}

	@Override
	public String getType(Uri uri) {
		return "image/jpeg";
	}
}
