/*
 * Describes one wallpaper entry by an int drawable_image, an image URL, an id, tags and an
 * optional category, all settable after construction.
 */
package com.lanlenor.quotemaker.model;

public class WallpaperModel {
    public int drawable_image;
    public String imageurl;
    public String imageId;
    /**
     * categoryid is an Integer and may be null, in which case toString prints "categoryid=null".
     */
    public Integer categoryid;



    public Integer getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(Integer categoryid) {
        this.categoryid = categoryid;
    }

    public String tags;


    public int getDrawable_image() {
        return drawable_image;
    }

    public void setDrawable_image(int drawable_image) {
        this.drawable_image = drawable_image;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * This is the only constructor, so every instance is built with all five values supplied;
     * there is no empty constructor.
     */
    public WallpaperModel(int drawable_image, String imageurl, String imageId, String tags, Integer categoryid) {
        this.drawable_image = drawable_image;
        this.imageurl = imageurl;
        this.imageId = imageId;
        this.tags = tags;
        this.categoryid=categoryid;
    }

    @Override
    public String toString() {
        // Lists all five fields and quotes the three Strings. The order differs from the
        // declarations: categoryid comes before tags.
        return "WallpaperModel{" +
                "drawable_image=" + drawable_image +
                ", imageurl='" + imageurl + '\'' +
                ", imageId='" + imageId + '\'' +
                ", categoryid=" + categoryid +
                ", tags='" + tags + '\'' +
                '}';
    }
}
