// Stand-in for the support RenderScript library android.support.v8.renderscript.ScriptIntrinsicBlur: blurs
// the input allocation into the output in plain Java, with a horizontal then a vertical box pass of the
// given radius (edges clamped) on each ARGB channel.
package android.support.v8.renderscript;

public class ScriptIntrinsicBlur {
    private float radius = 5f;
    private Allocation input;

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur();
    }

    /**
     * This stub keeps any radius, while the support library throws for a radius outside 0 < r <=
     * 25.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    /**
     * The support library blurs with a Gaussian kernel; this stub uses two box passes, so its
     * pixels differ from the library's.
     */
    public void forEach(Allocation output) {
        Type type = input.getType();
        int r = Math.round(radius);
        int[] between = new int[input.pixels.length];
        boxPass(input.pixels, between, type.width, type.height, r, true);
        boxPass(between, output.pixels, type.width, type.height, r, false);
    }

    public void destroy() {
    }

    private static void boxPass(int[] src, int[] dst, int width, int height, int r, boolean horizontal) {
        int length = horizontal ? width : height;
        int lines = horizontal ? height : width;
        int step = horizontal ? 1 : width;
        int n = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = horizontal ? line * width : line;
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0;
                for (int k = -r; k <= r; k++) {
                    int p = src[base + Math.min(length - 1, Math.max(0, i + k)) * step];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                }
                dst[base + i * step] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | blue / n;
            }
        }
    }
}
