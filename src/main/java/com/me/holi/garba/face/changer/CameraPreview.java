package com.me.holi.garba.face.changer;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Live preview of one camera. The camera opens with the view and its preview starts, turned for a
 * portrait screen, as soon as the view's surface exists; stop() ends it and frees the camera.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * The camera of the latest preview; CameraClickActivity takes its pictures through it.
	 */
	static Camera mCamera;

	public enum LayoutMode {
		FitToParent
	}

	public CameraPreview(Activity activity, int cameraId, LayoutMode mode) {
		super(activity);
		mCamera = Camera.open(cameraId);
		getHolder().addCallback(this);
	}

	public CameraPreview(Activity activity, int cameraId, LayoutMode mode, String previewTag) {
		this(activity, cameraId, mode);
		setTag(previewTag);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			mCamera.setPreviewDisplay(holder);
			mCamera.setDisplayOrientation(90);
			mCamera.startPreview();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	public void stop() {
		mCamera.stopPreview();
		mCamera.release();
	}
}
