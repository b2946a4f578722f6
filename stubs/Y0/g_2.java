// Stand-in for the ads SDK's AdSize (shrunk name Y0.g_2), in dp; k is the invalid size.
package Y0;

public final class g_2 {
    public static final g_2 k = new g_2(0, 0);
    public final int width;
    public final int height;
    // Set by a caller whose size is adaptive.
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
