/*
 * Holds one shortcut grid entry as strings. ShortcutAdapter reads its id, name and image file name
 * to draw a cell, and the link is read back through getCategoryIds. The id must be numeric because
 * the adapter parses it into the row id.
 */
package com.lormeno.mandalaybusinessdirectory;

public class Shortcut {
    private String id;
    private String sortOrder;
    private String name;
    private String imageName;
    private String label;
    private String link;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    /**
     * A file name under the assets folder "images/"; ShortcutAdapter adds that prefix.
     */
    public String getImageName() {
        return imageName;
    }

    public void setSortOrder(String sortOrder) { this.sortOrder = sortOrder; }
    public void setLink(String link) { this.link = link; }
    /** The link: the comma-separated category ids that the shortcut searches. */
    public String getCategoryIds() { return this.link; }
    public String getLabel() { return this.label; }

    /**
     * Given "icon.png", the adapter opens the asset "images/icon.png".
     */
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setLabel(String label) {
        this.label = label;
    }
    public void setStatus(String status) {
        this.status = status;
    }
}
