package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * A kind of respondent in a social survey (neighbour, village chief...).
 */
public class NeighborType implements Serializable {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
