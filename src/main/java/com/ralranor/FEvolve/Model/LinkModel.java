package com.ralranor.FEvolve.Model;

/** A slider item: the link opened when it is tapped. */
public class LinkModel {
    private final String url;

    /**
     * The url is stored as given, with no check that it is well formed.
     */
    public LinkModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
