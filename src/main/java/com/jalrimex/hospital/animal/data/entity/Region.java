/*
 * Holds one region record with snake_case fields, namely an id, its parent's id, a name, a type
 * number, a code and a py string, set either through the six-argument constructor or through the
 * setters.
 */
package com.jalrimex.hospital.animal.data.entity;

public class Region {
    private String code;
    private int parent_id;
    private String py;
    /**
     * region_id is a boxed Long and may be null, while parent_id is a primitive int that defaults
     * to 0.
     */
    private Long region_id;
    private String region_name;
    private int region_type;

    /**
     * Arguments come in a different order from the field declarations: id, parent id, name, type,
     * code, py.
     */
    public Region(Long region_id, int parent_id, String region_name, int region_type, String code, String py) {
        this.region_id = region_id;
        this.parent_id = parent_id;
        this.region_name = region_name;
        this.region_type = region_type;
        this.code = code;
        this.py = py;
    }

    public String getCode() {
        return this.code;
    }

    public int getParent_id() {
        return this.parent_id;
    }

    public String getPy() {
        return this.py;
    }

    public Long getRegion_id() {
        return this.region_id;
    }

    public String getRegion_name() {
        return this.region_name;
    }

    public int getRegion_type() {
        return this.region_type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public void setRegion_id(Long region_id) {
        this.region_id = region_id;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public void setRegion_type(int region_type) {
        this.region_type = region_type;
    }

    /**
     * The no-argument constructor leaves region_id, region_name, code and py null and both int
     * fields 0.
     */
    public Region() {
    }
}
