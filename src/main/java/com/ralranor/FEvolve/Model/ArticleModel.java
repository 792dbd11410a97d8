/*
 * Immutable value holder for one article. The id, title, description, image URL and link are set
 * once in the constructor and exposed only through getters.
 */
package com.ralranor.FEvolve.Model;

public class ArticleModel {
    private int id;
    private String title;
    private String description;
    private String imageUrl;
    private String articleLink;

    /**
     * Values are stored exactly as given, with no null checks.
     */
    public ArticleModel(int id, String title, String description, String imageUrl, String articleLink) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.articleLink = articleLink;
    }

    public String getArticleLink() {
        return articleLink;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
