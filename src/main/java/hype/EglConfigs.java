/*
 * Holds the EGL10 handle and attribute lists for picking an 8-bit RGBA, OpenGL ES 2.0 pbuffer
 * config and making a version 2 context.
 */
package hype;

import android.opengl.EGL14;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

public final class EglConfigs {
	public static final EGL10 egl = (EGL10) EGLContext.getEGL();
	/**
	 * Pairs of attribute and value, ended by EGL_NONE as EGL requires.
	 */
	public static final int[] configAttribs = {
			EGL10.EGL_BUFFER_SIZE, 32,
			EGL10.EGL_ALPHA_SIZE, 8,
			EGL10.EGL_BLUE_SIZE, 8,
			EGL10.EGL_GREEN_SIZE, 8,
			EGL10.EGL_RED_SIZE, 8,
			EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
			EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
			EGL10.EGL_NONE
		};

	public final int[] contextAttribs = {
			EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
			EGL10.EGL_NONE
		};
}
