// Stand-in for the support RenderScript library android.support.v8.renderscript.Element: the pixel format of
// an allocation. The stand-in only handles the one used, 4 bytes (ARGB) a pixel.
package android.support.v8.renderscript;

public class Element {

    public static Element U8_4(RenderScript rs) {
        return new Element();
    }
}
