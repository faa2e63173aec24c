package jp.gr.java_conf.BigRoom01;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Test stand-in for the display surface: Robolectric's holder hands out no canvas, so this one
 * draws on a Bitmap the size of the view, and the test raises surfaceCreated itself.
 */
@Implements(SurfaceView.class)
public class ShadowGameSurface extends ShadowSurfaceView {
	@RealObject SurfaceView view;
	Bitmap screen;
	volatile boolean wanted;
	volatile Bitmap shot;
	volatile int frames;

	final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
		@Override
		public Canvas lockCanvas() {
			if (screen == null) {
				// Created on the first lock at the view's size and kept, so pixels stay from frame
				// to frame.
				screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			}
			return new Canvas(screen);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			// settle() waits on this count.
			frames++;
			if (wanted) {
				wanted = false;
				// A copy, so the test reads a finished frame while the thread draws the next one.
				shot = screen.copy(Bitmap.Config.ARGB_8888, false);
			}
		}
	};

	@Override
	@Implementation
	protected SurfaceHolder getHolder() {
		// The game gets this holder, so it draws into screen.
		return holder;
	}

	@Override
	public FakeSurfaceHolder getFakeSurfaceHolder() {
		return holder;
	}
}
