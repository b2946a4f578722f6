// Stand-in for the ads SDK's client (shrunk name L1.e); no ad server, so it holds nothing.
package L1;

public final class e {
}
