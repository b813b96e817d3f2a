/*
 * Static bitmaps shared between screens: the last composed image and a gallery photo.
 */
package com.me.holi.garba.face.changer;

import android.graphics.Bitmap;

public class CommonResources 
{
	public static Bitmap lastcreateimage=null,galleryPhoto=null;

}
