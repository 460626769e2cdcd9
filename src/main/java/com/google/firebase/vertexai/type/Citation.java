/*
 * Immutable holder for one citation's title, start and end indices, uri, license and publication
 * date, all set once by the constructor and stored exactly as passed, without checks.
 */
package com.google.firebase.vertexai.type;

import java.util.Calendar;

public final class Citation {
    private final String title;
    private final int startIndex;
    private final int endIndex;
    private final String uri;
    private final String license;
    /**
     * The caller's Calendar object is kept by reference, so later changes made to that Calendar
     * through another reference show up here too.
     */
    private final Calendar publicationDate;

    public Citation(String title, int startIndex, int endIndex, String uri, String license, Calendar publicationDate) {
        this.title = title;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.uri = uri;
        this.license = license;
        this.publicationDate = publicationDate;
    }
}
