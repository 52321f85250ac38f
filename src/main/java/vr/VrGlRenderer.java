/*
 * Draws video as seen from inside a sphere, one full-screen quad per eye. onSurfaceCreated
 * compiles the shaders, looks up the uniforms, uploads the quad and creates videoTexture;
 * onSurfaceChanged records the surface size; onDrawFrame passes the elapsed seconds to every
 * update callback, builds an inverse projection turned by the player's viewing direction and draws
 * eye 0, then eye 1 when player.L().n() is true. The GL objects stay null until onSurfaceCreated
 * runs.
 */
package vr;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.vr.SurfaceTextureCallback;
import com.bitmovin.player.core.y1.a_2;
import com.bitmovin.player.core.y1.b_2.b_3;
import com.bitmovin.player.core.y1.c_2;
import com.bitmovin.player.core.y1.d_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.HashSet;
import java.util.Iterator;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class VrGlRenderer implements GLSurfaceView.Renderer, VrRenderer {
    /**
     * Used when the player is null or reports no viewing direction, giving an unrotated view.
     */
    public static final ViewingDirection DEFAULT_DIRECTION = new ViewingDirection(0.0D, 0.0D, 0.0D);
    /**
     * Four 2D corners spanning clip space from -1 to 1, so the quad fills the viewport; the vertex
     * shader supplies z and w of 1.
     */
    public static float[] QUAD_VERTICES = new float[]{-1.0F, -1.0F, 1.0F, -1.0F, 1.0F, 1.0F, -1.0F, 1.0F};
    /**
     * Two triangles, 0-1-2 and 0-2-3, sharing the diagonal from corner 0 to corner 2.
     */
    public static short[] QUAD_INDICES = new short[]{0, 1, 2, 0, 2, 3};
    public c_2 shaderProgram;
    public int positionAttributeLocation;
    /**
     * These uniform handles are created in onSurfaceCreated against shaderProgram and written on
     * each drawEye call.
     */
    public com.bitmovin.player.core.y1.b_2 eyeUniform;
    public com.bitmovin.player.core.y1.b_2 samplerUniform;
    public com.bitmovin.player.core.y1.b_2 projInverseUniform;
    public com.bitmovin.player.core.y1.b_2 contentTypeUniform;
    public com.bitmovin.player.core.y1.b_2 distortionCoefficientsUniform;
    public com.bitmovin.player.core.y1.b_2 distortionMaxFovUniform;
    public com.bitmovin.player.core.y1.b_2 distortionFovOffsetUniform;
    public com.bitmovin.player.core.y1.b_2 distortionFovScaleUniform;
    public int vertexBufferId;
    public int indexBufferId;
    public a_2 videoTexture;
    /**
     * Told about videoTexture.s inside onSurfaceCreated alone, so it must be set before the
     * surface is created to hear of it.
     */
    public SurfaceTextureCallback surfaceListener;
    public Player player;
    /**
     * Read on every drawEye call, so a change through b shows on the next frame; null means Single
     * content.
     */
    @Nullable
    public SourceConfig sourceConfig;
    public FloatBuffer vertexBuffer;
    public ShortBuffer indexBuffer;
    /**
     * With all twelve coefficients zero, the shader's DistortionFactor returns 1.0 for any radius,
     * so Distort leaves each vertex where it is.
     */
    public float[] distortionCoefficients = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
    public float[][] fovOffsets = new float[][]{{1.0F, 1.0F}, {1.0F, 1.0F}};
    public float[] fovScale = new float[]{1.0F, 1.0F};
    public int surfaceWidth;
    public int surfaceHeight;
    public long lastFrameTimeMillis;
    public long frameDeltaMillis;
    /**
     * A HashSet, so adding the same callback twice registers it once, and callbacks run in no set
     * order.
     */
    public HashSet updateCallbacks;

    /**
     * Draws the quad for eye 0 or 1 with projInverse as uProjInverse. On a 1920-pixel-wide surface
     * with L().n() true, eye 0 gets x 0 and width 960 and eye 1 gets x 960 and width 960; with it
     * false, eye 0 gets x 0 and the full 1920.
     */
    public final void drawEye(int eye, float[] projInverse) {
        GLES20.glUseProgram(this.shaderProgram.a);
        // The video texture goes on unit 0 after the previous binding is cleared, matching the 0
        // written to samplerUniform below.
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(36197, 0);
        GLES20.glBindTexture(36197, this.videoTexture.f);
        this.vertexBuffer.position(0);
        GLES20.glBindBuffer(34962, this.vertexBufferId);
        GLES20.glVertexAttribPointer(this.positionAttributeLocation, 2, 5126, false, 0, 0);
        GLES20.glEnableVertexAttribArray(this.positionAttributeLocation);
        // uEye moves the sample point per eye: for Sbs the shader adds uEye / 2 to the horizontal
        // coordinate, and for Tab it maps v to (v + 1 - uEye) / 2, so eye 0 reads v from 0.5 to 1
        // and eye 1 from 0 to 0.5.
        this.eyeUniform.a((float)eye);
        this.samplerUniform.a(0.0F);
        SourceConfig config = this.sourceConfig;
        VrContentType contentType;
        if (config != null) {
            contentType = config.z0.f;
        } else {
            contentType = null;
        }

        // A missing config or content type falls back to Single; the values 0, 1 and 2 must match
        // the uContentType checks in the fragment shader.
        switch(contentType == null ? VrContentType.Single : contentType) {
        case Single:
            this.contentTypeUniform.a(0.0F);
            break;
        case Sbs:
            this.contentTypeUniform.a(1.0F);
            break;
        case Tab:
            this.contentTypeUniform.a(2.0F);
            break;
        // Any other type writes nothing, so uContentType keeps whatever value it last had.
        default:
            break;
        }

        this.projInverseUniform.b(projInverse);
        this.distortionCoefficientsUniform.b(this.distortionCoefficients);
        this.distortionMaxFovUniform.a(1.0F);
        this.distortionFovOffsetUniform.b(this.fovOffsets[eye]);
        this.distortionFovScaleUniform.b(this.fovScale);
        // In stereo mode each eye renders into one half of the surface.
        GLES20.glViewport(this.surfaceWidth / 2 * eye, 0, this.surfaceWidth / (this.player.L().n() ? 2 : 1), this.surfaceHeight);
        GLES20.glBindBuffer(34963, this.indexBufferId);
        GLES20.glDrawElements(4, 6, 5123, 0);
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        long currentTimeMillis = System.currentTimeMillis();
        long prevTime = this.lastFrameTimeMillis;
        // On the first frame the last time is set to now, so the delta is 0 rather than the whole
        // clock value.
        if (prevTime == 0L) {
            this.lastFrameTimeMillis = currentTimeMillis;
        }

        this.frameDeltaMillis = currentTimeMillis - this.lastFrameTimeMillis;
        this.lastFrameTimeMillis = currentTimeMillis;
        // Callbacks run before the viewing direction is read below, so a change they make to it
        // shows in this same frame.
        Iterator iterator = ((Iterable)this.updateCallbacks).iterator();

        while(iterator.hasNext()) {
            VrRenderer.UpdateCallback it = (VrRenderer.UpdateCallback)iterator.next();
            // Milliseconds become seconds: a 16 ms gap gives 0.016.
            it.a((double)this.frameDeltaMillis / 1000);
        }

        float[] projMatrix = new float[16];
        Matrix.setIdentityM(projMatrix, 0);
        float aspectRatio = (float)this.surfaceWidth / 1.0F / (float)this.surfaceHeight;
        // 90-degree vertical field of view, near plane 0.1 and far plane 10; only its inverse is
        // used below.
        Matrix.perspectiveM(projMatrix, 0, 90.0F, aspectRatio, 0.1F, 10.0F);
        float[] pitchMatrix = new float[16];
        Matrix.setIdentityM(pitchMatrix, 0);
        float[] yawMatrix = new float[16];
        Matrix.setIdentityM(yawMatrix, 0);
        float[] rollMatrix = new float[16];
        Matrix.setIdentityM(rollMatrix, 0);
        Player player = this.player;
        ViewingDirection direction;
        if (player != null && player.L().b() != null) {
            direction = this.player.L().b();
        } else {
            direction = DEFAULT_DIRECTION;
        }

        // Matrix.rotateM takes degrees: direction.c turns about the Y axis, direction.a about X
        // and direction.b about Z.
        Matrix.rotateM(yawMatrix, 0, (float)direction.c, 0.0F, 1.0F, 0.0F);
        Matrix.rotateM(pitchMatrix, 0, (float)direction.a, 1.0F, 0.0F, 0.0F);
        Matrix.rotateM(rollMatrix, 0, (float)direction.b, 0.0F, 0.0F, 1.0F);
        float[] yawPitchMatrix = new float[16];
        Matrix.setIdentityM(yawPitchMatrix, 0);
        float[] viewMatrix = new float[16];
        Matrix.setIdentityM(viewMatrix, 0);
        // viewMatrix holds just yaw times pitch here; the next line multiplies by roll, so the
        // full rotation ends up in yawPitchMatrix.
        Matrix.multiplyMM(viewMatrix, 0, yawMatrix, 0, pitchMatrix, 0);
        Matrix.multiplyMM(yawPitchMatrix, 0, viewMatrix, 0, rollMatrix, 0);
        float[] invProjMatrix = new float[16];
        Matrix.invertM(invProjMatrix, 0, projMatrix, 0);
        float[] viewProjMatrix = new float[16];
        // Rotation times inverse projection: the vertex shader multiplies each clip-space corner
        // by this and divides by w to get the view direction the fragment shader samples along.
        Matrix.multiplyMM(viewProjMatrix, 0, yawPitchMatrix, 0, invProjMatrix, 0);
        GLES20.glClear(16384);
        a_2 texture = this.videoTexture;
        // The image refresh and the copy of the transform matrix into texture.A run only while f0
        // is set, and f0 is cleared first; frames in between reuse the last image.
        if (texture.f0) {
            texture.f0 = false;
            texture.s.updateTexImage();
            texture.s.getTransformMatrix(texture.A);
        }

        // Both eyes get the same matrix; they differ only through uEye, fovOffsets and the
        // viewport.
        this.drawEye(0, viewProjMatrix);
        if (this.player.L().n()) {
            this.drawEye(1, viewProjMatrix);
        }

    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        // Kept for the aspect ratio and the per-eye viewports; the full-surface viewport set here
        // is replaced in each drawEye.
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0.0F, 1.0F, 0.0F, 1.0F);
        GLES20.glClearDepthf(1.0F);
        GLES20.glDisable(2929);
        // The vertex shader maps each corner to tangent-angle space, scales it by a polynomial in
        // r squared evaluated term by term over the twelve coefficients, and maps it back. With
        // scale and offsets of 1, corner (-1, -1) becomes tangent angle (-1, -1), r squared 2 is
        // clamped to 1, the factor is 1 and the corner returns unchanged; uProjInverse then turns
        // it into vDirection.
        d_2 vertexShader = new d_2(35633, "precision mediump float;\n\nattribute vec2 aVertexPosition;\nuniform mat4 uProjInverse;\nvarying vec3 vDirection;\n\nuniform float uDistortionCoefficients[12];\nuniform float uDistortionMaxFovSquared;\nuniform vec2 uDistortionFovOffset;\nuniform vec2 uDistortionFovScale;\n\nfloat DistortionFactor(float rSquared) {\n    float ret = 0.0;\n    rSquared = min(uDistortionMaxFovSquared, rSquared);\n    ret = rSquared * (ret + uDistortionCoefficients[11]);\n    ret = rSquared * (ret + uDistortionCoefficients[10]);\n    ret = rSquared * (ret + uDistortionCoefficients[9]);\n    ret = rSquared * (ret + uDistortionCoefficients[8]);\n    ret = rSquared * (ret + uDistortionCoefficients[7]);\n    ret = rSquared * (ret + uDistortionCoefficients[6]);\n    ret = rSquared * (ret + uDistortionCoefficients[5]);\n    ret = rSquared * (ret + uDistortionCoefficients[4]);\n    ret = rSquared * (ret + uDistortionCoefficients[3]);\n    ret = rSquared * (ret + uDistortionCoefficients[2]);\n    ret = rSquared * (ret + uDistortionCoefficients[1]);\n    ret = rSquared * (ret + uDistortionCoefficients[0]);\n    return ret + 1.0;\n}\n\nvec4 Distort(vec4 point) {\n    vec3 pointNdc = point.xyz / point.w;\n    vec2 pointUnitSquare = (pointNdc.xy + vec2(1.0)) / 2.0;\n    vec2 pointTanAngle = pointUnitSquare * uDistortionFovScale - uDistortionFovOffset;\n    float radiusSquared = dot(pointTanAngle, pointTanAngle);\n    float distortionFactor = DistortionFactor(radiusSquared);\n    vec2 distortedPointTanAngle = pointTanAngle * distortionFactor;\n    vec2 distortedPointUnitSquare = (distortedPointTanAngle + uDistortionFovOffset)\n        / uDistortionFovScale;\n    vec3 distortedPointNdc = vec3(distortedPointUnitSquare * 2.0 - vec2(1.0), pointNdc.z);\n    return vec4(distortedPointNdc, 1.0) * point.w;\n}\n\nvoid main(void) {\n  gl_Position = Distort(vec4(aVertexPosition, 1.0, 1.0));\n  vec4 projective_direction = uProjInverse * gl_Position;\n  vDirection = projective_direction.xyz / projective_direction.w;\n }");
        // The fragment shader takes longitude theta = atan(x, -z) and latitude phi = atan(-y,
        // length(xz)) and samples u = theta / 2π wrapped to 0..1, v = phi / π + 0.5. Looking
        // straight along -z, x and y are near 0, the special cases set theta and phi to 0, and the
        // sample lands at u 0, v 0.5.
        d_2 fragmentShader = new d_2(35632, "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\n\n#define PI 3.1415926535897932384626433832795\n#define TwoPI 6.283185307179586476925286766559\n#define FourPI 12.566370614359172953850573533118\n\nvarying vec3 vDirection;\nuniform float uEye;\nuniform float uContentType;\nuniform samplerExternalOES uSampler;\n\nvec4 directionToColor(vec3 direction, float uEye, float uContentType) {\n  float theta = atan(direction.x, direction.z * -1.0);\n  float phi = atan(direction.y * -1.0, length(direction.xz));\n  if (abs(direction.x) < 1e-4 * abs(direction.z)) {\n    theta = 0.5*PI * (1.0 - sign(direction.z * -1.0));\n  }\n  if (abs(direction.y) < 1e-4 * length(direction.xz)) {\n    phi = 0.0;\n  }\n  if (uContentType == 1.) {\n    return texture2D(uSampler, vec2((mod((theta / FourPI) + TwoPI, 1.0) - 0.0333333333333) + (uEye / 2.), phi / PI + 0.5));\n  } else if (uContentType == 2.) {\n    return texture2D(uSampler, vec2(mod(theta / TwoPI, 1.0), ((phi / PI + 0.5) + (1. - uEye))/ 2.));\n  } else {\n    return texture2D(uSampler, vec2(mod(theta / TwoPI, 1.0), phi / PI + 0.5));\n  }\n}\nvoid main(void) {\n  gl_FragColor = directionToColor(vDirection, uEye, uContentType);\n}");
        this.shaderProgram = new c_2(vertexShader, fragmentShader);
        // The attribute and the eight uniform names must match the shader source exactly.
        this.positionAttributeLocation = GLES20.glGetAttribLocation(this.shaderProgram.a, "aVertexPosition");
        this.eyeUniform = new com.bitmovin.player.core.y1.b_2("uEye", b_3.U1f, this.shaderProgram.a);
        this.samplerUniform = new com.bitmovin.player.core.y1.b_2("uSampler", b_3.U1i, this.shaderProgram.a);
        this.projInverseUniform = new com.bitmovin.player.core.y1.b_2("uProjInverse", b_3.UMatrix4fv, this.shaderProgram.a);
        this.contentTypeUniform = new com.bitmovin.player.core.y1.b_2("uContentType", b_3.U1f, this.shaderProgram.a);
        this.distortionCoefficientsUniform = new com.bitmovin.player.core.y1.b_2("uDistortionCoefficients", b_3.U1fv, this.shaderProgram.a);
        this.distortionMaxFovUniform = new com.bitmovin.player.core.y1.b_2("uDistortionMaxFovSquared", b_3.U1f, this.shaderProgram.a);
        this.distortionFovOffsetUniform = new com.bitmovin.player.core.y1.b_2("uDistortionFovOffset", b_3.U2fv, this.shaderProgram.a);
        this.distortionFovScaleUniform = new com.bitmovin.player.core.y1.b_2("uDistortionFovScale", b_3.U2fv, this.shaderProgram.a);
        int[] buffers = new int[2];
        GLES20.glGenBuffers(2, buffers, 0);
        this.vertexBufferId = buffers[0];
        GLES20.glBindBuffer(34962, this.vertexBufferId);
        // 32 bytes is the eight floats of QUAD_VERTICES at 4 bytes each, and the 12 below is six
        // shorts at 2 bytes.
        GLES20.glBufferData(34962, 32, this.vertexBuffer, 35044);
        this.indexBufferId = buffers[1];
        GLES20.glBindBuffer(34962, this.indexBufferId);
        GLES20.glBufferData(34962, 12, this.indexBuffer, 35044);
        // A new videoTexture is made each time the surface is created, and surfaceListener, if
        // set, receives its s at once.
        this.videoTexture = new a_2();
        SurfaceTextureCallback listener = this.surfaceListener;
        if (listener != null) {
            listener.onSurfaceTextureAvailable(this.videoTexture.s);
        }

    }

    @Override
    public final void a(VrRenderer.UpdateCallback updateCallback) {
        this.updateCallbacks.remove(updateCallback);
    }

    @Override
    public final void b(@Nullable SourceConfig config) {
        this.sourceConfig = config;
    }

    @Override
    public final void c(VrRenderer.UpdateCallback updateCallback) {
        this.updateCallbacks.add(updateCallback);
    }

    public VrGlRenderer(Player player) {
        super();
        this.player = player;
        this.updateCallbacks = new HashSet();
        // GL reads from direct native-order memory; position is reset to 0 so glBufferData uploads
        // from the first vertex.
        FloatBuffer buffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(QUAD_VERTICES);
        buffer.position(0);
        this.vertexBuffer = buffer;
        ShortBuffer indices = ByteBuffer.allocateDirect(QUAD_INDICES.length * 4).order(ByteOrder.nativeOrder()).asShortBuffer();
        indices.put(QUAD_INDICES);
        indices.position(0);
        this.indexBuffer = indices;
    }
}
