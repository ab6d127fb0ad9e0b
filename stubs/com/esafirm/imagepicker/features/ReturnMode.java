package com.esafirm.imagepicker.features;

/**
 * Replacement for the image picker library (not served here): how the picker hands its pictures
 * back. ALL returns every picked picture to the caller's onActivityResult.
 */
public enum ReturnMode {
    /**
     * The library has more modes than ALL.
     */
    ALL
}
