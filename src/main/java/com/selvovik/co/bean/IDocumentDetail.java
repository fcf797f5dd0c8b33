/*
 * Read-only view of a document's name, time, creator and XML source.
 */
package com.selvovik.co.bean;

public interface IDocumentDetail {
    String getDocumentName();

    String getDocumentTime();

    String getCreatorName();

    String getXMLSource();
}
