package com.me.holi.garba.face.changer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the image whose Uri getImageUri1 hands over in the "imageUri" extra.
 */
public class MainActivity extends Activity {
	ImageView picher_img;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		picher_img = (ImageView) findViewById(R.id.picher_img);
		picher_img.setImageURI(getIntent().getParcelableExtra("imageUri"));
	}
}
