package com.lormeno.mandalaybusinessdirectory;

public class Shortcut {
    private String id;
    private String code;
    private String name;
    private String imageName;
    private String label;
    private String path;
    private String extra;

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
    public String getImageName() {
        return imageName;
    }

    public void setCode(String cd) { this.code = cd; }
    public void setPath(String pth) { this.path = pth; }
    /** The link (path): the comma-separated category ids that the shortcut searches. */
    public String getCategoryIds() { return this.path; }
    public String getLabel() { return this.label; }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setLabel(String lbl) {
        this.label = lbl;
    }
    public void setExtra(String ext) {
        this.extra = ext;
    }
}
