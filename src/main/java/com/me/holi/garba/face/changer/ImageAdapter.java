package com.me.holi.garba.face.changer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid cells for a list of drawables, one ImageView each. The list is kept in the static
 * mThumbIds, where the screens read the picked suit back by its position.
 */
public class ImageAdapter extends BaseAdapter {
	private Context mContext;
	public static ArrayList<Integer> mThumbIds;

	public ImageAdapter(Context c, ArrayList<Integer> thumbIds) {
		mContext = c;
		mThumbIds = thumbIds;
	}

	public int getCount() {
		return mThumbIds.size();
	}

	public Object getItem(int position) {
		return mThumbIds.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(mContext);
			imageView.setAdjustViewBounds(true);
		}
		imageView.setImageResource(mThumbIds.get(position));
		return imageView;
	}
}
