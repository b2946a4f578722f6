// Stand-in for the ads SDK's client registry (shrunk name j1.e).
package j1;

public final class e {
    public static final L1.e b = new L1.e();
}
