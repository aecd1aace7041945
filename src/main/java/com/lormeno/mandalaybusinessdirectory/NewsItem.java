/*
 * Holds one news entry as plain strings. NewsFetchTask fills it from the JSON keys ID, Title,
 * Content, ImageURL, Author, CreatedDate, Source and PublishID, and NewsAdapter reads it for
 * display. No value is checked or converted here.
 */
package com.lormeno.mandalaybusinessdirectory;

public class NewsItem {
    /**
     * Kept as text; NewsAdapter parses it to a long and NewsFetchTask to an int, so it must be
     * numeric for both.
     */
    private String id;
    private String title;
    private String content;
    private String author;
    /**
     * Stored exactly as the server sent it; no date parsing happens here.
     */
    private String createdDate;
    private String publishId;
    private String source;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
