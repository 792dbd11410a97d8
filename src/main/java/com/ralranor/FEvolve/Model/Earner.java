package com.ralranor.FEvolve.Model;

/** A testimonial card: who, what they do, what they say and a drawable resource id. */
public class Earner {
    private final String name;
    private final String qualification;
    private final String description;
    private final int image;

    /**
     * image is a drawable resource id, not a bitmap. All fields are final and set only here.
     */
    public Earner(String name, String qualification, String description, int image) {
        this.name = name;
        this.qualification = qualification;
        this.description = description;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getQualification() {
        return qualification;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }
}
