package com.esafirm.imagepicker.model;

/**
 * Replacement for the image picker library (not served here): a picked picture, as a file on
 * this device.
 */
public class Image {

    private final String path;
    private final String name;

    public Image(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
