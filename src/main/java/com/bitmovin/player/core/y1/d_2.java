package com.bitmovin.player.core.y1;

import android.opengl.GLES20;

/**
 * A compiled GL shader of the given type.
 */
public final class d_2 {
    public final int a;

    public d_2(int type, String source) {
        // type is a GL shader type, such as GL_VERTEX_SHADER or GL_FRAGMENT_SHADER.
        this.a = GLES20.glCreateShader(type);
        GLES20.glShaderSource(this.a, source);
        GLES20.glCompileShader(this.a);
    }
}
