package model;

/**
 * What a web page asks to share: the link, its thumbnail image, the text and the title.
 */
public class ShareModel {

    public final String link;
    public final String imageUrl;
    public final String content;
    public final String title;

    public ShareModel(String link, String imageUrl, String content, String title) {
        this.link = link;
        this.imageUrl = imageUrl;
        this.content = content;
        this.title = title;
    }
}
