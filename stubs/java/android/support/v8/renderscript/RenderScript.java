// Stand-in for the support RenderScript library android.support.v8.renderscript.RenderScript (no registry
// serves it). The stand-in runs its scripts in plain Java (see ScriptIntrinsicBlur), so the context holds nothing.
package android.support.v8.renderscript;

import android.content.Context;

public class RenderScript {

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    /**
     * Empty here. The real destroy releases the context.
     */
    public void destroy() {
    }
}
