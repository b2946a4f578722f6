/*
 * Appends two strings to the builder and returns all of its text, including anything already in
 * it.
 */
package util;

public final class StringConcat {
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
