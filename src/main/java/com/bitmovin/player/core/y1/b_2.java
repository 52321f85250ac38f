package com.bitmovin.player.core.y1;

import android.opengl.GLES20;

/**
 * A uniform of a GL program, set with the call its type needs.
 */
public final class b_2 {
    public final b_3 type;
    public final int location;

    public b_2(String name, b_3 type, int program) {
        this.type = type;
        // Location is -1 when the name is no active uniform; GL then ignores the set calls.
        this.location = GLES20.glGetUniformLocation(program, name);
    }

    /** Sets a single value. */
    public final void a(float value) {
        if (type == b_3.U1i) {
            // U1i uniforms take an int; the cast truncates, so 1.9 sets 1.
            GLES20.glUniform1i(location, (int) value);
        } else {
            GLES20.glUniform1f(location, value);
        }
    }

    /** Sets an array or a matrix. */
    public final void b(float[] values) {
        switch (type) {
            case UMatrix4fv:
                GLES20.glUniformMatrix4fv(location, 1, false, values, 0);
                break;
            case U2fv:
                // The count is in vec2 elements, so six floats set three; an odd trailing float is
                // dropped.
                GLES20.glUniform2fv(location, values.length / 2, values, 0);
                break;
            default:
                GLES20.glUniform1fv(location, values.length, values, 0);
                break;
        }
    }

    public enum b_3 {
        U1f,
        U1i,
        U1fv,
        U2fv,
        UMatrix4fv
    }
}
