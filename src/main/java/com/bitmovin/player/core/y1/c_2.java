package com.bitmovin.player.core.y1;

import android.opengl.GLES20;

/**
 * A GL program linked from a vertex and a fragment shader; a is its id.
 */
public final class c_2 {
    public final int a;

    /**
     * Both shaders must already be compiled, since linking uses their compiled code.
     */
    public c_2(d_2 vertexShader, d_2 fragmentShader) {
        this.a = GLES20.glCreateProgram();
        GLES20.glAttachShader(this.a, vertexShader.a);
        GLES20.glAttachShader(this.a, fragmentShader.a);
        GLES20.glLinkProgram(this.a);
    }
}
