/*
 * Shader program base that, after the parent's lookups, also fetches the locations of the
 * vFillTexCoord attribute and the u_FillTexture uniform; GL returns -1 for a name that is not
 * active.
 */
package unnamed;

import android.opengl.GLES20;

public abstract class TextureFillProgram extends ShaderProgram {

    public int fillTexCoordLocation;
    public int fillTextureLocation;

    @Override
    public void initLocations() {
        super.initLocations();
        fillTexCoordLocation = GLES20.glGetAttribLocation(program, "vFillTexCoord");
        fillTextureLocation = GLES20.glGetUniformLocation(program, "u_FillTexture");
    }

    public TextureFillProgram(String verticesVertCode, String fragmentShaderCode) {
        super(verticesVertCode, fragmentShaderCode);
    }
}
