/*
 * A category's id, name and message count, Serializable so it can travel in Intent extras.
 */
package model;

import java.io.Serializable;

public final class CategoryItem implements Serializable {
    public int id;
    public String name;
    public int messageCount;
}
