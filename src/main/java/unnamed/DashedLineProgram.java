/*
 * Texture fill shader program that also looks up the location of the u_DashTexture uniform.
 */
package unnamed;

import android.opengl.GLES20;

public final class DashedLineProgram extends TextureFillProgram {
    public int dashTextureLocation;

    @Override
    public final void b() {
        super.b();
        // glGetUniformLocation returns -1 if the program has no active uniform with that name.
        this.dashTextureLocation = GLES20.glGetUniformLocation(this.a, "u_DashTexture");
    }

    public DashedLineProgram(final String s, final String s2) {
        super(s, s2);
    }
}
