/*
 * One message row: id, text and category are fixed at construction, while the favourite flag stays
 * writable for toggling.
 */
package model;

public final class MessageItem {
    public final int id;
    public final String text;
    public boolean isFavorite;
    public final int categoryId;

    public MessageItem(int id, String text, boolean isFavorite, int categoryId) {
        this.id = id;
        this.text = text;
        this.isFavorite = isFavorite;
        this.categoryId = categoryId;
    }
}
