/*
 * Holds one saved address as Gson decodes it from JSON: recipient name, phone, area, street
 * address and label, plus the name and the id for each of country, division, district and thana.
 * Only the two default flags can be changed after decoding; every other field has a getter alone.
 */
package com.norravia.addrs.models;

import com.google.gson.annotations.SerializedName;

public class Addr {

    private String id, area, address, label, country, division, district, thana;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("ph_no")
    private String phNo;
    @SerializedName("country_id")
    private String countryId;
    @SerializedName("division_id")
    private String divisionId;
    @SerializedName("district_id")
    private String districtId;
    @SerializedName("thana_id")
    private String thanaId;
    /**
     * Both default flags are strings rather than booleans, so callers compare their text instead
     * of testing a true or false value.
     */
    @SerializedName("is_def_shipping")
    private String isDefShipping;
    @SerializedName("is_def_billing")
    private String isDefBilling;

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhNo() {
        return phNo;
    }

    public String getCountry() {
        return country;
    }

    public String getDivision() {
        return division;
    }

    public String getDistrict() {
        return district;
    }

    public String getThana() {
        return thana;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getLabel() {
        return label;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getThanaId() {
        return thanaId;
    }

    public String getIsDefShipping() {
        return isDefShipping;
    }

    public void setIsDefShipping(String isDefShipping) {
        this.isDefShipping = isDefShipping;
    }

    public String getIsDefBilling() {
        return isDefBilling;
    }

    public void setIsDefBilling(String isDefBilling) {
        this.isDefBilling = isDefBilling;
    }
}
