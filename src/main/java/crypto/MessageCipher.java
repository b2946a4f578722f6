/*
 * Offers one static decode, which throws for every input, null included, and never returns text.
 */
package crypto;

/**
 * The cipher of stored message text. No decoder is written for it, so decode throws and the
 * stored text is shown as it is.
 */
public final class MessageCipher {
    public static String decode(String text) {
        throw new UnsupportedOperationException("No decoder for stored message text");
    }
}
