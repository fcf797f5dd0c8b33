/*
 * Implements IDocumentDetail by mapping each snake_case field to its interface getter.
 */
package com.selvovik.co.bean;

/**
 * A document of the client document help list.
 */
public class DocumentDetail implements IDocumentDetail {
    private String document_name;
    private String document_time;
    private String creator_name;
    private String xml_source;

    @Override
    public String getDocumentName() {
        return document_name;
    }

    @Override
    public String getDocumentTime() {
        return document_time;
    }

    @Override
    public String getCreatorName() {
        return creator_name;
    }

    /**
     * Returns xml_source, the raw XML of the document, as a String, without parsing it.
     */
    @Override
    public String getXMLSource() {
        return xml_source;
    }
}
