/*
 * Wraps one GL_TEXTURE_2D whose width and height are fixed at construction. create() makes the GL
 * object, sets its sampling state, fills it through the overridable allocateStorage(), and leaves
 * unit binding cleared. A current GL context is needed on the calling thread, because every call
 * goes straight to GLES20.
 */
package hype;

import android.opengl.GLES20;

// A 2D GL texture of a fixed size; subclasses may override allocateStorage to upload their own data.
public abstract class GlTexture {
    public final int width;
    public final int height;
    public int textureId;

    public GlTexture(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * After this runs, textureId holds the generated name, or 0 if generation failed.
     */
    public final void create() {
        final int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        // A 0 name means no texture exists, so parameters and storage are skipped.
        if (textureId != 0) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
            allocateStorage();
        }
        // Unbinds in both branches so later texture calls do not change this texture by accident.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Allocates uninitialised RGBA storage with one byte per channel, passing null as the data
     * pointer; it checks that both dimensions are positive before calling GL.
     */
    public void allocateStorage() {
        ActionHelper.require("width > 0 and height > 0", this.width > 0 && this.height > 0);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, this.width, this.height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
    }
}
