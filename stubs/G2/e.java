// Stand-in for Kotlin's Intrinsics (shrunk name G2.e): the null check of an expression's value.
package G2;

public final class e {
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
