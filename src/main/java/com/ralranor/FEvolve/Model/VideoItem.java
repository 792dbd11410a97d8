/*
 * Immutable pair of a video URL and its title for one entry of the video feed.
 */
package com.ralranor.FEvolve.Model;

/** One video of the videos feed (fetch_videos.php). */
public class VideoItem {
    private final String videoUrl;
    private final String title;

    public VideoItem(String videoUrl, String title) {
        this.videoUrl = videoUrl;
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTitle() {
        return title;
    }
}
